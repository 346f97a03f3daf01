package shared.rest.client.logging

/** Where the REST client reports failed requests; the host app sets the logger at start. */
object ErrorLogging {
    fun interface Logger {
        fun log(message: String?, throwable: Throwable?)
    }

    @JvmField
    var logger: Logger? = null
}
