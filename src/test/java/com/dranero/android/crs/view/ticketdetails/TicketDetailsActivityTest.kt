/*
 * Opens TicketDetailsActivity either from the hub's history rows or from a hand-built intent. It
 * checks the header, the public comments, the full information and the fallback view when a ticket
 * cannot be loaded. On the history path, the intent the row click starts is taken from the shadow
 * and built into an activity. The second test first sends a ticket through FormSteps, so the date
 * it entered can be read back in the details. That test sets SupportHost.address, so tearDown
 * clears it.
 */
package com.dranero.android.crs.view.ticketdetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.crs.dynamic_forms.ui.fragments.FormSteps
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.model.history.TicketHistoryModel
import com.dranero.android.crs.util.SupportHost
import com.dranero.android.crs.waitFor
import com.dranero.android.tapwiser.userAnalytics.SegmentEvents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TicketDetailsActivityTest {
    private val host = SupportTestHost()

    @After
    fun tearDown() {
        host.stop()
        SupportHost.address = null
    }

    private fun openHub(): CustomerSupportActivity =
        host.openFrom(host.home(), R.id.main_customer_support)

    /**
     * host.open takes the Robolectric controller, so the activity runs with exactly the intent the
     * hub started.
     */
    private fun openDetails(intent: Intent): TicketDetailsActivity =
        host.open(Robolectric.buildActivity(TicketDetailsActivity::class.java, intent))

    /**
     * Flattens each attached row's texts for these five ids in row order, skipping ids a row lacks
     * and empty texts. Only attached children are read, so this sees the rows that are laid out,
     * not the whole adapter.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).flatMap { row ->
        listOf(
            R.id.ticket_details_item_title, R.id.ticket_details_item_content,
            R.id.public_comment_title, R.id.public_comment_date, R.id.public_comment_description
        ).mapNotNull { getChildAt(row).findViewById<TextView>(it)?.text?.toString() }.filter { it.isNotEmpty() }
    }

    @Test
    fun showsTheTicketItsInformationAndItsPublicComments() {
        host.segment()
        val hub = openHub()
        hub.viewPager.currentItem = 1
        val history = hub.findViewById<RecyclerView>(R.id.history_list)
        waitFor { history.findViewHolderForAdapterPosition(0) != null }
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = openDetails(shadowOf(hub).nextStartedActivity)

        val complete = details.findViewById<RecyclerView>(R.id.ticket_details_list_complete_information)
        val comments = details.findViewById<RecyclerView>(R.id.ticket_details_list_public_comments)
        // Three children: the Public comments title row and two comments, each read as date then
        // text.
        waitFor { comments.childCount == 3 }
        assertEquals("Request #1007", details.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("Open", details.findViewById<TextView>(R.id.ticket_details_text_status).text.toString())
        assertEquals("Fridge maintenance", details.findViewById<TextView>(R.id.ticket_details_text_header).text.toString())
        assertEquals(
            listOf("Public comments", "06/05/2024", "A technician will visit you.", "08/05/2024", "The visit is on Friday."),
            comments.texts()
        )
        // The full information list starts hidden.
        assertEquals(View.GONE, complete.visibility)

        val more = details.findViewById<TextView>(R.id.ticket_details_text_more)
        more.performClick()
        // See more swaps the lists: the full information shows eight rows and the comments list is
        // hidden.
        waitFor { complete.childCount == 8 }
        assertEquals("See less", more.text.toString())
        assertEquals(View.GONE, comments.visibility)
        // The full list starts with the ticket's date and description and then each custom field's
        // title and value. A multi-choice value is joined as Noise;\nDoes not cool;. The list ends
        // with the comments.
        assertEquals(
            listOf(
                "06/05/2024", "The fridge does not cool.", "Brand", "Other", "Noticed on", "05/05/2024",
                "Symptoms", "Noise;\nDoes not cool;", "06/05/2024", "A technician will visit you.", "08/05/2024",
                "The visit is on Friday."
            ),
            complete.texts()
        )
        // See less restores the first state.
        more.performClick()
        assertEquals("See more", more.text.toString())
        assertEquals(View.VISIBLE, comments.visibility)

        // The ticket's segment goes to analytics as the user's traits.
        waitFor { SegmentEvents.payloads.any { it.type().name == "identify" } }
        // The first identify payload carries the category as its support_category trait and the
        // account in its context.
        val identify = SegmentEvents.payloads.first { it.type().name == "identify" }
        assertEquals("fridge_maintenance", identify.getValueMap("traits").getString("support_category"))
        assertEquals("20001", identify.context().getString("account_id"))
    }

    @Test
    fun aSentTicketShowsItsDateAsTheOtherDates() {
        // This address includes its number, so the confirm click succeeds without the update
        // dialog.
        SupportHost.address = Address("10101", "Distrito Nacional", "Santo Domingo", "Piantini", "Av. Abraham Lincoln", "1003", null, "DN")
        val hub = openHub()
        val form = FormSteps(hub)
        form.choose("Delivery", "Late delivery")
        // Entered as eight digits; the details show it as 12/05/2024, in the same format as the
        // other dates.
        form.input("Delivery date").setText("12052024")
        form.input("Description").setText("It came on Tuesday.")
        form.continueToReview()
        shadowOf(Looper.getMainLooper()).idle()
        hub.findViewById<CheckBox>(R.id.review_confirm_address).performClick()
        hub.findViewById<Button>(R.id.review_address_continue_button).performClick()
        val history = hub.findViewById<RecyclerView>(R.id.history_list)
        // Waits until the sent ticket, #1008, heads the history before opening it.
        waitFor { history.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.history_card_id)?.text?.toString() == "#1008" }
        history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = openDetails(shadowOf(hub).nextStartedActivity)

        val complete = details.findViewById<RecyclerView>(R.id.ticket_details_list_complete_information)
        details.findViewById<TextView>(R.id.ticket_details_text_more).performClick()
        waitFor { complete.texts().contains("Delivery date") }
        // zipWithNext pairs each text with the one after it, so this checks that the value
        // directly follows its title.
        assertTrue("Delivery date" to "12/05/2024" in complete.texts().zipWithNext())
    }

    @Test
    fun aTicketThatCannotBeLoadedShowsTheInformationView() {
        val hub = openHub()
        // An id whose details cannot be loaded; the other values are only what the model needs to
        // be built.
        val missing = TicketHistoryModel("2024-01-01T12:00:00Z", "", "9999", "open", "Gone", "2024-01-01T12:00:00Z", false)
        val details = openDetails(
            Intent(hub, TicketDetailsActivity::class.java).putExtra("INTENT_TICKET_DETAILS_TICKETHISTORYMODEl", missing)
        )
        waitFor { details.findViewById<View>(R.id.ticket_details_text_information_view).isShown }
        // The header still shows Gone, the text carried by the model, while the information view
        // is shown.
        assertTrue(details.findViewById<TextView>(R.id.ticket_details_text_header).text.toString() == "Gone")
    }
}
