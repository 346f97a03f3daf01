package com.dranero.android.crs.domain.usecase

import com.dranero.android.crs.Configuration
import com.dranero.android.crs.util.getSessionId
import com.dranero.android.crs.view.br.NewTicketSharedViewModel

/**
 * The new request's analytics events, sent to the host's tracker.
 */
class CustomerSupportEventsUseCase {

    /**
     * An error shown on the new request, with the category it was filed under.
     */
    fun trackError(sharedViewModel: NewTicketSharedViewModel, error: String) =
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackView(
            title = error,
            sectionTitle = sharedViewModel.selectedOption.value?.label.orEmpty(),
            screen = "Request Support Screen",
            sessionId = getSessionId(),
            type = "error"
        )
}
