package com.dranero.android.crs.dynamic_forms.api

import com.dranero.android.crs.dynamic_forms.vo.SupportSectionData
import retrofit2.http.GET
import retrofit2.http.Path

interface FormsInterface {
    @GET("support/accounts/{accountId}/section")
    suspend fun getSupportSectionRequests(@Path("accountId") accountId: Long): SupportSectionData
}
