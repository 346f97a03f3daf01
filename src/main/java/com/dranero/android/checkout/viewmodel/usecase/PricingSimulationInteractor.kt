package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.repository.CheckoutRepository
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class PricingSimulationInteractor(
    private val configurationSettings: ConfigurationSettings,
    private val pricingSimulationRepository: CheckoutRepository
) : PricingSimulationUseCase {

    override suspend fun retrievePricingSimulation(
        paymentMethod: PaymentMethod?,
        previousPaymentMethod: PaymentMethod?,
        deliveryDate: String
    ): PricingSimulationState =
        try {
            // coroutineScope rethrows a failure of the async child, so the catch below turns it
            // into an Error state.
            coroutineScope {
                val userId = configurationSettings.userId
                // Awaited at once, so the repository call finishes before Loaded is built.
                val checkout = async {
                    pricingSimulationRepository.createCheckout(
                        userId,
                        paymentMethod.toString(),
                        previousPaymentMethod,
                        deliveryDate
                    )
                }.await()
                PricingSimulationState.Loaded(checkout)
            }
        } catch (e: Exception) {
            // Any Exception becomes an Error state; a null message falls back to fixed text.
            PricingSimulationState.Error(e.message ?: "Something went wrong")
        }
}
