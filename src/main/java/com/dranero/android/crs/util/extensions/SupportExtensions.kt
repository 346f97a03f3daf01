package com.dranero.android.crs.util.extensions

import android.content.Context
import android.net.ConnectivityManager
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.util.currentPlatformSettings
import com.dranero.android.crs.util.currentUserAccount

/**
 * The user is signed in to the ticket service only where the platform enables its ticket
 * management.
 */
fun shouldSkipUserCreation(): Boolean = currentPlatformSettings()?.ticketManagementEnabled != true

object ExtensionUtils {
    /**
     * The id the ticket history is kept under: the signed-in user's id in the app.
     */
    fun guestId(): Any? = currentUserAccount()?.let { it.externalId ?: it.id }
}

fun isOnline(): Boolean {
    val connectivity = Configuration.getSettings().getContext()
        ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    @Suppress("DEPRECATION")
    return connectivity?.activeNetworkInfo?.isConnected == true
}
