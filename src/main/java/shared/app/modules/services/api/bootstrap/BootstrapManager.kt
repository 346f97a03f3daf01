/*
 * Builds the REST client from an ApiClientConfig. setConfig stores the config, initialize builds
 * the OkHttp client and the Retrofit instance on the environment's base URL and hands it to
 * ServiceProvider, and clear drops both, so initialize must follow setConfig.
 */
package shared.app.modules.services.api.bootstrap

import com.dranero.android.tapwiser.debugWindow.EApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.app.modules.services.api.ApiClientConfig
import shared.rest.client.logging.ErrorLogging
import shared.rest.client.services.ServiceProvider
import java.io.IOException

/**
 * Builds the REST client for the configured API environment and hands it to ServiceProvider. Failed
 * requests are reported to ErrorLogging.
 */
object BootstrapManager {
    private var config: ApiClientConfig? = null

    @JvmStatic
    fun clear() {
        config = null
        // Setting retrofit also empties ServiceProvider's cache of created services.
        ServiceProvider.retrofit = null
    }

    @JvmStatic
    fun setConfig(apiClientConfig: ApiClientConfig) {
        config = apiClientConfig
    }

    @JvmStatic
    fun initialize() {
        // Throws IllegalStateException if setConfig was never called, or if clear ran after it.
        val current = checkNotNull(config) { "No API client config" }
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(current.retryOnConnectionFailure)
            .addInterceptor { chain ->
                try {
                    chain.proceed(chain.request())
                } catch (e: IOException) {
                    // Only IOExceptions are logged, never HTTP error responses. Nothing is logged
                    // while no logger is set, and rethrowing still hands the failure to the
                    // caller.
                    ErrorLogging.logger?.log("${chain.request().method} ${chain.request().url} failed", e)
                    throw e
                }
            }
            .apply { if (current.loggingEnabled) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
            .build()
        // apiName must be the name of an EApi constant, or valueOf throws. The new client replaces
        // any services cached from an earlier one.
        ServiceProvider.retrofit = Retrofit.Builder()
            .baseUrl(EApi.valueOf(current.apiName).getBaseUrl(current.context))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
