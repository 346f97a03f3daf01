package com.dranero.android.dataprovider.remote.entity.request

/**
 * The body of the pricing simulation call.
 */
data class PricingRequest(
    val deliveryDate: String,
    val paymentMethod: String,
    val items: List<PricingRequestItem>
)

data class PricingRequestItem(val sku: String, val quantity: Int)
