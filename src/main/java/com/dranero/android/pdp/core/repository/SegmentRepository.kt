/*
 * Sends the product page's analytics through the SDK EventHandler: a screen view, and add, remove
 * and quantity-edit events. All three events share one property map built by properties(), and
 * each adds one extra key, either referrer or original_quantity.
 */
package com.dranero.android.pdp.core.repository

import com.dranero.android.pdp.models.pdp.Product
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo
import com.dranero.android.sdk.commons.events.EventHandler

/**
 * The product page's analytics, handed to the host's trackers through the SDK event handler.
 */
class SegmentRepository {

    fun logScreenName(name: String) = EventHandler.trackScreen(name, emptyMap())

    fun logProductAdded(product: Product, position: Int, screen: String, referrer: String, quantity: Int, info: ProductComplementaryInfo) =
        EventHandler.trackEvent("Product Added", properties(product, position, screen, quantity, info) + ("referrer" to referrer))

    fun logProductRemoved(product: Product, position: Int, screen: String, referrer: String, quantity: Int, info: ProductComplementaryInfo) =
        EventHandler.trackEvent("Product Removed", properties(product, position, screen, quantity, info) + ("referrer" to referrer))

    /**
     * original_quantity is the truck line's quantity before the edit.
     */
    fun logQuantityEdited(product: Product, position: Int, screen: String, quantity: Int, previousQuantity: Int, info: ProductComplementaryInfo) =
        EventHandler.trackEvent(
            "Product Quantity Edited", properties(product, position, screen, quantity, info) + ("original_quantity" to previousQuantity)
        )

    /**
     * Common event properties. is_pallet comes from the complementary info, so callers must have
     * it before logging. The quantity is logged as given, with no pallet conversion here.
     */
    private fun properties(product: Product, position: Int, screen: String, quantity: Int, info: ProductComplementaryInfo) = mapOf(
        "sku" to product.sku,
        "name" to product.itemName,
        "price" to product.price,
        "quantity" to quantity,
        "position" to position,
        "screen_name" to screen,
        "is_pallet" to info.shouldAddInPallets
    )
}
