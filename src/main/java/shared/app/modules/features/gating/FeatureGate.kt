package shared.app.modules.features.gating

import shared.app.modules.features.remote.config.IdentityConfigHolder

/** The experiments gate: the remote feature switch "experiments_enabled", read at initialize. */
object FeatureGate {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun initialize() {
        enabled = IdentityConfigHolder.isEnabled("experiments_enabled")
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
