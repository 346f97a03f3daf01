/*
 * Turns a repository lookup of delivery windows, keyed by the configured user id, into a
 * DeliveryWindowsState: Loaded with the result, or Error when anything throws.
 */
package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.repository.DeliveryWindowSource
import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class DeliveryWindowsInteractor(
    private val configurationSettings: ConfigurationSettings,
    val deliveryWindowRepository: DeliveryWindowSource
) : DeliveryWindowsUseCase {

    /**
     * Loads the delivery windows for the current user; any failure is reported as an error state
     */
    override suspend fun fetchDeliveryWindows(): DeliveryWindowsState {
        // The try also wraps reading userId, so a failure there yields Error too.
        try {
            val accountId = configurationSettings.userId
            return coroutineScope {
                val getDeliveryWindowTask = async { deliveryWindowRepository.getDeliveryWindows(accountId) }

                // Awaiting right after launch makes this one sequential step; an exception from
                // the task surfaces here and reaches the catch.
                val deliveryWindow = getDeliveryWindowTask.await()
                return@coroutineScope DeliveryWindowsState.Loaded(
                    deliveryWindow
                )
            }
        } catch (e: Exception) {
            // A null exception message still produces Error, using the fixed fallback text.
            return DeliveryWindowsState.Error(e.message ?: "Something went wrong")
        }
    }
}
