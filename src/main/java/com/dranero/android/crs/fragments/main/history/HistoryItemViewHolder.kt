/*
 * Binds one TicketHistory into a RequestHistoryRowBinding row. A click hands the bound model to
 * the caller's lambda, and the id, subject and description are copied into their views. The
 * new-message container is shown or removed according to hasNewComment. isClosedTicket picks the
 * card background and the status line: closed tickets show their update date, open ones their
 * creation date, both through toHistoryDisplayDate.
 */
package com.dranero.android.crs.fragments.main.history

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.binding.RequestHistoryRowBinding
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.util.isClosedTicket
import com.dranero.android.crs.util.toHistoryDisplayDate

class HistoryItemViewHolder(
    private val viewBinding: RequestHistoryRowBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * The click listener is replaced on each bind, so a recycled row always reports the model it
     * currently displays.
     */
    fun bind(model: TicketHistory, onItemClick: (TicketHistory) -> Unit) {
        viewBinding.historyCardRoot.setOnClickListener { onItemClick(model) }
        // model.id is converted to Long before it is formatted into the row id string.
        viewBinding.historyCardId.text = viewBinding.root.resources.getString(R.string.zendesk_hs_row_id, model.id.toLong())
        viewBinding.historyCardSubject.text = model.subject
        viewBinding.historyCardDescription.text = model.description
        viewBinding.historyNewMessageContainer.visibility = model.hasNewComment.visibilityFor()
        viewBinding.bindStatus(model)
    }

    private fun RequestHistoryRowBinding.bindStatus(model: TicketHistory) {
        if (model.isClosedTicket()) {
            historyCardRoot.background = ContextCompat.getDrawable(root.context, R.drawable.bg_history_row_closed)
            historyCardStatus.text = root.resources.getString(
                R.string.bff_history_status,
                root.resources.getString(R.string.status_closed),
                model.updateDate.toHistoryDisplayDate()
            )
        } else {
            historyCardRoot.background = ContextCompat.getDrawable(root.context, R.drawable.bg_history_row_open)
            historyCardStatus.text = root.resources.getString(
                R.string.bff_history_status,
                root.resources.getString(R.string.status_open),
                model.createDate.toHistoryDisplayDate()
            )
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden container takes no layout space.
     */
    private fun Boolean.visibilityFor() = if (this) View.VISIBLE else View.GONE
}
