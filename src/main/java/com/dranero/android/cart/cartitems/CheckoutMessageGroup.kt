/*
 * Renders one CheckoutMessage as a banner card, choosing the icon, its visibility and the card
 * colour from the message's error and warning checks.
 */
package com.dranero.android.cart.cartitems

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.cart.R
import com.dranero.android.cart.adapter.group.AdapterGroupItem
import com.dranero.android.cart.entity.CheckoutMessage
import kotlinx.android.synthetic.main.checkout_message_item.view.*

class CheckoutMessageGroup constructor(private val checkoutMessage: CheckoutMessage) :
    AdapterGroupItem(R.layout.checkout_message_item) {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.run {
            // These views come from the Kotlin synthetic imports for checkout_message_item and are
            // looked up on itemView.
            bannerMessageTextView.text = checkoutMessage.message
            bannerMessageImageView.setImageResource(
                if (checkoutMessage.isError()) R.drawable.ic_information_filled
                else R.drawable.ic_information
            )
            // The icon is shown only for warnings, even though isError picks which icon it is.
            // INVISIBLE keeps the icon's space in the layout, so the message text does not shift.
            bannerMessageImageView.visibility = if (checkoutMessage.isWarning()) View.VISIBLE else View.INVISIBLE
            cardViewBannerMessage.setCardBackgroundColor(
                ContextCompat.getColor(context,
                        if (checkoutMessage.isError()) R.color.linen else R.color.solitude
                )
            )
        }
    }
}
