/*
 * Entry points from the truck home screen to checkout, cart and poc.
 */
package com.dranero.android.truck.fragment

interface TruckNavigation {
    fun navigateToCheckout()
    fun navigateToCart()
    fun navigateToPoc()
}
