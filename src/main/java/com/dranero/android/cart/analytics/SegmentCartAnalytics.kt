/*
 * Cart analytics implementation that only holds an analytics wrapper and defines no behaviour.
 */
package com.dranero.android.cart.analytics

import com.dranero.android.analytics.typewriter.wrapper.AnalyticsWrapper

data class SegmentCartAnalytics(private val typeWriterAnalytics: AnalyticsWrapper): CartAnalytics {

}
