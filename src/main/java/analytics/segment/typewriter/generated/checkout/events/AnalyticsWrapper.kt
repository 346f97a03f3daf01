/*
 * Each method passes the given event's properties map to the injected Analytics client's track()
 * under a fixed event name. The event's class only decides which method accepts it. Nothing here
 * checks which keys the map holds.
 */
package analytics.segment.typewriter.generated.checkout.events

import com.segment.analytics.Analytics

/**
 * Sends the checkout's events through its Segment client.
 */
class AnalyticsWrapper(private val analytics: Analytics) {
    /**
     * Event names are string literals, so renaming an event class leaves the tracked name
     * unchanged.
     */
    fun trackOrderSaved(event: OrderSavedEvent) = analytics.track("Order Saved", event.properties)
    fun trackOrderCheckoutStarted(event: OrderCheckoutStartedEvent) = analytics.track("Order Checkout Started", event.properties)
    fun trackOrderCleared(event: OrderClearedEvent) = analytics.track("Order Cleared", event.properties)
    fun trackOrderPriceUpdated(event: OrderPriceUpdatedEvent) = analytics.track("Order Price Updated", event.properties)
    fun trackOrderValidated(event: OrderValidatedEvent) = analytics.track("Order Validated", event.properties)
    fun trackAddressChanged(event: AddressChangedEvent) = analytics.track("Address Changed", event.properties)
    fun trackScreenEvent(event: ScreenEvent) = analytics.track("Screen Event", event.properties)
    fun trackLabel(event: LabelEvent) = analytics.track("Label", event.properties)
}
