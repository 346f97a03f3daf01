/*
 * Shows free-good deals as one flat RecyclerView list. Each FreeGood becomes a FreeGoodViewModel,
 * and the rows of all groups are joined once at construction. An item holder reports an edit when
 * it loses focus. The whole list is then rebound and both listeners are re-evaluated over all
 * groups. confirmSelection commits each group's quantities.
 */
package com.dranero.android.checkout.freegood

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.entity.FreeGood

/**
 * The deals and their items. After each change of a quantity, listener tells whether the selection
 * may be confirmed (every deal at its maximum) and fgMaxedListener whether a deal is over it.
 */
class FreeGoodsAdapter(
    items: List<FreeGood>,
    private val listener: (Boolean) -> Unit,
    private val fgMaxedListener: (Boolean) -> Unit,
    checkoutAnalytics: OrderEventListener
) : RecyclerView.Adapter<FreeGoodViewHolderBase<*>>() {

    private val groups = items.map { FreeGoodViewModel(it, checkoutAnalytics) }
    /**
     * The rows are fixed at construction and ordered group by group, and adapter positions index
     * straight into this list.
     */
    private val rows = groups.flatMap { it.items }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeGoodViewHolderBase<*> =
        if (viewType == 0) {
            FreeGoodViewHolderBase.FreeGoodHeaderViewHolder(parent)
        } else {
            object : FreeGoodViewHolderBase.FreeGoodItemViewHolder(parent) {
                override fun onFocusLost() {
                    notifyDataSetChanged()
                    // Example: remaining quantities of 0 and -1 give true here and true below; 2
                    // and 0 give false and false.
                    listener(groups.all { it.getRemainingQuantity() <= 0 })
                    fgMaxedListener(groups.any { it.getRemainingQuantity() < 0 })
                }
            }
        }

    /**
     * The cast is unchecked and relies on each holder matching the row whose viewType chose it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: FreeGoodViewHolderBase<*>, position: Int) {
        (holder as FreeGoodViewHolderBase<FreeGoodListItem>).bind(rows[position])
    }

    fun confirmSelection() {
        groups.forEach { it.applyQuantities() }
    }
}
