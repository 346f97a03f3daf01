/*
 * Gives data sources a protected safeApiCall that delegates to the package-level function.
 */
package com.dranero.android.crs.dynamic_forms.utils

import com.dranero.android.crs.dynamic_forms.utils.safeApiCall as networkCall

open class BaseNetworkDataSource {
    protected suspend fun <T> safeApiCall(call: suspend () -> T): NetworkResult<T> = networkCall(call)
}
