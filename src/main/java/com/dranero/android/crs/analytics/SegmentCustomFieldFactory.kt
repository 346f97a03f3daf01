package com.dranero.android.crs.analytics

import com.dranero.android.crs.model.details.Segment

object SegmentCustomFieldFactory {
    /**
     * The ticket's segment entries as user traits, leaving out those without key or value.
     */
    fun fromSegment(segments: List<Segment>?): HashMap<String, Any> {
        val traits = HashMap<String, Any>()
        segments?.forEach { segment ->
            val key = segment.key
            val value = segment.value
            if (key != null && value != null) traits[key] = value
        }
        return traits
    }
}
