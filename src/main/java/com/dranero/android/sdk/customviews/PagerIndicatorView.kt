/*
 * attachToPager stores a closure that detaches the attacher and attaches the same pager again, and
 * notifyDataChanged runs that closure. detachFromPager drops both the attacher and the closure.
 * setDotCount asks for a new measure because the width depends on the count, while a position or
 * scroll change only redraws.
 */
package com.dranero.android.sdk.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dranero.android.sdk.customviews.pager.PagerAttacher

/**
 * A row of dots, one a page; the current page's dot is filled and, while scrolling, the fill moves
 * to the next dot. attachToPager joins it to a pager; when the pager's data change, the attacher
 * calls notifyDataChanged, which attaches again so count, visibility and position are read anew.
 */
class PagerIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var dotCount = 0
        private set
    var currentPosition = 0
        private set
    private var offset = 0f
    private var reattach: (() -> Unit)? = null
    private var attacher: PagerAttacher<*>? = null

    /**
     * The radius is 4 dp in pixels, and each dot sits centred in a cell four radii wide and four
     * radii tall.
     */
    private val dotRadius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, R.color.pager_indicator_selected)
    private val dotColor = ContextCompat.getColor(context, R.color.pager_indicator_dot)

    fun <T> attachToPager(pager: T, pagerAttacher: PagerAttacher<T>) {
        // Releases any earlier attacher before the new one takes over.
        detachFromPager()
        attacher = pagerAttacher
        // The closure captures the pager and the attacher, so notifyDataChanged needs no
        // arguments.
        reattach = { pagerAttacher.detachFromPager(); pagerAttacher.attachToPager(this, pager) }
        pagerAttacher.attachToPager(this, pager)
    }

    fun detachFromPager() {
        attacher?.detachFromPager()
        attacher = null
        reattach = null
    }

    fun setDotCount(count: Int) {
        dotCount = count
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        offset = 0f
        invalidate()
    }

    fun onPageScrolled(page: Int, offset: Float) {
        // Pages outside 0 to dotCount - 1 are ignored, so a scroll report that comes before the
        // count is set leaves the dots as they are.
        if (page < 0 || page >= dotCount) return
        currentPosition = page
        this.offset = offset
        invalidate()
    }

    fun notifyDataChanged() {
        reattach?.invoke()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With three dots at density 2, the radius is 8 px, the width is 3 * 4 * 8 = 96 px and the
        // height is 32 px.
        val width = (dotCount * 4 * dotRadius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((4 * dotRadius).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until dotCount) {
            // With currentPosition 2 and offset 0.7, dot 2 gets fill 0.3 and dot 3 gets fill 0.7,
            // so dot 3 is drawn selected; below an offset of 0.5, dot 2 stays selected.
            val fill = when (i) {
                currentPosition -> 1 - offset
                currentPosition + 1 -> offset
                else -> 0f
            }
            paint.color = if (fill >= 0.5f) selectedColor else dotColor
            canvas.drawCircle((4 * i + 2) * dotRadius, height / 2f, dotRadius, paint)
        }
    }
}
