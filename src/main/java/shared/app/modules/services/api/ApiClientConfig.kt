package shared.app.modules.services.api

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** How the REST client is built: for which API environment, with request logging and with retries. */
class ApiClientConfig(
    val context: Context,
    val loggingEnabled: Boolean,
    val retryOnConnectionFailure: Boolean,
    val remoteConfig: FirebaseRemoteConfig?,
    val apiName: String
)
