package com.dranero.android.crs.model.details

import com.dranero.android.crs.util.formatDate
import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("required") private val required: Boolean,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") private val value: Any
): TicketItem{
    /**
     * Returns the value as display text: dates are formatted and multiselect entries are
     * joined with ";" line breaks.
     */
    fun valueToString(): String {
        // Unknown types fall back to toString(). A non-list "multiselect" value throws, and
        // ["a","b"] gives "a;\nb;".
        return when(type) {
            "date" -> formatDate(value.toString())
            "multiselect" -> (value as List<String>).joinToString(";\n") + ";"
            else -> value.toString()
        }
    }
}

/**
 * The ticket details build their information rows under this name.
 */
typealias TicketField = Field
