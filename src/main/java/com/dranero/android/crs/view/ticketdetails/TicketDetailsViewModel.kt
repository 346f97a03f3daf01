/*
 * Fetches a ticket's full details through the use case on the IO dispatcher and publishes each
 * stage as a FlowState for the activity to observe. Loading is raised before the work starts and
 * lowered before any result, which is then success with the item list, empty, or error.
 */
package com.dranero.android.crs.view.ticketdetails

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranero.android.crs.enum_.ErrorStatusCode
import com.dranero.android.crs.exception.ResponseError
import com.dranero.android.crs.model.details.TicketItem
import com.dranero.android.crs.usecase.ticketdetails.TicketDetailsUseCase
import com.dranero.android.crs.util.extensions.FlowState
import com.dranero.android.crs.util.extensions.ProviderContext
import com.dranero.android.crs.util.extensions.setEmpty
import com.dranero.android.crs.util.extensions.setError
import com.dranero.android.crs.util.extensions.setLoading
import com.dranero.android.crs.util.extensions.setSuccess
import kotlinx.coroutines.launch

class TicketDetailsViewModel(
    private val ticketDetailsUseCase: TicketDetailsUseCase,
    private val context: ProviderContext
) : ViewModel() {

    /**
     * Written only here; outsiders see it through the read-only ticketDetailsState.
     */
    private val ticketDetailsMutableState = MutableLiveData<FlowState<List<TicketItem>>>()
    val ticketDetailsState: LiveData<FlowState<List<TicketItem>>> = ticketDetailsMutableState

    fun loadTicketDetails(ticketId: String) {
        ticketDetailsMutableState.setLoading(View.VISIBLE)
        viewModelScope.launch(context.ioDispatcher) {
            ticketDetailsUseCase.showFullInformation(
                ticketId,
                {
                    ticketDetailsMutableState.setLoading(View.GONE)
                    ticketDetailsMutableState.setSuccess(it)
                },
                { error: ResponseError ->
                    ticketDetailsMutableState.setLoading(View.GONE)
                    // A failure whose code equals ErrorStatusCode.EMPTY.code counts as no data and
                    // keeps the whole error; any other code becomes an error state holding just
                    // the code.
                    if (error.code == ErrorStatusCode.EMPTY.code) {
                        ticketDetailsMutableState.setEmpty(error)
                    } else {
                        ticketDetailsMutableState.setError(error.code)
                    }
                }
            )
        }
    }
}
