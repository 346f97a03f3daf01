package com.dranero.android.checkout.analytics

import com.dranero.android.checkout.entity.OrderInfo

interface OrderEventListener {

    fun onAccountChanged(previousAccountId: String, accountId: String)

    fun onOrderSaved(orderInfo: OrderInfo, newOrder: Boolean)

    fun onOrderValidated(orderInfo: OrderInfo, showHighlightSku: Boolean, showConfetti: Boolean)

    fun onOrderCheckoutStarted(orderInfo: OrderInfo, paymentMethod: String, shiptoId: String, showHighlightSku: Boolean, showConfetti: Boolean)

    fun onOrderPriceUpdated(orderInfo: OrderInfo, showHighlightSku: Boolean, shiptoId: String, newOrder: Boolean)

    fun onOrderScheduled(startDateInMillis: Long, endDateInMillis: Long, shiptoId: String)

    fun onDeliveryWindowChanged(startDateInMillis: Long, endDateInMillis: Long, shiptoId: String)

    fun onDeliveryWindowSelected(startDateInMillis: Long, endDateInMillis: Long, shiptoId: String)

    fun onAddressChanged(addressName: String, addressName1: String, addressName2: String, addressName3: String)

    fun onOrderCleared(orderInfo: OrderInfo)
}
