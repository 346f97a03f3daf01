/*
 * Retrofit call that fetches the public comments of one ticket from the support backend, by ticket
 * id.
 */
package com.dranero.android.crs.network.publiccomments

import com.dranero.android.crs.model.comments.PublicComments
import retrofit2.http.GET
import retrofit2.http.Path

interface TicketPublicCommentsApi {
    @GET("support/tickets/{ticketId}/comments")
    suspend fun retrievePublicComments(@Path("ticketId") ticketId: String): PublicComments
}
