package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

/**
 * A custom field of a ticket sent to the ticket service: the field's id and its value.
 */
class CustomField(
    @SerializedName("id") val id: Long?,
    @SerializedName("value") val value: Any?
)
