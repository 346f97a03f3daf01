/*
 * Declares one no-argument refresh operation for implementers to provide.
 */
package com.dranero.android.rewards.ui.redesign

interface Refreshable {
    fun refresh()
}
