/*
 * Models a cart line item with its pricing data and derives display strings from it. Money fields
 * are BigDecimal and are formatted through CurrencyFormatter. Items in the points unit show a raw
 * points count instead of a currency amount. quantity is the only mutable field, and
 * formattedTotal reads it for points items.
 */
package com.dranero.android.cart.entity

import com.dranero.android.cart.core.formatter.CurrencyFormatter
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import java.math.BigDecimal

data class Product (
    val id: String,
    val sku: String,
    var quantity: Int,
    val productType: ProductType,
    val unit: ProductUnit,
    val title: String,
    val description: String,
    val returnable: Boolean,
    val limit: Int,
    val discountPercentage: Double,
    val originalPrice: BigDecimal,
    val price: BigDecimal,
    val total: BigDecimal,
    val points: Int,
    val available: Boolean,
    val outPutMessages: List<OutputMessage>,
    val promotionType: String,
    val recommendationType: String
){

    val discountLabel: String
        get() {
            // toInt truncates rather than rounds, and a trailing space is kept, so 15.7 gives "15%
            // ". Zero or negative percentages give an empty label.
            return if (discountPercentage <= 0) {
                ""
            } else {
                "${discountPercentage.toInt()}% "
            }
        }

    val formattedOriginalPrice: String
        get() {
            return CurrencyFormatter.format(originalPrice)
        }

    val formattedPrice: String
        get() {
            return CurrencyFormatter.format(price)
        }

    val formattedTotal: String
        get() = if (isPointsUnit) {
            (points * quantity).toString()
        }  else {
            CurrencyFormatter.format(total)
        }

    val isPointsUnit: Boolean
        get() = unit == ProductUnit.POINTS

    /**
     * Indicates if current instance has discount (unit discount or percentage discount)
     */
    val hasDiscount: Boolean
        get() {
            // Any positive originalPrice counts as a discount even when it equals price. Items in
            // the points unit never report a discount.
            return unit == ProductUnit.CURRENCY &&
                (originalPrice.toDouble() > 0 || discountPercentage > 0)
        }
}
