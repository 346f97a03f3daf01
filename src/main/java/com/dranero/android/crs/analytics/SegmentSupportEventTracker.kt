/*
 * Every tracking method sends its event through track. track adds screen_name and session_id, then
 * the call's own pairs, then every stored custom property. It sends the event with options
 * carrying every stored context property. The two setters merge into their stores and never clear
 * them, so a value persists for every later event of this instance.
 */
package com.dranero.android.crs.analytics

import android.os.Parcel
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits

/**
 * The support module's events sent through the app's Segment client. Context properties (the
 * account's) go in the context of every later event, custom properties in its properties.
 */
class SegmentSupportEventTracker(private val analytics: Analytics) : SegmentEventTracker {
    /**
     * putAll adds or replaces keys in these stores, so a later value for the same key wins.
     */
    private val customProperties = java.util.Properties()
    private val contextProperties = java.util.Properties()

    override fun trackLinkClick(
        title: String, subtitle: String, category: String, type: String, screen: String, sessionId: String,
        journeyType: String?
    ) = track(
        "Support Category Selected", screen, sessionId,
        "screen_title" to title, "screen_subtitle" to subtitle, "category" to category, "type" to type,
        "journey_type" to journeyType
    )

    override fun trackClick(title: String, sectionTitle: String, screen: String, sessionId: String, type: String?) =
        track("Button Clicked", screen, sessionId, "button_label" to title, "button_name" to sectionTitle, "type" to type)

    override fun trackSearch(
        title: String, sectionTitle: String, inputText: String, screen: String, sessionId: String, type: String?
    ) = track(
        "Problem description entered", screen, sessionId,
        "field_label" to title, "field_name" to sectionTitle, "input_text" to inputText, "type" to type
    )

    /**
     * The caller's Properties object is changed in place. Stored custom properties are added to it
     * and replace its entries with the same key.
     */
    override fun trackWithProperties(properties: Properties) {
        analytics.track("Ticket Step Completed", properties.apply { putAll(customProperties.toValueMap()) }, options())
    }

    override fun setUserTraits(traits: HashMap<String, Any>) {
        // Segment refuses an identify without traits or user id.
        if (traits.isNotEmpty()) analytics.identify(null, Traits().apply { putAll(traits) }, options())
    }

    override fun setCustomProperties(properties: java.util.Properties) {
        customProperties.putAll(properties)
    }

    override fun setContextProperties(properties: java.util.Properties) {
        contextProperties.putAll(properties)
    }

    /**
     * custom_fields becomes a key-to-value map. When keys repeat, the last field wins, and a null
     * list gives a null value.
     */
    override fun trackTicketEvent(
        title: String?, sectionTitle: String, screen: String, sessionId: String, inputText: String?,
        orderNumber: Long?, customFields: MutableList<SegmentCustomField>?
    ) = track(
        "Ticket Submitted", screen, sessionId,
        "ticket_reason" to title, "ticket_reason_name" to sectionTitle, "input_text" to inputText,
        "ticket_id" to orderNumber, "custom_fields" to customFields?.associate { it.key to it.value }
    )

    override fun trackView(title: String, sectionTitle: String, screen: String, sessionId: String, type: String?) =
        track("Element Viewed", screen, sessionId, "element_label" to title, "element_name" to sectionTitle, "type" to type)

    /**
     * Custom properties are added last, so they override any same-named value from the call, even
     * screen_name and session_id. Example: a stored custom property type=x replaces the type
     * passed to trackClick.
     */
    private fun track(event: String, screen: String, sessionId: String, vararg values: Pair<String, Any?>) {
        val properties = Properties().putValue("screen_name", screen).putValue("session_id", sessionId)
        values.forEach { (key, value) -> properties.putValue(key, value) }
        analytics.track(event, properties.apply { putAll(customProperties.toValueMap()) }, options())
    }

    /**
     * A new Options is built for each event, so a context property set later applies only to later
     * events.
     */
    private fun options() = Options().apply { contextProperties.forEach { (key, value) -> putContext(key.toString(), value) } }

    /**
     * Keys are turned into strings with toString, because Properties keys are typed as Any.
     */
    private fun java.util.Properties.toValueMap(): Map<String, Any?> = entries.associate { it.key.toString() to it.value }

    override fun describeContents(): Int = 0

    /**
     * The Segment client stays in this process; nothing of it is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
