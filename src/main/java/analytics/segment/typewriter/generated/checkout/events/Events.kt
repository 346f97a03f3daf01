/*
 * Builds the property maps for checkout events and product entries. A typed Builder writes
 * snake_case keys through the shared EventBuilder, and build() wraps that map in the matching
 * TrackedProperties subclass. Every Builder inherits the full setter list, so nothing limits which
 * keys an event or product carries. Product entries are built first and passed to products(), and
 * AnalyticsWrapper sends the finished event's map.
 */
package analytics.segment.typewriter.generated.checkout.events

import com.segment.analytics.Properties

/**
 * The checkout's tracking plan: each event or product is a set of properties built by its Builder.
 * A list of products is sent as a list of property maps.
 */
open class TrackedProperties(val properties: Properties)

/**
 * create is the constructor reference each nested Builder supplies, such as ::ProductInfo, so
 * build() returns that exact type.
 */
open class EventBuilder<E>(private val create: (Properties) -> E) {
    private val properties = Properties()

    /**
     * Stores value under key, replacing any earlier value for that key, and returns this builder
     * so calls chain. A null value is written under its key too, not skipped.
     */
    private fun set(key: String, value: Any?) = apply {
        // A list is rebuilt as a new list: each TrackedProperties element becomes its properties
        // map and any other element stays as is. Only one level is unwrapped, and a non-list value
        // goes in directly. Example: products(listOf(p)), where p was built with productId("p1"),
        // stores [{product_id=p1}]. Later changes to the caller's list are not seen.
        properties[key] = if (value is List<*>) value.map { (it as? TrackedProperties)?.properties ?: it } else value
    }

    /**
     * Hands over the builder's own map, so two build() calls on one builder share it, and setters
     * called afterwards still change the built object.
     */
    fun build(): E = create(properties)

    /**
     * Each setter writes one snake_case key. Types follow the field: Double for amounts such as
     * tax or total, Long for counts, points and times, and Boolean for flags.
     */
    fun cartId(value: String?) = set("cart_id", value)
    fun country(value: String?) = set("country", value)
    fun deliveryDate(value: String?) = set("delivery_date", value)
    fun isNewOrder(value: Boolean?) = set("is_new_order", value)
    fun minimumOrderProgress(value: String?) = set("minimum_order_progress", value)
    fun products(value: List<TrackedProperties>?) = set("products", value)
    fun source(value: String?) = set("source", value)
    fun discount(value: Double?) = set("discount", value)
    fun deliveryFee(value: Double?) = set("delivery_fee", value)
    fun tax(value: Double?) = set("tax", value)
    fun total(value: Double?) = set("total", value)
    fun maximumOrderTotal(value: Double?) = set("maximum_order_total", value)
    fun deliveryDateFee(value: Double?) = set("delivery_date_fee", value)
    fun subtotal(value: Double?) = set("subtotal", value)
    fun isEditing(value: Boolean?) = set("is_editing", value)
    fun isRescheduled(value: Boolean?) = set("is_rescheduled", value)
    fun isScheduled(value: Boolean?) = set("is_scheduled", value)
    fun previousDeliveryDate(value: String?) = set("previous_delivery_date", value)
    fun previousPaymentMethod(value: String?) = set("previous_payment_method", value)
    fun paymentMethod(value: String?) = set("payment_method", value)
    fun points(value: Long?) = set("points", value)
    fun totalPoints(value: Long?) = set("total_points", value)
    fun orderId(value: String?) = set("order_id", value)
    fun buttonLabel(value: String?) = set("button_label", value)
    fun buttonName(value: String?) = set("button_name", value)
    fun deliveryWindow(value: String?) = set("delivery_window", value)
    fun screenName(value: String?) = set("screen_name", value)
    fun category(value: String?) = set("category", value)
    fun context(value: String?) = set("context", value)
    fun origin(value: String?) = set("origin", value)
    fun destination(value: String?) = set("destination", value)
    fun placement(value: String?) = set("placement", value)
    fun position(value: Long?) = set("position", value)
    fun target(value: String?) = set("target", value)
    fun startTime(value: Long?) = set("start_time", value)
    fun endTime(value: Long?) = set("end_time", value)
    fun labelLink(value: String?) = set("label_link", value)
    fun labelName(value: String?) = set("label_name", value)
    fun price(value: Double?) = set("price", value)
    fun name(value: String?) = set("name", value)
    fun productId(value: String?) = set("product_id", value)
    fun brand(value: String?) = set("brand", value)
    fun subCategory(value: String?) = set("sub_category", value)
    fun packageType(value: String?) = set("package_type", value)
    fun imageUrl(value: String?) = set("image_url", value)
    fun hasQuantity(value: Boolean?) = set("has_quantity", value)
    fun hasPromotion(value: Boolean?) = set("has_promotion", value)
    fun size(value: Double?) = set("size", value)
    fun measure(value: String?) = set("measure", value)
    fun upc(value: String?) = set("upc", value)
    fun description(value: String?) = set("description", value)
    fun priceTotal(value: Double?) = set("price_total", value)
    fun quantity(value: Long?) = set("quantity", value)
    fun totalPrice(value: Double?) = set("total_price", value)
    fun offerId(value: String?) = set("offer_id", value)
    fun sku(value: String?) = set("sku", value)
    fun pieces(value: Long?) = set("pieces", value)
    fun variant(value: String?) = set("variant", value)
    fun promotion(value: String?) = set("promotion", value)
    fun weight(value: Long?) = set("weight", value)
}

/**
 * Like every type below, this is a marker subclass.
 * ProductInfo.Builder().productId("p1").quantity(2).build() holds {product_id=p1, quantity=2}.
 */
class ProductInfo(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<ProductInfo>(::ProductInfo)
}

class OrderItemInfo(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<OrderItemInfo>(::OrderItemInfo)
}

class CheckoutItemInfo(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<CheckoutItemInfo>(::CheckoutItemInfo)
}

class OrderSavedEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<OrderSavedEvent>(::OrderSavedEvent)
}

class OrderCheckoutStartedEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<OrderCheckoutStartedEvent>(::OrderCheckoutStartedEvent)
}

class OrderClearedEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<OrderClearedEvent>(::OrderClearedEvent)
}

class OrderPriceUpdatedEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<OrderPriceUpdatedEvent>(::OrderPriceUpdatedEvent)
}

class OrderValidatedEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<OrderValidatedEvent>(::OrderValidatedEvent)
}

class AddressChangedEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<AddressChangedEvent>(::AddressChangedEvent)
}

class ScreenEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<ScreenEvent>(::ScreenEvent)
}

class LabelEvent(properties: Properties) : TrackedProperties(properties) {
    class Builder : EventBuilder<LabelEvent>(::LabelEvent)
}
