/*
 * Helpers for the checkout screens' toolbar, links and quantity text. setNavigationUpDefaults
 * tints a back icon through setupNavigationIcon and sends navigation clicks to the activity's back
 * handling. createHyperlink builds a link-coloured, non-underlined span that forwards taps to a
 * lambda. numberToQuantity fills a quantity string resource with the number.
 */
package com.dranero.android.checkout.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.dranero.android.checkout.R
import com.dranero.android.sdk.commons.extensions.getColorCompat
import com.dranero.android.sdk.commons.extensions.getDrawableCompat

/*Navigation*/
internal fun Activity.setNavigationUpDefaults(
    toolbar: Toolbar?,
    icon: Drawable? = null
) {
    // The module's back drawable is used when no icon is passed; with a null toolbar nothing is
    // set up.
    val navigationIcon = icon ?: getDrawableCompat(R.drawable.back)
    toolbar?.apply {
        setupNavigationIcon(navigationIcon)
        setNavigationOnClickListener {
            this@setNavigationUpDefaults.onBackPressed()
        }
    }
}

internal fun Context.createHyperlink(onClick: () -> Unit) =
    object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Set after super so the link colour and the missing underline override the default
            // link styling.
            ds.isUnderlineText = false
            ds.color = this@createHyperlink.getColorCompat(R.color.link_color)
        }

        override fun onClick(widget: View) {
            onClick.invoke()
        }
    }

/*Number*/
internal fun Context.numberToQuantity(number: Int) =
    getString(R.string.quantity_x, number)
