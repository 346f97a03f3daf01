package com.dranero.android.dataprovider.local.provider

import com.dranero.android.dataprovider.local.entity.Order
import com.dranero.android.dataprovider.local.entity.OrderItem

/**
 * The order of this device, kept for the life of the process. One instance, because the SDKs that
 * share it (truck, cart, checkout) keep the provider they were first given.
 */
object LocalOrderProvider : OrderProvider {

    private val items = mutableListOf<OrderItem>()

    @Synchronized
    override fun getCart(): Order = Order(items.toList())

    @Synchronized
    override fun insertItem(item: OrderItem) {
        val index = items.indexOfFirst { it.id == item.id || it.sku == item.sku }
        if (index < 0) items.add(item) else items[index] = item
    }

    @Synchronized
    override fun deleteItem(item: OrderItem) {
        items.removeAll { it.id == item.id || it.sku == item.sku }
    }

    @Synchronized
    override fun clearData() {
        items.clear()
    }
}
