package shared.app.modules.services.experiments

import android.content.Context

/** The A/B-test client for one Optimizely datafile key. */
class OptimizelyClient(val context: Context, val datafileKey: String) {
    var isStarted = false
        private set

    /** Starts the client; onStarted runs once it is ready. */
    fun start(onStarted: () -> Unit) {
        isStarted = true
        onStarted()
    }
}
