/*
 * Describes one priced product of an order's pricing and turns it into Segment analytics
 * properties.
 */
package com.dranero.android.tapwiser.model

import com.segment.analytics.Properties
import io.realm.RealmObject

/**
 * A price of exactly 0 marks the product as a free good for OrderHelper. segmentProduct copies
 * each field under its own key, plus the list position it is given; for example, 0 for the first
 * product.
 */
class Product(
    var sku: String? = null,
    var name: String? = null,
    var brand: String? = null,
    var category: String? = null,
    var packaging: String? = null,
    var price: Double = 0.0,
    var quantity: Int = 0
) : RealmObject() {
    /** The product as a Segment product at the given position of its list. */
    fun segmentProduct(position: Int): Properties = Properties()
        .putValue("sku", sku)
        .putValue("name", name)
        .putValue("brand", brand)
        .putValue("category", category)
        .putValue("packaging", packaging)
        .putValue("price", price)
        .putValue("quantity", quantity)
        .putValue("position", position)
}
