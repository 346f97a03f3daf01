package com.dranero.android.crs.fragments.main.history

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranero.android.crs.R
import com.dranero.android.crs.api.ZendeskGetRequestCallback
import com.dranero.android.crs.enum_.ErrorStatusCode
import com.dranero.android.crs.exception.ResponseError
import com.dranero.android.crs.model.UserAccount
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.service.ServiceApi
import com.dranero.android.crs.usecase.history.TicketHistoryUseCase
import com.dranero.android.crs.util.extensions.FlowState
import com.dranero.android.crs.util.extensions.ProviderContext
import com.dranero.android.crs.util.extensions.isOnline
import com.dranero.android.crs.util.extensions.postError
import com.dranero.android.crs.util.extensions.postErrorMessage
import com.dranero.android.crs.util.extensions.postHistories
import com.dranero.android.crs.util.extensions.setProgressVisibility
import kotlinx.coroutines.launch

/**
 * Exposes the history screen state as read-only LiveData over private MutableLiveData fields, so
 * only this class writes them.
 */
class HistoryViewModel(
    private val serviceAPI: ServiceApi,
    private val ticketHistoryUseCase: TicketHistoryUseCase,
    private val context: ProviderContext
) : ViewModel() {

    // Pagination control
    private var paginationEnabled = false

    // Visibility states
    private val emptyStateVisible = MutableLiveData<Boolean>()
    private val contentStateVisible = MutableLiveData<Boolean>()
    private val errorStateVisible = MutableLiveData<Boolean>()

    /**
     * Set <code>true</code> when there is no ticket to show.
     */
    val emptyStateLiveData: LiveData<Boolean>
        get() = emptyStateVisible

    /**
     * Set <code>true</code> to show history list
     * otherwise set <code>false</code> to show empty state
     * @return LiveData<Boolean>
     */
    val contentStateLiveData: LiveData<Boolean>
        get() = contentStateVisible

    /**
     * Set <code>true</code> when weve an error screen state
     * otherwise set <code>false</code> when closing the error screen state
     * @return LiveData<Boolean>
     */
    val errorStateLiveData: LiveData<Boolean>
        get() = errorStateVisible

    private val historiesState = MutableLiveData<FlowState<List<TicketHistory>>>()

    /**
     * Update ticket history state UI.
     */
    val historiesStateLiveData: LiveData<FlowState<List<TicketHistory>>>
        get() = historiesState

    private val loadingState = MutableLiveData<Boolean>()

    val loadingStateLiveData: LiveData<Boolean>
        get() = loadingState

    private val offlineState = MutableLiveData<Boolean>()

    val offlineStateLiveData: LiveData<Boolean>
        get() = offlineState

    private val generalErrorState = MutableLiveData<Boolean>()

    val generalErrorStateLiveData: LiveData<Boolean>
        get() = generalErrorState

    /**
     * Returns whether pagination is active.
     */
    fun isPaginationEnabled(): Boolean = paginationEnabled

    /**
     * Controls pagination activation.
     * @param value
     */
    fun setPaginationEnabled(value: Boolean) {
        paginationEnabled = value
    }

    /**
     * Passes a request on to the service API.
     * @param userAccount
     * @param callback
     * @param requestId
     */
    fun loadRequests(
        userAccount: UserAccount?,
        callback: ZendeskGetRequestCallback?,
        requestId: Long?
    ) {
        // All three arguments are passed through unchanged, nulls included.
        serviceAPI.loadRequests(userAccount, callback, requestId)
    }

    /**
     * Lists all ticket histories for a user.
     */
    fun listTicketHistories() {
        // Progress is shown before the coroutine starts. The callbacks run inside the coroutine
        // launched on context.ioDispatcher, so they use postValue rather than value.
        historiesState.setProgressVisibility(View.VISIBLE)
        viewModelScope.launch(context.ioDispatcher) {
            ticketHistoryUseCase.listTicketHistories(
                onSuccess = { result: List<TicketHistory> ->
                    loadingState.postValue(false)
                    historiesState.setProgressVisibility(View.GONE)
                    if (result.isNotEmpty()) {
                        historiesState.postHistories(result)
                    }
                }
            ) { error: ResponseError ->
                loadingState.postValue(false)
                historiesState.setProgressVisibility(View.GONE)
                // Only the EMPTY code passes the error itself through. Any other code becomes the
                // generic zendesk_hs_message_error message.
                if (error.code == ErrorStatusCode.EMPTY.code) {
                    historiesState.postError(error)
                } else {
                    historiesState.postErrorMessage(R.string.zendesk_hs_message_error)
                }
            }
        }
    }

    /**
     * Again, lists all ticket histories for a user.
     */
    fun refreshTicketHistories() {
        // Pagination is reset before listing so the refresh starts from the beginning rather than
        // continuing after the last page.
        ticketHistoryUseCase.resetPagination()
        listTicketHistories()
    }

    /**
     * Clears pagination counter.
     */
    fun clearHistory() {
        // Only resets pagination. No LiveData changes here, so the current list state stays until
        // the next load.
        ticketHistoryUseCase.resetPagination()
    }

    /**
     * Show loaded state.
     *
     * @param loaded
     */
    fun showLoadedState(loaded: Boolean) {
        // Content is shown exactly when the error and empty flags are hidden. Setting value must
        // happen on the main thread.
        errorStateVisible.value = !loaded
        emptyStateVisible.value = !loaded
        contentStateVisible.value = loaded

    }

    /**
     * Show loading state.
     *
     * @param loaded
     */
    fun showLoadingState(loaded: Boolean) {
        contentStateVisible.value = !loaded
        emptyStateVisible.value = !loaded
        errorStateVisible.value = loaded

    }

    /**
     * Controls visibility of empty state elements.
     */
    fun showErrorState() {
        // Uses postValue, unlike the two methods above, so this may be called from any thread.
        emptyStateVisible.postValue(true)
        contentStateVisible.postValue(false)
        errorStateVisible.postValue(false)
    }

    /**
     * Notify connection state.
     */
    fun notifyConnectionState() {
        if (isOnline()) {
            generalErrorState.postValue(true)
        } else {
            offlineState.postValue(true)
        }
    }
}
