/*
 * Holds one priced order line and derives display values from its fields: alias getters, discount
 * and points flags, and price strings formatted by LocaleManager. Every getter computes again on
 * each read, and nothing is cached.
 */
package com.dranero.android.checkout.entity

import com.dranero.android.checkout.core.LocaleManager
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import java.math.BigDecimal

/**
 * A priced line of the order; price is the unit price after discount, originalPrice the one before.
 */
class CartItem(
    val id: String,
    val sku: String,
    val quantity: Int,
    val productType: ProductType,
    val unit: ProductUnit,
    val name: String,
    val description: String,
    val isReturnable: Boolean,
    val discountPercentage: Double,
    val price: BigDecimal,
    val originalPrice: BigDecimal,
    val totalPrice: BigDecimal,
    val promotion: String,
    val inventoryCount: Int,
    val brand: String = "",
    val category: String = "",
    val subCategory: String = "",
    val packageType: String = "",
    val imageUrl: String = "",
    val measure: String = "",
    val offerId: String = "",
    val variant: String = "",
    val size: Double = 0.0,
    val pieces: Int = 1,
    val weight: Double = 0.0
) {
    val productId: String get() = id
    val title: String get() = name
    val isRecyclable: Boolean get() = isReturnable
    /**
     * The unit price after discount, converted from BigDecimal to Double on every read.
     */
    val comboPrice: Double get() = price.toDouble()
    val hasPoints: Boolean get() = unit == ProductUnit.POINTS
    /**
     * True only when the price before discount is strictly higher. Kotlin's > on BigDecimal uses
     * compareTo, so 2.0 and 2.00 count as equal.
     */
    val isDiscounted: Boolean get() = originalPrice > price
    /**
     * A percentage of 12.7 gives "12%" because toInt truncates. Zero or negative gives an empty
     * string.
     */
    val discount: String get() = if (discountPercentage > 0) "${discountPercentage.toInt()}%" else ""
    val formattedPrice: String get() = LocaleManager.formatNumber(price)
    val formattedOriginalPrice: String get() = LocaleManager.formatNumber(originalPrice)
    val totalCost: String get() = LocaleManager.formatNumber(totalPrice)
}
