/*
 * Wraps the inflated divider row as a ticket details view holder; bind uses nothing from the item,
 * so every divider renders identically.
 */
package com.dranero.android.crs.view.ticketdetails

import com.dranero.android.crs.binding.TicketDetailsDividerBinding
import com.dranero.android.crs.model.details.TicketItem

class TicketDetailsDividerViewHolder(
    viewBinding: TicketDetailsDividerBinding
) : TicketDetailsBaseViewHolder(
    viewBinding.root
) {

    override fun bind(item: TicketItem) {
        item.toString()
    }
}
