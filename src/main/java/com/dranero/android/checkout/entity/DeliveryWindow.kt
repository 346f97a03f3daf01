/*
 * Delivery window kept as raw date strings, built directly or copied from DeliveryWindowData, that
 * can expand its range into the set of days it spans.
 */
package com.dranero.android.checkout.entity

import com.dranero.android.sdk.commons.extensions.addDays
import com.dranero.android.sdk.commons.extensions.clearTime
import com.dranero.android.dataprovider.remote.entity.response.DeliveryWindowData
import java.util.HashSet

data class DeliveryWindow(
    val startDate: String,
    val endDate: String,
    val deliveryWindowId: String,
    val alternative: Boolean
) {
    constructor(window: DeliveryWindowData) : this(
        window.startDate,
        window.endDate,
        window.deliveryWindowId,
        window.alternative
    )

    fun isAlternative() = alternative

    // Timestamps of each day from the start date through the end date.
    val daysInMillis: HashSet<Long>
        get() {
            // Both ends are cut to the start of their day, so the loop steps through whole days;
            // the set is rebuilt on every read.
            val startD = DateParser.parseDefaultDate(startDate).apply { clearTime() }
            val set = hashSetOf(startD.timeInMillis)
            val endD = DateParser.parseDefaultDate(endDate).apply { clearTime() }
            if (endD.timeInMillis == startD.timeInMillis) return set
            // Stepping one day at a time until the start reaches the end adds every later day, so
            // a window from day 1 to day 3 yields three entries, while an end before the start
            // yields only the start.
            while (startD.before(endD)) {
                startD.addDays(1)
                set.add(startD.timeInMillis)
            }
            return set
        }

    override fun toString(): String =
        "DeliveryWindow(startDate='$startDate', endDate='$endDate', deliveryWindowId='$deliveryWindowId', alternative=$alternative)"
}
