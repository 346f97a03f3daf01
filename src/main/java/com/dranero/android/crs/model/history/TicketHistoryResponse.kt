package com.dranero.android.crs.model.history

import com.google.gson.annotations.SerializedName

/**
 * One page of the ticket history.
 */
class TicketHistoryResponse(
    @SerializedName("content") val histories: List<TicketHistory>,
    @SerializedName("pagination") val pagination: Pagination
)
