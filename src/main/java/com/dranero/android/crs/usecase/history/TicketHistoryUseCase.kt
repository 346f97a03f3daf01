/*
 * Fetches a guest's ticket history one page at a time and keeps the page cursor inside the use
 * case, so repeated calls move forward through the pages. listTicketHistories runs the repository
 * call on the IO dispatcher and passes a successful response to processHistoryPage. That method
 * chooses among three outcomes: an empty-state error, a page of results, or an empty list once
 * past the end. resetPagination must be called to start again from page 0.
 */
package com.dranero.android.crs.usecase.history

import com.dranero.android.crs.enum_.ErrorStatusCode
import com.dranero.android.crs.exception.ResponseError
import com.dranero.android.crs.model.history.TicketHistory
import com.dranero.android.crs.model.history.TicketHistoryResponse
import com.dranero.android.crs.repository.history.TicketHistoryRepository
import com.dranero.android.crs.util.extensions.ExtensionUtils
import com.dranero.android.crs.util.extensions.ProviderContext
import kotlinx.coroutines.withContext
import com.dranero.android.crs.dynamic_forms.utils.handleResult

class TicketHistoryUseCase(
    val repository: TicketHistoryRepository,
    private val providerContext: ProviderContext
) {
    /**
     * Zero-based page cursor shared by every call, advanced only after a page has been delivered.
     */
    private var currentPage = 0
    private val pageSize = 5

    private fun incrementPage() {
        currentPage++
    }

    suspend fun listTicketHistories(
        guestId: String = ExtensionUtils.guestId().toString(),
        onSuccess: (List<TicketHistory>) -> Unit,
        onError: (ResponseError) -> Unit
    ) {
        // Only the fetch runs on the IO dispatcher; the callbacks then run in the caller's
        // context.
        val result = withContext(providerContext.ioDispatcher) {
            repository.list(guestId, currentPage, pageSize)
        }

        // A null result calls neither callback.
        result?.handleResult(
            { processHistoryPage(it, onError, onSuccess) },
            { onError(it) }
        )
    }

    private fun processHistoryPage(
        response: TicketHistoryResponse,
        onError: (ResponseError) -> Unit,
        onSuccess: (List<TicketHistory>) -> Unit
    ) {
        // Only an empty first page counts as the EMPTY error; an empty later page falls through to
        // the else branch.
        if (response.histories.isEmpty() && currentPage == 0)
            onError(ResponseError(code = ErrorStatusCode.EMPTY.code))
        else {
            // Pages count from 0. With totalPages 2, pages 0 and 1 are delivered and the page
            // advances each time. At 2 the fetch still runs, an empty list is reported, and the
            // page stays at 2.
            if (currentPage < response.pagination.totalPages) {
                onSuccess(response.histories)
                incrementPage()
            } else {
                // Past the last page: report an empty page
                onSuccess(listOf())
            }
        }
    }

    fun resetPagination() {
        currentPage = 0
    }
}
