package com.dranero.android.dataprovider.local.entity

import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit

/**
 * One line of the local order. Amounts are per unit except total; tax is the unit's tax.
 */
data class OrderItem(
    val id: String,
    val sku: String,
    val quantity: Int,
    val productType: ProductType,
    val unit: ProductUnit,
    val title: String,
    val description: String,
    val returnable: Boolean,
    val limit: Int,
    val discountPercentage: Double,
    val price: Double,
    val originalPrice: Double,
    val total: Double,
    val points: Int,
    val available: Boolean,
    val promotionType: String,
    val recommendationType: String,
    val tax: Double = 0.0
) {
    val priceWithTax: Double get() = price + tax
}
