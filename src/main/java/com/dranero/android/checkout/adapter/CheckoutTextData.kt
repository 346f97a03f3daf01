package com.dranero.android.checkout.adapter

/**
 * Text typed into the checkout list that outlives the screen.
 */
interface CheckoutTextData {
    var deliveryInstructions: String
}
