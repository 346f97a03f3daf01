/*
 * Hands a new-ticket error, along with the shared ticket view model, to the support events use
 * case for tracking.
 */
package com.dranero.android.crs.customersupport

import androidx.lifecycle.ViewModel
import com.dranero.android.crs.domain.usecase.CustomerSupportEventsUseCase
import com.dranero.android.crs.view.br.NewTicketSharedViewModel

class NewTicketErrorViewModel(
        private val customerSupportEventsUseCase: CustomerSupportEventsUseCase
) : ViewModel() {
    /**
     * Callers may leave out error, which then defaults to empty.
     */
    fun postError(sharedViewModel: NewTicketSharedViewModel, error: String = "") =
            customerSupportEventsUseCase.trackError(sharedViewModel, error)
}
