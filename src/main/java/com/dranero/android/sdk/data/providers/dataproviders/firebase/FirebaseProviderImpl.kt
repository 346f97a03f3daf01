package com.dranero.android.sdk.data.providers.dataproviders.firebase

import com.dranero.android.sdk.data.providers.DataProvider
import com.dranero.android.sdk.data.providers.ProviderType

/** Module settings read from the remote config; a missing config reads as "". */
class FirebaseProviderImpl(val configuration: FirebaseRemoteConfigProviderConfiguration) : DataProvider {
    override val type = ProviderType.FIREBASE

    fun getString(key: String): String = configuration.remoteConfig?.getString(key) ?: ""
}
