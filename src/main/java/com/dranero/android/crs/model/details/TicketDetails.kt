/*
 * Gson-mapped ticket details response. Every property defaults to null, so a key missing from the
 * JSON leaves it null. Only description, fields and segment are readable outside the class.
 */
package com.dranero.android.crs.model.details

import com.google.gson.annotations.SerializedName

data class TicketDetails constructor(
    @SerializedName("createDate") private val createDate: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("fields") val fields: List<Field>? = null,
    @SerializedName("id") private val id: String? = null,
    @SerializedName("segment") val segment: List<Segment>? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("subject") private val subject: String? = null,
    @SerializedName("updateDate") private val updateDate: String? = null
)
