/*
 * Links a RecyclerView with a LinearLayoutManager to a PagerIndicatorView. On attach it snaps the
 * list one page at a time, sizes the indicator from the adapter's item count, and registers a
 * scroll listener and an adapter data observer. While scrolling, the listener turns the first
 * visible item's offset into a 0–1 progress and forwards it along with that item's position.
 * Whenever scrolling is idle, it sets the indicator to the snapped page. attachToPager must run
 * before detachFromPager or any callback, since the lateinit fields are only assigned there.
 */
package com.dranero.android.rewards.ui.custom_views

import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.sdk.customviews.PagerIndicatorView
import com.dranero.android.sdk.customviews.pager.PagerAttacher

class PagerIndicatorAttacher : PagerAttacher<RecyclerView> {

    /**
     * These four are set only by attachToPager; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var attachedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    lateinit var onScrollListener: RecyclerView.OnScrollListener
    lateinit var adapterDataObserver: RecyclerView.AdapterDataObserver

    /**
     * Holds the first visible item's position after the last scroll, or NO_POSITION (-1) after
     * reset.
     */
    var currentPosition: Int = 0
        private set
    var progress: Float = 0f
        private set
    /**
     * Starts true, so scroll callbacks that arrive before any state change still update the
     * selected page.
     */
    var isIdle: Boolean = true
    private val snapHelper = PagerSnapHelper()

    // Helper Methods
    private fun findSnapPosition(): Int {
        val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
        // Falls back to page 0 when nothing can be snapped, for example when the list has no
        // items.
        return if (snapView != null) recyclerView.layoutManager!!.getPosition(snapView) else 0
    }


    private fun updateScrollProgress() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The first visible item is the page being scrolled away from; progress measures how far
        // it has left the start.
        currentPosition = layoutManager.findFirstVisibleItemPosition()

        // An empty or not yet laid out list yields no position, so currentPosition becomes
        // NO_POSITION and progress becomes 0, and both are still forwarded by onScrolled.
        if (currentPosition == RecyclerView.NO_POSITION) {
            reset()
            return
        }

        val firstView = layoutManager.findViewByPosition(currentPosition)
        if (firstView == null) {
            reset()
            return
        }

        // Decorations and margins are added in so the page stride matches the full space each item
        // takes.
        var leftDecorationWidth = layoutManager.getLeftDecorationWidth(firstView)
        var rightDecorationWidth = layoutManager.getRightDecorationWidth(firstView)
        val layoutParams = firstView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            leftDecorationWidth += layoutParams.leftMargin
            rightDecorationWidth += layoutParams.rightMargin
        }

        val viewWidthWithDecorations = firstView.width + leftDecorationWidth + rightDecorationWidth
        val viewStart = firstView.left - leftDecorationWidth
        // Only the part scrolled past the left padding counts as progress
        val offset = -(viewStart - recyclerView.paddingLeft).coerceAtMost(0)

        // Example: a view 300 wide with 10 on each side gives a stride of 320; with left at -150,
        // viewStart is -160, and with no padding the offset is 160, so progress is 0.5.
        progress = if (viewWidthWithDecorations == 0) 0f else offset.toFloat() / viewWidthWithDecorations
        progress = progress.coerceIn(0f, 1f)
    }


    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun reset() {
        // NO_POSITION is -1, so an unusable layout reports no current item and zero progress.
        currentPosition = RecyclerView.NO_POSITION
        progress = 0f
    }

    // Lifecycle Methods
    override fun attachToPager(indicatorView: PagerIndicatorView, pager: RecyclerView) {
        // Throws before any field is assigned, so a failed attach leaves the attacher unattached.
        if (pager.adapter == null) {
            throw IllegalStateException("Set adapter before call attachToPager() method")
        }

        recyclerView = pager
        attachedAdapter = pager.adapter!!
        snapHelper.attachToRecyclerView(pager)

        with(indicatorView) {
            // One item or none hides the indicator, but the dot count is still set.
            visibility = if (attachedAdapter.itemCount > 1) View.VISIBLE else View.GONE
            setDotCount(attachedAdapter.itemCount)
            setCurrentPosition(findSnapPosition())
        }

        adapterDataObserver = IndicatorDataObserver(indicatorView).also {
            attachedAdapter.registerAdapterDataObserver(it)
        }

        onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Dragging and settling both count as not idle; only SCROLL_STATE_IDLE triggers a
                // snap update here.
                isIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (isIdle) indicatorView.setCurrentPosition(findSnapPosition())
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                updateScrollProgress()
                indicatorView.onPageScrolled(currentPosition, progress)
                // Covers scrolls reported while the state stays idle, so the indicator still ends
                // on the snapped page.
                if (isIdle) indicatorView.setCurrentPosition(findSnapPosition())
            }
        }

        pager.addOnScrollListener(onScrollListener)
    }

    override fun detachFromPager() {
        // Undoes the three registrations made in attachToPager; calling it without a prior attach
        // throws from the lateinit fields.
        recyclerView.removeOnScrollListener(onScrollListener)
        // Removes the fling and scroll handling that snapHelper installed on attach.
        snapHelper.attachToRecyclerView(null)
        attachedAdapter.unregisterAdapterDataObserver(adapterDataObserver)
    }

    // Nested Class
    internal class IndicatorDataObserver internal constructor(
        private val view: PagerIndicatorView
    ) : RecyclerView.AdapterDataObserver() {
        /**
         * Every range event is collapsed into this full refresh, so the indicator never gets
         * positions or counts of the change.
         */
        override fun onChanged() = view.notifyDataChanged()

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

}
