/*
 * Reads and writes one product's line in the shared local order through OrderProvider, finding the
 * line by sku on every call by scanning the cart's items. Adding sums onto the existing quantity,
 * updating overwrites it, and an update to zero or below deletes the line. A null sku is treated
 * as the empty string throughout.
 */
package com.dranero.android.pdp.core.repository

import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.pdp.models.pdp.Product
import com.dranero.android.pdp.models.pdp.ProductComplementaryInfo

/**
 * The product's line in the truck (the shared order), in units.
 */
class TruckRepository(
    private val orderProvider: OrderProvider,
    private val accountId: String,
    private val productInfos: Map<String, ProductComplementaryInfo>
) {

    /**
     * Result of an update: the quantity now in the truck, never below 0, and the quantity it had
     * before.
     */
    data class ProductQuantity(val newQuantity: Int, val oldQuantity: Int)

    fun retrieveAccountId(): String = accountId

    fun retrieveProductQuantity(sku: String): Int = line(sku)?.quantity ?: 0

    fun retrieveProductInfo(sku: String): ProductComplementaryInfo? = productInfos[sku]

    /** Adds the quantity to the product's line; returns the line's new quantity. */
    fun addProduct(product: Product, quantity: Int): Int {
        // Example: 3 already in the truck plus 2 gives a line of 5; with no line yet, the quantity
        // starts from 0.
        val newQuantity = retrieveProductQuantity(product.sku.orEmpty()) + quantity
        orderProvider.insertItem(product.toOrderItem(newQuantity))
        return newQuantity
    }

    /** Removes the product's line; returns the quantity it had. */
    fun removeProduct(product: Product): Int {
        val line = line(product.sku.orEmpty()) ?: return 0
        orderProvider.deleteItem(line)
        return line.quantity
    }

    fun updateProductQuantity(product: Product, quantity: Int): ProductQuantity {
        val oldQuantity = retrieveProductQuantity(product.sku.orEmpty())
        // Example: an update to -1 deletes the line and reports a new quantity of 0 alongside the
        // old one.
        if (quantity > 0) orderProvider.insertItem(product.toOrderItem(quantity)) else removeProduct(product)
        return ProductQuantity(quantity.coerceAtLeast(0), oldQuantity)
    }

    private fun line(sku: String) = orderProvider.getCart().items.firstOrNull { it.sku == sku }

    private fun Product.toOrderItem(quantity: Int): OrderItem {
        val sku = sku.orEmpty()
        val unitPrice = price ?: 0.0
        // Keeps the existing line's id when there is one, otherwise the product id, otherwise the
        // sku. The total is the unit price times the quantity, with a missing price counted as 0.
        return OrderItem(
            line(sku)?.id ?: id ?: sku, sku, quantity, ProductType.REGULAR, ProductUnit.CURRENCY, itemName.orEmpty(),
            description.orEmpty(), container?.returnable ?: false, 0, 0.0, unitPrice, unitPrice, unitPrice * quantity,
            0, true, "", ""
        )
    }
}
