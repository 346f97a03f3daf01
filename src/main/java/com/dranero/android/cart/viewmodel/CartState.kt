/*
 * Lists the states the cart screen can observe: idle, loading, dismissed, a local or API-priced
 * order, an error, checkout eligibility and minimum-order progress.
 */
package com.dranero.android.cart.viewmodel

import com.dranero.android.cart.entity.OrderInfo

sealed class CartState {

    data class ProceedToCheckout(val proceed: Boolean) : CartState()
    object Idle : CartState()
    object Dismissed : CartState()
    object Loading : CartState()
    data class ShowLocalOrderItems(val order: OrderInfo) : CartState()
    data class SuccessApi(val order: OrderInfo) : CartState()
    data class Error(val errorMessage: String) : CartState()
    data class ShowMinimumOrder(
        val progress: Int, val minimumOrderMessage: String
    ) : CartState() {
        /**
         * Only exactly 100 counts as complete, so a progress above 100 does not.
         */
        fun isComplete(): Boolean {
            return progress == 100
        }
    }
}
