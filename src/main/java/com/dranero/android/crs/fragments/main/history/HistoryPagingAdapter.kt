/*
 * Keeps a growing list of TicketHistory for a RecyclerView and asks the caller for another page
 * through onPagination whenever the last row is bound. addHistories appends a page and redraws
 * every row. Rows are built by HistoryItemViewHolder, and clicks pass straight through to
 * onItemClick.
 */
package com.dranero.android.crs.fragments.main.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.binding.RequestHistoryRowBinding
import com.dranero.android.crs.model.history.TicketHistory

class HistoryPagingAdapter(
    private val onPagination: () -> Unit,
    private val onItemClick: (TicketHistory) -> Unit
) : RecyclerView.Adapter<HistoryItemViewHolder>() {

    /**
     * Nothing here removes entries, so the list only grows.
     */
    private val histories = arrayListOf<TicketHistory>()

    override fun getItemCount(): Int = histories.size

    /**
     * Adds a list of tickets to the existing history
     *
     * @param histories
     */
    fun addHistories(histories: List<TicketHistory>) {
        this.histories.addAll(histories)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryItemViewHolder, position: Int) {
        val ticket = histories[position]
        holder.bind(ticket, onItemClick)
        // With 10 items, binding position 9 calls onPagination. It fires again each time that last
        // row is rebound, such as after addHistories or scrolling back to it.
        if (position == (histories.size - 1)) {
            timber.log.Timber.d("Pagination - position: $position list size: ${histories.size -1}")
            onPagination()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryItemViewHolder {
        val binding = RequestHistoryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryItemViewHolder(binding)
    }
}
