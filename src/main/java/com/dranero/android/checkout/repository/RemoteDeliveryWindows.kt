/*
 * Fetches delivery windows from the remote pricing provider and maps each returned entry into a
 * DeliveryWindow. An error result is turned into a thrown exception.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.DeliveryWindow
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult
import com.dranero.android.dataprovider.remote.provider.PricingRemoteProvider

class RemoteDeliveryWindows(private val remoteDeliveryWindowsProvider: PricingRemoteProvider) : DeliveryWindowSource {
    override fun getDeliveryWindows(accountId: String): List<DeliveryWindow> {
        when (val response = remoteDeliveryWindowsProvider.getDeliveryWindows(
            accountId
        )) {
            is RemoteResult.Error -> {
                // Every error result throws, with the HTTP code in the message; a missing error
                // body becomes an empty message.
                throw Exception("HTTP Code: ${response.code}; Error Message: ${response.errorBody?.string() ?: ""}")
            }
            is RemoteResult.Success -> {
                // A success whose data is null yields an empty list rather than an error.
                return response.data?.map {
                    DeliveryWindow(it)
                } ?: listOf()
            }
        }
    }
}
