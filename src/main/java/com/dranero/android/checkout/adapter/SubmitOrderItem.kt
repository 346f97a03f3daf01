/*
 * Binds the submit-order button and keeps its enabled state in the item, so setSubmitEnabled works
 * whether it is called before or after a bind.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R

internal class SubmitOrderItem(private val onClick: (View) -> Unit) : BaseItem(R.layout.submit_order_item) {
    /**
     * Points at the last bound button and stays null until the first bind.
     */
    private var submitButton: AppCompatButton? = null
    private var submitEnabled: Boolean = false

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.apply {
            findViewById<AppCompatButton>(R.id.submitOrderButton).also {
                submitButton = it
                it?.isEnabled = submitEnabled
            }
            findViewById<AppCompatButton>(R.id.submitOrderButton)
                .setOnClickListener(this@SubmitOrderItem.onClick)
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        // The stored flag is applied again on the next bind, while any button already bound
        // changes right away.
        submitEnabled = enabled
        submitButton?.isEnabled = enabled
    }
}
