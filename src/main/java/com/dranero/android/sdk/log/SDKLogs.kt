package com.dranero.android.sdk.log

import timber.log.Timber

/**
 * The SDK's log and crash-report facade: messages go to Timber while logging is enabled; the user id
 * and the custom keys are kept for the crash reports whether or not logging is on.
 */
object SDKLogs {
    private val keys = LinkedHashMap<String, String?>()

    @Volatile
    var isEnabled: Boolean = false

    @Volatile
    private var user: String? = null

    /** The crash-report user id, set when the user is identified. */
    val userId: String?
        get() = user

    /** The custom keys attached to crash reports. */
    val customKeys: Map<String, String?>
        get() = synchronized(keys) { LinkedHashMap(keys) }

    fun setUserId(id: String?) {
        user = id
    }

    fun setCustomKey(key: String, value: String?) {
        synchronized(keys) { keys[key] = value }
    }

    fun debug(tag: String, message: String, vararg args: Any?) {
        if (isEnabled) Timber.tag(tag).d(message, *args)
    }

    fun info(tag: String, message: String) {
        if (isEnabled) Timber.tag(tag).i(message)
    }

    fun log(tag: String, value: Any?) {
        if (isEnabled) Timber.tag(tag).d(value.toString())
    }

    fun warning(tag: String, throwable: Throwable?, message: String?) {
        if (isEnabled) Timber.tag(tag).w(throwable, message)
    }

    fun error(tag: String, message: String?, throwable: Throwable?) {
        if (isEnabled) Timber.tag(tag).e(throwable, message)
    }

    fun e(message: String) = error("SDK", message, null)

    fun error(tag: String, throwable: Throwable?) = error(tag, throwable?.message, throwable)

    fun logError(tag: String, message: String?, throwable: Throwable?) = error(tag, message, throwable)

    fun logException(tag: String, throwable: Throwable?, message: String?) = error(tag, message, throwable)
}
