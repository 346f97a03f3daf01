package com.dranero.android.analytics.tracking.segment

import com.segment.analytics.Analytics

/**
 * A module's Segment tracker, over the client tagged for that module.
 */
class SegmentTracker(val analytics: Analytics)
