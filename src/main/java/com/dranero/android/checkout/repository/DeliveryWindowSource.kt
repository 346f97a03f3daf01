package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.DeliveryWindow2

interface DeliveryWindowSource {
    fun getDeliveryWindows(accountId: String): List<DeliveryWindow2>
}
