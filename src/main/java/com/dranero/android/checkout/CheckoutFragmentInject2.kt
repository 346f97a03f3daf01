package com.dranero.android.checkout

import android.content.ComponentCallbacks
import com.dranero.android.checkout.core.CheckoutNavigation
import kotlin.jvm.internal.Lambda

/**
 * Lazily resolves [CheckoutNavigation] from Koin.
 */
class CheckoutFragmentInject2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: org.koin.core.g.a?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : Lambda<CheckoutNavigation>(0), Function0<CheckoutNavigation> {
    /**
     * Each call resolves again from the container reached through callbacks; qualifier and
     * parameters pass through unchanged.
     */
    override fun invoke(): CheckoutNavigation {
        return org.koin.android.ext.android.a.a(callbacks).h().j().h<CheckoutNavigation>(
            CheckoutNavigation::class, qualifier, parameters)
    }
}
