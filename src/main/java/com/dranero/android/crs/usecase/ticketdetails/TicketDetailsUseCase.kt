/*
 * Loads a ticket's details and its public comments in one fetch and flattens them into a single
 * list of display items. showFullInformation runs the fetch on the IO dispatcher and, on success,
 * first updates user traits from the ticket's segment before passing the built list to onSuccess;
 * failures go to onError. buildDetailItems fixes the order: a blank comment, the description
 * field, the ticket's own fields, a separator item only when there are comments, and then the
 * comments.
 */
package com.dranero.android.crs.usecase.ticketdetails

import com.dranero.android.crs.Configuration
import com.dranero.android.crs.analytics.SegmentCustomFieldFactory
import com.dranero.android.crs.exception.ResponseError
import com.dranero.android.crs.model.comments.Comment
import com.dranero.android.crs.model.comments.PublicComments
import com.dranero.android.crs.model.details.EmptyTicketItem
import com.dranero.android.crs.model.details.TicketDetails
import com.dranero.android.crs.model.details.TicketField
import com.dranero.android.crs.model.details.TicketItem
import com.dranero.android.crs.repository.ticketdetails.TicketDetailsRepository
import com.dranero.android.crs.util.extensions.ProviderContext
import kotlinx.coroutines.withContext
import com.dranero.android.crs.dynamic_forms.utils.handleResult

class TicketDetailsUseCase(
    private val repository: TicketDetailsRepository,
    private val providerContext: ProviderContext
) {

    suspend fun showFullInformation(
        ticketId: String,
        onSuccess: (List<TicketItem>) -> Unit,
        onError: (ResponseError) -> Unit
    ) {
        val result = withContext(providerContext.ioDispatcher) {
            repository.retrieveTicketDetailsAndComments(ticketId)
        }

        // A null result calls neither callback.
        result?.handleResult(
            {
                // The trait update is skipped silently when no leg object is configured, and it
                // always runs before onSuccess.
                Configuration.getSettings().getLegObject()?.segmentEvents?.setUserTraits(
                    SegmentCustomFieldFactory.fromSegment(it.second.segment)
                )
                onSuccess(buildDetailItems(it))
            },
            { onError(it) }
        )
    }

    private fun buildDetailItems(pair: Pair<PublicComments, TicketDetails>): List<TicketItem> {
        return mutableListOf<TicketItem>().apply {
            // This item is always first, even when the ticket has no comments.
            add(Comment("", 0L, ""))

            // The description falls back to an empty string, so this field is present in every
            // list.
            add(
                TicketField(
                    true,
                    "",
                    "description",
                    pair.second.description ?: ""
                )
            )

            // Null fields add nothing.
            pair.second.fields?.apply {
                addAll(this)
            }

            // The separator goes between fields and comments only when there is at least one
            // comment, so a ticket without comments ends with its fields.
            if (!pair.first.content.isNullOrEmpty()) {
                add(EmptyTicketItem())
            }
            pair.first.content?.apply {
                addAll(this)
            }
        }
    }
}
