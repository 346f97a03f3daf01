/*
 * Prices the current cart remotely by sending the cart's items to the order remote provider. It
 * then builds an Order from the response summary plus the items of the locally stored cart. The
 * cart is read twice, once for the request and once for the result, so a change between the two
 * reads would show only in the returned items. Error results become exceptions.
 */
package com.dranero.android.checkout.repository

import android.util.Log
import com.dranero.android.checkout.entity.Order
import com.dranero.android.checkout.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.remote.entity.checkout.Item
import com.dranero.android.dataprovider.remote.entity.checkout.OrderPricingRequest
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import java.math.RoundingMode

class RemoteOrderPricing(private val orderProvider: OrderProvider, private val remoteProvider: OrderRemoteProvider) : OrderPricingSource {
    override fun getOrderPricing(accountId: String, accessToken: String): Order {
        // Each cart item is sent with its quantity, SKU and returnable flag, and its two price
        // fields are sent as 0.0. The remaining request fields are 0, empty lists or an empty
        // string.
        when (val response = remoteProvider.fetchOrderPricing(
            accessToken,
            accountId,
            OrderPricingRequest(
                0,
                listOf(),
                listOf(), orderProvider.getCart().items.map {
                    Item(
                        it.quantity, it.sku, it.returnable, 0.0, 0.0
                    )
                }, ""
            )
        )) {
            is RemoteResult.Error -> {
                // Any error result throws; a null error body gives an empty message.
                throw Exception("HTTP Code: ${response.code}; Error Message: ${response.errorBody?.string() ?: ""}")
            }
            is RemoteResult.Success -> {
                val orderPricing = response.data
                Log.d("REMOTE_SUCCESS", "Order Pricing: $orderPricing")

                // Result items come from the local cart, not from the response. Their price,
                // tax-inclusive price and tax are each cut to two decimals with FLOOR, which
                // rounds toward negative infinity, so 12.349 becomes 12.34.
                val items=orderProvider.getCart().items.map {
                    OrderItem(
                        it.id,
                        it.sku,
                        it.returnable,
                        price =  java.math.BigDecimal.valueOf(it.price).setScale(
                            2,
                            RoundingMode.FLOOR
                        ) ,
                        priceWithTax = java.math.BigDecimal.valueOf(it.priceWithTax).setScale(
                            2,
                            RoundingMode.FLOOR
                        )        ,
                        tax = java.math.BigDecimal.valueOf(it.tax).setScale(
                            2,
                            RoundingMode.FLOOR
                        ),

                    )
                }
                // The total falls back to 0.0 when the data, summary or total is null, and is then
                // floored to two decimals. The subtotal uses the same fallback but is passed as an
                // unrounded Double.
                val orderTotal = orderPricing?.summary?.total?.toDouble() ?: 0.0
                return Order(
                    java.math.BigDecimal.valueOf(orderTotal).setScale(
                        2,
                        RoundingMode.FLOOR
                    ),
                    orderPricing?.summary?.subtotal?.toDouble() ?: 0.0,
                    items)
            }
        }
    }
}
