package com.dranero.android.checkout.entity

/**
 * A priced order on its way through the checkout. The payment method is set after pricing, and the
 * checkout id, order id and expected delivery date once the order is submitted.
 */
class OrderInfo(
    val cartId: String,
    val products: List<CartItem>,
    val freeGoods: List<FreeGood>,
    val orderSummary: OrderSummary?,
    val minimumOrderInfo: MinimumOrderInfo?,
    val hasFreeGoods: Boolean,
    var orderId: String,
    val checkoutMessages: List<CheckoutMessage>,
    val truckUUID: String,
    val interest: Interest?
) {
    var paymentMethod: PaymentMethod? = null
    var previousPaymentMethod: PaymentMethod? = null
    var checkoutId: String = ""
    var expectedDeliveryDate: String = ""

    val deliveryDate: String get() = expectedDeliveryDate

    /**
     * The minimum order is not reached yet, so only its allowed delivery days may be chosen.
     */
    val isMinimumOrderPending: Boolean get() = minimumOrderInfo?.isMinimumOrder == false
}
