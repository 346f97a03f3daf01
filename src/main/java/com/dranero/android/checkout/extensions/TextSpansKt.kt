/*
 * Builds styled SpannableStrings and date formats. One helper sets the first occurrence of a
 * substring in medium sans-serif. Another makes the first occurrence of a substring clickable.
 * toDateFormat turns a pattern into a SimpleDateFormat for the default locale, or null when the
 * pattern is rejected.
 */
package com.dranero.android.checkout.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.view.View

import java.text.SimpleDateFormat
import java.util.Locale

internal fun String.setPartStringToMediumFontStyle(value: String): SpannableString {
    val spannableString = SpannableString(this)
    val start = indexOf(value)
    // When value is absent, the text comes back unstyled rather than failing.
    if (start == -1) return spannableString
    val end = start + value.length
    spannableString.setSpan(TypefaceSpan("sans-serif-medium"), start, end, 0)
    return spannableString
}

internal fun createClickableSpan(
    text: String,
    clickableText: String,
    onClick: () -> Unit
): SpannableString {
    val spannableString = SpannableString(text)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }
    }

    val strStart = spannableString.indexOf(clickableText)
    // Unlike the medium-font helper, a missing clickableText yields an empty string, not the plain
    // text.
    if (strStart == -1) return SpannableString("")
    spannableString.setSpan(
        clickableSpan,
        strStart,
        strStart + clickableText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

internal fun String.toDateFormat() = runCatching {
    SimpleDateFormat(this, Locale.getDefault())
}.getOrNull()
