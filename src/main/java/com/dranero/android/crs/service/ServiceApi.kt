/*
 * Wraps the ticket service client for the user's sign-in and ticket loading, and reports results
 * through callbacks instead of return values. The client is built lazily, and only when the config
 * has a URL; a missing app or client id becomes an empty string. Without a client, a user or a
 * login token, each call reports an error at once and contacts nothing.
 */
package com.dranero.android.crs.service

import com.dranero.android.crs.api.ZendeskGetAuthenticationCallback
import com.dranero.android.crs.api.ZendeskGetRequestCallback
import com.dranero.android.crs.model.Ticket
import com.dranero.android.crs.model.UserAccount
import com.dranero.android.crs.model.ZendeskConfig
import ticketservice.TicketServiceClient

/**
 * The ticket service as the support screens use it: the user's sign-in and the user's tickets.
 */
class ServiceApi(private val config: ZendeskConfig?) {
    /**
     * Built on first use and then kept. A null config or URL leaves it null for this instance's
     * whole life.
     */
    private val client by lazy {
        config?.url?.let { TicketServiceClient(it, config.appId.orEmpty(), config.clientId.orEmpty()) }
    }

    fun authenticateUser(user: UserAccount?, getAuthCallback: ZendeskGetAuthenticationCallback) {
        val service = client
        val token = user?.loginToken
        if (service == null || token == null) {
            getAuthCallback.onError("No ticket service or signed-in user")
            return
        }
        // Signs in with the external id, or with the account id as text if there is none. A null
        // error means success.
        service.signIn(token, user.externalId ?: user.id.toString()) { error ->
            if (error == null) getAuthCallback.onUserAuthenticated(user) else getAuthCallback.onError(error)
        }
    }

    /**
     * Loads a page of the user's tickets: the newest, or those older than requestId.
     */
    fun loadRequests(userAccount: UserAccount?, callback: ZendeskGetRequestCallback?, requestId: Long?) {
        val service = client
        if (service == null || userAccount == null) {
            callback?.onError("No ticket service or signed-in user")
            return
        }
        // A null list counts as an error, even when the error itself is null. A non-null list,
        // even an empty one, is mapped to the app's Ticket.
        service.requests(requestId) { requests, error ->
            if (requests == null) {
                callback?.onError(error)
            } else {
                callback?.onRequestsLoaded(requests.map {
                    Ticket(it.id, it.subject, it.description, it.status, it.createdAt, it.updatedAt)
                })
            }
        }
    }
}
