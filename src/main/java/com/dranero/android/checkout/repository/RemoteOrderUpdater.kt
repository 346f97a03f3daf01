/*
 * Submits an order to the checkout remote provider. It builds a checkout request from the order's
 * products, free goods, chosen delivery window and payment method, sends it, and copies the
 * returned identifiers and expected delivery date onto the same OrderInfo it was given. Because
 * that object is mutated and returned, callers see the update through their own reference. Error
 * results are thrown as exceptions that carry the HTTP code and error message.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.extensions.toDateFormat
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.remote.entity.checkout.Bundle
import com.dranero.android.dataprovider.remote.entity.checkout.CheckoutRequest
import com.dranero.android.dataprovider.remote.entity.checkout.FreeGoodItem
import com.dranero.android.dataprovider.remote.entity.response.CheckoutResponse
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult
import com.dranero.android.dataprovider.remote.provider.CheckoutRemoteProvider
import java.util.Date

class RemoteOrderUpdater(private val remoteProvider: CheckoutRemoteProvider):OrderUpdater {
    override fun submitOrder(
        accountId: String,
        date: Long,
        deliveryWindowId: String,
        orderInfo: OrderInfo
    ):OrderInfo {

        // The payment method is sent in its toString form.
        val request = buildOrderRequest(orderInfo, deliveryWindowId, date, orderInfo.paymentMethod.toString())
        when (val result = remoteProvider.checkout(accountId, request)) {
            is RemoteResult.Error -> {
                with(result) {
                    throw Exception("HTTP Code: ${code}; Error Message: ${errorMessage}")
                }
            }
            is RemoteResult.Success -> {
                return applyOrderPricing(result.data, orderInfo)
            }
        }
    }

    /**
     * Mutates orderInfo in place. With a null response, its checkout id, order id and expected
     * delivery date keep their previous values.
     */
    private fun applyOrderPricing(orderPricing: CheckoutResponse?, orderInfo: OrderInfo): OrderInfo {
        orderPricing?.let {
            orderInfo.checkoutId = it.checkoutId
            orderInfo.orderId = it.orderId
            orderInfo.expectedDeliveryDate = it.expectedDeliveryDate
        }
        return orderInfo
    }

    private fun buildOrderRequest(
        orderInfo: OrderInfo,
        selectedDeliveryWindowUuid: String,
        selectedDeliveryWindowDate: Long,
        paymentMethod: String
    ): CheckoutRequest {
        // Products are split by type: REGULAR ones go to items and COMBO ones to bundles. Every
        // other type is left out of the request.
        val regularItems = ArrayList<com.dranero.android.dataprovider.remote.entity.checkout.Item>()
        val comboItems = ArrayList<Bundle>()

        orderInfo.products.forEach {
            when (it.productType) {
                ProductType.REGULAR -> {
                    // A regular item carries its total price in externalActionId and its unit
                    // price as requestedUnitPrice, both converted to Double.
                    regularItems.add(com.dranero.android.dataprovider.remote.entity.checkout.Item(
                        quantity = it.quantity,
                        externalAgentId = it.sku,
                        externalActionId = it.totalPrice.toDouble(),
                        isReturnable = it.isReturnable,
                        requestedUnitPrice = it.price.toDouble()
                    ))
                }
                ProductType.COMBO -> {
                    // A bundle is keyed by the product id rather than the SKU and uses comboPrice
                    // as its unit price.
                    comboItems.add(Bundle(
                        externalAgentBundleId = it.id,
                        quantity = it.quantity,
                        requestedUnitPrice = it.comboPrice
                    ))
                }
                else -> {
                }
            }
        }

        // The free-good items of all deals are flattened into one list, and each entry is tagged
        // with its deal's pricingReason and dealId. For example, one deal with two items and
        // another with one yield three entries.
        val freeGoods = orderInfo.freeGoods
            .map { dealFreeGoodsInfo ->
                dealFreeGoodsInfo.items.map { freeGoodsItemInfo ->
                    FreeGoodItem(
                        agentDealId = dealFreeGoodsInfo.pricingReason,
                        quantity = freeGoodsItemInfo.quantity,
                        skuId = freeGoodsItemInfo.sku,
                        superDealId = dealFreeGoodsInfo.dealId
                    )
                }
            }
            .flatten()

        // Date treats the window date as epoch milliseconds, and it is formatted as yyyy-MM-dd. If
        // toDateFormat returns null, the date is sent as an empty string.
        val preferredDeliveryDate = "yyyy-MM-dd".toDateFormat()?.format(Date(selectedDeliveryWindowDate)) ?: ""

        // Only the order summary total is sent as the final customer price, or 0.0 if it is
        // absent. The fee, totals, discount, tracking and actor fields are fixed zeros or empty
        // strings, and payment_methods is an empty list.
        return CheckoutRequest(
            external_agent_id = orderInfo.truckUUID,

            free_goods = freeGoods,
            bundles = comboItems,
            items = regularItems,
            payment_method = paymentMethod,
            order_final_customer_price = orderInfo.orderSummary?.total?.toDouble() ?: 0.0,
            delivery_id = selectedDeliveryWindowUuid,
            delivery_fee = 0.0,
            payment_methods = emptyList(),
            preferred_delivery_date = preferredDeliveryDate,
            order_total = 0.0,

            total_discount_amount = 0.0,
            total_orders_previous_period_quantity = 0,
            total_orders_previous_period_in_vol = 0.0,
            tracking_id = "",

            external_actor_nbr = ""

        )
    }

}
