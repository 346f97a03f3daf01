/*
 * Holds one free-good offer's selection: itemMap maps each SKU to its chosen quantity and is
 * shared by every FreeGoodItemView in items, which starts with this header entry. Remaining
 * amounts are maxQuantity minus the map's sum, negative when over the max; applyQuantities writes
 * the map back, using 0 for missing SKUs.
 */
package com.dranero.android.checkout.freegood

import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.entity.FreeGood

data class FreeGoodViewModel(val freeGood: FreeGood, private val checkoutAnalytics: OrderEventListener) :
    FreeGoodListItem(0) {

    val itemMap = HashMap(freeGood.items.map { it.sku to it.quantity }.toMap())

    val items = listOf(this) + freeGood.items.map { FreeGoodItemView(this, it, checkoutAnalytics) }

    fun getRemainingQuantity(): Int {
        val maxQuantity = freeGood.maxQuantity.toInt()
        val currentQuantity = itemMap.values.sum()

        return (maxQuantity - currentQuantity)
    }

    fun getRemainingExcluding(quantity: Int, sku: String): Int {
        val maxQuantity = freeGood.maxQuantity.toInt()
        val currentExcluding = quantity + itemMap.filterKeys { it != sku }.values.sum()

        return (maxQuantity - currentExcluding)
    }

    fun applyQuantities() {
        freeGood.items.forEach {
            it.quantity = itemMap[it.sku] ?: 0
        }
    }
}
