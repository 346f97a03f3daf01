/*
 * Sets form field titles on a TextView. The extension delegates to the plain function, which joins
 * a black title and, when the field is optional, a gray localized "(optional)" suffix, then aligns
 * the text to the start.
 */
package com.dranero.android.crs.dynamic_forms.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.dranero.android.crs.StringResourceIds

/**
 * The same, called on the title's view.
 */
@JvmName("setTitleWithOptionalSuffixOn")
fun TextView.setTitleWithOptionalSuffix(title: String, isOptional: Boolean) = setTitleWithOptionalSuffix(this, title, isOptional)

/**
 * Sets [title] in black on [textView], followed by a gray "(optional)" suffix when [isOptional].
 */
fun setTitleWithOptionalSuffix(textView: TextView, title: String, isOptional: Boolean) {
  val finalText = SpannableStringBuilder()

  SpannableString(title).apply {
    setSpan(ForegroundColorSpan(Color.BLACK), 0, length, 0)
    finalText.append(this)
  }

  if (isOptional) {
    // With the title "Email", the result reads "Email (optional)", where the word in parentheses
    // comes from resources.
    SpannableString(" (${textView.context.getString(StringResourceIds.optional)})").apply {
      setSpan(ForegroundColorSpan(Color.GRAY), 0, length, 0)
      finalText.append(this)
    }
  }

  textView.setText(finalText, TextView.BufferType.SPANNABLE)

  textView.gravity = Gravity.START
  // This makes the alignment follow the START gravity set on the line above.
  textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
}
