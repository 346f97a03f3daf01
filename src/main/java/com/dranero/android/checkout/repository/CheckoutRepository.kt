/*
 * Contract for creating a checkout: from an account, payment method names and a delivery date, it
 * yields a priced OrderInfo.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.entity.PaymentMethod

internal interface CheckoutRepository {

    fun createCheckout(
        accountId: String,
        paymentMethod: String,
        previousPaymentMethod: PaymentMethod?,
        deliveryDate: String
    ): OrderInfo
}
