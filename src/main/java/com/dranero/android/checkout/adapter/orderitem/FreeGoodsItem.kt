/*
 * Shows an order's free goods in a nested list inside the row. withOrderInfo flattens the goods
 * into an adapter owned by the item, and bindViewHolder attaches that same adapter to the row's
 * RecyclerView, so data set before or after binding ends up on screen. Each cell reuses the
 * product cell layout. It shows the unit price struck through, the name, the volumetry and the
 * quantity, and a "free" label in the discount colour takes the place of the total.
 */
package com.dranero.android.checkout.adapter.orderitem

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.adapter.BaseItem
import com.dranero.android.checkout.entity.FreeGood
import com.dranero.android.checkout.entity.FreeGoodItem
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.extensions.numberToQuantity
import com.dranero.android.checkout.extensions.strikethrough
import com.dranero.android.sdk.commons.extensions.getColorCompat
import com.dranero.android.sdk.commons.extensions.inflate
import com.google.android.material.textview.MaterialTextView

internal class FreeGoodsItem : BaseItem(
    R.layout.order_items
) {
    /**
     * A single adapter lives as long as the item, so rebinding the row keeps the goods that were
     * last set.
     */
    private val freeGoodsAdapter = FreeGoodsAdapter()

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.apply {
            findViewById<RecyclerView>(R.id.order_item_rv).apply {
                adapter = freeGoodsAdapter
            }
        }
    }

    /**
     * Returns this so the call can be chained. Each call replaces the previous goods and does not
     * add to them.
     */
    fun withOrderInfo(orderInfo: OrderInfo) = apply {
        freeGoodsAdapter.setFreeGoods(orderInfo.freeGoods)
    }

    private class FreeGoodsAdapter : RecyclerView.Adapter<FreeGoodsAdapter.FreeGoodViewHolder>() {
        private val goods = mutableListOf<FreeGoodItem>()

        override fun getItemCount() = goods.size

        override fun onBindViewHolder(holder: FreeGoodViewHolder, position: Int) {
            holder.bind(goods[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FreeGoodViewHolder(parent.inflate(R.layout.order_item_cell))

        /**
         * Every item of every FreeGood is merged into one list, and items whose quantity is not
         * above zero are dropped. For example, two goods with item quantities [2, 0] and [1] give
         * two cells.
         */
        fun setFreeGoods(freeGoodList: Iterable<FreeGood>) = apply {
            goods.clear()
            freeGoodList.flatMap {
                it.items
            }
                .filterTo(goods) { it.quantity > 0 }

            // The whole list is rebuilt, so a full refresh is signalled and no per-item change
            // events are sent.
            notifyDataSetChanged()
        }

        internal class FreeGoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            fun bind(good: FreeGoodItem) {
                itemView.apply {
                    val context = context

                    // The unit price is shown in the info colour and crossed out, because the
                    // total column shows the item as free.
                    findViewById<MaterialTextView>(R.id.itemCostLine1).apply {
                        text = good.formattedUnitPrice
                        setTextColor(context.getColorCompat(R.color.calendar_info_color))
                    }.also { it.strikethrough(true) }

                    findViewById<MaterialTextView>(R.id.itemTitle).apply {
                        text = good.name
                    }

                    findViewById<MaterialTextView>(R.id.itemDescription).apply {
                        text = good.volumetry
                    }

                    // The second cost line and the discount line belong to the shared cell layout.
                    // Free goods have no value for them, so both are hidden.
                    findViewById<MaterialTextView>(R.id.itemCostLine2).apply {
                        visibility = View.GONE
                    }

                    findViewById<MaterialTextView>(R.id.itemDiscount).apply {
                        visibility = View.GONE
                    }

                    findViewById<MaterialTextView>(R.id.itemQuantity).apply {
                        text = context.numberToQuantity(good.quantity)
                    }

                    findViewById<MaterialTextView>(R.id.itemTotalCost).apply {
                        // The total column shows the "free" string in the discount colour and no
                        // price.
                        setText(R.string.checkout_item_free)
                        setTextColor(context.getColorCompat(R.color.order_summary_discount_color))
                    }
                }
            }
        }
    }
}
