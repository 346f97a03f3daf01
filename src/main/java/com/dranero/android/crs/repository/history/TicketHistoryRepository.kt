/*
 * Fetches one page of a ticket's history from the API, running the call inside safeApiCall and
 * returning its NetworkResult as is.
 */
package com.dranero.android.crs.repository.history

import com.dranero.android.crs.model.history.TicketHistoryResponse
import com.dranero.android.crs.network.history.TicketHistoryAPI
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.dynamic_forms.utils.safeApiCall

class TicketHistoryRepository(private val ticketHistoryApi: TicketHistoryAPI) {
    /**
     * The offset and limit go to the API unchanged and are not checked here.
     */
    suspend fun list(id: String, offset: Int, limit: Int): NetworkResult<TicketHistoryResponse> = safeApiCall {
        ticketHistoryApi.list(id, offset, limit)
    }
}
