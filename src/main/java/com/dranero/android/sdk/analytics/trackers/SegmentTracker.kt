package com.dranero.android.sdk.analytics.trackers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.dranero.android.sdk.analytics.AnalyticsTracker
import com.segment.analytics.Analytics
import com.segment.analytics.integrations.Integration

/**
 * Sends the SDK events to Segment. It builds the process's Segment client for the write key, with the
 * given destinations, and makes it the default client that Analytics.with returns. Segment allows one
 * default client per process, so a second tracker throws IllegalStateException.
 */
class SegmentTracker(
    context: Context,
    val writeKey: String,
    debug: Boolean,
    factories: Set<Integration.Factory>
) : AnalyticsTracker {

    init {
        check(context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED) {
            "Segment needs the INTERNET permission"
        }
    }

    private val analytics: Analytics = Analytics.Builder(context, writeKey)
        .logLevel(if (debug) Analytics.LogLevel.VERBOSE else Analytics.LogLevel.NONE)
        .apply { factories.forEach { use(it) } }
        .build()
        .also { Analytics.setSingletonInstance(it) }
}
