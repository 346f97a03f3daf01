/*
 * Declares the callbacks through which checkout code reports order lifecycle events and screen
 * interactions. It holds no state and sets no call order, so each implementation decides what an
 * event records.
 */
package com.dranero.android.checkout.analytics

import com.dranero.android.checkout.entity.OrderInfo

interface OrderEventListener {

    fun onLinkClicked(labelLink: String, labelName: String)

    fun onOrderSaved(orderInfo: OrderInfo, isNewOrder: Boolean)

    fun onOrderValidated(orderInfo: OrderInfo, isEditing: Boolean, isScheduled: Boolean)

    fun onOrderCheckoutStarted(orderInfo: OrderInfo, previousDeliveryDate: String, deliveryDate: String, isEditing: Boolean, isRescheduled: Boolean)

    fun onOrderPriceUpdated(orderInfo: OrderInfo, isEditing: Boolean, selectedDeliveryDate: String, isRescheduled: Boolean)

    /**
     * Each free-good quantity callback takes a start time and an end time as Long values, plus the
     * screen name.
     */
    fun onFreeGoodQuantityIncreased(startTime: Long, endTime: Long, screenName: String)

    fun onFreeGoodQuantityDecreased(startTime: Long, endTime: Long, screenName: String)

    fun onFreeGoodQuantityTyped(startTime: Long, endTime: Long, screenName: String)

    fun onAddressChanged(buttonLabel: String, buttonName: String, deliveryWindow: String, screenName: String)

    fun onOrderCleared(orderInfo: OrderInfo)
}
