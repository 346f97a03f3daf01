/*
 * Formats positive epoch milliseconds with a pattern; zero, negative, invalid patterns or
 * formatting failures give an empty string.
 */
package com.dranero.android.checkout.extensions

import java.util.Calendar

internal fun Long.formatTimestamp(dateFormat: String): String {
    if (this <= 0) return ""
    val calendar = Calendar.getInstance().apply {
        timeInMillis = this@formatTimestamp
    }
    return runCatching {
        dateFormat.toDateFormat()?.format(calendar.time) ?: ""
    }.getOrDefault("")
}
