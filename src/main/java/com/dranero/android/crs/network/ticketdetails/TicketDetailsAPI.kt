/*
 * Retrofit call that fetches one ticket's details from the support backend, by ticket id.
 */
package com.dranero.android.crs.network.ticketdetails

import com.dranero.android.crs.model.details.TicketDetails
import retrofit2.http.GET
import retrofit2.http.Path

interface TicketDetailsAPI {
    @GET("support/tickets/{ticketId}")
    suspend fun retrieveTicketDetails(@Path("ticketId") ticketId: String): TicketDetails
}
