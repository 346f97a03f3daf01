/*
 * Contract for fetching an account's delivery windows as a list, or the HTTP error.
 */
package com.dranero.android.dataprovider.remote.provider

import com.dranero.android.dataprovider.remote.entity.response.DeliveryWindowData
import com.dranero.android.dataprovider.remote.entity.response.RemoteResult

interface PricingRemoteProvider {
    fun getDeliveryWindows(accountId: String): RemoteResult<List<DeliveryWindowData>?>
}
