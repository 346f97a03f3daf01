package com.dranero.android.crs.api

import com.google.gson.annotations.SerializedName

/**
 * The first comment of a ticket sent to the ticket service.
 */
class ZendeskTicketComment(@SerializedName("body") val body: String?)
