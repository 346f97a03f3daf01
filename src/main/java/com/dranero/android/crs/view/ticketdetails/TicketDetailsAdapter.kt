/*
 * Turns each ticket item into one of three row kinds by its type: fields become field rows, empty
 * items become dividers, and anything else becomes a comment. Each kind has its own binding and
 * holder. The date given to the adapter is passed to every comment holder, which uses it only for
 * the header row.
 */
package com.dranero.android.crs.view.ticketdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.R
import com.dranero.android.crs.binding.PublicCommentItemBinding
import com.dranero.android.crs.binding.TicketDetailsDividerBinding
import com.dranero.android.crs.binding.TicketDetailsItemBinding
import com.dranero.android.crs.model.comments.Comment
import com.dranero.android.crs.model.details.EmptyTicketItem
import com.dranero.android.crs.model.details.TicketField
import com.dranero.android.crs.model.details.TicketItem
import com.dranero.android.crs.util.formatDate

/**
 * A ticket's rows: its information fields, a divider and its public comments. The first comment
 * row, the one without an id, heads the list: with the date the ticket was created, or else as the
 * public comments' title.
 */
class TicketDetailsAdapter(
    private val items: List<TicketItem>,
    private val date: String = ""
) : RecyclerView.Adapter<TicketDetailsBaseViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is neither a field nor an empty item must be a Comment, because the comment
     * holder casts to Comment when it binds.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TicketField -> FIELD
        is EmptyTicketItem -> DIVIDER
        else -> COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketDetailsBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FIELD -> FieldViewHolder(TicketDetailsItemBinding.inflate(inflater, parent, false))
            DIVIDER -> TicketDetailsDividerViewHolder(TicketDetailsDividerBinding.inflate(inflater, parent, false))
            else -> CommentViewHolder(PublicCommentItemBinding.inflate(inflater, parent, false), date)
        }
    }

    override fun onBindViewHolder(holder: TicketDetailsBaseViewHolder, position: Int) = holder.bind(items[position])

    private class FieldViewHolder(private val binding: TicketDetailsItemBinding) : TicketDetailsBaseViewHolder(binding.root) {
        override fun bind(item: TicketItem) {
            // This holder is created only for rows typed FIELD, so the cast holds.
            val field = item as TicketField
            binding.ticketDetailsItemTitle.text = field.title
            binding.ticketDetailsItemContent.text = field.valueToString()
        }
    }

    private class CommentViewHolder(
        private val binding: PublicCommentItemBinding,
        private val date: String
    ) : TicketDetailsBaseViewHolder(binding.root) {
        override fun bind(item: TicketItem) {
            val comment = item as Comment
            // A comment with id 0 is treated as the header row.
            val header = comment.id == 0L
            // The header shows the section title only when no date was given. With a date, the
            // title stays blank and the date is shown in its place.
            binding.publicCommentTitle.text =
                if (header && date.isEmpty()) binding.root.context.getString(R.string.title_public_comments) else ""
            binding.publicCommentDate.text = if (header) date else comment.createDate.formatDate()
            binding.publicCommentDescription.text = comment.message
            // The header row hides its divider; every other comment row shows one.
            binding.publicCommentDivider.visibility = if (header) View.GONE else View.VISIBLE
        }
    }

    private companion object {
        /**
         * These values only need to differ; getItemViewType returns them and onCreateViewHolder
         * switches on them.
         */
        const val FIELD = 0
        const val DIVIDER = 1
        const val COMMENT = 2
    }
}
