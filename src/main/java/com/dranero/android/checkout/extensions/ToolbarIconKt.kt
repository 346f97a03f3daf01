/*
 * Tints the given drawable itself with the toolbar text colour, then installs it as the navigation
 * icon. A null drawable skips tinting and clears the icon.
 */
package com.dranero.android.checkout.extensions

import android.graphics.drawable.Drawable

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.dranero.android.checkout.R

internal fun Toolbar.setupNavigationIcon(drawable: Drawable?) {
    drawable?.let {
        DrawableCompat.setTint(
            drawable,
            ResourcesCompat.getColor(resources, R.color.toolbar_text_color, null)
        )
    }
    navigationIcon = drawable
}
