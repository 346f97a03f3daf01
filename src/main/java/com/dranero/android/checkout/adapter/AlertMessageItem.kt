/*
 * Shows an alert message as a list row, filling the layout's alert view with the given text and,
 * when supplied, an icon, icon colour, background colour and click listener.
 */
package com.dranero.android.checkout.adapter

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.sdk.commons.extensions.getColorCompat
import com.dranero.android.sdk.customviews.alert.AlertMessageView

class AlertMessageItem(
    private val message: CharSequence,
    @ColorRes private val iconColorRes: Int? = null,
    @ColorRes private val backgroundColorRes: Int? = null,
    @DrawableRes private val iconRes: Int? = null,
    private val clickListener: View.OnClickListener? = null
) : BaseItem(R.layout.section_item_alert_message_layout) {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // The lookup is nullable, so a layout without the alert view leaves the row unbound
        // instead of throwing.
        viewHolder.itemView.findViewById<AlertMessageView?>(R.id.section_item_alert_message)?.apply {
            setMessage(message)
            // A null resource is skipped, which leaves that icon or colour as the view already has
            // it.
            iconRes?.let { setIconLeft(it) }
            iconColorRes?.let { setIconLeftColor(context.getColorCompat(it)) }
            backgroundColorRes?.let { setBackgroundDrawableColor(context.getColorCompat(it)) }
            setAlertClickListener(clickListener)
        }
    }
}
