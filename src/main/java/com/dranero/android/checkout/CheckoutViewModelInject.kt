package com.dranero.android.checkout

import android.content.ComponentCallbacks
import com.dranero.android.checkout.viewmodel.CheckoutViewModel
import org.koin.android.ext.android.getKoin

/**
 * Lazily resolves [CheckoutViewModel] from Koin.
 */
class CheckoutViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<CheckoutViewModel> {
    /**
     * Each call resolves again from the container reached through callbacks; qualifier and
     * parameters pass through unchanged.
     */
    override fun invoke(): CheckoutViewModel {
       return callbacks.getKoin().get<CheckoutViewModel>(
            CheckoutViewModel::class, qualifier, parameters)
    }
}
