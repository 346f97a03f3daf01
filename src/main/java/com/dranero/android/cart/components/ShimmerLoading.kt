package com.dranero.android.cart.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dranero.android.cart.R

/**
 * Wraps a value that is still loading: while isLoading, a plain placeholder bar is drawn in place
 * of the wrapped content.
 */
class ShimmerLoading(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val placeholder = Paint().apply { color = ContextCompat.getColor(context, R.color.shimmer_placeholder) }

    var isLoading: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        if (isLoading) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), placeholder)
        } else {
            super.dispatchDraw(canvas)
        }
    }
}
