package com.dranero.android.sdk.data.core

import com.dranero.android.sdk.data.providers.DataProvider
import com.dranero.android.sdk.data.providers.ProviderType

/** The registry of the data providers the SDK modules read from. */
object ManagerProvider {

    class Configuration {
        internal val providers = mutableListOf<DataProvider>()

        fun addProvider(provider: DataProvider): Configuration {
            synchronized(providers) { providers.add(provider) }
            return this
        }

        fun removeAllProviders() {
            synchronized(providers) { providers.clear() }
        }
    }

    val configuration = Configuration()

    /** The first provider of the given type and class, or null. */
    fun <T : DataProvider> getProvider(type: ProviderType, providerClass: Class<T>): T? =
        synchronized(configuration.providers) {
            configuration.providers.firstOrNull { it.type == type && providerClass.isInstance(it) }?.let { providerClass.cast(it) }
        }
}
