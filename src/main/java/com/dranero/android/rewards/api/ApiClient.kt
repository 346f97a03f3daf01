package com.dranero.android.rewards.api

import com.dranero.android.dataprovider.remote.api.ApiSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the rewards services on the data layer's base URL.
 */
object ApiClient {

    fun <T> createService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(ApiSettings.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
