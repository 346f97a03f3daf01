/*
 * Logs a "Product Viewed" event with the product's sku and name, plus a caller-given price,
 * position, screen and referrer.
 */
package com.dranero.android.pdp.productdetails.usecase

import com.dranero.android.pdp.models.pdp.Product
import com.dranero.android.sdk.commons.events.EventHandler

class ProductDetailsPageViewed {
    /**
     * The price is passed in by the caller, not read from the product.
     */
    operator fun invoke(product: Product, position: Int, screen: String, referrer: String, price: Double?) =
        EventHandler.trackEvent(
            "Product Viewed", mapOf(
                "sku" to product.sku, "name" to product.itemName, "price" to price, "position" to position,
                "screen_name" to screen, "referrer" to referrer
            )
        )
}
