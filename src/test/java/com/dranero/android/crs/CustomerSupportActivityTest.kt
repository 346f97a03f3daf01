/*
 * Opens the customer support hub from the signed-in home, through SupportTestHost, and checks its
 * tabs, title, sign-in to the ticket service, a full draw, back navigation and its reaction to a
 * sent ticket. Sign-in and history come from the backend on other threads, so the tests wait with
 * waitFor, which runs the main looper between checks.
 */
package com.dranero.android.crs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.model.TicketSentEvent
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class CustomerSupportActivityTest {
    /**
     * A new host per test instance, so each test starts its own backend.
     */
    private val host = SupportTestHost()

    @After
    fun tearDown() = host.stop()

    /**
     * NATIVE graphics mode makes Robolectric render with real graphics, so the draw below
     * exercises the views' actual drawing code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun opensWithTwoTabsSignsInToTheTicketServiceAndGoesBack() {
        val home = host.home()
        val hub = host.openFrom<CustomerSupportActivity>(home, R.id.main_customer_support)

        val tabs = hub.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("New request", "History"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Customer support", hub.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // ticketUserLogged stays null until sign-in to the ticket service completes.
        waitFor { hub.ticketUserLogged.value != null }
        assertEquals("local-tapwiser-do-app", hub.ticketUserLogged.value!!.externalId)
        // The authenticating flag is back to false once sign-in has finished.
        assertEquals(false, hub.viewModel.getIsAuthenticatingUser().value)

        // The hub is drawn as a device draws it, with the New request form and its Description field.
        waitFor { hub.findViewById<LinearLayout>(R.id.new_ticket_fields).childCount > 0 }
        val screen = hub.window.decorView
        // The bitmap takes the decor view's laid-out size. createBitmap throws if either size is
        // zero, so the hub must have been laid out first.
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))

        // The toolbar's navigation button is its first ImageButton child. Clicking it finishes the
        // hub.
        hub.findViewById<Toolbar>(R.id.include_toolbar).children.first { it is ImageButton }.performClick()
        assertTrue(hub.isFinishing)

        // Opened again, the hub finds Koin started and works as before.
        val again = host.openFrom<CustomerSupportActivity>(home, R.id.main_customer_support)
        // A second hub, opened after the first has finished, still completes sign-in.
        waitFor { again.ticketUserLogged.value != null }
    }

    @Test
    fun ticketSentSwitchesToTheHistoryAndRefreshesIt() {
        val hub = host.openFrom<CustomerSupportActivity>(host.home(), R.id.main_customer_support)
        val history = hub.findViewById<RecyclerView>(R.id.history_list)
        // The history starts with five tickets.
        waitFor { history.adapter?.itemCount == 5 }
        // The hub opens on the first tab, New request.
        assertEquals(0, hub.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)

        // The ticket is added to the backend's created tickets, so the refreshed history returns
        // it.
        host.backend.created.getOrPut("tickets") { mutableListOf() } += JsonParser.parseString(
            """{"id": 1010, "requesterId": "local-tapwiser-do-app", "accountId": "20001", "subject": "New fridge", "description": "One more fridge.",
               "status": "new", "createDate": "2024-06-01T12:00:00Z", "updateDate": "2024-06-01T12:00:00Z"}"""
        ).asJsonObject
        // Posts the same event that sending a ticket posts.
        EventBus.getDefault().post(TicketSentEvent())

        // Checked right after posting, with no looper run in between.
        assertEquals(1, hub.findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.successView).visibility)
        // The refreshed history shows the new ticket, #1010, first.
        waitFor {
            history.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.history_card_id)?.text?.toString() == "#1010"
        }
        // A successful refresh leaves the error card hidden.
        assertFalse(hub.findViewById<View>(R.id.history_fetch_error_card).isShown)
    }
}
