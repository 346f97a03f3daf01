/*
 * Turns date text into a Calendar that starts from currentCalendar() and takes the parsed time
 * only when a formatter is available and parsing yields a Date.
 */
package com.dranero.android.checkout.entity

import com.dranero.android.checkout.extensions.toDateFormat
import com.dranero.android.sdk.commons.extensions.currentCalendar
import java.util.Calendar

object DateParser {

    fun parseDefaultDate(date: String) = parseDate("yyyy-MM-dd HH:mm:ss", date)

    fun parseDate(format: String, date: String): Calendar {
        val now = currentCalendar()
        format.toDateFormat()?.parse(date)?.also { now.time = it }
        return now
    }
}
