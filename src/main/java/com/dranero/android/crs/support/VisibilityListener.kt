/*
 * Callback contract that receives a boolean reporting a change in visibility.
 */
package com.dranero.android.crs.support

interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
