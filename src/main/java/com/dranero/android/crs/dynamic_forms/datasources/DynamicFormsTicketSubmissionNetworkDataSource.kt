/*
 * Sends a ticket to the forms API. ticketSubmission splits a SubmitDataPayload into a data part
 * and a files part, passes both to ticketSubmit inside safeApiCall, and returns a NetworkResult of
 * the raw response body.
 */
package com.dranero.android.crs.dynamic_forms.datasources

import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.extensions.toSubmitDataPayload
import com.dranero.android.crs.dynamic_forms.extensions.toSubmitFilesPayload
import com.dranero.android.crs.dynamic_forms.model.SubmitDataPayload
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult

import okhttp3.ResponseBody

class DynamicFormsTicketSubmissionNetworkDataSource(
    private val apiService: FormsInterface
) : BaseNetworkDataSource() {

    suspend fun ticketSubmission(payload: SubmitDataPayload): NetworkResult<ResponseBody> =
        safeApiCall { apiService.ticketSubmit(payload.toSubmitDataPayload(), payload.toSubmitFilesPayload()) }
}
