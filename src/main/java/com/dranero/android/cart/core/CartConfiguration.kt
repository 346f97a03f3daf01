/*
 * Applies a ConfigurationSettings to the cart: its locale goes to both formatters, then the lazily
 * created module holder receives the Application and loads its modules from the same settings.
 */
package com.dranero.android.cart.core

import android.app.Application
import android.content.Context
import com.dranero.android.cart.core.di.CartDependencyInjectionModules
import com.dranero.android.cart.core.formatter.CurrencyFormatter
import com.dranero.android.cart.core.formatter.NumberFormatter

object CartConfiguration {
    private val dependencyInjectionModules by lazy {
        CartDependencyInjectionModules()
    }

    fun initialize(context: Context, configurationSettings: ConfigurationSettings) {
        NumberFormatter.setLocale(configurationSettings.locale)
        CurrencyFormatter.setLocale(configurationSettings.locale)
        with(dependencyInjectionModules) {
            // The cast throws ClassCastException if applicationContext is not an Application.
            application = context.applicationContext as Application
            loadModules(configurationSettings)
        }
    }
}
