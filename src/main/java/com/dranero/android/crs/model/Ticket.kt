package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

/**
 * A ticket (request) as the ticket service keeps it.
 */
class Ticket(
    @SerializedName("id") val id: Long?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
