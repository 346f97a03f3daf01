/*
 * Fills the order summary row with formatted subtotal, total, deposit, tax and discount amounts
 * taken from one OrderSummary. Subtotal and total are always set. Deposit, tax and discount lines
 * appear only when their amount is greater than zero. After binding, every summary line gets the
 * same isLoading value, so they all enter or leave their loading state together.
 */
package com.dranero.android.cart.cartitems

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.cart.R
import com.dranero.android.cart.adapter.group.AdapterGroupItem
import com.dranero.android.cart.components.OrderSummaryItem
import com.dranero.android.cart.core.formatter.NumberFormatter
import com.dranero.android.cart.entity.OrderSummary
import android.view.View
import java.math.BigDecimal

class OrderSummaryGroup internal constructor(private val orderSummary: OrderSummary) : AdapterGroupItem(R.layout.cart_order_summary_item) {
    /**
     * View from the latest bind, read by setSummaryLoading.
     */
    private var rootView: View? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        rootView = viewHolder.itemView

        rootView?.apply {
            findViewById<OrderSummaryItem>(R.id.orderSummaryItemSubtotal)
                .setSummaryValue(NumberFormatter.format(orderSummary.subtotal))

            findViewById<OrderSummaryItem>(R.id.orderSummaryItemTotal)
                .setSummaryValue(NumberFormatter.format(orderSummary.total))

            orderSummary.deposit.let { depositAmount ->
                val depositOrderSummaryItem = findViewById<OrderSummaryItem>(R.id.orderSummaryItemDeposit)
                // Visibility is set on every bind, not only for positive amounts, so a recycled
                // row hides a deposit line left from another summary. BigDecimal comparison
                // ignores scale, so 0.00 also hides the line and skips formatting.
                depositOrderSummaryItem.isVisible = depositAmount > BigDecimal.ZERO
                if (depositAmount > BigDecimal.ZERO) {
                    depositOrderSummaryItem.setSummaryValue(NumberFormatter.format(depositAmount))
                }
            }

            orderSummary.tax.let { taxAmount ->
                val taxOrderSummaryItem = findViewById<OrderSummaryItem>(R.id.orderSummaryItemTax)
                taxOrderSummaryItem.isVisible = taxAmount > BigDecimal.ZERO
                if (taxAmount > BigDecimal.ZERO) {
                    taxOrderSummaryItem.setSummaryValue(NumberFormatter.format(taxAmount))
                }
            }
            orderSummary.discount.let { discountAmount ->
                val discount = BigDecimal(discountAmount)
                val discountOrderSummaryItem =
                    findViewById<OrderSummaryItem>(R.id.orderSummaryItemDiscount)
                discountOrderSummaryItem.isVisible = discount > BigDecimal.ZERO
                if (discount > BigDecimal.ZERO) {
                    discountOrderSummaryItem.setSummaryValue(NumberFormatter.format(discount))
                }
            }
        }

        // Runs after the amounts are set and depends on rootView having been assigned above.
        setSummaryLoading()
    }

    /**
     * Hidden lines receive the flag too, so a line that becomes visible on a later bind is already
     * in step with the others.
     */
    private fun setSummaryLoading() {
        rootView?.apply {
            findViewById<OrderSummaryItem>(R.id.orderSummaryItemSubtotal).isLoading = isLoading
            findViewById<OrderSummaryItem>(R.id.orderSummaryItemTotal).isLoading = isLoading
            findViewById<OrderSummaryItem>(R.id.orderSummaryItemDeposit).isLoading = isLoading
            findViewById<OrderSummaryItem>(R.id.orderSummaryItemTax).isLoading = isLoading
            findViewById<OrderSummaryItem>(R.id.orderSummaryItemDiscount).isLoading = isLoading
        }
    }
}
