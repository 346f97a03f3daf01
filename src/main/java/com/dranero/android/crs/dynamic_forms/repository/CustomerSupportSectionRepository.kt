/*
 * Turns the data source's support-section fetch for one account into LiveData that UI code can
 * observe.
 */
package com.dranero.android.crs.dynamic_forms.repository

import androidx.lifecycle.LiveData
import com.dranero.android.crs.dynamic_forms.datasources.CustomerSupportSectionNetworkDataSource
import com.dranero.android.crs.dynamic_forms.utils.BaseRepository
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.dynamic_forms.vo.SupportSectionData

class CustomerSupportSectionRepository(
        val customerSupportSectionNetworkDataSource: CustomerSupportSectionNetworkDataSource
) : BaseRepository() {

    /**
     * Hands the data source call to the inherited request helper, which yields it as LiveData of
     * NetworkResult; accountId passes through unchanged.
     */
    public fun getSupportSectionRequests(accountId: Long): LiveData<NetworkResult<SupportSectionData>> =
            request { customerSupportSectionNetworkDataSource.getSupportSectionRequests(accountId) }
}
