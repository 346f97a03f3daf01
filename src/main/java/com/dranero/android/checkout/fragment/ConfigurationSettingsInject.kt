/*
 * Resolves ConfigurationSettings from the Koin container reached through the given
 * ComponentCallbacks, using the optional qualifier and parameters stored at construction. The
 * lookup only happens when invoke runs, so the object can be passed around as a deferred factory.
 */
package com.dranero.android.checkout.fragment

import android.content.ComponentCallbacks
import com.dranero.android.checkout.core.ConfigurationSettings
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConfigurationSettingsInject(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?): Function0<ConfigurationSettings> {
    override fun invoke(): ConfigurationSettings =
        callbacks.getKoin().get(ConfigurationSettings::class, qualifier, parameters)
}
