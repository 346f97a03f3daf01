/*
 * Formats numbers with a locale shared across the process; format returns an empty string until a
 * non-null locale is set.
 */
package com.dranero.android.cart.core.formatter

import com.dranero.android.sdk.commons.extensions.formatNumber
import java.util.Locale

object NumberFormatter {
    private var locale: Locale? = null

    fun format(num: Number) = locale?.let { it.formatNumber(num) }.orEmpty()

    fun setLocale(locale: Locale?) {
        this.locale = locale
    }
}
