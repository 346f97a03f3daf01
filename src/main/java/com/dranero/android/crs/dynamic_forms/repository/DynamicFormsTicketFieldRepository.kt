/*
 * Loads the ticket form through BaseRepository.request, which runs the network data source's call
 * on an IO coroutine and posts its NetworkResult to a LiveData.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import com.dranero.android.crs.dynamic_forms.datasources.DynamicFormsTicketFieldNetworkDataSource
import com.dranero.android.crs.dynamic_forms.model.TicketForm
import com.dranero.android.crs.dynamic_forms.utils.BaseRepository
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult

class DynamicFormsTicketFieldRepository(
    private val dynamicFormsTicketFieldNetworkDataSource: DynamicFormsTicketFieldNetworkDataSource
) : BaseRepository() {

    /**
     * Each call starts a new request and returns a new LiveData.
     */
    fun ticketForm(): LiveData<NetworkResult<TicketForm>> = request { dynamicFormsTicketFieldNetworkDataSource.ticketForm() }
}
