/*
 * Product data as parsed from the details response; Product's own fields are all nullable, so
 * readers supply their own defaults.
 */
package com.dranero.android.pdp.models.pdp

data class Product(
    val id: String?,
    val sku: String?,
    val itemName: String?,
    val imageUrl: String?,
    val description: String?,
    val price: Double?,
    val measurementUnitPrice: Double?,
    val container: Container?,
    val packageInfo: PackageInfo?,
    val promotions: List<Promotion>?
)

/**
 * returnable, defaulting to false when missing, is copied into the truck's order item.
 */
data class Container(val unitOfMeasurement: String?, val name: String?, val itemSize: Int?, val returnable: Boolean?)

data class PackageInfo(val name: String?, val unitCount: Int?, val itemCount: Int?)

data class Promotion(val isDiscountPromotion: Boolean, val promotionPrices: List<PromotionPrice>?)

/** The unit price from minQuantity units up. */
data class PromotionPrice(val minQuantity: Int, val price: Double)
