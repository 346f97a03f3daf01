package com.dranero.android.dataprovider.remote.entity.response

import com.dranero.android.dataprovider.orchestrator.entities.PricingFreeGood
import com.dranero.android.dataprovider.orchestrator.entities.PricingProduct
import java.math.BigDecimal

/**
 * The backend's pricing of an order.
 */
data class OrderPricing(
    val products: List<PricingProduct>,
    val freeGoods: List<PricingFreeGood>,
    val minimumOrder: PricingMinimumOrder,
    val summary: PricingSummary,
    val messages: List<PricingMessage>
) {
    val hasFreeGoods: Boolean
        get() = freeGoods.any { it.items.isNotEmpty() }
}

/**
 * total = subtotal - discount + tax + deposit.
 */
data class PricingSummary(
    val subtotal: BigDecimal,
    val tax: BigDecimal,
    val deposit: BigDecimal,
    val discount: Double,
    val total: BigDecimal
)

/**
 * achievementProgress is the share of the minimum order reached, 0 to 100.
 */
data class PricingMinimumOrder(
    val achievementProgress: Int,
    val proceedToCheckout: Boolean,
    val message: String
)

/**
 * An order message: type "E" (error) or "W" (warning), subtype e.g. "INVENTORY".
 */
data class PricingMessage(val message: String, val type: String, val subtype: String)
