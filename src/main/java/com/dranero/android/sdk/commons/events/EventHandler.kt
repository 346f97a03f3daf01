package com.dranero.android.sdk.commons.events

/**
 * The SDK modules' analytics entry point: modules post track and screen events here and the host
 * app's listener (set at start) hands them to its trackers. Without a listener an event is dropped.
 */
object EventHandler {

    class TrackEvent(val name: String, val properties: Map<String, Any?> = emptyMap()) {
        override fun toString() = "TrackEvent($name, $properties)"
    }

    class ScreenEvent(val name: String, val properties: Map<String, Any?> = emptyMap()) {
        override fun toString() = "ScreenEvent($name, $properties)"
    }

    interface Listener {
        fun onTrackEvent(event: TrackEvent)

        fun onScreenEvent(event: ScreenEvent)
    }

    @JvmStatic
    var listener: Listener? = null

    @JvmStatic
    fun trackEvent(name: String, properties: Map<String, Any?>) {
        listener?.onTrackEvent(TrackEvent(name, properties))
    }

    @JvmStatic
    fun trackScreen(name: String, properties: Map<String, Any?>) {
        listener?.onScreenEvent(ScreenEvent(name, properties))
    }
}
