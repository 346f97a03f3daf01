/*
 * Converts between the cart Product and the locally stored OrderItem in both directions, copying
 * fields one by one. Prices are held as Double in storage, so a round trip passes BigDecimal
 * values through Double and can change their precision or scale. Output messages are not stored at
 * all.
 */
package com.dranero.android.cart.entity

import com.dranero.android.dataprovider.local.entity.OrderItem

fun Product.toOrderItem() = OrderItem(
    id = this.id,
    productType = this.productType,
    title = this.title,
    description = this.description,
    returnable = this.returnable,
    limit = this.limit,
    discountPercentage = this.discountPercentage,
    unit = this.unit,
    price = this.price.toDouble(),
    originalPrice = this.originalPrice.toDouble(),
    total = this.total.toDouble(),
    sku = this.sku,
    available = this.available,
    points = this.points,
    quantity = this.quantity,
    promotionType = this.promotionType,
    recommendationType = this.recommendationType
)

/**
 * Stored items carry no messages, so every product rebuilt from storage has an empty
 * outPutMessages list.
 */
fun OrderItem.toProduct() = Product(
    id = this.id,
    productType = this.productType,
    title = this.title,
    description = this.description,
    returnable = this.returnable,
    limit = this.limit,
    discountPercentage = this.discountPercentage,
    unit = this.unit,
    price = this.price.toBigDecimal(),
    originalPrice = this.originalPrice.toBigDecimal(),
    total = this.total.toBigDecimal(),
    sku = this.sku,
    available = this.available,
    points = this.points,
    quantity = this.quantity,
    promotionType = this.promotionType,
    recommendationType = this.recommendationType,
    outPutMessages = emptyList()
)
