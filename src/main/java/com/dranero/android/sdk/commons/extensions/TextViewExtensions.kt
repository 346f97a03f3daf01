/*
 * Applies a text appearance style to a TextView through TextViewCompat; applyTextStyle forwards to
 * setTextAppearanceCompat.
 */
package com.dranero.android.sdk.commons.extensions

import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/**
 * Applies a text appearance on every API level.
 */
@Suppress("UNUSED_PARAMETER")
fun TextView.setTextAppearanceCompat(context: Context, @StyleRes style: Int) = TextViewCompat.setTextAppearance(this, style)

/**
 * Gives the same result as setTextAppearanceCompat, under another name.
 */
fun TextView.applyTextStyle(context: Context, @StyleRes style: Int) = setTextAppearanceCompat(context, style)
