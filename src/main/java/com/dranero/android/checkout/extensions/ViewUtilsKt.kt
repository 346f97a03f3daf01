/*
 * Small view helpers. They toggle strikethrough and underline paint flags on a TextView, read a
 * string resource through a view, and draw a coloured outline on a view's background.
 */
package com.dranero.android.checkout.extensions

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.dranero.android.sdk.commons.extensions.dpToPx
import com.dranero.android.sdk.commons.extensions.getColorCompat

internal fun TextView.strikethrough(toggle: Boolean) {
    paintFlags = if (toggle) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        // Clearing ANDs with the inverted flag, so other paint flags such as underline stay as
        // they were.
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

internal fun TextView.underline(toggle: Boolean) {
    paintFlags = if (toggle) {
        paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

internal fun View.getString(@StringRes res: Int) = resources.getString(res)

/**
 * The default width is 1 dp; the work is delegated to the background drawable's setStrokeColor.
 */
internal fun View.setStrokeColor(@ColorRes colorRes: Int, width: Int = 1) {
    background.setStrokeColor(
        this@setStrokeColor.context,
        colorRes,
        width
    )
}

/**
 * width is in dp and is converted with dpToPx. Only a GradientDrawable gets a stroke; any other
 * drawable type is left unchanged.
 */
internal fun Drawable.setStrokeColor(
    context: Context,
    @ColorRes colorRes: Int,
    width: Int
) {
    (this as? GradientDrawable)?.setStroke(
        context.dpToPx(width),
        context.getColorCompat(colorRes)
    )
}
