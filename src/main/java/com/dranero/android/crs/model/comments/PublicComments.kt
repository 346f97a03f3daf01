/*
 * Gson-mapped page of public comments: an optional Content list plus pagination metadata, both
 * null when the key is missing.
 */
package com.dranero.android.crs.model.comments

import com.dranero.android.crs.model.history.Pagination
import com.google.gson.annotations.SerializedName

data class PublicComments constructor(
        @SerializedName("content") val content: List<Content>? = null,
        @SerializedName("pagination") private val pagination: Pagination? = null
)
