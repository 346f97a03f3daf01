/*
 * Holds the support-section request result as LiveData, obtained from the repository for the
 * configured account's id.
 */
package com.dranero.android.crs.support.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.dynamic_forms.repository.CustomerSupportSectionRepository
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.dynamic_forms.vo.SupportSectionData

class CustomerSupportSectionViewModel(
    private val customerSupportSectionRepository: CustomerSupportSectionRepository,
) : ViewModel() {
    // Falls back to account 1 when no account id is configured
    val sections: LiveData<NetworkResult<SupportSectionData>> =
        customerSupportSectionRepository.getSupportSectionRequests(
            Configuration.getSettings().getLegObject()?.user?.accountId?.toLong() ?: 1L
        )
}
