/*
 * Checks the hub's history tab against the test host under Robolectric: its ticket rows, paging on
 * scroll, opening a ticket's details, and its empty and error states. Each test opens the hub from
 * the host's home, moves the view pager to page 1 and waits for rows to bind before reading them.
 * Rows are read through their view holders, so only bound positions can be checked, which is why
 * every scroll is followed by a wait.
 */
package com.dranero.android.crs.fragments.main.history

import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.crs.model.history.TicketHistoryModel
import com.dranero.android.crs.util.fragmentTag
import com.dranero.android.crs.view.ticketdetails.TicketDetailsActivity
import com.dranero.android.crs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val host = SupportTestHost()

    @After
    fun tearDown() = host.stop()

    /**
     * userId is passed to host.home; null keeps the host's default user, while the third test
     * passes u8 to get an empty history.
     */
    private fun openHistory(userId: String? = null): CustomerSupportActivity =
        host.openFrom<CustomerSupportActivity>(host.home(userId), R.id.main_customer_support).also { it.viewPager.currentItem = 1 }

    /**
     * Null until the position has a bound view holder, as after a scroll that has not been laid
     * out yet.
     */
    private fun RecyclerView.row(position: Int): View? = findViewHolderForAdapterPosition(position)?.itemView

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun backendHistoryShowsRowsLoadsTheNextPageAndOpensATicket() {
        val hub = openHistory()
        val list = hub.findViewById<RecyclerView>(R.id.history_list)
        waitFor { list.row(0) != null }

        val newest = list.row(0)!!
        assertEquals("#1007", newest.text(R.id.history_card_id))
        assertEquals("Fridge maintenance", newest.text(R.id.history_card_subject))
        assertEquals("The fridge does not cool.", newest.text(R.id.history_card_description))
        assertEquals("Open · 06/05/2024", newest.text(R.id.history_card_status))
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.history_new_message_container).visibility)
        // The first page holds five tickets; scrolling to its last row loads the next page, which
        // brings the count to seven.
        assertEquals(5, list.adapter!!.itemCount)

        list.scrollToPosition(4)
        waitFor { list.adapter!!.itemCount == 7 }
        list.scrollToPosition(5)
        waitFor { list.row(5) != null }
        assertEquals("Closed · 05/02/2024", list.row(5)!!.text(R.id.history_card_status))
        // Closed tickets hide the new-message marker that the open one shows.
        assertEquals(View.GONE, list.row(5)!!.findViewById<View>(R.id.history_new_message_container).visibility)

        list.scrollToPosition(0)
        waitFor { list.row(0) != null }
        list.row(0)!!.performClick()
        // The row click starts TicketDetailsActivity with the row's TicketHistoryModel under this
        // extra key; Bundle.get is deprecated, hence the Suppress.
        val details = shadowOf(hub).nextStartedActivity
        assertEquals(TicketDetailsActivity::class.java.name, details.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("1007", (details.extras!!.get("INTENT_TICKET_DETAILS_TICKETHISTORYMODEl") as TicketHistoryModel).id)
    }

    @Test
    fun ticketServiceHistoryShowsRowsAndPagesOnScroll() {
        // Switches the host's history source to the ticket service before the hub opens; the rows
        // match the first test's.
        host.historyFromTicketService()
        val hub = openHistory()
        val list = hub.findViewById<RecyclerView>(R.id.history_list)
        waitFor { list.row(0) != null }

        assertEquals("#1007", list.row(0)!!.text(R.id.history_card_id))
        assertEquals("Open · 06/05/2024", list.row(0)!!.text(R.id.history_card_status))
        // The scroll runs inside the wait, so each poll scrolls to the current last row until the
        // next page arrives and the count reaches seven.
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == 7
        }
        waitFor { list.row(6) != null }
        // The oldest ticket, #1001, comes last.
        assertEquals("#1001", list.row(6)!!.text(R.id.history_card_id))
        assertEquals("Closed · 12/01/2024", list.row(6)!!.text(R.id.history_card_status))
    }

    @Test
    fun showsTheEmptyStateAndTellsAFailedLoadFromNoConnection() {
        val hub = openHistory("u8")
        // Also waits for the logged user, so the refreshes below run only after it is set.
        waitFor { hub.findViewById<View>(R.id.history_empty).isShown && hub.ticketUserLogged.value != null }

        // Finds the history page by the tag the fragment manager gives page 1 of the view pager.
        val history = hub.supportFragmentManager.findFragmentByTag(fragmentTag(R.id.view_pager, 1)) as HistoryFragment
        val errorText = hub.findViewById<TextView>(R.id.history_fetch_error_text)
        // With the backend stopped, the BFF refresh fails and shows the general message.
        host.backend.stop()
        history.refreshHistoryFromBFF()
        waitFor { hub.findViewById<View>(R.id.history_fetch_error_card).isShown }
        assertEquals("We could not load your requests.", errorText.text.toString())

        // The ticket service's history tells offline from other failures.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        // A null active network reads as offline. The saved network is put back afterwards, so the
        // next refresh sees a connection and shows the general message again.
        connectivity.setActiveNetworkInfo(null)
        history.refreshHistory()
        waitFor { errorText.text.toString() == "No internet connection" }
        connectivity.setActiveNetworkInfo(network)
        history.refreshHistory()
        waitFor { errorText.text.toString() == "We could not load your requests." }
    }
}
