/*
 * Loads a ticket's details and its public comments one after the other, then returns both together
 * as a single NetworkResult produced by safeApiCall.
 */
package com.dranero.android.crs.repository.ticketdetails

import com.dranero.android.crs.model.comments.PublicComments
import com.dranero.android.crs.model.details.TicketDetails
import com.dranero.android.crs.network.publiccomments.TicketPublicCommentsApi
import com.dranero.android.crs.network.ticketdetails.TicketDetailsAPI
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.dynamic_forms.utils.safeApiCall

class TicketDetailsRepository(private val ticketDetailsApi: TicketDetailsAPI,
                              private val ticketPublicCommentsApi: TicketPublicCommentsApi) {

    suspend fun retrieveTicketDetailsAndComments(
            ticketId: String): NetworkResult<Pair<PublicComments, TicketDetails>> {
        return safeApiCall {
            // Both requests sit in one safeApiCall block, so the pair is built only after both
            // calls return.
            val ticketDetails = ticketDetailsApi.retrieveTicketDetails(ticketId)
            val ticketPublicComments = ticketPublicCommentsApi.retrievePublicComments(ticketId)

            // Comments come first in the pair and details second, as the return type declares.
            Pair(ticketPublicComments, ticketDetails)
        }
    }
}
