/*
 * Fills the order summary row from one OrderSummary by writing its formatted discount, tax,
 * subtotal, total and deposit into fixed text views. The discount label and value appear only when
 * there is a positive discount, and the discount amount is shown as a negative figure.
 */
package com.dranero.android.checkout.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.core.LocaleManager
import com.dranero.android.checkout.entity.OrderSummary
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal

internal class OrderSummaryItem(private val summary: OrderSummary) : BaseItem(R.layout.order_summary) {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {

        with(summary) {
            viewHolder.itemView.apply {

                // The discount label and value are hidden whenever the discount is zero or
                // negative, so only a positive discount takes up space in the summary.
                findViewById<MaterialTextView>(R.id.discountValue).apply {
                    isVisible = discount > BigDecimal.ZERO
                }

                findViewById<MaterialTextView>(R.id.discountText).apply {
                    isVisible = discount > BigDecimal.ZERO
                }

                // Negating turns a discount of 5 into -5 before formatting, so the summary shows
                // it as an amount subtracted.
                findViewById<MaterialTextView>(R.id.discountValue).apply {
                    text = LocaleManager.formatNumber(discount.negate())
                }

                findViewById<MaterialTextView>(R.id.taxValue).apply {
                    text = LocaleManager.formatNumber(tax)
                }

                findViewById<MaterialTextView>(R.id.subtotalValue).apply {
                    text = LocaleManager.formatNumber(subtotal)
                }

                findViewById<MaterialTextView>(R.id.totalValue).apply {
                    text = LocaleManager.formatNumber(total)
                }

                findViewById<MaterialTextView>(R.id.depositValue).apply {
                    text = LocaleManager.formatNumber(deposit)
                }
            }
        }
    }
}
