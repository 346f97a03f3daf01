package com.dranero.android.checkout.fragment

import android.content.ComponentCallbacks
import com.dranero.android.checkout.adapter.CheckoutListAdapter
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Koin lookup deferred until invoked; each call resolves again and throws when undefined.
 */
class CheckoutListAdapterInject(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?): Function0<CheckoutListAdapter> {
    /**
     * Fresh instance or shared one depends on how CheckoutListAdapter is declared in Koin.
     */
    override fun invoke(): CheckoutListAdapter =
        callbacks.getKoin().get(CheckoutListAdapter::class, qualifier, parameters)
}
