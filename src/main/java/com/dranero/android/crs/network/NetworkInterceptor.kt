package com.dranero.android.crs.network

import okhttp3.Interceptor

/**
 * The interceptor the app adds to the support backend's calls; it adds none, so the calls are
 * logged instead.
 */
object NetworkInterceptor {
    fun getLocalInterceptor(): Interceptor? = null
}
