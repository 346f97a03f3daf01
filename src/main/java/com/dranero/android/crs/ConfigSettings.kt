/*
 * Keeps the support module's settings in one mutable object whose setters return the same instance
 * through apply, so calls can be chained. Getters read the stored values back. The values given to
 * the constructor stay in place until a setter replaces them. Calling setLegObject also recomputes
 * baseUrl from the global currentAppConfig()/currentBaseUrl() helpers, so the base URL depends on
 * what those helpers return at that moment.
 */
package com.dranero.android.crs

import android.content.Context
import com.dranero.android.crs.analytics.SegmentEventTracker
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.model.AppConfig
import com.dranero.android.crs.model.PlatformSettings
import com.dranero.android.crs.model.TicketModule
import com.dranero.android.crs.util.currentAppConfig
import com.dranero.android.crs.util.currentBaseUrl
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale

data class ConfigSettings(
    private var baseUrl: String = "",
    private var crsUrl: String = "",
    private var customerId: String = "",
    private var httpInterceptor: Interceptor? = null,
    private var locale: Locale = Locale.getDefault(),
    private var context: Context? = null,
    private var events: SegmentEventTracker? = null,
    private var zendeskCredential: TicketModule? = null,
    private var legObject: AppConfig? = null,
    private var address: Address? = null,
    private var platformAndroid: PlatformSettings? = null
) {
    fun getAddress(): Address? = address

    fun getBaseUrl(): String = baseUrl

    fun getContext(): Context? = context

    fun getCrsUrl(): String = crsUrl

    fun getEvents(): SegmentEventTracker? = events

    fun getHttpInterceptor(): Interceptor? = httpInterceptor

    fun getLegObject(): AppConfig? = legObject

    fun getLocale(): Locale = locale

    fun getPlatformAndroid(): PlatformSettings? = platformAndroid

    fun setAddress(address: Address?) = apply { this.address = address }

    /**
     * Stores only the application context, so an Activity passed in is not kept alive by these
     * settings.
     */
    fun setContext(appContext: Context) = apply { this.context = appContext.applicationContext }

    fun setHttpInterceptor(httpInterceptor: Interceptor?) = apply {
        // Passing null does not clear the interceptor: it installs an HttpLoggingInterceptor at
        // BODY level, which logs request and response headers and bodies.
        this.httpInterceptor = httpInterceptor ?: HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    fun setLegObject(legObject: AppConfig?) = apply {
        this.legObject = legObject
        // The base URL is derived from the global app config helpers, not from the legObject
        // argument.
        resolveBaseUrl()
    }

    fun setPlatformAndroid(platformAndroid: PlatformSettings?) = apply {
        this.platformAndroid = platformAndroid
    }

    private fun resolveBaseUrl(): ConfigSettings {
        // When currentAppConfig() returns null, baseUrl keeps its previous value, which is the
        // empty string by default.
        currentAppConfig()?.let { this.baseUrl = currentBaseUrl() }
        return this
    }
}
