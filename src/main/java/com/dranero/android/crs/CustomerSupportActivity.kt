/*
 * Hosts the customer-support screen with pager tabs and a custom toolbar. When the screen is
 * created, it asks the view model to authenticate the current user, passing itself as the
 * callback, unless shouldSkipUserCreation() returns true. Both callback methods clear the view
 * model's authenticating flag, and success also publishes the user to ticketUserLogged. While
 * started, the activity listens on EventBus. A TicketSentEvent shows a success view, switches to
 * tab 1, refreshes the history page at pager position 1 and resets the ticket container at
 * position 0. Fragments may register a ToolbarNavigationHandle, which runs before the activity
 * finishes on toolbar navigation.
 */
package com.dranero.android.crs

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dranero.android.crs.api.ZendeskGetAuthenticationCallback
import com.dranero.android.crs.binding.CustomerSupportBinding
import com.dranero.android.crs.fragments.main.history.HistoryFragment
import com.dranero.android.crs.model.TicketSentEvent
import com.dranero.android.crs.model.UserAccount
import com.dranero.android.crs.ui.main.adapter.SectionsPagerAdapter
import com.dranero.android.crs.util.currentUserAccount
import com.dranero.android.crs.util.fragmentTag
import com.dranero.android.crs.util.extensions.shouldSkipUserCreation
import com.dranero.android.crs.view.br.ContainerTicketFragment
import com.dranero.android.crs.view.br.NewTicketSharedViewModel
import com.dranero.android.crs.view.br.ToolbarNavigationHandle
import com.dranero.android.crs.view.customview.InformationView
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CustomerSupportActivity : BaseActivity(), ZendeskGetAuthenticationCallback {
    /**
     * Assigned in onCreate. The lazy views below read it, so they must not be touched before then.
     */
    private lateinit var binding: CustomerSupportBinding

    private val toolbar by lazy { binding.includeToolbar }
    private val toolbarTitle by lazy { binding.includeToolbar.toolbarTitle }
    private val tabs by lazy { binding.tabs }

    /**
     * Set by a fragment through setFragmentHandleToolbar. While it is null, toolbar navigation
     * only finishes the activity.
     */
    internal var toolbarNavigationHandle: ToolbarNavigationHandle? = null
    lateinit var viewPager: ViewPager
    lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    val viewModel by viewModel<CustomerSupportViewModel>()
    internal val sharedViewModel by viewModel<NewTicketSharedViewModel>()
    /**
     * Receives whatever user the authentication callback delivers, which may be null.
     */
    val ticketUserLogged = MutableLiveData<UserAccount>()

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any lazy view property is first
        // read.
        binding = CustomerSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(toolbar.root)
        toolbar.root.setNavigationOnClickListener { destroyFragmentStack() }
        setupConfiguration()
        prepareFragments()
        prepareToolbar()
        // When creation is skipped, the authenticating flag is never raised and ticketUserLogged
        // stays unset.
        if (!shouldSkipUserCreation()) {
            createOrUpdateUser()
        }
    }

    fun createOrUpdateUser() {
        viewModel.authenticateUser(currentUserAccount(), this)
    }

    override fun onUserAuthenticated(user: UserAccount?) {
        viewModel.stopAuthenticating()
        ticketUserLogged.value = user
    }

    override fun onError(message: String?) {
        // The failure message is ignored and only a fixed log line is written, so observers see
        // just the flag turning false.
        viewModel.stopAuthenticating()
        Timber.e("Error while authenticating")
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so tickets sent while the activity is
        // stopped do not trigger onTicketSentSuccessfully here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun prepareFragments() {
        sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        // The tabs are built from the adapter's pages, which keeps tab index 1 and pager position
        // 1 pointing at the same page.
        this.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    private fun prepareToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            // The title is shown in the custom toolbarTitle view because the action bar's built-in
            // title is turned off.
            toolbarTitle.setText(R.string.toolbar_header_title)
        }
    }

    fun setFragmentHandleToolbar(handleToolbarNavigationHandle: ToolbarNavigationHandle) {
        this.toolbarNavigationHandle = handleToolbarNavigationHandle
    }

    private fun destroyFragmentStack() {
        // The fragment handle gets its callback before finish(), so it can react while the
        // activity still exists.
        toolbarNavigationHandle?.onNavigationBackPressed()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketSentSuccessfully(event: TicketSentEvent?) {
        // The lookup is nullable, so a layout without successView simply skips the message.
        this.findViewById<InformationView?>(R.id.successView)?.show()

        // Tab 1 is the history page that notifyHistory looks up at pager position 1.
        tabs.selectTab(tabs.getTabAt(1))
        notifyHistory()
        resetFragmentsContainer()
    }

    /**
     * Force reload of history
     * */
    private fun notifyHistory() {
        (supportFragmentManager.findFragmentByTag(fragmentTag(R.id.view_pager, 1)) as HistoryFragment).apply {
            // A null PlatformSettings or a false flag selects the refreshHistory path.
            if (Configuration.getSettings().getPlatformAndroid()?.retrieveHistoryUsingBffEnabled == true) {
                refreshHistoryFromBFF()
            }
            else {
                refreshHistory()
                // The refresh spinner is switched on only in this branch, not when the BFF path is
                // taken.
                view!!.findViewById<SwipeRefreshLayout>(R.id.history_refresh_anchor).isRefreshing = true
            }
            // The error card is hidden on both paths, so an earlier fetch error disappears once a
            // refresh starts.
            view!!.findViewById<CardView>(R.id.history_fetch_error_card).visibility = View.GONE
        }
    }

    private fun resetFragmentsContainer() {
        // A missing fragment or a page-0 fragment of another type throws, and the exception is
        // caught and logged here.
        try {
            (supportFragmentManager.findFragmentByTag(fragmentTag(R.id.view_pager, 0)) as ContainerTicketFragment).apply {
                resetFragments()
            }
        } catch (ex: Exception) {
            Timber.e(ex, "resetFragmentsContainer: Use on DR")
        }
    }
}
