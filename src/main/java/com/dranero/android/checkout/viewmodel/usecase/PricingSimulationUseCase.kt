package com.dranero.android.checkout.viewmodel.usecase

import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState

interface PricingSimulationUseCase {
    /**
     * The implementation reports failures as an Error state instead of throwing.
     */
    suspend fun retrievePricingSimulation(
        paymentMethod: PaymentMethod?,
        previousPaymentMethod: PaymentMethod?,
        deliveryDate: String
    ): PricingSimulationState
}
