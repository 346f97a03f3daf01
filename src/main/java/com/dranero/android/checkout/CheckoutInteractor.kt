package com.dranero.android.checkout

import com.dranero.android.checkout.repository.DeliveryWindowSource
import com.dranero.android.checkout.repository.OrderPricingSource
import com.dranero.android.checkout.viewmodel.CheckoutState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CheckoutInteractor(
    val repository: OrderPricingSource,
    val deliveryWindowRepository: DeliveryWindowSource
) : CheckoutUseCase {
    override suspend fun fetchData(accountId: String, accessToken: String): CheckoutState {
        return try {
            // Both requests run at once, and a failure in either cancels the other and is rethrown
            // here, so the catch turns it into an Error state.
            coroutineScope {
                val pricingAsync = async { repository.getOrderPricing(accountId, accessToken) }
                val deliveryAsync = async { deliveryWindowRepository.getDeliveryWindows(accountId) }
                CheckoutState.Loaded(pricingAsync.await(), deliveryAsync.await())
            }
        } catch (exception: Exception) {
            // A null message falls back to the fixed text.
            CheckoutState.Error(exception.message ?: "Something went wrong")
        }
    }
}
