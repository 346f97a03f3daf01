/*
 * A shared holder type that lets the details adapter bind any kind of row through one bind call
 * with that row's item.
 */
package com.dranero.android.crs.view.ticketdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.model.details.TicketItem

abstract class TicketDetailsBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: TicketItem)
}
