package com.dranero.android.crs

import androidx.appcompat.app.AppCompatActivity
import com.dranero.android.crs.network.NetworkInterceptor
import com.dranero.android.crs.util.currentAddress
import com.dranero.android.crs.util.currentAppConfig
import com.dranero.android.crs.util.currentPlatformSettings

/**
 * The support screens' activity. A screen that opens the module installs its settings and starts
 * its Koin modules through setupConfiguration.
 */
open class BaseActivity : AppCompatActivity() {

    protected fun setupConfiguration() {
        ConfigSettings()
                .setContext(applicationContext)
                .setLegObject(currentAppConfig())
                .setPlatformAndroid(currentPlatformSettings())
                .setAddress(currentAddress())
                .setHttpInterceptor(NetworkInterceptor.getLocalInterceptor())
                .let { Configuration.setSettings(it) }
        Configuration.init()
    }
}
