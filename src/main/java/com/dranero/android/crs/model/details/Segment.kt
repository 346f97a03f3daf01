/*
 * Gson-mapped key/value pair where either side may be null and the value has no fixed type.
 */
package com.dranero.android.crs.model.details

import com.google.gson.annotations.SerializedName

data class Segment(
        @SerializedName("key") val key: String?,
        @SerializedName("value") val value: Any?
)
