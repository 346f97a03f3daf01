/*
 * Shows a mutable list of Ticket in a RecyclerView, inflating request_history_row for each row.
 * TicketHistoryViewHolder fills each row, using the context given at construction. addTickets and
 * clearTickets change the list and then redraw the whole view.
 */
package com.dranero.android.crs.fragments.main.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.model.Ticket

class TicketHistoryAdapter(
    ctx: Context,
    ticketHistory: MutableList<Ticket>
) : RecyclerView.Adapter<TicketHistoryViewHolder>() {
    private val context: Context = ctx
    /**
     * The caller's list object itself is held, so changes made here also change that list. Outside
     * edits reach the adapter without any notification.
     */
    private val tickets: MutableList<Ticket> = ticketHistory
    override fun getItemCount(): Int {
        return tickets.size
    }

    /**
     * Adds a list of tickets to the existing history
     *
     * @param newTickets
     */
    fun addTickets(newTickets: List<Ticket>) {
        tickets.addAll(newTickets)
        notifyDataSetChanged()
    }

    /**
     * Clears the existing ticket history list.
     */
    fun clearTickets() {
        tickets.clear()
        // The notification is needed after clearing, or the RecyclerView could still bind
        // positions past the end of the empty list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TicketHistoryViewHolder, position: Int) {
        val ticket = tickets[position]
        // Uses the constructor context, not the parent's, for strings and drawables.
        holder.bind(context, ticket)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TicketHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.request_history_row, parent, false)
        return TicketHistoryViewHolder(view)
    }
}
