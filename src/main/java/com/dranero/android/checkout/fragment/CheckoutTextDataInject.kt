/*
 * Looks up CheckoutTextData in the Koin container reached through the stored ComponentCallbacks,
 * using the optional qualifier and parameters given at construction. Nothing is resolved until
 * invoke runs, and each call repeats the lookup.
 */
package com.dranero.android.checkout.fragment

import android.content.ComponentCallbacks
import com.dranero.android.checkout.adapter.CheckoutTextData
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CheckoutTextDataInject(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?): Function0<CheckoutTextData> {
    /**
     * Fresh instance or shared one depends on how CheckoutTextData is declared in Koin.
     */
    override fun invoke(): CheckoutTextData =
        callbacks.getKoin().get(CheckoutTextData::class, qualifier, parameters)
}
