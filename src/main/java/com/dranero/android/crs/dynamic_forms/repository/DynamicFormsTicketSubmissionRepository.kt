/*
 * Sends a filled-in dynamic form payload through the network data source and exposes the response
 * as observable LiveData.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import com.dranero.android.crs.dynamic_forms.datasources.DynamicFormsTicketSubmissionNetworkDataSource
import com.dranero.android.crs.dynamic_forms.model.SubmitDataPayload
import com.dranero.android.crs.dynamic_forms.utils.BaseRepository
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import okhttp3.ResponseBody

class DynamicFormsTicketSubmissionRepository(
    private val dynamicFormsTicketSubmissionNetworkDataSource: DynamicFormsTicketSubmissionNetworkDataSource
) : BaseRepository() {

    /**
     * The payload is forwarded as is, and the inherited request helper wraps the call so observers
     * get a NetworkResult holding the undecoded ResponseBody.
     */
    public fun ticketSubmission(ticketSubmitBody: SubmitDataPayload): LiveData<NetworkResult<ResponseBody>> = request {
        dynamicFormsTicketSubmissionNetworkDataSource.ticketSubmission(ticketSubmitBody)
    }
}
