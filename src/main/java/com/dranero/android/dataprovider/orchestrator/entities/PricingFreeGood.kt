package com.dranero.android.dataprovider.orchestrator.entities

import java.math.BigDecimal

/**
 * A deal that gives free items with the order; value is how many of them may be chosen.
 */
data class PricingFreeGood(
    val dealId: String,
    val pricingReason: String,
    val value: Double,
    val items: List<PricingFreeGoodItem>,
    val requirement: FreeGoodRequirement,
    val expirationDate: String
)

data class PricingFreeGoodItem(
    val sku: String,
    val imageUrl: String,
    val name: String,
    val description: String,
    val volumetry: String,
    val priceRate: String,
    val brandName: String,
    val unitPrice: BigDecimal,
    val quantity: Int
)

data class FreeGoodRequirement(val isRequired: Boolean)
