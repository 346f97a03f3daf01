/*
 * Turns order lifecycle and free-goods callbacks into typed analytics events and sends each one
 * through the injected AnalyticsWrapper. Each callback reads an OrderInfo or its plain arguments,
 * fills one generated event builder, and calls the matching track method once. The shared helpers
 * work in a fixed order: findDeliveryDateFee picks the fee detail from the order's interest, and
 * getMaximumOrderTotal reads a condition from that detail. Three parallel mappers turn the cart
 * products into per-event item types. Apart from the wrapper the class holds no state, and
 * throughout it sends empty strings as null.
 */
package com.dranero.android.checkout.analytics

import analytics.segment.typewriter.generated.checkout.events.AddressChangedEvent
import analytics.segment.typewriter.generated.checkout.events.AnalyticsWrapper
import analytics.segment.typewriter.generated.checkout.events.CheckoutItemInfo
import analytics.segment.typewriter.generated.checkout.events.LabelEvent
import analytics.segment.typewriter.generated.checkout.events.OrderCheckoutStartedEvent
import analytics.segment.typewriter.generated.checkout.events.OrderClearedEvent
import analytics.segment.typewriter.generated.checkout.events.OrderItemInfo
import analytics.segment.typewriter.generated.checkout.events.OrderPriceUpdatedEvent
import analytics.segment.typewriter.generated.checkout.events.OrderSavedEvent
import analytics.segment.typewriter.generated.checkout.events.OrderValidatedEvent
import analytics.segment.typewriter.generated.checkout.events.ProductInfo
import analytics.segment.typewriter.generated.checkout.events.ScreenEvent
import com.dranero.android.checkout.core.LocaleManager
import com.dranero.android.checkout.entity.CartItem
import com.dranero.android.checkout.entity.Detail
import com.dranero.android.checkout.entity.Interest
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.sdk.commons.extensions.toCountryCode

class CheckoutAnalyticsTracker(private val typeWriterAnalytics: AnalyticsWrapper) : OrderEventListener {

    /**
     * Maps each cart product to a ProductInfo for the saved-order event. Money fields are reported
     * only for products priced in currency; any other unit is sent as 0.0.
     */
    private fun buildOrderItemList(orderInfo: OrderInfo)  = orderInfo.products.map { product ->
        ProductInfo.Builder().apply {
            // The unit check comes before the conversion, so a product priced in POINTS with price
            // 500 reports price 0.0, while a CURRENCY product priced 3.5 reports 3.5.
            price((if (product.unit == ProductUnit.CURRENCY) product.price else null)?.toDouble() ?: 0.0)
            name(product.name.ifEmpty { null })
            productId(product.productId.ifEmpty { null })
            brand(product.brand.ifEmpty { null })
            category(product.category.ifEmpty { null })
            subCategory(product.subCategory.ifEmpty { null })
            packageType(product.packageType.ifEmpty { null })
            imageUrl(product.imageUrl.ifEmpty { null })
            // The check is strictly greater than zero, so a quantity of 0 or below reports false.
            hasQuantity(product.quantity > 0)
            hasPromotion(product.promotion.isNotEmpty())
            // Unlike the string fields, size has no empty-to-null mapping and is always sent as a
            // number.
            size(product.size.toDouble())
            measure(product.measure.ifEmpty { null })
            upc(null)
            description(product.description.ifEmpty { null })
            priceTotal(null)
            quantity(product.quantity.toLong())
            // Position is 1-based and comes from indexOf, which returns the first equal element.
            // For products [a, b, c], b gets position 2, and a product equal to an earlier one
            // gets that earlier position.
            position((orderInfo.products.indexOf(product) + 1).toLong())
            totalPrice((if (product.unit == ProductUnit.CURRENCY) product.totalPrice else null)?.toDouble() ?: 0.0)
            offerId(product.offerId.ifEmpty { null })
        }.build()
    }

    /**
     * Fixed labels for the free-goods screen events. The free-goods events always send
     * DEFAULT_ACTION_NAME as the screen name.
     */
    companion object {
        const val DEFAULT_ACTION_NAME = "Free Goods Selection"
        const val ADD_ACTION_LABEL = "Plus Button"
        const val MINUS_ACTION_LABEL = "Minus Button"
    }

    /**
     * Sends the full product list with the order totals. isNewOrder is passed through from the
     * caller and not derived from orderInfo.
     */
    override fun onOrderSaved(orderInfo: OrderInfo, isNewOrder: Boolean) {
        val shoppingCartItems = buildOrderItemList(orderInfo)
        val event: OrderSavedEvent = OrderSavedEvent.Builder().apply {
            cartId(orderInfo.cartId)
            // A null LocaleManager.locale yields a null country rather than an error.
            country(LocaleManager.locale?.toCountryCode())
            deliveryDate(orderInfo.deliveryDate.ifEmpty { null })
            isNewOrder(isNewOrder)
            // Progress is sent as its string form, or null when the order has no minimum-order
            // info or no progress value.
            minimumOrderProgress(orderInfo.minimumOrderInfo?.achievementProgress?.toString())
            products(shoppingCartItems)
            source(null)
            // When orderSummary is null, discount, deliveryFee, tax and total are all sent as
            // null.
            discount(orderInfo.orderSummary?.discount?.toDouble())
            deliveryFee(orderInfo.orderSummary?.deliveryFee?.toDouble())
            tax(orderInfo.orderSummary?.tax?.toDouble())
            total(orderInfo.orderSummary?.total?.toDouble())
        }.build()
        typeWriterAnalytics.trackOrderSaved(event)
    }

    /**
     * The delivery dates come from the arguments and not from orderInfo, so the caller decides
     * which date counts as previous and which as current.
     */
    override fun onOrderCheckoutStarted(orderInfo: OrderInfo, previousDeliveryDate: String, deliveryDate: String, isEditing: Boolean, isRescheduled: Boolean) {
        // The fee detail must be found first because the maximum order total is read from that
        // detail's conditions. With no interest, both values are null.
        val deliveryDateFee = findDeliveryDateFee(orderInfo.interest)
        val maxOrderTotal: Double? = getMaximumOrderTotal(deliveryDateFee)
        val event = OrderCheckoutStartedEvent.Builder().apply {
            cartId(orderInfo.cartId)
            country(LocaleManager.locale?.toCountryCode())
            deliveryDate(deliveryDate.ifEmpty { null })
            maximumOrderTotal(maxOrderTotal)
            deliveryDateFee(deliveryDateFee?.value)
            subtotal(orderInfo.orderSummary?.subtotal?.toDouble())
            isEditing(isEditing)
            isRescheduled(isRescheduled)
            previousDeliveryDate(previousDeliveryDate.ifEmpty { null })
            discount(orderInfo.orderSummary?.discount?.toDouble())
            deliveryFee(orderInfo.orderSummary?.deliveryFee?.toDouble())
            tax(orderInfo.orderSummary?.tax?.toDouble())
            total(orderInfo.orderSummary?.total?.toDouble())
        }.build()
        typeWriterAnalytics.trackOrderCheckoutStarted(event)
    }

    /**
     * Carries no product list. It records both the previous and the current payment method names,
     * each null when unset.
     */
    override fun onOrderCleared(orderInfo: OrderInfo) {
        val event = OrderClearedEvent.Builder().apply {
            cartId(orderInfo.cartId)
            country(LocaleManager.locale?.toCountryCode())
            subtotal(orderInfo.orderSummary?.subtotal?.toDouble())
            previousPaymentMethod(orderInfo.previousPaymentMethod?.name)
            paymentMethod(orderInfo.paymentMethod?.name)
            discount(orderInfo.orderSummary?.discount?.toDouble())
            deliveryFee(orderInfo.orderSummary?.deliveryFee?.toDouble())
            tax(orderInfo.orderSummary?.tax?.toDouble())
            total(orderInfo.orderSummary?.total?.toDouble())
        }.build()
        typeWriterAnalytics.trackOrderCleared(event)
    }

    /**
     * Uses the richer OrderItemInfo mapping and adds a points total. The delivery fee is
     * deliberately sent as null here, even when the summary has one.
     */
    override fun onOrderPriceUpdated(orderInfo: OrderInfo, isEditing: Boolean, selectedDeliveryDate: String, isRescheduled: Boolean) {
        val orderItemProducts = buildCartItemList(orderInfo)
        // For a cart with two POINTS products whose totalPrice values are 200 and 150, plus one
        // CURRENCY product, the sum is 350.
        val totalPoints = totalPoints(orderInfo.products)
        val deliveryDateFee = findDeliveryDateFee(orderInfo.interest)
        val maxOrderTotal = getMaximumOrderTotal(deliveryDateFee)
        val event = OrderPriceUpdatedEvent.Builder().apply {
            cartId(orderInfo.cartId)
            country(LocaleManager.locale?.toCountryCode())
            deliveryDate(selectedDeliveryDate.ifEmpty { null })
            maximumOrderTotal(maxOrderTotal)
            deliveryDateFee(deliveryDateFee?.value)
            subtotal(orderInfo.orderSummary?.subtotal?.toDouble())
            isEditing(isEditing)
            isRescheduled(isRescheduled)
            paymentMethod(orderInfo.paymentMethod?.name)
            points(orderInfo.orderSummary?.points)
            totalPoints(totalPoints)
            products(orderItemProducts)
            discount(orderInfo.orderSummary?.discount?.toDouble())
            deliveryFee(null)
            tax(orderInfo.orderSummary?.tax?.toDouble())
            total(orderInfo.orderSummary?.total?.toDouble())
        }.build()
        typeWriterAnalytics.trackOrderPriceUpdated(event)
    }

    override fun onAddressChanged(buttonLabel:String, buttonName:String, deliveryWindow:String, screenName:String) {
        // Only deliveryWindow is mapped from empty to null. buttonLabel, buttonName and screenName
        // are passed as given, and the seven remaining fields are always null.
        val schedulingEvent = AddressChangedEvent.Builder().buttonLabel(buttonLabel).buttonName(buttonName).deliveryWindow(deliveryWindow.ifEmpty { null }).screenName(screenName).category(null).context(null).origin(null).destination(null).placement(null).position(null).target(null).build()
        typeWriterAnalytics.trackAddressChanged(schedulingEvent)
    }

    /**
     * Mirrors the price-updated event but adds orderId and isScheduled. The delivery date comes
     * from orderInfo.expectedDeliveryDate rather than from an argument.
     */
    override fun onOrderValidated(orderInfo: OrderInfo, isEditing: Boolean, isScheduled: Boolean) {
        val deliveryDateFee = findDeliveryDateFee(orderInfo.interest)
        val maxOrderTotal = getMaximumOrderTotal(deliveryDateFee)
        val shoppingCartItems = buildCheckoutItemList(orderInfo)
        val totalPoints = totalPoints(orderInfo.products)
        val event = OrderValidatedEvent.Builder().apply {
            cartId(orderInfo.cartId)
            country(LocaleManager.locale?.toCountryCode())
            // An empty expected delivery date is sent as null.
            deliveryDate(orderInfo.expectedDeliveryDate.ifEmpty { null })
            maximumOrderTotal(maxOrderTotal)
            deliveryDateFee(deliveryDateFee?.value)
            subtotal(orderInfo.orderSummary?.subtotal?.toDouble())
            isEditing(isEditing)
            isScheduled(isScheduled)
            orderId(orderInfo.orderId.ifEmpty { null })
            paymentMethod(orderInfo.paymentMethod?.name)
            points(orderInfo.orderSummary?.points)
            totalPoints(totalPoints)
            products(shoppingCartItems)
            discount(orderInfo.orderSummary?.discount?.toDouble())
            // As in the price-updated event, deliveryFee is always null.
            deliveryFee(null)
            tax(orderInfo.orderSummary?.tax?.toDouble())
            total(orderInfo.orderSummary?.total?.toDouble())
        }.build()
        typeWriterAnalytics.trackOrderValidated(event)
    }

    /**
     * The three free-goods quantity callbacks build the same screen event and differ only in the
     * button label.
     */
    override fun onFreeGoodQuantityDecreased(startTime:Long, endTime:Long, screenName:String) {
        val screenEvent = ScreenEvent.Builder().apply {
            buttonLabel(MINUS_ACTION_LABEL)
            startTime(startTime)
            endTime(endTime)
            screenName(DEFAULT_ACTION_NAME)
        }.build()
        typeWriterAnalytics.trackScreenEvent(screenEvent)
    }

    override fun onFreeGoodQuantityTyped(startTime:Long, endTime:Long, screenName:String) {
        val screenEvent = ScreenEvent.Builder().apply {
            // The typed-entry label is an inline literal, while the plus and minus labels use the
            // companion constants.
            buttonLabel("Free Form")
            startTime(startTime)
            endTime(endTime)
            screenName(DEFAULT_ACTION_NAME)
        }.build()
        typeWriterAnalytics.trackScreenEvent(screenEvent)
    }

    override fun onFreeGoodQuantityIncreased(startTime: Long, endTime:Long, screenName:String) {
        val screenEvent = ScreenEvent.Builder().apply {
            buttonLabel(ADD_ACTION_LABEL)
            startTime(startTime)
            endTime(endTime)
            screenName(DEFAULT_ACTION_NAME)
        }.build()
        typeWriterAnalytics.trackScreenEvent(screenEvent)
    }

    override fun onLinkClicked(labelLink:String, labelName:String) {
        // Reads the locale's country property directly, whereas the other events pass the locale
        // through toCountryCode. The screen name is always null.
        val labelClickEvent = LabelEvent.Builder().country(LocaleManager.locale?.country).labelLink(labelLink).labelName(labelName).screenName(null).build()
        typeWriterAnalytics.trackLabel(labelClickEvent)
    }

    /**
     * Returns the value of the first condition whose type is exactly "MAXIMUM_ORDER_TOTAL". It
     * returns null when the fee detail is null, when it has no conditions, or when no condition
     * matches.
     */
    private fun getMaximumOrderTotal(deliveryDateFee: Detail?): Double? = deliveryDateFee?.conditions?.firstOrNull { it.type == "MAXIMUM_ORDER_TOTAL" }?.value

    /**
     * Returns the first detail whose type is exactly "DELIVERY_DATE_FEE", or null when there is no
     * interest, no detail list or no match.
     */
    private fun findDeliveryDateFee(interest: Interest?): Detail? = interest?.detail?.firstOrNull { it.type == "DELIVERY_DATE_FEE" }

    // Points spent on the products that are paid with points
    private fun totalPoints(products: List<CartItem>) = products.filter { it.unit == ProductUnit.POINTS }.sumOf { it.totalPrice.toLong() }

    /**
     * Builds the same fields as buildOrderItemList, plus sku, pieces, variant, promotion and
     * weight, as OrderItemInfo for the price-updated event. The same unit rule and 1-based
     * positions apply.
     */
    private fun buildCartItemList(orderInfo: OrderInfo) = orderInfo.products.map { product ->
        OrderItemInfo.Builder().apply {
            price((if (product.unit == ProductUnit.CURRENCY) product.price else null)?.toDouble() ?: 0.0)
            name(product.name.ifEmpty { null })
            productId(product.productId.ifEmpty { null })
            brand(product.brand.ifEmpty { null })
            category(product.category.ifEmpty { null })
            subCategory(product.subCategory.ifEmpty { null })
            packageType(product.packageType.ifEmpty { null })
            imageUrl(product.imageUrl.ifEmpty { null })
            hasQuantity(product.quantity > 0)
            hasPromotion(product.promotion.isNotEmpty())
            size(product.size.toDouble())
            measure(product.measure.ifEmpty { null })
            upc(null)
            description(product.description.ifEmpty { null })
            priceTotal(null)
            quantity(product.quantity.toLong())
            position((orderInfo.products.indexOf(product) + 1).toLong())
            // A points-priced product reports totalPrice 0.0 here, but its totalPrice still counts
            // toward totalPoints in the event.
            totalPrice((if (product.unit == ProductUnit.CURRENCY) product.totalPrice else null)?.toDouble() ?: 0.0)
            sku(product.sku.ifEmpty { null })
            pieces(product.pieces.toLong())
            variant(product.variant.ifEmpty { null })
            // An empty promotion is sent as null, which matches hasPromotion being false for that
            // product.
            promotion(product.promotion.ifEmpty { null })
            weight(product.weight.toLong())
            offerId(product.offerId.ifEmpty { null })
        }.build()
    }

    /**
     * Produces field-for-field the same values as buildCartItemList, but as CheckoutItemInfo for
     * the validated-order event. The three mappers are separate copies, so a change to how one
     * field is derived must be made in each of them to keep the events consistent.
     */
    private fun buildCheckoutItemList(orderInfo: OrderInfo) = orderInfo.products.map { product ->
        CheckoutItemInfo.Builder().apply {
            price((if (product.unit == ProductUnit.CURRENCY) product.price else null)?.toDouble() ?: 0.0)
            name(product.name.ifEmpty { null })
            productId(product.productId.ifEmpty { null })
            brand(product.brand.ifEmpty { null })
            category(product.category.ifEmpty { null })
            subCategory(product.subCategory.ifEmpty { null })
            packageType(product.packageType.ifEmpty { null })
            imageUrl(product.imageUrl.ifEmpty { null })
            hasQuantity(product.quantity > 0)
            hasPromotion(product.promotion.isNotEmpty())
            size(product.size.toDouble())
            measure(product.measure.ifEmpty { null })
            upc(null)
            description(product.description.ifEmpty { null })
            priceTotal(null)
            quantity(product.quantity.toLong())
            position((orderInfo.products.indexOf(product) + 1).toLong())
            // The totalPrice rule is the same as in the other two mappers: CURRENCY products
            // report their total, and every other unit reports 0.0.
            totalPrice((if (product.unit == ProductUnit.CURRENCY) product.totalPrice else null)?.toDouble() ?: 0.0)
            sku(product.sku.ifEmpty { null })
            pieces(product.pieces.toLong())
            variant(product.variant.ifEmpty { null })
            promotion(product.promotion.ifEmpty { null })
            weight(product.weight.toLong())
            offerId(product.offerId.ifEmpty { null })
        }.build()
    }
}
