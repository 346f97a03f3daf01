/*
 * Gathers the cart's products, free-good deals, summary and checkout messages, and decides whether
 * checkout is allowed.
 */
package com.dranero.android.cart.entity

data class OrderInfo(
    val products: List<Product> = emptyList(),
    val freeGoods: List<FreeGood> = emptyList(),
    val orderSummary: OrderSummary? = null,
    val minimumOrderInfo: MinimumOrderInfo? = null,
    val hasFreeGoods: Boolean = false,
    val checkoutMessage: List<CheckoutMessage> = emptyList()) {
    fun getSortedCheckoutMessages(): List<CheckoutMessage> {
        return checkoutMessage.sortedWith(compareBy(CheckoutMessage::type, CheckoutMessage::subtype))
    }

    /**
     * Any error message blocks checkout, and a missing minimumOrderInfo also blocks it, because
     * null is not true.
     */
    fun canProceedToCheckout(): Boolean {
        val hasError = checkoutMessage.any { it.isError() }
        return !hasError && minimumOrderInfo?.proceedToCheckout == true
    }
}
