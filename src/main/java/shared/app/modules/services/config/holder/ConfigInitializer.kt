/*
 * Wraps the remote config in a ConfigProvider, which loads its defaults on first access, and
 * publishes it through ConfigHolder.
 */
package shared.app.modules.services.config.holder

import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader
import shared.app.modules.services.config.ConfigProvider

object ConfigInitializer {
    @JvmStatic
    fun initialize() {
        ConfigHolder.provider = ConfigProvider(FirebaseRemoteConfigLoader.getRemoteConfig())
    }
}
