/*
 * Models the checkout screen as one of four states: not started, loading, loaded with an order and
 * its delivery windows, or failed with a message.
 */
package com.dranero.android.checkout.viewmodel

import com.dranero.android.checkout.entity.DeliveryWindow
import com.dranero.android.checkout.entity.Order

sealed class CheckoutState {
    object Initial : CheckoutState()
    object Loading : CheckoutState()

    data class Loaded(
        val order: Order,
        val deliveryWindows: List<DeliveryWindow>
    ) : CheckoutState()

    data class Error(val errorMessage: String) : CheckoutState()
}
