package com.dranero.android.sdk.data.providers.dataproviders.firebase

import com.dranero.android.sdk.data.providers.DataProvider
import com.dranero.android.sdk.data.providers.ProviderType

/** The remote-config settings of the selected API for the modules. */
class FirebaseProviderImpl(val configuration: FirebaseRemoteConfigProviderConfiguration) : DataProvider {
    override val type = ProviderType.FIREBASE
}
