/*
 * Retrofit call for one page of a user's ticket history from the support backend, paged by offset
 * and limit.
 */
package com.dranero.android.crs.network.history

import com.dranero.android.crs.model.history.TicketHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketHistoryAPI {
    @GET("support/history/{id}")
    suspend fun list(@Path("id") id: String, @Query("offset") offset: Int, @Query("limit") limit: Int): TicketHistoryResponse
}
