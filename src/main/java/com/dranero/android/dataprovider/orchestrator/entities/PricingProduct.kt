package com.dranero.android.dataprovider.orchestrator.entities

import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import java.math.BigDecimal

/**
 * One priced line: price is the unit price after discount, originalPrice the one before it.
 */
data class PricingProduct(
    val id: String,
    val sku: String,
    val quantity: Int,
    val productType: ProductType,
    val unit: ProductUnit,
    val title: String,
    val description: String,
    val returnable: Boolean,
    val limit: Int,
    val available: Boolean,
    val discountPercentage: Double,
    val price: BigDecimal,
    val originalPrice: BigDecimal,
    val total: BigDecimal,
    val promotionType: String,
    val recommendationType: String,
    val messages: List<ProductMessage>
)

/**
 * A note on one line, e.g. that less stock is left than was asked for.
 */
data class ProductMessage(val text: String?, val type: String?)
