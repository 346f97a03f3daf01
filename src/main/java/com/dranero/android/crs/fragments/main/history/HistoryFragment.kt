/*
 * Shows the user's tickets in one of two modes, chosen by fromBackend: paged histories from the
 * view model's FlowState LiveData shown through HistoryPagingAdapter, or ticket-service tickets
 * delivered to this fragment's ZendeskGetRequestCallback methods and shown through
 * TicketHistoryAdapter. The retry button and swipe-to-refresh both call reload, which restarts
 * whichever mode is active. Empty, error, offline and general-error states come from the view
 * model's LiveData and toggle the empty text and the error card. In ticket-service mode, loads
 * start whenever the hub's ticketUserLogged emits, and two flags keep pages from being requested
 * twice or past the end.
 */
package com.dranero.android.crs.fragments.main.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.api.ZendeskGetRequestCallback
import com.dranero.android.crs.enum_.ErrorStatusCode
import com.dranero.android.crs.model.Ticket
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.util.extensions.observeState
import com.dranero.android.crs.view.customview.stateview.StateView
import com.dranero.android.crs.view.ticketdetails.TicketDetailsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hub's history tab: the user's tickets, from the support backend where the platform says so,
 * else from the ticket service, a page at a time.
 */
class HistoryFragment : Fragment(R.layout.fragment_history), ZendeskGetRequestCallback {
    private val viewModel: HistoryViewModel by viewModel()
    private lateinit var refresh: SwipeRefreshLayout
    private lateinit var list: RecyclerView
    private lateinit var errorCard: CardView
    private lateinit var errorText: TextView
    private lateinit var stateView: StateView

    /**
     * The list handed to TicketHistoryAdapter. This fragment never adds to it directly, so the
     * paging and emptiness checks below depend on the adapter's addTickets and clearTickets
     * changing this same list.
     */
    private val tickets = mutableListOf<Ticket>()
    private val ticketAdapter by lazy { TicketHistoryAdapter(requireContext(), tickets) }
    /**
     * True while a ticket page is in flight, so scroll events during that time start no second
     * request. lastTicketLoaded becomes true once a page comes back empty, and it stops paging
     * until refreshHistory resets it.
     */
    private var loadingTickets = false
    private var lastTicketLoaded = false

    /**
     * Read again on each access. A missing platform entry or a null flag counts as false, which
     * selects the ticket-service mode.
     */
    private val fromBackend: Boolean
        get() = Configuration.getSettings().getPlatformAndroid()?.retrieveHistoryUsingBffEnabled == true

    /**
     * Valid only while attached. The cast throws if the host is any other activity.
     */
    private val hub: CustomerSupportActivity
        get() = requireActivity() as CustomerSupportActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refresh = view.findViewById(R.id.history_refresh_anchor)
        list = view.findViewById(R.id.history_list)
        errorCard = view.findViewById(R.id.history_fetch_error_card)
        errorText = view.findViewById(R.id.history_fetch_error_text)
        stateView = view.findViewById(R.id.history_state_view)
        val emptyText = view.findViewById<View>(R.id.history_empty)
        view.findViewById<View>(R.id.history_fetch_error_retry).setOnClickListener { reload() }
        refresh.setOnRefreshListener { reload() }

        viewModel.emptyStateLiveData.observe(viewLifecycleOwner) { emptyText.visibility = it.visibility() }
        viewModel.errorStateLiveData.observe(viewLifecycleOwner) { errorCard.visibility = it.visibility() }
        viewModel.offlineStateLiveData.observe(viewLifecycleOwner) { if (it) showError(R.string.no_connection_title) }
        viewModel.generalErrorStateLiveData.observe(viewLifecycleOwner) { if (it) showError(R.string.zendesk_hs_message_error) }
        if (fromBackend) {
            observeBackendHistory()
            refreshHistoryFromBFF()
        } else {
            list.adapter = ticketAdapter
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list is at its bottom. The next
                    // page then asks for tickets before the last one's id: if the last id is 500,
                    // the call is loadTickets(500). The isNotEmpty check keeps last() from
                    // throwing on an empty list.
                    if (!recyclerView.canScrollVertically(1) && tickets.isNotEmpty()) loadTickets(tickets.last().id)
                }
            })
            // Every emission, including the first on observe, clears the list and reloads from the
            // newest ticket.
            hub.ticketUserLogged.observe(viewLifecycleOwner) { refreshHistory() }
        }
    }

    private fun observeBackendHistory() {
        // A GONE visibility marks the end of a load, so the swipe spinner stops. The adapter cast
        // relies on refreshHistoryFromBFF having set a HistoryPagingAdapter first. Paging is
        // re-enabled only after a page arrives. An error coded EMPTY (204) shows the empty state
        // instead of the error card.
        viewModel.historiesStateLiveData.observeState(
            owner = viewLifecycleOwner,
            onLoading = {
                stateView.setState(it)
                if (it == View.GONE) refresh.isRefreshing = false
            },
            onSuccess = {
                (list.adapter as HistoryPagingAdapter).addHistories(it)
                viewModel.showLoadedState(true)
                viewModel.setPaginationEnabled(true)
            },
            onError = {
                if (it.error?.code == ErrorStatusCode.EMPTY.code) viewModel.showErrorState() else showError(it.message)
            },
            onEmpty = { viewModel.showErrorState() }
        )
    }

    /**
     * Starts the backend history again from its first page.
     */
    fun refreshHistoryFromBFF() {
        // A new adapter on each refresh drops every page loaded before. The flag is cleared before
        // the request, so repeated end-of-list callbacks during that load ask for nothing more.
        list.adapter = HistoryPagingAdapter(
            onPagination = {
                if (viewModel.isPaginationEnabled()) {
                    viewModel.setPaginationEnabled(false)
                    viewModel.listTicketHistories()
                }
            },
            onItemClick = { openDetails(it) }
        )
        // Disabled for the first page too; observeBackendHistory's onSuccess turns it back on.
        viewModel.setPaginationEnabled(false)
        viewModel.refreshTicketHistories()
    }

    /**
     * Starts the ticket service's history again from the newest ticket.
     */
    fun refreshHistory() {
        // All three steps reset paging state. Without clearing loadingTickets, a request still in
        // flight would make loadTickets(null) return without loading.
        ticketAdapter.clearTickets()
        lastTicketLoaded = false
        loadingTickets = false
        loadTickets(null)
    }

    private fun reload() = if (fromBackend) refreshHistoryFromBFF() else refreshHistory()

    private fun loadTickets(before: Long?) {
        // Skips the call while a page is loading or after an empty page has marked the end.
        if (loadingTickets || lastTicketLoaded) return
        loadingTickets = true
        viewModel.loadRequests(hub.ticketUserLogged.value, this, before)
    }

    override fun onRequestsLoaded(tickets: List<Ticket>) {
        loadingTickets = false
        // An empty page ends paging.
        lastTicketLoaded = tickets.isEmpty()
        refresh.isRefreshing = false
        when {
            tickets.isNotEmpty() -> {
                ticketAdapter.addTickets(tickets)
                viewModel.showLoadedState(true)
            }
            // An empty page shows the empty state only if nothing was loaded before. A later empty
            // page just means the end. this.tickets is the field, not the parameter.
            this.tickets.isEmpty() -> viewModel.showErrorState()
        }
    }

    override fun onError(message: String?) {
        // Clearing the flag lets the next scroll to the bottom retry. lastTicketLoaded is left as
        // it was.
        loadingTickets = false
        refresh.isRefreshing = false
        viewModel.notifyConnectionState()
    }

    private fun showError(@StringRes message: Int) {
        errorText.setText(message)
        errorCard.visibility = View.VISIBLE
    }

    private fun openDetails(ticket: TicketHistory) {
        startActivity(
            Intent(requireContext(), TicketDetailsActivity::class.java)
                .putExtra("INTENT_TICKET_DETAILS_TICKETHISTORYMODEl", ticket)
        )
    }

    private fun Boolean.visibility() = if (this) View.VISIBLE else View.GONE
}
