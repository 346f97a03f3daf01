/*
 * Defines a suspending contract that submits an order for a delivery date and window, returning
 * its outcome as an OrderSubmitState.
 */
package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.viewmodel.state.OrderSubmitState

interface SubmitOrderUseCase {
    suspend fun submitOrder(
        deliveryDate: Long,
        deliveryWindowId: String,
        orderInfo: OrderInfo
    ): OrderSubmitState
}
