package com.dranero.android.crs.model.comments

import com.dranero.android.crs.model.details.TicketItem
import com.google.gson.annotations.SerializedName

/**
 * Implements TicketItem so comments can share TicketItem lists with fields.
 */
data class Content constructor(
        @SerializedName("createDate") val createDate: String,
        @SerializedName("id") val id: Long,
        @SerializedName("message") val message: String
) : TicketItem

/**
 * The ticket details read a public comment under this name.
 */
typealias Comment = Content
