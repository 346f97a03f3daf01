/*
 * Stores one experiments client of any type where any thread can see it; it stays null until set.
 */
package shared.app.modules.services.experiments.manager

/** Holds the app's experiments client. */
object OptimizelyManager {
    @Volatile
    private var client: Any? = null

    @JvmStatic
    fun getClient(): Any? = client

    @JvmStatic
    fun setClient(optimizelyClient: Any?) {
        client = optimizelyClient
    }
}
