/*
 * Holds a Firebase remote config, which may be null, together with an API name, for a
 * FirebaseProviderImpl.
 */
package com.dranero.android.sdk.data.providers.dataproviders.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigProviderConfiguration(val remoteConfig: FirebaseRemoteConfig?, val apiName: String)
