/*
 * Combines the order endpoints inherited from OrderRemoteProvider with the delivery-window and
 * checkout interfaces. Both go through the shared call helper, which takes the token from
 * ApiSettings. The context is used only for the connectivity check.
 */
package com.dranero.android.dataprovider.remote.api

import android.content.Context
import android.net.ConnectivityManager
import com.dranero.android.dataprovider.remote.entity.checkout.CheckoutRequest
import com.dranero.android.dataprovider.remote.entity.response.CheckoutResponse
import com.dranero.android.dataprovider.remote.entity.response.DeliveryWindowData
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult
import com.dranero.android.dataprovider.remote.provider.CheckoutRemoteProvider
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import com.dranero.android.dataprovider.remote.provider.PricingRemoteProvider
import com.google.gson.reflect.TypeToken

/**
 * The backend client of the checkout: delivery windows, pricing and order submit, and the device's
 * connectivity. Calls block, so they run off the main thread.
 */
class ApiServiceImpl(private val context: Context?) : OrderRemoteProvider(), ApiService, PricingRemoteProvider,
    CheckoutRemoteProvider {

    @Suppress("DEPRECATION")
    override fun hasInternetConnection(): Boolean {
        // A null context or a missing service reads as offline rather than failing.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /**
     * With no body, call makes a GET. The TypeToken keeps the list's element type for Gson, which
     * a plain class could not carry.
     */
    override fun getDeliveryWindows(accountId: String): RemoteResult<List<DeliveryWindowData>?> =
        call("delivery/v1/accounts/$accountId/windows", null, object : TypeToken<List<DeliveryWindowData>>() {}.type)

    /**
     * Passing the request body makes this a POST.
     */
    override fun checkout(accountId: String, request: CheckoutRequest): RemoteResult<CheckoutResponse?> =
        call("checkout/v1/accounts/$accountId/orders", request, CheckoutResponse::class.java)
}
