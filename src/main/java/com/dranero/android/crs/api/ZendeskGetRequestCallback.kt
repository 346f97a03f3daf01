package com.dranero.android.crs.api

import com.dranero.android.crs.model.Ticket

/**
 * The user's tickets from the ticket service, one page at a time, on the main thread.
 */
interface ZendeskGetRequestCallback {
    fun onRequestsLoaded(tickets: List<Ticket>)
    fun onError(message: String?)
}
