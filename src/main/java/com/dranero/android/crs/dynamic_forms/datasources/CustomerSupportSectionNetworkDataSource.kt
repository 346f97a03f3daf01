/*
 * Wraps the support section request for an account in safeApiCall, so callers receive a
 * NetworkResult instead of the bare response.
 */
package com.dranero.android.crs.dynamic_forms.datasources

import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.dynamic_forms.vo.SupportSectionData
import com.dranero.android.crs.dynamic_forms.utils.safeApiCall

class CustomerSupportSectionNetworkDataSource(private val apiService: FormsInterface) {

    suspend fun getSupportSectionRequests(accountId: Long): NetworkResult<SupportSectionData> =
        safeApiCall { apiService.getSupportSectionRequests(accountId) }
}
