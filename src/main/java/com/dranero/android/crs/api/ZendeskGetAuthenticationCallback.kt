package com.dranero.android.crs.api

import com.dranero.android.crs.model.UserAccount

/**
 * The outcome of signing the user in to the ticket service, on the main thread.
 */
interface ZendeskGetAuthenticationCallback {
    fun onUserAuthenticated(user: UserAccount?)
    fun onError(message: String?)
}
