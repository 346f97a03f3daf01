package com.dranero.android.dataprovider.local.provider

import com.dranero.android.dataprovider.local.entity.Order
import com.dranero.android.dataprovider.local.entity.OrderItem

/**
 * The order (the truck) kept on this device, shared by the truck, the cart and the checkout.
 */
interface OrderProvider {

    fun getCart(): Order

    /**
     * Adds the item, or replaces the line that has the same id.
     */
    fun insertItem(item: OrderItem)

    fun deleteItem(item: OrderItem)

    /**
     * Empties the order, e.g. once it has been placed.
     */
    fun clearData()
}
