package com.dranero.android.checkout

import com.dranero.android.checkout.viewmodel.CheckoutState

interface CheckoutUseCase {
    /**
     * The account's order and delivery windows; a failure comes back as CheckoutState.Error.
     */
    suspend fun fetchData(accountId: String, accessToken: String): CheckoutState
}
