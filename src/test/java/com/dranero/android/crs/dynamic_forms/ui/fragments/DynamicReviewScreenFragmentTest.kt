/*
 * Drives the support hub's new-request form to its review screen under Robolectric and checks what
 * the review shows and what it sends. Each test sets a delivery address in SupportHost.address and
 * opens the hub from the host's home. It then fills the form through FormSteps, continues to
 * review and idles the main looper so the review views exist. The first test covers confirming the
 * address and updating it in a dialog. The second sends the ticket twice, first failing and then
 * succeeding, and follows it into the history tab and the analytics payloads.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.crs.dynamic_forms.ui.views.components.CustomField
import com.dranero.android.crs.dynamic_forms.ui.views.components.ReviewTextField
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.util.SupportHost
import com.dranero.android.crs.waitFor
import com.dranero.android.tapwiser.userAnalytics.SegmentEvents
import com.google.android.material.tabs.TabLayout
import com.segment.analytics.integrations.TrackPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicReviewScreenFragmentTest {
    /**
     * A fresh host for each test, since JUnit creates a new instance of the class for every test
     * method, so no backend state carries over.
     */
    private val host = SupportTestHost()
    /**
     * Set only by openForm; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var hub: CustomerSupportActivity

    @After
    fun tearDown() {
        host.stop()
        // openForm writes this shared static, so it is reset here or a later test would start with
        // this address already set.
        SupportHost.address = null
    }

    /** The home hands over the user; the delivery address is set as a host would hand it. */
    private fun openForm(address: Address): FormSteps {
        host.segment()
        SupportHost.address = address
        hub = host.openFrom(host.home(), R.id.main_customer_support)
        return FormSteps(hub)
    }

    /**
     * Looks the view up on the hub on every call, so it reads whatever the current review layout
     * shows.
     */
    private fun text(id: Int): String = hub.findViewById<TextView>(id).text.toString()
    /**
     * Getters rather than vals: these review views are only present after continueToReview, so
     * each use looks them up again.
     */
    private val confirm get() = hub.findViewById<CheckBox>(R.id.review_confirm_address)
    private val send get() = hub.findViewById<Button>(R.id.review_address_continue_button)

    /**
     * Fills the invoice subcategory's required inputs and leaves its two optional fields empty,
     * which the review shows as "-". The looper idle lets the review screen finish laying out
     * before the caller reads it.
     */
    private fun FormSteps.fillInvoice() {
        choose("Invoice", "Price on the invoice")
        // Typed as digits only; the review shows 1500.00, so the last two digits become the
        // decimals.
        input("Amount charged").setText("150000")
        // The review shows these ten digits formatted as (809) 555-0100.
        input("Contact phone").setText("8095550100")
        input("Description").setText("The invoice charges too much.")
        continueToReview()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reviewShowsTheRowsAndTheAddressToConfirmOrUpdate() {
        // The sixth argument, which the second test fills with 1003, is null here, so the address
        // has no number.
        val form = openForm(Address("10101", "Distrito Nacional", "Santo Domingo", "Piantini", "Av. Abraham Lincoln", null, null, "DN"))
        form.fillInvoice()

        // Keeps only the ReviewTextField children, in layout order, as title-to-content pairs, so
        // the expected list also checks the order of the rows.
        val rows = hub.findViewById<LinearLayout>(R.id.review_fields).children.filterIsInstance<ReviewTextField>().map {
            it.findViewById<TextView>(R.id.tv_review_title).text.toString() to it.findViewById<TextView>(R.id.tv_review_content).text.toString()
        }.toList()
        assertEquals(
            listOf(
                "Category" to "Invoice", "Subcategory" to "Price on the invoice", "Amount charged" to "1500.00",
                "Expected price (optional)" to "-", "Contact phone" to "(809) 555-0100", "Invoice lines (optional)" to "-",
                "Description" to "The invoice charges too much."
            ), rows
        )
        assertEquals("Delivery address", text(R.id.review_address_title))
        assertEquals("Av. Abraham Lincoln, Piantini - Santo Domingo/Distrito Nacional", text(R.id.review_text_address))
        val address = hub.findViewById<TextView>(R.id.review_text_address).text as Spanned
        // Checks only that the one-line address carries four coloured spans, not which words they
        // cover.
        assertEquals(4, address.getSpans(0, address.length, ForegroundColorSpan::class.java).size)
        assertEquals("10101", text(R.id.review_cep_address))
        // Send stays disabled until the address is confirmed.
        assertEquals(false, send.isEnabled)

        // The address has no number: it cannot be confirmed until it is updated.
        confirm.performClick()
        // The click is refused: the box stays unchecked and shows an error instead.
        assertEquals(false, confirm.isChecked)
        assertEquals("Complete the address before confirming it.", confirm.error.toString())
        assertEquals(false, send.isEnabled)

        hub.findViewById<TextView>(R.id.review_update_address).performClick()
        // The update link opens an AlertDialog whose inputs are CustomField views, which
        // dialogFields finds by title.
        val dialog = latestDialog() as AlertDialog
        val parts = dialogFields(dialog)
        assertEquals("Av. Abraham Lincoln", parts.getValue("Street").getValueText())
        // Clearing a required part and pressing OK must keep the dialog open and show a field
        // error rather than closing it.
        parts.getValue("Street").findViewById<TextView>(R.id.et_input).text = ""
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(true, dialog.isShowing)
        assertEquals("This field is required.", parts.getValue("Street").findViewById<TextView>(R.id.tv_error).text.toString())
        parts.getValue("Street").findViewById<TextView>(R.id.et_input).text = "Av. Abraham Lincoln"
        // With the number filled in, OK closes the dialog once the looper idles, and the address
        // line now places 1003 after the street.
        parts.getValue("Number").findViewById<TextView>(R.id.et_input).text = "1003"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, dialog.isShowing)
        assertEquals("Av. Abraham Lincoln, 1003 - Piantini - Santo Domingo/Distrito Nacional", text(R.id.review_text_address))

        // Now the box checks, which enables send; unchecking it disables send again.
        confirm.performClick()
        assertEquals(true, confirm.isChecked)
        assertEquals(true, send.isEnabled)
        confirm.performClick()
        assertEquals(false, send.isEnabled)
    }

    /**
     * Walks the dialog's whole view tree depth-first and collects each CustomField under its
     * title. A null title is keyed as the empty string, and a later field with the same title
     * replaces an earlier one. A CustomField's own children are not searched.
     */
    private fun dialogFields(dialog: AlertDialog): Map<String, CustomField> {
        val found = mutableMapOf<String, CustomField>()
        fun walk(view: View) {
            if (view is CustomField) found[view.title.orEmpty()] = view
            else if (view is android.view.ViewGroup) view.children.forEach { walk(it) }
        }
        walk(dialog.window!!.decorView)
        return found
    }

    @Test
    fun sendingReportsTheErrorOrTheSentTicketThatTheHistoryShows() {
        // This address includes its number, so the confirm click below succeeds at once.
        val form = openForm(Address("10101", "Distrito Nacional", "Santo Domingo", "Piantini", "Av. Abraham Lincoln", "1003", null, "DN"))
        form.choose("Fridge maintenance", "The fridge does not cool")
        form.input("Fridge serial").setText("AB1234")
        form.field("Symptoms").findViewById<Button>(R.id.bt_collapse).performClick()
        // The symptoms dialog's checkbox with view id 0, which the sent fields below show to be
        // Noise.
        latestDialog().findViewById<CheckBox>(0).performClick()
        latestDialog().findViewById<Button>(R.id.cof_continue).performClick()
        // A 40-pixel noise image served by the content resolver answers the photo picker; the sent
        // ticket counts it as one attachment.
        form.attach(image("fridge", 40))
        form.input("Description").setText("It stopped cooling on Monday.")
        form.continueToReview()
        shadowOf(Looper.getMainLooper()).idle()
        confirm.performClick()

        // The backend refuses a ticket without its requester: the error shows and is tracked.
        val user = SupportHost.appConfig!!.user!!
        val userId = user.customerId
        // Clearing the customer id makes the send fail with a 400; the id is restored before the
        // second send.
        user.customerId = null
        send.performClick()
        waitFor { hub.findViewById<View>(R.id.review_error).isShown }
        // After the failure send is enabled again, so the same review can be sent again.
        assertEquals(true, send.isEnabled)
        waitFor { SegmentEvents.payloads.any { it is TrackPayload && it.event() == "Element Viewed" } }
        // Takes the first Element Viewed payload. Its label carries the HTTP status and its
        // element name is the category.
        val tracked = SegmentEvents.payloads.filterIsInstance<TrackPayload>().first { it.event() == "Element Viewed" }.properties()
        assertEquals("Ticket submission failed: 400", tracked.getString("element_label"))
        assertEquals("error", tracked.getString("type"))
        assertEquals("Fridge maintenance", tracked.getString("element_name"))

        user.customerId = userId
        send.performClick()
        // Success switches the hub to tab 1, the history, and shows the success view.
        waitFor { hub.findViewById<TabLayout>(R.id.tabs).selectedTabPosition == 1 }
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.successView).visibility)
        waitFor { SegmentEvents.payloads.any { it is TrackPayload && it.event() == "Ticket Submitted" } }
        val submitted = SegmentEvents.payloads.filterIsInstance<TrackPayload>().first { it.event() == "Ticket Submitted" }.properties()
        assertEquals("Fridge maintenance", submitted.getString("ticket_reason"))
        // single() fails unless the backend recorded exactly one ticket, so the refused send left
        // none.
        val ticket = host.backend.created.getValue("tickets").single()
        assertEquals(1008L, ticket.get("id").asLong)
        assertEquals("local-tapwiser-do-app", ticket.get("requesterId").asString)
        assertEquals("20001", ticket.get("accountId").asString)
        assertEquals("Fridge maintenance - The fridge does not cool", ticket.get("subject").asString)
        assertEquals("It stopped cooling on Monday.", ticket.get("description").asString)
        assertEquals(1, ticket.get("attachments").asInt)
        // Values go through JsonElement.toString, so strings keep their quotes and arrays print as
        // JSON. The serial typed as AB1234 is sent as AB-1234, and the address is sent as one
        // comma-joined string ending with DN and 10101.
        val fields = ticket.getAsJsonArray("fields").associate { it.asJsonObject.get("title").asString to it.asJsonObject.get("value").toString() }
        assertEquals(
            mapOf("Fridge serial" to "\"AB-1234\"", "Symptoms" to "[\"Noise\"]",
                "Delivery address" to "\"Av. Abraham Lincoln, 1003, Piantini, Santo Domingo, DN, 10101\""),
            fields
        )
        val history = hub.findViewById<RecyclerView>(R.id.history_list)
        // The new ticket, #1008, must appear at the top of the history list.
        waitFor { history.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.history_card_id)?.text?.toString() == "#1008" }

        // The next request starts from an empty form.
        hub.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        // Back on tab 0, the form holds only its Category and Description fields again.
        assertEquals(listOf("Category", "Description"), form.titles())
    }
}
