/*
 * A callable provider that resolves nothing when built and asks the component's Koin container for
 * a navigation instance on each invoke.
 */
package com.dranero.android.checkout

import android.content.ComponentCallbacks
import com.dranero.android.checkout.core.CheckoutNavigation
import org.koin.android.ext.android.getKoin

/**
 * Lazily resolves [CheckoutNavigation] from Koin.
 */
class CheckoutNavigationInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Function0<CheckoutNavigation> {
    override fun invoke(): CheckoutNavigation {
        // The qualifier and parameters pass through unchanged, so a null qualifier selects the
        // unqualified definition.
        return callbacks.getKoin().get<CheckoutNavigation>(
            CheckoutNavigation::class, qualifier, parameters)
    }
}
