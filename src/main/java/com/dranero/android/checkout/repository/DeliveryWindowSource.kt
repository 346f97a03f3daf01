/*
 * Contract for fetching the delivery windows available to an account.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.DeliveryWindow

interface DeliveryWindowSource {
    fun getDeliveryWindows(accountId: String): List<DeliveryWindow>
}
