/*
 * Shows the ordered products of an OrderInfo in a nested list. Each bind builds a new adapter
 * filled from orderInfo.products at that moment. Each cell shows the title and quantity and an
 * optional discount label. The original price is struck through when the product is discounted.
 * The unit price and total get a points suffix for points products and use the discount colour
 * when discounted. The description carries a recycle icon for recyclable products.
 */
package com.dranero.android.checkout.adapter.orderitem

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.adapter.BaseItem
import com.dranero.android.checkout.entity.CartItem
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.extensions.getString
import com.dranero.android.checkout.extensions.numberToQuantity
import com.dranero.android.checkout.extensions.strikethrough
import com.dranero.android.sdk.commons.extensions.getColorCompat
import com.dranero.android.sdk.commons.extensions.getDrawableCompat
import com.dranero.android.sdk.commons.extensions.inflate
import com.google.android.material.textview.MaterialTextView

internal class OrderItemsItem(private val orderInfo: OrderInfo) :
    BaseItem(R.layout.order_items) {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.apply {
            findViewById<RecyclerView>(R.id.order_item_rv).apply {
                // A new adapter is made on every bind, so the list shows whatever products the
                // OrderInfo holds at bind time.
                adapter = OrderItemAdapter().setItems(orderInfo.products)
            }
        }
    }

    private class OrderItemAdapter : RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder>() {
        private val items = mutableListOf<CartItem>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
            holder.populate(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
            return OrderItemViewHolder(parent.inflate(R.layout.order_item_cell))
        }

        /**
         * Replaces the whole contents with the given products and returns the adapter so it can be
         * assigned inline.
         */
        fun setItems(productList: Iterable<CartItem>): OrderItemAdapter {
            items.run {
                clear()
                addAll(productList)
            }
            notifyDataSetChanged()
            return this
        }

        internal class OrderItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            fun populate(product: CartItem) {
                itemView.apply {
                    val context = context

                    findViewById<MaterialTextView>(R.id.itemTitle).apply {
                        text = product.title
                    }

                    findViewById<MaterialTextView>(R.id.itemQuantity).apply {
                        text = context.numberToQuantity(product.quantity)
                    }

                    // A blank discount gives empty text. Otherwise the discount string is followed
                    // by the order_summary_discount text, so a discount of "10%" is shown as "10%"
                    // plus that suffix.
                    findViewById<MaterialTextView>(R.id.itemDiscount).apply {
                        text = if (product.discount.isBlank()) {
                            ""
                        } else {
                            "${product.discount}${itemView.getString(R.string.order_summary_discount)}"
                        }

                        // Visibility depends on the text that was just set, so a blank discount
                        // hides the line and leaves no gap.
                        visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
                    }

                    // The original price appears, struck through, only for discounted products. It
                    // sits next to the discounted price on the first cost line.
                    findViewById<MaterialTextView>(R.id.itemCostLine2).apply {
                        visibility = if (product.isDiscounted) View.VISIBLE else View.GONE
                        text = product.formattedOriginalPrice
                    }.also {
                        it.strikethrough(true)
                    }

                    // Points products get the checkout_points string appended to both the unit
                    // price and the total. For example, a total of "120" becomes "120" followed by
                    // that suffix.
                    val pointsSymbol = if (product.hasPoints) {
                        getString(R.string.checkout_points)
                    } else {
                        ""
                    }

                    // One colour is shared by both cost lines: the discount colour when the
                    // product is discounted, and black otherwise.
                    val textColor = context.getColorCompat(
                        if (product.isDiscounted) {
                            R.color.order_summary_discount_color
                        } else {
                            android.R.color.black
                        }
                    )

                    findViewById<MaterialTextView>(R.id.itemTotalCost).apply {
                        text = "${product.totalCost}$pointsSymbol"
                    }.also { it.setTextColor(textColor) }

                    findViewById<MaterialTextView>(R.id.itemCostLine1).apply {
                        text = "${product.formattedPrice}$pointsSymbol"
                    }.also {
                        it.setTextColor(textColor)
                    }

                    // The description is hidden for points products, but the icon step below still
                    // runs for them.
                    findViewById<MaterialTextView>(R.id.itemDescription).apply {
                        text = product.description
                        visibility = if (product.hasPoints) View.GONE else View.VISIBLE
                    }
                    // Both branches set the end drawable, so a recycled cell never keeps the
                    // recycle icon left from an earlier product.
                    if (product.isRecyclable) {
                        val recycleIcon = context.getDrawableCompat(R.drawable.ic_recycle)
                        findViewById<AppCompatTextView>(R.id.itemDescription).setCompoundDrawablesWithIntrinsicBounds(null, null, recycleIcon, null)
                    } else {
                        findViewById<AppCompatTextView>(R.id.itemDescription).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
            }
        }
    }
}
