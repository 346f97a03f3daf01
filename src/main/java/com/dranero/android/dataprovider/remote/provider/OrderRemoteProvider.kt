/*
 * Builds authorized JSON requests for the pricing simulation. Through the protected call helper,
 * it also reaches any path under ApiSettings.baseUrl, so subclasses such as ApiServiceImpl reuse
 * the same client and Gson. Each call runs synchronously with OkHttp and reads the whole body
 * before deciding the outcome. A 2xx body is decoded into the target type; any other response
 * becomes an error that holds the code and a fresh copy of the body text. baseUrl must end with a
 * slash, because paths are appended to it directly.
 */
package com.dranero.android.dataprovider.remote.provider

import com.dranero.android.dataprovider.remote.api.ApiSettings
import com.dranero.android.dataprovider.remote.entity.checkout.OrderPricingRequest
import com.dranero.android.dataprovider.remote.entity.request.PricingRequest
import com.dranero.android.dataprovider.remote.entity.request.PricingRequestItem
import com.dranero.android.dataprovider.remote.entity.response.OrderPricing
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult
import com.dranero.android.dataprovider.remote.entity.response.RequestResponse
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.lang.reflect.Type

/**
 * The backend's order endpoints. Calls block, so they run off the main thread.
 */
open class OrderRemoteProvider {

    fun getOrderPricing(accessToken: String, accountId: String, request: PricingRequest): RequestResponse {
        val call = Request.Builder()
            .url("${ApiSettings.baseUrl}pricing/v1/accounts/$accountId/simulation")
            .header("Authorization", "Bearer $accessToken")
            .post(gson.toJson(request).toRequestBody(JSON))
            .build()
        // The body is read inside use, so the response is closed even when decoding throws. The
        // stream can be read only once, which is why its text is copied into a new ResponseBody
        // for the error.
        client.newCall(call).execute().use { response ->
            val body = response.body?.string().orEmpty()
            return if (response.isSuccessful) {
                // An empty success body makes Gson return null, which is carried as a Success with
                // no value.
                RequestResponse.Success(gson.fromJson(body, OrderPricing::class.java))
            } else {
                RequestResponse.Error(response.code, body.toResponseBody(JSON))
            }
        }
    }

    /**
     * The pricing simulation with the signed-in user's token (ApiSettings.accessToken).
     */
    fun getOrderPricing(accountId: String, request: PricingRequest): RemoteResult<OrderPricing?> =
        call("pricing/v1/accounts/$accountId/simulation", request, OrderPricing::class.java)

    /**
     * The pricing simulation of an order request; each item's externalAgentId is its sku.
     */
    fun fetchOrderPricing(accessToken: String, accountId: String, request: OrderPricingRequest): RemoteResult<OrderPricing?> =
        call(
            "pricing/v1/accounts/$accountId/simulation",
            PricingRequest(request.deliveryDate, "", request.items.map { PricingRequestItem(it.externalAgentId, it.quantity) }),
            OrderPricing::class.java,
            accessToken
        )

    /**
     * GET without a body, POST with one; a failed connection throws.
     */
    protected fun <T> call(path: String, body: Any?, type: Type, accessToken: String = ApiSettings.accessToken()): RemoteResult<T?> {
        val builder = Request.Builder().url("${ApiSettings.baseUrl}$path").header("Authorization", "Bearer $accessToken")
        // Only a non-null body switches the builder to POST; otherwise OkHttp sends a GET.
        body?.let { builder.post(gson.toJson(it).toRequestBody(JSON)) }
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            return if (response.isSuccessful) {
                RemoteResult.Success(gson.fromJson<T>(text, type))
            } else {
                RemoteResult.Error(response.code, text.toResponseBody(JSON), text)
            }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * Every instance shares one client and one Gson, and with them the client's connection
         * pool.
         */
        val client = OkHttpClient()
        val gson = Gson()
    }
}
