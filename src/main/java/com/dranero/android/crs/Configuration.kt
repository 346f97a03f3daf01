package com.dranero.android.crs

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules

object Configuration {
    private var settings = ConfigSettings()
    fun getSettings() = settings

    /**
     * Returns this, so setSettings(...).init() can be chained.
     */
    fun setSettings(newSettings: ConfigSettings): Configuration {
        settings = newSettings
        return this
    }
    fun init() {
        // Koin is started once. A screen opened again finds it started and reloads the modules, so
        // their singles are built anew from the settings just installed.
        if (KoinContextHandler.getOrNull() != null) {
            unloadKoinModules(configurationModules())
            loadKoinModules(configurationModules())
            return
        }
        startKoin {
            // A null context throws NullPointerException, so set settings before init.
            androidContext(getSettings().getContext() ?: throw NullPointerException())
            loadKoinModules(configurationModules())
        }
    }
}
