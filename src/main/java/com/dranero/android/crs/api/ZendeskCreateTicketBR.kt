/*
 * Holds the request body that Gson serializes to create a ticket, each property written under the
 * JSON key named in its SerializedName annotation.
 */
package com.dranero.android.crs.api

import com.dranero.android.crs.model.CustomField
import com.dranero.android.crs.model.Ticket
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, null properties are left out of the JSON.
 */
class ZendeskCreateTicketBR(
    @SerializedName("ticket")
    var ticket: Ticket?,
    @SerializedName("requester_id")
    val id: Long?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("comment")
    val comment: ZendeskTicketComment?,
    @SerializedName("ticket_form_id")
    val ticketFormId: Long?,
    @SerializedName("custom_fields")
    val customFields: MutableList<CustomField>?
)
