/*
 * Paints a red background with a delete icon behind a row as it is swiped left, and erases that
 * area once the row is back at rest. onChildDraw loads the icon on every frame and passes it to
 * drawSwipeAction, which picks one of the two drawing helpers; the superclass then moves the row
 * by dX.
 */
package com.dranero.android.sdk.customviews

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.sdk.commons.extensions.getDrawableCompat

/**
 * Drag directions are 0 and only LEFT is a swipe direction, so rows can be swiped left but never
 * reordered. Subclasses remove the swiped row in onSwiped.
 */
abstract class SwipeToDeleteCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    override fun onMove(
            rv: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean = false

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun drawClearBackground(canvas: Canvas?, left: Float, top: Int, right: Int, bottom: Int) {
        val paint = Paint()
        // CLEAR mode erases the pixels in the rectangle to transparent instead of painting a
        // colour, which removes red left behind by earlier frames.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas?.drawRect(left, top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun drawDeleteBackground(itemView: View, left: Float, c: Canvas, icon: Drawable?) {
        val backgroundColor = Color.parseColor("#f44336")
        val background = ColorDrawable(backgroundColor)
        // dX is negative during a left swipe, so left = right + dX; with right 1080 and dX -200
        // the red spans 880 to 1080.
        background.setBounds(left.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        icon?.let {
            // The icon sits as far from the right edge as from the top; with row height 120 and
            // icon height 48 the margin is 36.
            val iconMargin = (itemView.height - it.intrinsicHeight) / 2
            val iconTop = itemView.top + (itemView.height - it.intrinsicHeight) / 2
            val iconRight = itemView.right - iconMargin
            val iconLeft = iconRight - it.intrinsicWidth
            it.setBounds(iconLeft, iconTop, iconRight, iconTop + it.intrinsicHeight)
            it.draw(c)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun drawSwipeAction(isCurrentlyActive: Boolean, itemView: View, dX: Float, icon: Drawable?, c: Canvas) {
        // Only a row at rest that is not being touched is cleared; a row still settling after
        // release keeps the red background.
        if (dX == 0f && !isCurrentlyActive) {
            drawClearBackground(c, itemView.right + dX, itemView.top, itemView.right, itemView.bottom)
        } else {
            drawDeleteBackground(itemView, itemView.right + dX, c, icon)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        rv: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // If the drawable is null, only the background is drawn.
        val icon = itemView.context.getDrawableCompat(R.drawable.ic_delete_white)
        drawSwipeAction(isCurrentlyActive, itemView, dX, icon, c)
        super.onChildDraw(c, rv, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
