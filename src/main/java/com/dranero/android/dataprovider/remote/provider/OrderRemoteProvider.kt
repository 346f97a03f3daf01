package com.dranero.android.dataprovider.remote.provider

import com.dranero.android.dataprovider.remote.api.ApiSettings
import com.dranero.android.dataprovider.remote.entity.request.PricingRequest
import com.dranero.android.dataprovider.remote.entity.response.OrderPricing
import com.dranero.android.dataprovider.remote.entity.response.RequestResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * The backend's order endpoints. Calls block, so they run off the main thread.
 */
class OrderRemoteProvider {

    fun getOrderPricing(accessToken: String, accountId: String, request: PricingRequest): RequestResponse {
        val call = Request.Builder()
            .url("${ApiSettings.baseUrl}pricing/v1/accounts/$accountId/simulation")
            .header("Authorization", "Bearer $accessToken")
            .post(gson.toJson(request).toRequestBody(JSON))
            .build()
        client.newCall(call).execute().use { response ->
            val body = response.body?.string().orEmpty()
            return if (response.isSuccessful) {
                RequestResponse.Success(gson.fromJson(body, OrderPricing::class.java))
            } else {
                RequestResponse.Error(response.code, body.toResponseBody(JSON))
            }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val client = OkHttpClient()
        val gson = Gson()
    }
}
