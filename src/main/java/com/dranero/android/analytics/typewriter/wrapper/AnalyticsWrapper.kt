package com.dranero.android.analytics.typewriter.wrapper

import com.segment.analytics.Analytics

/**
 * The Segment client through which a module's typed (typewriter) events go.
 */
class AnalyticsWrapper(val analytics: Analytics)
