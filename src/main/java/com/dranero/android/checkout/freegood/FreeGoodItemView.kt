/*
 * Edits one free-good item's quantity inside the per-SKU map it shares with its FreeGoodViewModel,
 * so every change is limited by the offer's remaining quantity. Stepper presses and typed text all
 * pass through updateQuantity, which caps the value, and then report the old and new quantity to
 * the analytics listener.
 */
package com.dranero.android.checkout.freegood

import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.entity.FreeGoodItem

data class FreeGoodItemView(private val viewModel: FreeGoodViewModel, val freeGoodItem: FreeGoodItem, private val checkoutAnalytics: OrderEventListener) :
    FreeGoodListItem(1) {

    // Caps the new quantity at what is left once this item's own amount is released; false when it had to be capped.
    private fun updateQuantity(newQuantity: Int): Boolean {
        // Removing this SKU first makes getRemainingQuantity count only the other items. For
        // example, with a max of 10, others at 5 and this item at 3, the remaining amount is 5, so
        // a request of 6 is stored as 5 and returns false.
        viewModel.itemMap.remove(freeGoodItem.sku)
        val quantity = newQuantity.coerceAtMost(viewModel.getRemainingQuantity())
        viewModel.itemMap[freeGoodItem.sku] = quantity

        return quantity == newQuantity
    }

    fun increaseQuantity(): Boolean {
        val previousQuantity = this.getQuantity()
        val result = updateQuantity(getQuantity() + 1)
        if (result) {
            checkoutAnalytics.onFreeGoodQuantityIncreased(previousQuantity.toLong(), getQuantity().toLong(), "Free Goods Selection")
        }
        return result
    }

    fun hasStockRemaining(): Boolean {
        return viewModel.getRemainingQuantity() > 0
    }

    fun isQuantityEditable(): Boolean {
        // A row that has a quantity stays editable even when nothing remains, so the amount can
        // still be lowered.
        return hasStockRemaining() || getQuantity() > 0
    }

    fun getQuantity(): Int {
        return viewModel.itemMap[freeGoodItem.sku] ?: 0
    }

    fun updateFromText(value: String): Boolean {
        val previousQuantity = this.getQuantity()
        // Text that is not an integer, such as an empty field, keeps the current quantity.
        val quantity = kotlin.runCatching { value.toInt() }.getOrElse { getQuantity() }
        val result = updateQuantity(quantity)

        checkoutAnalytics.onFreeGoodQuantityTyped(previousQuantity.toLong(), getQuantity().toLong(), "Free Goods Selection")

        return result
    }

    fun getRemainingAfter(value: String): Int {
        val quantity = kotlin.runCatching { value.toInt() }.getOrElse { getQuantity() }
        return viewModel.getRemainingExcluding(quantity, freeGoodItem.sku)
    }

    fun decreaseQuantity(): Boolean {
        val previousQuantity = this.getQuantity()
        val result = updateQuantity(getQuantity() - 1)
        if (result) {
            checkoutAnalytics.onFreeGoodQuantityDecreased(previousQuantity.toLong(), getQuantity().toLong(), "Free Goods Selection")
        }
        return result
    }
}
