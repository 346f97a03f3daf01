/*
 * Shows one ticket's details. It reads the ticket passed in the launching intent and fills the
 * toolbar, status and subject from it. It then asks the view model for the full details and
 * renders each state it observes through a loader, two lists and an information view. Complete
 * information and public comments sit in two lists that SeeMoreClickListener toggles through the
 * internal list properties. Views are read lazily from binding, so binding must be assigned in
 * onCreate before any of them is touched.
 */
package com.dranero.android.crs.view.ticketdetails

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.crs.BaseActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.binding.TicketDetailsBinding
import com.dranero.android.crs.binding.ToolbarBinding
import com.dranero.android.crs.model.comments.Comment
import com.dranero.android.crs.model.details.TicketItem
import com.dranero.android.crs.model.history.TicketHistoryModel
import com.dranero.android.crs.util.formatDate
import com.dranero.android.crs.util.isClosedTicket
import com.dranero.android.crs.util.extensions.observeState
import com.dranero.android.crs.view.customview.InformationView
import org.koin.androidx.viewmodel.ext.android.viewModel

class TicketDetailsActivity : BaseActivity() {

    private lateinit var binding: TicketDetailsBinding

    private val toolbar: ToolbarBinding by lazy { binding.includeToolbar }
    private val toolbarTitle: TextView by lazy { toolbar.toolbarTitle }
    private val ticketDetailsTextStatus: AppCompatTextView by lazy { binding.ticketDetailsTextStatus }
    private val ticketDetailsTextHeader: AppCompatTextView by lazy { binding.ticketDetailsTextHeader }
    private val ticketDetailsTextHeaderContainer by lazy { binding.ticketDetailsTextHeaderContainer }
    private val statusView by lazy { binding.ticketDetailsTextStatusView }
    private val txtMore: AppCompatTextView by lazy { binding.ticketDetailsTextMore }
    internal val listCompleteInformation: RecyclerView by lazy { binding.ticketDetailsListCompleteInformation }
    internal val listPublicComments: RecyclerView by lazy { binding.ticketDetailsListPublicComments }
    private val infoView: InformationView by lazy { binding.ticketDetailsTextInformationView }

    /**
     * Resolves to the same view as txtMore.
     */
    private val seeMoreText: AppCompatTextView by lazy { binding.ticketDetailsTextMore }

    private val viewModel: TicketDetailsViewModel by viewModel()

    /**
     * The intent must carry a TicketHistoryModel under this exact key; if the extra is absent, the
     * cast throws on first access.
     */
    private val extraTicketHistoryModel by lazy {
        intent.extras?.get("INTENT_TICKET_DETAILS_TICKETHISTORYMODEl") as TicketHistoryModel
    }

    private fun statusText(ticketHistoryModel: TicketHistoryModel): String {
        return if (ticketHistoryModel.isClosedTicket()) {
            this.getString(R.string.status_closed)
        } else {
            this.getString(R.string.status_open)
        }
    }

    /**
     * Title display is turned off so only the custom toolbarTitle text shows, formatted with the
     * ticket id; the navigation button routes to onBackPressed.
     */
    private fun setupActionBar() {
        toolbarTitle.text = getString(
            R.string.ticket_details_toolbar_title,
            extraTicketHistoryModel.id
        )
        setSupportActionBar(toolbar.root)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        toolbar.root.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The adapter also receives the ticket's creation date, formatted from the intent's model
     * rather than taken from the loaded items.
     */
    private fun setupListInformation(list: List<TicketItem>) {
        listCompleteInformation.adapter =
            TicketDetailsAdapter(
                list,
                extraTicketHistoryModel.createDate.formatDate()
            )
    }

    /**
     * Success fills the complete list with every item and the comments list with only Comment
     * entries, so a result of two Comment items and three others gives the comments list just the
     * two Comment items while the complete list receives all five. Error and empty both just
     * reveal the information view, and the header container appears only on success.
     */
    private fun setupObservable() {
        viewModel.ticketDetailsState.observeState(
            owner = this,
            onLoading = {
                statusView.setState(it)
            },
            onSuccess = { list ->
                setupListInformation(list)
                listPublicComments.adapter = TicketDetailsAdapter(list.filterIsInstance<Comment>())
                ticketDetailsTextHeaderContainer.visibility = View.VISIBLE
            },
            onError = {
                infoView.visibility = View.VISIBLE
            },
            onEmpty = {
                infoView.visibility = View.VISIBLE
            }
        )
    }

    private fun setupSeeMore() {
        seeMoreText.setOnClickListener(
            SeeMoreClickListener(
                seeMoreText,
                this
            )
        )
    }

    private fun setupView() {
        txtMore.paint.isUnderlineText = true
        setupActionBar()
        ticketDetailsTextStatus.text = statusText(extraTicketHistoryModel)
        ticketDetailsTextHeader.text = extraTicketHistoryModel.subject
        setupSeeMore()
    }

    /**
     * Order matters: binding is set before setupView touches the lazy views, and the observer is
     * attached before loadTicketDetails so its loading state reaches the status view.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TicketDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupObservable()
        viewModel.loadTicketDetails(extraTicketHistoryModel.id)
    }

}
