/*
 * Holds the shared ConfigProvider, which stays null until ConfigInitializer runs.
 */
package shared.app.modules.services.config.holder

import shared.app.modules.services.config.ConfigProvider

object ConfigHolder {
    @Volatile
    var provider: ConfigProvider? = null
}
