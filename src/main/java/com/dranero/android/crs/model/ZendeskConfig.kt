package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

/**
 * Where the ticket service is and which app and client of it this app is.
 */
data class ZendeskConfig(
    @SerializedName("url") val url: String? = null,
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("clientId") val clientId: String? = null
)
