package com.dranero.android.sdk.commons.extensions

import java.util.Calendar

fun currentCalendar(): Calendar = Calendar.getInstance()

fun Calendar.addDays(days: Int) = add(Calendar.DAY_OF_MONTH, days)

/**
 * Moves the calendar to the start of its day.
 */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
