package com.dranero.android.crs.dynamic_forms.ui.views.components.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A date typed in the field's pattern, as the support backend takes it (yyyy-MM-dd).
 */
object DateTextFormatter {
    @Throws(ParseException::class)
    fun formatDate(text: CharSequence, pattern: String?): String {
        val typed = SimpleDateFormat(pattern ?: API_PATTERN, Locale.getDefault()).apply { isLenient = false }
        return SimpleDateFormat(API_PATTERN, Locale.US).format(typed.parse(text.toString())!!)
    }

    private const val API_PATTERN = "yyyy-MM-dd"
}
