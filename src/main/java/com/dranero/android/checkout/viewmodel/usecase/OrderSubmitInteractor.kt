/*
 * Submits an order for the configured user id with the chosen delivery date and window, mapping
 * the outcome to OrderSubmitState Success or Error.
 */
package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.repository.OrderUpdater
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.viewmodel.state.OrderSubmitState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class OrderSubmitInteractor(
    private val configurationSettings: ConfigurationSettings,
    private val orderSubmitRepositoryApi: OrderUpdater
) : SubmitOrderUseCase {

    override suspend fun submitOrder(deliveryDate: Long, deliveryWindowId: String, orderInfo: OrderInfo): OrderSubmitState {
        return try {
            val accountId = configurationSettings.userId
            val response = coroutineScope {
                // Awaited at once, so any exception from submission leaves coroutineScope and hits
                // the catch.
                async { orderSubmitRepositoryApi.submitOrder(accountId, deliveryDate, deliveryWindowId, orderInfo) }.await()
            }
            // Success carries the repository's returned OrderInfo, not the argument passed in.
            OrderSubmitState.Success(orderInfo = response)
        } catch (e: Exception) {
            OrderSubmitState.Error(e.message ?: "Something went wrong")
        }
    }
}
