/*
 * The contract for loading delivery windows as a single state, while suspending.
 */
package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState

interface DeliveryWindowsUseCase {
    suspend fun fetchDeliveryWindows(): DeliveryWindowsState
}
