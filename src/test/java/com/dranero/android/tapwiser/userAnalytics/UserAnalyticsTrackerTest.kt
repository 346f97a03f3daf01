/*
 * Tests that UserAnalyticsTracker and its registered trackers turn app calls into Segment payloads
 * and core-tracker hits with the expected names and properties. Before each test, SegmentEvents
 * makes a recording client the default Segment client and clears its payloads. A tracker is then
 * built around the handlers map, and the static init calls register the core tracker under key 2
 * and the Segment tracker under key 1. Tests forward events and block in SegmentEvents.await until
 * the expected payload count arrives; core-tracker hits are read directly from its hits list.
 */
package com.dranero.android.tapwiser.userAnalytics

import com.dranero.android.beerrecommender.enums.CardLocation
import com.dranero.android.beerrecommender.enums.MethodType
import com.dranero.android.beerrecommender.enums.RecommenderType
import com.dranero.android.beerrecommender.model.RecommendationItem
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.ComboDomain
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.UnifiedPromotionDomain
import com.dranero.android.orderhistory.models.api.CancellationOderForSegment
import com.dranero.android.sdk.commons.events.EventHandler
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.common.SessionState
import com.dranero.android.tapwiser.handlers.SessionHandler
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.AccountStatus
import com.dranero.android.tapwiser.model.Combo
import com.dranero.android.tapwiser.model.DeliveryAddress
import com.dranero.android.tapwiser.model.Item
import com.dranero.android.tapwiser.model.Order
import com.dranero.android.tapwiser.model.PaymentCondition
import com.dranero.android.tapwiser.model.Pricing
import com.dranero.android.tapwiser.model.Product
import com.dranero.android.tapwiser.model.Representative
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import com.dranero.android.tapwiser.model.pricing.interest.Condition
import com.dranero.android.tapwiser.model.pricing.interest.Detail
import com.dranero.android.tapwiser.modelhelpers.AccountHelper
import com.dranero.android.tapwiser.userAnalytics.initializer.UserAnalyticsInitializer
import com.optimizely.ab.config.Experiment
import com.optimizely.ab.config.Variation
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.integrations.IdentifyPayload
import com.segment.analytics.integrations.ScreenPayload
import com.segment.analytics.integrations.TrackPayload
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader

@RunWith(RobolectricTestRunner::class)
class UserAnalyticsTrackerTest {

    private val app = TapApplication.getInstance()
    private val handlers = HashMap<Int, AnalyticsTracker>()
    private lateinit var tracker: UserAnalyticsTracker

    @Before
    fun registerTrackers() {
        // Installing first makes the recording client the default and empties the payload list
        // before any tracker is registered.
        SegmentEvents.install(app)
        // The static init methods that follow register into the map this constructor received, as
        // the assertions on handlers show.
        tracker = UserAnalyticsTracker(handlers)
        UserAnalyticsTracker.initCoreHandler(app)
        UserAnalyticsTracker.initOptionalHandler(app)
    }

    /**
     * await counts payloads of every kind, so count must include identify and screen payloads.
     * After five seconds it returns whatever has arrived, so a shortfall shows up as a failed
     * assertion rather than a hang.
     */
    private fun tracks(count: Int) = SegmentEvents.await(count).filterIsInstance<TrackPayload>()
    /**
     * single fails if the event was sent zero times or more than once.
     */
    private fun List<TrackPayload>.event(name: String) = single { it.event() == name }.properties()
    /**
     * The cast fails if key 2 holds anything but the core tracker.
     */
    private fun core() = handlers[2] as CoreAnalyticsTracker

    /**
     * The combo points 30 + 5 give the 35 points redeemed, and cost 120 less tax 15 gives the 105
     * base revenue asserted below. The delivery interest detail supplies the fee 7.5 and the 500
     * order-total condition.
     */
    private fun pricedOrder() = Order().apply {
        orderID = "ord-1"
        custID = "C1"
        pointsEarned = 40
        paymentCondition = PaymentCondition("CASH")
        pricing = Pricing().apply {
            pricingID = "pr-1"
            cost = 120.0
            taxAmount = 15.0
            discountAmount = 2.5
            summaryDeliveryCost = 4.444
            orderProducts = RealmList(Product("S1", "Lager", price = 10.0, quantity = 2))
            orderCombos = RealmList(Combo().apply { comboId = "K1"; points = 30 }, Combo().apply { comboId = "K2"; points = 5 })
            deliveryInterestDetail = Detail(7.5, RealmList(Condition("MINIMUM", 1), Condition("MAXIMUM_ORDER_TOTAL", 500)))
        }
    }

    @Test
    fun eachKeyHoldsOneTrackerAndResetRenewsTheSegmentIdentity() {
        assertTrue(handlers[2] is CoreAnalyticsTracker)
        assertTrue(handlers[1] is SegmentAnalyticsTracker)
        val core = handlers[2]
        // Registering the core tracker again replaces the entry under key 2 with a new instance
        // instead of adding one.
        UserAnalyticsTracker.initCoreHandler(app)
        assertEquals(2, handlers.size)
        assertNotSame(core, handlers[2])

        val anonymousId = Analytics.with(app).analyticsContext.traits().anonymousId()
        // resetHandlers gives Segment a new anonymous id and leaves both trackers registered.
        tracker.resetHandlers()
        assertNotEquals(anonymousId, Analytics.with(app).analyticsContext.traits().anonymousId())
        assertEquals(2, handlers.size)
    }

    @Test
    fun withoutAnIdentityConfigTheSegmentTrackerIsNotRegistered() {
        // With an empty identity config the optional init registers nothing, and only that init
        // runs on the fresh map, so the map stays empty.
        System.setProperty("remoteconfig.identity_config", "")
        try {
            FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
            val empty = HashMap<Int, AnalyticsTracker>()
            UserAnalyticsTracker(empty)
            UserAnalyticsTracker.initOptionalHandler(app)
            assertTrue(empty.isEmpty())
        } finally {
            System.clearProperty("remoteconfig.identity_config")
            // Reactivates without the override so later tests register the Segment tracker again.
            FirebaseRemoteConfigLoader.getRemoteConfig().fetchAndActivate()
        }
    }

    @Test
    fun theSessionIdentifiesTheUserWithAccountTraits() {
        val session = SessionState()
        val account = Account().apply {
            custID = "C1"
            name = "Colmado Ana"
            deliveryCenterId = "DC9"
            erpSalesCenter = "SC2"
            accountStatus = AccountStatus(true)
            isCurrentAccount = true
            deliveryAddresses = RealmList(DeliveryAddress("Calle 1", "Santo Domingo", "DN", "10101"))
            representatives = RealmList(Representative("Rep Uno"))
        }
        val user = User().apply {
            userID = "u9"
            name = "Ana Maria Perez"
            email = "ana@example.com"
            createdAt = "2020-05-04T10:00:00Z"
            accounts = RealmList(account)
        }
        UserDAO.setCurrentUser(session, user, true)

        // The active-context call identifies as customer id and user id joined by an underscore;
        // the inactive call identifies by the user id alone.
        tracker.forwardOrderContext(SessionHandler(app), session)
        tracker.forwardOrderContextInactive(SessionHandler(app), session)

        val identifies = SegmentEvents.await(2).filterIsInstance<IdentifyPayload>()
        assertEquals(listOf("C1_u9", "u9"), identifies.map { it.userId() })
        val traits = identifies[0].traits()
        // A three-word full name gives its first word as first_name and its last as last_name,
        // dropping the middle one; createdAt keeps only the date part.
        assertEquals("Ana", traits["first_name"])
        assertEquals("Perez", traits["last_name"])
        assertEquals("2020-05-04", traits["createdAt"])
        assertEquals("C1", traits["poc_id"])
        assertEquals("Rep Uno", traits["rep_name"])
        assertEquals("Santo Domingo", traits.address().city())
        assertEquals("DC9", traits["delivery_center_id"])
        // AccountStatus(true) is reported as blocked.
        assertEquals("blocked", traits["account_status"])
        assertEquals("DominicanRepublic", traits["business_unit"])
        // Drops the user so later tests start without one.
        UserDAO.setCurrentUser(session, user, false)
    }

    @Test
    fun commerceEventsReachSegment() {
        val order = pricedOrder()
        val product = Product("S1", "Lager", "Presidente", "Cerveza", price = 10.0, quantity = 2)
        val account = Account().apply { nextDeliveryDate = "2021-03-27" }

        // Eleven calls yield nine track events; the pricing call whose two dates match and the
        // summary of an empty Order are expected to send none.
        tracker.forwardCartViewed("cart-1", arrayOf(product.segmentProduct(0)))
        tracker.forwardProductAdded(product, "cart-1", 0, 3, 1, "Button")
        tracker.forwardProductQuantityEdited(product, "cart-1", 0, 5, 3)
        tracker.forwardCartUpdate("cart-1", arrayOf(), "met", 100.0, "2021-03-24", 10.0, 90.0, 9.0, 0.0, 5.0, 99.0, true)
        tracker.forwardOrderPurchase("chk-1", "ord-1", order, "2021-03-25", 5.0, true, false)
        tracker.forwardCheckout(SessionState(), AccountHelper(), account, "chk-1", order, listOf(product), "no date", 5.0, false, true)
        tracker.forwardPaymentMethodUpdated(order, "CREDIT")
        tracker.forwardPricing(order.pricing, "2021-03-24", "2021-03-24", 0.0, true, true)
        tracker.forwardPricing(order.pricing, "2021-03-24", "2021-03-26", 4.0, true, true)
        tracker.forwardOrderSummary("ord-1", Order())
        tracker.forwardOrderSummary("ord-1", order)

        val events = tracks(9)
        assertEquals(9, events.size)
        assertEquals("cart-1", events.event("Cart Viewed")["cart_id"])
        val added = events.event("Product Added")
        assertEquals(listOf(3, 1, "Button", 0), listOf(added["quantity"], added["original_quantity"], added["add_method"], added["position"]))
        val edited = events.event("Product Quantity Edited")
        assertEquals(listOf(5, 3), listOf(edited["quantity"], edited["original_quantity"]))
        val checkout = events.event("Checkout Started")
        // Checkout Started comes from the cart update: subtotal 90 and total 99 are the values
        // passed there, with DOP as the currency.
        assertEquals(listOf(90.0, 99.0, "DOP", "2021-03-24"), listOf(checkout["subtotal"], checkout["total"], checkout["currency"], checkout["delivery_date"]))
        val completed = events.event("Order Completed")
        // Revenue 100 is cost 120 less tax 15 less the 5.0 passed to the purchase call; points
        // redeemed 35 is the two combos' 30 + 5.
        assertEquals(100.0, completed["revenue"])
        assertEquals(40, completed["points_earned"])
        assertEquals(35, completed["points_redeemed"])
        assertEquals(listOf(500, 7.5, false), listOf(completed["delivery_date_minimum_order"], completed["delivery_fee"], completed["is_regular_date"]))
        val submitted = events.event("Order Submitted")
        // Submitted takes the delivery date from the account's next delivery date, reports ord-1
        // under cart_id and leaves order_id null.
        assertEquals(listOf("2021-03-27", "ord-1", null), listOf(submitted["delivery_date"], submitted["cart_id"], submitted["order_id"]))
        val payment = events.event("Payment Method Updated")
        // The order's own condition CASH is reported as payment_method and the argument CREDIT as
        // original_payment_method; revenue 105 is cost less tax.
        assertEquals(listOf("CASH", "CREDIT", 105.0), listOf(payment["payment_method"], payment["original_payment_method"], payment["revenue"]))
        val dateChange = events.event("Delivery Date Updated")
        // The second pricing call's new date is reported with the 4.444 delivery cost rounded to
        // 4.44, and revenue 101 is 105 less the 4.0 passed.
        assertEquals(listOf("2021-03-26", 4.44, 101.0), listOf(dateChange["delivery_date"], dateChange["delivery_cost_fee"], dateChange["revenue"]))
        val points = events.event("Points Redeemed")
        assertEquals(35, points["points"])
        // deals holds two entries, matching the order's two combos.
        assertEquals(2, (points["deals"] as List<*>).size)
    }

    @Test
    fun dealsRecommendationsAndNavigationReachSegment() {
        val item = Item("S7", "Lager", "Presidente", "Cerveza")
        val items = listOf(RecommendationItem(sku = "S7", priceWithTax = 10.5), RecommendationItem(sku = "S8", priceWithTax = 2.25))
        tracker.forwardComboSelection(Combo().apply { comboId = "K1"; type = "STEPPED_DISCOUNT"; title = "2x1"; price = 9.999 }, 2, "Deals")
        tracker.forwardComboView(ComboDomain("K2", "FG", "Gratis", price = 3.0))
        tracker.forwardPromotionView(UnifiedPromotionDomain("U1", "Promo"), 4)
        tracker.forwardRecommendations(CardLocation.LIST, items, "Add All")
        tracker.forwardRecommendationAdd(item, RecommendationItem(sku = "S7", currentQuantity = 0), RecommenderType.FORGOTTEN_ITEMS, "rec-1", "cart-1", 2, CardLocation.LIST, null, MethodType.SWIPE)
        tracker.forwardRecommenderView(RecommenderType.QUICK_ORDER, CardLocation.LIST)
        tracker.forwardHomepageTileClick("Deals", "tile", 2)
        tracker.forwardSearchQuery("lager")
        tracker.forwardAppBackgrounded()
        tracker.forwardSettingsOpened()
        tracker.forwardMenuOpened()

        // The awaited count includes the Settings and Browse screen payloads.
        val payloads = SegmentEvents.await(10)
        val events = payloads.filterIsInstance<TrackPayload>()
        val deal = events.event("Deal Added")
        // STEPPED_DISCOUNT is reported in lower case with spaces, the 9.999 price is rounded to
        // 10.0, and the position is the one passed.
        assertEquals(listOf("stepped discount", 10.0, 2), listOf(deal["deal_category"], deal["price"], deal["position"]))
        // Combo type FG maps to the category combo free good.
        assertEquals("combo free good", events.event("Combo Details Viewed")["deal_category"])
        // A promotion view is tracked as a product selection, with the promotion id as its sku.
        assertEquals("U1", events.event("Product Selected from List")["sku"])
        val all = events.event("Add All Products")
        // Two SKUs whose prices with tax sum to 10.5 + 2.25 = 12.75; the LIST card location is
        // reported as View Entire Order.
        assertEquals(listOf(2, 12.75, "View Entire Order"), listOf(all["Unique_SKUs_added"], all["Total_price_added"], all["screen_name"]))
        val removed = events.event("Product Removed")
        // Adding with current quantity 0 by swipe is tracked as a removal on the Cart screen, with
        // the passed quantity 2 as original_quantity.
        assertEquals(listOf("Swipe", 2, "Cart"), listOf(removed["remove_method"], removed["original_quantity"], removed["screen_name"]))
        val buttons = events.filter { it.event() == "Button Clicked" }.map { it.properties() }
        // The recommendation add also sends a Button Clicked event carrying the card location, and
        // the homepage tile sends one with its tile type.
        assertEquals("View Entire Order", buttons.single { it["button_name"] == "Add Recommended Product to the truck" }["location"])
        assertEquals("tile", buttons.single { it["button_name"] == "Homepage Tile" }["tile_type"])
        assertEquals("lager", events.event("Products Searched")["query"])
        // Opening settings and the menu are screen calls named Settings and Browse.
        assertEquals(listOf("Settings", "Browse"), payloads.filterIsInstance<ScreenPayload>().map { it.name() })
    }

    @Test
    fun supportCancellationExperimentAndSdkEventsReachSegment() {
        // After initialize, the SDK EventHandler's track and screen calls below reach Segment
        // through this tracker.
        UserAnalyticsInitializer(tracker).initialize()
        tracker.forwardSupportRequestSubmitted("inst-1", "Factura", "Invoice", "Wrong total")
        tracker.forwardCancellation(
            com.dranero.android.orderhistory.models.orderlist.Order("o1", "2021-03-24T08:00:00"),
            CancellationOderForSegment("o1", "Ya no lo necesito", "Not needed", "-")
        )
        tracker.forwardExperiment(Experiment("e1", "checkout_button"), Variation("v2", "green"))
        EventHandler.trackEvent("Reward Redeemed", mapOf("points" to 5, "reward" to mapOf("id" to "R1")))
        EventHandler.trackScreen("Rewards", mapOf("tab" to "catalog"))

        val payloads = SegmentEvents.await(5)
        val events = payloads.filterIsInstance<TrackPayload>()
        assertEquals("Invoice", events.event("Support Request Submitted")["support_type_english"])
        val cancellation = events.event("Order Cancellation Requested")
        // The delivery date is the date part of the order's timestamp, and the English
        // cancellation reason is the one reported.
        assertEquals(listOf("2021-03-24", "Not needed", "o1"), listOf(cancellation["delivery_date"], cancellation["Cancellation_reason_eng"], cancellation["order_id"]))
        assertEquals("green", events.event("Experiment Viewed")["variationName"])
        val redeemed = events.event("Reward Redeemed")
        assertEquals(5, redeemed["points"])
        // A nested map in the event properties arrives as a Segment Properties object.
        assertEquals("R1", (redeemed["reward"] as Properties)["id"])
        val screen = payloads.filterIsInstance<ScreenPayload>().single()
        assertEquals(listOf("Rewards", "catalog"), listOf(screen.name(), screen.properties()["tab"]))
    }

    @Test
    fun loggingOutAndDiscountTapsAreCategoryEventsOfTheCoreTracker() {
        tracker.trackLoggedOut("u9")
        tracker.trackComboDiscountTapped("Cart")

        val hits = core().hits
        // The core tracker records a category, action, label and value for each hit. Logging out
        // is a settings event with an empty label and value 0, and the discount tap is a discounts
        // event labelled with its screen.
        assertEquals(listOf("settings", "Logged out", "", "0"), hits[0].let { listOf(it["&ec"], it["&ea"], it["&el"], it["&ev"]) })
        assertEquals(listOf("discounts", "Combo Discount tapped", "Cart"), hits[1].let { listOf(it["&ec"], it["&ea"], it["&el"]) })
    }
}
