package com.dranero.android.sdk.analytics

/** A destination of the SDK modules' analytics events. */
interface AnalyticsTracker
