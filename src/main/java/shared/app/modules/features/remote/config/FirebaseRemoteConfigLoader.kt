package shared.app.modules.features.remote.config

import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.app.sharedPreferences.callback.SharedPreferencesCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import java.util.function.Consumer

/**
 * The app's remote settings: Firebase Remote Config with the in-app defaults that ship in the
 * assets file remote_config_defaults.json (one entry per key; an object value is kept as its JSON
 * text).
 */
object FirebaseRemoteConfigLoader {
    private const val DEFAULTS_FILE = "remote_config_defaults.json"

    @Volatile
    private var defaultsLoaded = false

    @JvmStatic
    fun getRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (!defaultsLoaded) {
            synchronized(this) {
                if (!defaultsLoaded) {
                    remoteConfig.setDefaultsAsync(readDefaults())
                    defaultsLoaded = true
                }
            }
        }
        return remoteConfig
    }

    private fun readDefaults(): Map<String, Any> {
        val text = TapApplication.getInstance().assets.open(DEFAULTS_FILE).bufferedReader().use { it.readText() }
        val json = JSONObject(text)
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    /**
     * Fetches and activates the remote values. onSuccess gets whether new values were activated;
     * both outcomes are reported to the preferences callback.
     */
    @JvmStatic
    fun fetch(onSuccess: Consumer<Boolean>, onError: Consumer<Throwable>, callback: SharedPreferencesCallback) {
        getRemoteConfig().fetchAndActivate()
            .addOnSuccessListener { activated ->
                callback.onFetchCompleted(true)
                onSuccess.accept(activated)
            }
            .addOnFailureListener { error ->
                callback.onFetchCompleted(false)
                onError.accept(error)
            }
    }
}
