/*
 * Retrofit endpoints of the dynamic forms backend, as suspend calls that return the parsed body
 * and throw on a failed response. The paths are relative to the Retrofit base URL. Ticket
 * submission sends its fields as named parts and its files as a nullable list of extra parts.
 */
package com.dranero.android.crs.dynamic_forms.api

import com.dranero.android.crs.dynamic_forms.model.TicketForm
import com.dranero.android.crs.dynamic_forms.vo.SupportSectionData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

interface FormsInterface {
    @GET("support/accounts/{accountId}/section")
    suspend fun getSupportSectionRequests(@Path("accountId") accountId: Long): SupportSectionData

    @GET("support/forms/ticket")
    suspend fun ticketForm(): TicketForm

    @Multipart
    @POST("support/tickets")
    suspend fun ticketSubmit(
        @PartMap fields: HashMap<String, RequestBody>,
        @Part files: List<MultipartBody.Part>?
    ): ResponseBody
}
