/*
 * Opens the support section screen from the host's home and checks its account summary, its titles
 * and the analytics event sent when support is requested. The request-support click must start the
 * hub activity and also record exactly one track payload. That payload must carry the account and
 * the user in its context.
 */
package com.dranero.android.crs.section.ui

import android.widget.TextView
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.crs.waitFor
import com.dranero.android.tapwiser.userAnalytics.SegmentEvents
import com.segment.analytics.integrations.TrackPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerSupportSectionActivityTest {
    private val host = SupportTestHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun showsTheAccountsSectionAndTracksTheSupportRequestWithTheAccount() {
        host.segment()
        val section = host.openFrom<CustomerSupportSectionActivity>(host.home(), R.id.main_support_section)

        val requests = section.findViewById<TextView>(R.id.section_requests)
        waitFor { requests.text.isNotEmpty() }
        // Seven requests in all, the same count the history tests page through.
        assertEquals("5 open of 7 requests", requests.text.toString())
        assertEquals("Phone: +1 809 555 0100", section.findViewById<TextView>(R.id.section_phone).text.toString())
        assertEquals("Support section", section.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Support section", section.findViewById<TextView>(R.id.tvIntent).text.toString())

        section.findViewById<TextView>(R.id.section_request_support).performClick()
        assertEquals(CustomerSupportActivity::class.java.name, shadowOf(section).nextStartedActivity.component!!.className)
        waitFor { SegmentEvents.payloads.any { it is TrackPayload } }
        // single() fails unless the click is the only track payload recorded, so opening the
        // section sent none.
        val click = SegmentEvents.payloads.filterIsInstance<TrackPayload>().single()
        assertEquals("Button Clicked", click.event())
        assertEquals("Request support", click.properties().getString("button_label"))
        assertEquals("Request Support Screen", click.properties().getString("screen_name"))
        // The session id is only checked to be present, not for its value.
        assertTrue(click.properties().getString("session_id").isNotEmpty())
        assertEquals("20001", click.context().getString("account_id"))
        assertEquals("local-tapwiser-do-app", click.context().getString("user_id"))
    }
}
