package com.dranero.android.cart.core.navigation

/**
 * Supplied through ConfigurationSettings.setNavigation, which accepts null, so callers must handle
 * its absence.
 */
interface Navigation {

    fun dismiss()

    /**
     * Leaves the cart for the checkout, once the cart allows it.
     */
    fun navigateToCheckout()

}
