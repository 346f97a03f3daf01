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
    val messages: List<PricingMessage>,
    val cartId: String,
    val orderId: String,
    val truckUUID: String,
    val interest: InterestInfo?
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
 * achievementProgress is the share of the minimum order reached, 0 to 100; deliveryDays ("yyyy-MM-dd")
 * are the days the order may still be delivered on while the minimum is not reached.
 */
data class PricingMinimumOrder(
    val achievementProgress: Int,
    val proceedToCheckout: Boolean,
    val message: String,
    val deliveryDays: List<String>
)

/**
 * An order message: type "E" (error) or "W" (warning), subtype e.g. "INVENTORY".
 */
data class PricingMessage(val message: String, val type: String, val subtype: String)

/**
 * The account's purchase credits and the fees and conditions that come with them.
 */
data class InterestInfo(val purchaseCredits: Double, val creditDate: String, val purchaseCreditsProducts: List<InterestDetail>)

data class InterestDetail(
    val name: String,
    val description: String,
    val quantity: String,
    val price: Double,
    val taxes: List<InterestCondition>
)

data class InterestCondition(val name: String, val value: Double)
