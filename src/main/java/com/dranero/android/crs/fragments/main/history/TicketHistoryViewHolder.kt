/*
 * Fills a request_history_row view from a Ticket, looking up each child view by id on every bind.
 * A closed or solved status selects the closed background, the closed label and updatedAt. Every
 * other status selects the open ones and createdAt. A missing or empty date is replaced by the
 * current time, then toDisplayDate formats it into the zendesk_hs_status string.
 */
package com.dranero.android.crs.fragments.main.history

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.enum_.StatusEnum
import com.dranero.android.crs.model.Ticket
import com.dranero.android.crs.util.toDisplayDate
import java.util.Date

class TicketHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // Falls back to the current date when no date is given
    private fun dateOrNow(dateString: String?): String {
        // For null or "" the result is Date's default toString form, not the ticket's own date
        // format.
        return if (dateString.isNullOrEmpty()) Date().toString() else dateString
    }

    fun bind(ctx: Context, ticket: Ticket) {
        val status: String
        val date: String
        // The match is exact and case-sensitive, so only these two values get the closed styling.
        if (ticket.status.equals(StatusEnum.CLOSED.status) || ticket.status.equals(StatusEnum.SOLVED.status)) {
            itemView.findViewById<ConstraintLayout>(R.id.history_card_root).background =
                ContextCompat.getDrawable(ctx, R.drawable.bg_history_row_closed)
            status = ctx.resources.getString(R.string.status_closed)
            date = dateOrNow(ticket.updatedAt)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.history_card_root).background =
                ContextCompat.getDrawable(ctx, R.drawable.bg_history_row_open)
            status = ctx.resources.getString(R.string.status_open)
            date = dateOrNow(ticket.createdAt)
        }
        val formattedDate = date.toDisplayDate()
        // A missing id, description or status view is simply skipped, while the subject lookup
        // below has no such guard.
        itemView.findViewById<TextView>(R.id.history_card_id)?.let {
            it.text = ctx.resources.getString(R.string.zendesk_hs_row_id, ticket.id)
        }
        itemView.findViewById<TextView>(R.id.history_card_subject).text = ticket.subject
        itemView.findViewById<TextView>(R.id.history_card_description)?.let {
            it.text = ticket.description
        }
        itemView.findViewById<TextView>(R.id.history_card_status)?.let {
            it.text = ctx.resources.getString(R.string.zendesk_hs_status, status, formattedDate)
        }
    }
}
