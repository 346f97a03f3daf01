/*
 * Shows the delivery date in a row with an underlined change button, and uses an empty date to
 * turn on a progress overlay in place of a date.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.extensions.underline
import com.google.android.material.textview.MaterialTextView

class DeliveryDateItem(
    private var date: String,
    private val changeDateListener: View.OnClickListener?
) : BaseItem(R.layout.delivery_date_summary) {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        with(viewHolder.itemView) {
            findViewById<MaterialTextView>(R.id.selectedDeliveryDate).apply {
                text = date
            }
            findViewById<ProgressBar>(R.id.progressOverlay).apply {
                // An empty string shows the overlay, and any non-empty date hides it.
                visibility = if (date.isEmpty()) View.VISIBLE else View.GONE
            }
            findViewById<AppCompatButton>(R.id.changeDeliveryDateButton).apply {
                text = context.resources.getString(R.string.label_button_change_delivery_date)
                underline(true)
                setOnClickListener(changeDateListener)
            }
        }
    }
    /**
     * Only stores the date, so the row shows it at the next bindViewHolder and not before; the
     * adapter has to rebind that position.
     */
    fun setDate(date: String) {
        this.date = date
    }
}
