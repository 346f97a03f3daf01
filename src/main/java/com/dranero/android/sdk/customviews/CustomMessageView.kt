package com.dranero.android.sdk.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A message banner that a screen places in its layout (the invoice detail's alert) and fills with
 * the text to show.
 */
class CustomMessageView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
