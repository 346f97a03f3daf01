/*
 * A TextView used as an alert band: it holds the message text, a left compound icon that can be
 * tinted, a plain background colour and an optional click listener.
 */
package com.dranero.android.sdk.customviews.alert

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A message on a coloured band, with an optional icon on its left.
 */
class AlertMessageView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun setMessage(message: CharSequence) {
        text = message
    }

    fun setIconLeft(@DrawableRes icon: Int) {
        setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    fun setIconLeftColor(@ColorInt color: Int) {
        // The tint applies to every compound drawable of the view, the left icon included.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    fun setBackgroundDrawableColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    fun setAlertClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener)
        // Passing null makes the band non-clickable again, because setOnClickListener only ever
        // turns clickability on.
        isClickable = listener != null
    }
}
