package com.dranero.android.truck.core

import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.dataprovider.local.provider.OrderProvider
import java.util.Locale

/**
 * What the host app tells the truck about the signed-in user, the account and the order.
 */
interface TruckCoreService {
    fun locale(): Locale
    fun userId(): String
    fun accountName(): String
    fun email(): String
    fun phone(): String
    fun paymentMethods(): List<PaymentMethod>
    fun defaultPaymentMethod(): PaymentMethod
    fun analyticsKey(): String
    fun orderProvider(): OrderProvider?
}
