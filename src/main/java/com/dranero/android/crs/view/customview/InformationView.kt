package com.dranero.android.crs.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A banner that tells the user the outcome of a support action. Its message is the layout's child
 * view; it starts hidden.
 */
class InformationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun show() {
        visibility = View.VISIBLE
    }
}
