package shared.app.modules.services.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The app configuration the modules read, backed by the remote config. */
class ConfigProvider(private val remoteConfig: FirebaseRemoteConfig) {
    fun getString(key: String): String = remoteConfig.getString(key)
}
