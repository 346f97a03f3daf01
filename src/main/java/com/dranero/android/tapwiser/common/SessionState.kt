package com.dranero.android.tapwiser.common

/**
 * A session on the app's local database. The stored objects outlive the session; a closed
 * session is replaced by a new one.
 */
class SessionState {
    var isClosed: Boolean = false
        private set

    fun close() {
        isClosed = true
    }

    fun <T> where(type: Class<T>): List<T> = synchronized(store) { store.filterIsInstance(type) }

    fun insert(model: Any) {
        synchronized(store) { if (store.none { it === model }) store.add(model) }
    }

    private companion object {
        val store = mutableListOf<Any>()
    }
}
