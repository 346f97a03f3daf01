package com.dranero.android.sdk.network

import android.content.Context

/** The application context that the SDK's authenticated requests run with. */
object AuthenticatorContext {
    private var appContext: Context? = null

    @JvmStatic
    fun getContext(): Context? = appContext

    @JvmStatic
    fun setContext(context: Context) {
        appContext = context.applicationContext
    }
}
