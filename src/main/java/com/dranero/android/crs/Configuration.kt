package com.dranero.android.crs

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin

object Configuration {
    private var settings = CrsSettings()
    fun getSettings() = settings

    /**
     * Returns this, so setSettings(...).init() can be chained.
     */
    fun setSettings(newSettings: CrsSettings): Configuration {
        settings = newSettings
        return this
    }
    fun init() {
        startKoin {
            // A null context throws NullPointerException, so set settings before init.
            androidContext(getSettings().context ?: throw NullPointerException())
            loadKoinModules(configurationModules())
        }
    }
}
