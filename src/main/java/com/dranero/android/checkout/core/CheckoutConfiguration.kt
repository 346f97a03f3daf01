/*
 * Applies checkout settings: stores their locale in LocaleManager, then hands the application
 * context and the settings to one lazily created DependencyInjectionModules instance.
 */
package com.dranero.android.checkout.core

import android.content.Context

object CheckoutConfiguration {

    private val dependencyInjectionModules: DependencyInjectionModules by lazy {
        DependencyInjectionModules()
    }

    fun configure(context: Context, configurationSettings: ConfigurationSettings) {
        LocaleManager.locale = configurationSettings.locale
        // The application context is stored, not the passed one, because it lives on in this
        // process-wide object.
        dependencyInjectionModules.context = context.applicationContext
        dependencyInjectionModules.setConfigurationSettings(configurationSettings)
    }
}
