/*
 * Pairs an optional key with an optional value for analytics events.
 */
package com.dranero.android.crs.analytics

data class SegmentCustomField(val key: String?, val value: Any?)
