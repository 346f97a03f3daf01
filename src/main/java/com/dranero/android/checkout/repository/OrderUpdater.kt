/*
 * Contract for submitting an order and returning the resulting order information.
 */
package com.dranero.android.checkout.repository

import com.dranero.android.checkout.entity.OrderInfo

interface OrderUpdater {
    fun submitOrder(accountId:String, date:Long, deliveryWindowId:String, orderInfo: OrderInfo):OrderInfo
}
