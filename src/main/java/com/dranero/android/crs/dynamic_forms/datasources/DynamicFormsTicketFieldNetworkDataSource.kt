/*
 * Loads the new-ticket form definition through safeApiCall and returns it as a NetworkResult.
 * Unlike the section source, this one extends BaseNetworkDataSource.
 */
package com.dranero.android.crs.dynamic_forms.datasources

import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.model.TicketForm
import com.dranero.android.crs.dynamic_forms.utils.BaseNetworkDataSource
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult

class DynamicFormsTicketFieldNetworkDataSource(private val apiService: FormsInterface) : BaseNetworkDataSource() {

    suspend fun ticketForm(): NetworkResult<TicketForm> = safeApiCall { apiService.ticketForm() }
}
