/*
 * Shortcuts on a Context for reading drawables, integers and colours from resources through
 * ContextCompat, and for turning density-independent pixels into screen pixels.
 */
package com.dranero.android.sdk.commons.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.getResourceInt(id: Int): Int = resources.getInteger(id)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The result is rounded to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26 px.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()
