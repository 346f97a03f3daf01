/*
 * Data shapes for the order submit and for the pricing request in order form. The submit body
 * keeps snake_case property names so that Gson writes them as its field names. Item, Bundle and
 * FreeGoodItem use camelCase and are shared by both bodies.
 */
package com.dranero.android.dataprovider.remote.entity.checkout

/**
 * The body of the order submit call.
 */
@Suppress("ConstructorParameterNaming")
data class CheckoutRequest(
    val external_agent_id: String,
    val free_goods: List<FreeGoodItem>,
    val bundles: List<Bundle>,
    val items: List<Item>,
    val payment_method: String,
    val order_final_customer_price: Double,
    val delivery_id: String,
    val delivery_fee: Double,
    val payment_methods: List<String>,
    val preferred_delivery_date: String,
    val order_total: Double,
    val total_discount_amount: Double,
    val total_orders_previous_period_quantity: Int,
    val total_orders_previous_period_in_vol: Double,
    val tracking_id: String,
    val external_actor_nbr: String
)

/**
 * A regular line; fetchOrderPricing sends only its externalAgentId, as the sku, and its quantity.
 */
data class Item(
    val quantity: Int,
    val externalAgentId: String,
    val isReturnable: Boolean,
    val externalActionId: Double,
    val requestedUnitPrice: Double
)

data class Bundle(val externalAgentBundleId: String, val quantity: Int, val requestedUnitPrice: Double)

/**
 * A chosen free good of a deal.
 */
data class FreeGoodItem(val agentDealId: String, val quantity: Int, val skuId: String, val superDealId: String)

/**
 * A pricing request in the backend's order form.
 */
data class OrderPricingRequest(
    val deliveryFee: Int,
    val bundles: List<Bundle>,
    val freeGoods: List<FreeGoodItem>,
    val items: List<Item>,
    val deliveryDate: String
)
