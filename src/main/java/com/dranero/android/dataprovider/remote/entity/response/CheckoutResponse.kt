/*
 * The decoded answer of a successful order submit.
 */
package com.dranero.android.dataprovider.remote.entity.response

data class CheckoutResponse(val checkoutId: String, val orderId: String, val expectedDeliveryDate: String)
