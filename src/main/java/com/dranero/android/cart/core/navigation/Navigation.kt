package com.dranero.android.cart.core.navigation

/**
 * Supplied through ConfigurationSettings.setNavigation, which accepts null, so callers must handle
 * its absence.
 */
interface Navigation {

    fun dismiss()

}
