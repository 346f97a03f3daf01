package com.dranero.android.crs.view.br

/**
 * A support page that wants the toolbar's back before the hub closes.
 */
interface ToolbarNavigationHandle {
    fun onNavigationBackPressed()
}
