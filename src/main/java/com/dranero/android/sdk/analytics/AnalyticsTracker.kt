package com.dranero.android.sdk.analytics

/** A destination of the SDK modules' analytics events. */
interface AnalyticsTracker {
    fun track(event: String, properties: Map<String, Any?>)

    fun screen(name: String, properties: Map<String, Any?>)
}
