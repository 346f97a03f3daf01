package com.dranero.android.sdk.commons.extensions

import java.text.NumberFormat
import java.util.Locale

/**
 * The number with this locale's separators and two decimals: 1234.5 gives "1,234.50" in en-US.
 */
fun Locale.formatNumber(num: Number): String = NumberFormat.getNumberInstance(this).apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}.format(num)

/**
 * The locale's two-letter country code, or null when it has none.
 */
fun Locale.toCountryCode(): String? = country.ifEmpty { null }

/** The whole number with the locale's grouping: 12500 gives "12,500" in en-US. */
fun Int.format(locale: Locale): String = NumberFormat.getIntegerInstance(locale).format(this)
