/*
 * Contract for the order submit: posts the checkout body for an account and returns the decoded
 * response or the HTTP error.
 */
package com.dranero.android.dataprovider.remote.provider

import com.dranero.android.dataprovider.remote.entity.checkout.CheckoutRequest
import com.dranero.android.dataprovider.remote.entity.response.CheckoutResponse
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult

interface CheckoutRemoteProvider {
    fun checkout(accountId: String, request: CheckoutRequest): RemoteResult<CheckoutResponse?>
}
