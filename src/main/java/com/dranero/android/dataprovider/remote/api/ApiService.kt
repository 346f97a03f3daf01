package com.dranero.android.dataprovider.remote.api

/**
 * The device side of the backend calls.
 */
interface ApiService {
    fun hasInternetConnection(): Boolean
}
