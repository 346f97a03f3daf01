package shared.app.modules.features.remote.config

import com.dranero.account_selection.config.AccountSelectionConfigs
import com.dranero.account_selection.config.AccountSelectionEndpoints
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementConfigs
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementEndpoints
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The identity settings of the remote config: the sign-in and account-selection configurations
 * with their endpoints, the feature switches, the Segment write key and the FullStory templates.
 * A configuration is parsed again only when its remote value changes, so callers share one
 * instance of it.
 */
object IdentityConfigHolder {

    /** A module's configuration and endpoints; empty when the remote value is missing. */
    class ModuleConfig(val configs: Any?, val endpoints: Any?) {
        val isEmpty: Boolean
            get() = configs == null || endpoints == null
    }

    class FullStoryConfiguration(
        val crashlyticsURLAndroidApp: String = "",
        val fsUserSearchURL: String = "",
        val fsUserCrashedSearchURL: String = ""
    )

    private val gson = Gson()
    private val parsed = HashMap<String, Pair<String, ModuleConfig>>()

    private fun value(key: String): String = FirebaseRemoteConfigLoader.getRemoteConfig().getString(key)

    private fun moduleConfig(key: String, configsType: Class<*>, endpointsType: Class<*>): ModuleConfig = synchronized(parsed) {
        val raw = value(key)
        parsed[key]?.takeIf { it.first == raw }?.second ?: run {
            val json = if (raw.isBlank()) null else gson.fromJson(raw, JsonObject::class.java)
            ModuleConfig(
                json?.get("configs")?.let { gson.fromJson(it, configsType) },
                json?.get("endpoints")?.let { gson.fromJson(it, endpointsType) }
            ).also { parsed[key] = raw to it }
        }
    }

    @JvmStatic
    fun getIdentityConfig(): ModuleConfig =
        moduleConfig("identity_config", IdentityAccessManagementConfigs::class.java, IdentityAccessManagementEndpoints::class.java)

    @JvmStatic
    fun getAccountSelectionConfig(): ModuleConfig =
        moduleConfig("account_selection_config", AccountSelectionConfigs::class.java, AccountSelectionEndpoints::class.java)

    @JvmStatic
    fun isEnabled(flag: Boolean?): Boolean = flag == true

    /** A feature switch: a boolean value, or an object whose "enabled" field is true. */
    @JvmStatic
    fun isEnabled(featureKey: String): Boolean {
        val raw = value(featureKey).trim()
        return if (raw.startsWith("{")) gson.fromJson(raw, JsonObject::class.java).get("enabled")?.asBoolean == true
        else raw.toBoolean()
    }

    @JvmStatic
    fun getSegmentKey(): String = value("segment_write_key")

    @JvmStatic
    fun getFullStoryConfiguration(): FullStoryConfiguration =
        value("full_story_configuration").takeIf { it.isNotBlank() }
            ?.let { gson.fromJson(it, FullStoryConfiguration::class.java) } ?: FullStoryConfiguration()
}
