package com.dranero.android.sdk.customviews.pager

import com.dranero.android.sdk.customviews.PagerIndicatorView

/**
 * Keeps a PagerIndicatorView in step with a pager of type T.
 */
interface PagerAttacher<T> {
    fun attachToPager(indicatorView: PagerIndicatorView, pager: T)

    fun detachFromPager()
}
