/*
 * Wires three buttons of its layout to the Navigator resolved from the truck's Koin. The cart
 * button first calls configureCart, configureRecommender and configureRewards on the
 * CartViewModel, then navigates. The checkout and POC buttons only navigate.
 */
package com.dranero.android.truck.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.cart.CartViewModel
import com.dranero.android.truck.core.di.KoinHolder
import commerce.android.modules.truck.R

/**
 * The truck's start: the entries to the cart, the checkout and the POC checkout.
 */
class TruckHomeFragment : Fragment(R.layout.fragment_truck_home), KoinHolder {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved once each time the view is created, and shared by all three click listeners.
        val navigator = getKoin().get<Navigator>()
        view.findViewById<View>(R.id.truckCart).setOnClickListener {
            // The view model is fetched on every tap, and its three configure calls always finish
            // before navigateToCart runs.
            getKoin().get<CartViewModel>().apply {
                configureCart()
                configureRecommender()
                configureRewards()
            }
            navigator.navigateToCart()
        }
        view.findViewById<View>(R.id.truckCheckout).setOnClickListener { navigator.navigateToCheckout() }
        view.findViewById<View>(R.id.truckPoc).setOnClickListener { navigator.navigateToPoc() }
    }
}
