package com.dranero.android.sdk.analytics

/** The SDK's analytics registry: the trackers the host app adds for the SDK modules. */
object ManagerTracker {

    class Configuration {
        private val trackers = mutableListOf<AnalyticsTracker>()

        val analyticsTrackers: List<AnalyticsTracker>
            get() = trackers.toList()

        fun addAnalyticsTracker(tracker: AnalyticsTracker): Configuration {
            trackers.add(tracker)
            return this
        }
    }

    val configuration = Configuration()
}
