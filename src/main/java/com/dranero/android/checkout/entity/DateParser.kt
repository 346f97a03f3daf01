package com.dranero.android.checkout.entity

import com.dranero.android.checkout.extensions.toDateFormat
import com.dranero.android.sdk.commons.extensions.currentCalendar
import java.util.Calendar

object DateParser {

    fun parseDefaultDate(string: String) = parseDate("yyyy-MM-dd HH:mm:ss", string)

    /**
     * If the format gives no formatter, the current time is returned instead of a parsed date.
     */
    fun parseDate(format: String, string: String): Calendar {
        val now = currentCalendar()
        format.toDateFormat()?.parse(string)?.also { now.time = it }
        return now
    }
}
