/*
 * Declares the analytics calls the support screens make: clicks, link clicks, searches, views and
 * ticket events, plus setters for user traits and extra properties.
 */
package com.dranero.android.crs.analytics

import android.os.Parcelable
import java.util.HashMap
import java.util.Properties

/**
 * Extends Parcelable so an implementation can travel inside a Bundle or Intent.
 */
interface SegmentEventTracker : Parcelable {
    fun trackLinkClick(
        title: String,
        subtitle: String,
        category: String,
        type: String,
        screen: String,
        sessionId: String,
        journeyType: String?
    )

    fun trackClick(
        title: String, sectionTitle: String, screen: String, sessionId: String, type: String?
    )

    fun trackSearch(
        title: String,
        sectionTitle: String,
        inputText: String,
        screen: String,
        sessionId: String,
        type: String?
    )

    /**
     * Takes Segment's own Properties type, while the two property setters below take
     * java.util.Properties from the import.
     */
    fun trackWithProperties(properties: com.segment.analytics.Properties)
    fun setUserTraits(traits: HashMap<String, Any>)
    fun setCustomProperties(properties: Properties)
    fun setContextProperties(properties: Properties)
    /**
     * Title, input text, order number and custom fields may all be null.
     */
    fun trackTicketEvent(
        title: String?,
        sectionTitle: String,
        screen: String,
        sessionId: String,
        inputText: String?,
        orderNumber: Long?,
        customFields: MutableList<SegmentCustomField>?
    )

    fun trackView(title: String,
                  sectionTitle: String,
                  screen: String,
                  sessionId: String,
                  type: String?)
}
