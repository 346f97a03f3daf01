/*
 * Drives the checkout end to end under Robolectric. Each test signs in through SupportTestHost
 * with an order stored locally, opens a checkout screen from the home's truck navigation host,
 * then asserts on the texts actually shown, on the dialogs raised, on what the backend recorded or
 * on the analytics payloads captured. `screen` is read again on every access, so after each click
 * it names whichever destination the truck host shows now. The backend answers on other threads,
 * so `settle` alternates sleeping with running the main looper until the expected state appears or
 * ten seconds pass.
 */
package com.dranero.android.checkout

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import analytics.segment.typewriter.generated.checkout.events.AnalyticsWrapper
import com.dranero.android.checkout.analytics.CheckoutAnalyticsTracker
import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.core.CheckoutConfiguration
import com.dranero.android.checkout.core.CheckoutKoinContext
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.fragment.CheckoutListFragment
import com.dranero.android.checkout.fragment.FreeGoodsSelectionEditFragment
import com.dranero.android.checkout.fragment.OrderSubmitSuccessFragment
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.sdk.customviews.ClearFocusEditText
import com.dranero.android.tapwiser.app.MainActivity
import com.segment.analytics.Analytics
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.TrackPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The checkout's jobs as the user reaches them: signed in through the launcher, from the home's truck
 * entries through the Navigator, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class CheckoutFromHomeTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own host and its own
     * backend, and tearDown stops both.
     */
    private val host = SupportTestHost()
    /**
     * Assigned only by signIn; `truck` and `screen` throw until a test has signed in.
     */
    private lateinit var home: MainActivity

    /**
     * Destroys the opened activities in reverse order, stops the backend and Koin, and resets the
     * remote support setting.
     */
    @After
    fun tearDown() = host.stop()

    /**
     * Looked up on each read, because the home activity is replaced whenever a test signs in
     * again.
     */
    private val truck get() = home.supportFragmentManager.findFragmentById(com.dranero.android.tapwiser.dominicanRepublic.R.id.truck_content) as NavHostFragment
    /**
     * The `!!` throws if navigation has not yet set a primary fragment. Because this getter is
     * re-evaluated, `screen === list` checks that navigation has returned to the same fragment
     * instance.
     */
    private val screen: Fragment get() = truck.childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls `done`, sleeping 10 ms and then idling the main looper between checks, and fails with
     * "not settled" after 10 s. Unlike waitFor, it checks before idling, so it runs one more idle
     * after success to let work queued by the last result finish.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "not settled" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects depth-first, in child order, the text of every TextView that is shown (it and all
     * its ancestors visible), so hidden subtrees add nothing. Buttons and check boxes are
     * TextViews, so labels such as "Place order" appear. A RecyclerView contributes only the rows
     * it has attached as children.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Expected amounts go through the app's own number formatter, so assertions follow its
     * separators and decimals instead of a hardcoded format.
     */
    private fun money(amount: Double) = com.dranero.android.checkout.core.LocaleManager.formatNumber(amount)

    // the skus of stubs/backend/data/products.json
    private fun line(id: String, sku: String, title: String, quantity: Int) = OrderItem(
        id, sku, quantity, ProductType.REGULAR, ProductUnit.CURRENCY, title, "", true, 0, 0.0, 0.0, 0.0, 0.0, 0, true, "", ""
    )

    /** Signs in (another user id: that user, of account 20002) with the given order and opens the home. */
    private fun signIn(vararg lines: OrderItem, userId: String? = null): MainActivity {
        // Installs the process's shared Segment client before the home starts.
        host.segment()
        // Wipes the stored order so lines from an earlier test are not carried over.
        LocalOrderProvider.clearData()
        // With no lines given, the order is 3 x Presidente 12 oz; the totals asserted below (3450,
        // 4108.5, 4039.5) are priced from that default.
        lines.ifEmpty { arrayOf(line("1001", "PRE-12-RB", "Presidente 12 oz", 3)) }.forEach(LocalOrderProvider::insertItem)
        // Signs in through the launcher, opens MainActivity and keeps it in `home` for `truck` and
        // `screen`.
        return host.home(userId).also { home = it }
    }

    private fun openCheckout(): CheckoutListFragment {
        // The truck button navigates inside the truck host. The idle lets that navigation run
        // before `screen` is cast, and the cast throws if another destination is showing.
        home.findViewById<View>(commerce.android.modules.truck.R.id.truckCheckout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen as CheckoutListFragment
        // The default delivery date appears once the priced order and its delivery windows have
        // loaded.
        settle { shownTexts(list.requireView()).contains("2030-01-07") }
        return list
    }

    private fun Fragment.texts() = shownTexts(requireView())
    /**
     * Idles after the click so handlers the click posts have run before the caller asserts.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Throws if no dialog has been shown yet. The last dialog is read even after it has been
     * dismissed.
     */
    private fun latestDialogMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    private fun acceptTermsAndSubmit(list: CheckoutListFragment) {
        // The box goes first, because the submit button stays disabled until the terms are
        // accepted.
        list.click(R.id.TOSCheckBox)
        list.click(R.id.submitOrderButton)
    }

    @Test
    fun enteringCheckoutShowsThePricedOrderAndDeliveryWindowsAsSections() {
        signIn()
        val list = openCheckout()
        // Only the checkout list's rows are read, not the rest of the screen.
        val texts = shownTexts(list.requireView().findViewById<RecyclerView>(R.id.checkoutList))
        listOf("Order items", "Presidente 12 oz", "x 3", "Order summary", money(3450.0), "Payment method", "Credit",
            "Delivery date", "2030-01-07", "Delivery instructions", "I agree to the terms of sale.", "Place order")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // total = 3450 + 18% tax + 3 x 12.50 deposit
        assertTrue(texts.toString(), texts.contains(money(4108.5)))
        // Three bottles qualify for no free-goods deal; the 20-bottle order below does.
        assertFalse(texts.contains("Free goods"))
        // Submit starts disabled, before the terms are accepted.
        assertEquals(false, list.requireView().findViewById<View>(R.id.submitOrderButton).isEnabled)
    }

    @Test
    fun choosingCashRepricesTheOrderWithItsDiscount() {
        signIn()
        val list = openCheckout()
        // The payment dropdown opens an alert dialog. The item is found by its label, so the
        // assertion does not depend on the order of the methods.
        list.click(R.id.dropdown)
        val methods = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(methods).clickOnItem(shadowOf(methods).items.indexOf("Cash"))
        // 2% off 3450: total = 3450 - 69 + 621 tax + 37.50 deposit
        settle { list.texts().contains(money(4039.5)) }
        // The discount appears as its own line with a leading minus: 2% of 3450 gives "-" plus
        // money(69.0).
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf("Cash", "-" + money(69.0))))
    }

    @Test
    fun pickedDeliveryDateIsShownAndInstructionsAreKeptPerUser() {
        signIn()
        var list = openCheckout()
        list.click(R.id.changeDeliveryDateButton)
        // Changing the date navigates to the calendar inside the truck host.
        val calendar = screen as DeliveryCalendarFragment
        val days = calendar.requireView().findViewById<android.view.ViewGroup>(R.id.calendar)
        // The calendar shows four day toggles.
        assertEquals(4, days.childCount)
        // the second day of the two-day alternative window
        (days.getChildAt(2) as ToggleButton).performClick()
        // The selection returns to the same list fragment instance, which now shows the picked
        // day.
        calendar.click(R.id.select_button)
        assertTrue(list.texts().contains("2030-01-10"))

        // The text is entered between gaining and losing focus, as a user would do, before the
        // test leaves the checkout.
        list.requireView().findViewById<ClearFocusEditText>(R.id.delivery_instructions).apply {
            requestFocus()
            setText("Ring at the back door")
            clearFocus()
        }
        // Back returns to the home. Reopening creates a new list, which must load the text that
        // was stored.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        list = openCheckout()
        assertEquals("Ring at the back door", list.requireView().findViewById<TextView>(R.id.delivery_instructions).text.toString())

        // A second user, of account 20002, gets empty instructions, which shows the stored text is
        // kept per user.
        signIn(userId = "someone-else")
        list = openCheckout()
        assertEquals("", list.requireView().findViewById<TextView>(R.id.delivery_instructions).text.toString())
    }

    @Test
    fun freeGoodsAreChosenWithinEachDealsMaximum() {
        // 20 Presidente and 5 Malta each qualify for a deal, so the list offers free goods.
        signIn(line("1001", "PRE-12-RB", "Presidente 12 oz", 20), line("1003", "MOR-12-RB", "Malta Morena 12 oz", 5))
        val list = openCheckout()
        assertTrue(list.texts().containsAll(listOf("Free goods", "Select free goods")))
        list.click(R.id.openFreeGoodsListButton)

        val selection = screen as FreeGoodsSelectionEditFragment
        val rows = selection.requireView().findViewById<RecyclerView>(R.id.freeGoodsSelection)
        // Returns only rows the RecyclerView has laid out; the `!!` throws for any other position.
        fun row(position: Int) = rows.findViewHolderForAdapterPosition(position)!!.itemView
        fun add(position: Int) = row(position).findViewById<View>(R.id.addQuantity).performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        fun quantity(position: Int) = row(position).findViewById<TextView>(R.id.quantityEditText).text.toString()
        val confirm = selection.requireView().findViewById<View>(R.id.selectFreeGoods)
        // rows: buy 20 Presidente -> 2 of Malta or Presidente Light; buy 5 Malta -> 2 Agua
        repeat(3) { add(1) }
        // Three taps leave 2, because the first deal allows at most 2.
        assertEquals("2", quantity(1))
        // Presidente Light belongs to the same deal, and its maximum is already used by Malta, so
        // its add button is disabled.
        assertFalse(row(2).findViewById<View>(R.id.addQuantity).isEnabled)
        // Confirm stays disabled while the second deal (Agua) has nothing chosen.
        assertFalse(confirm.isEnabled)
        repeat(2) { add(4) }
        assertEquals("2", quantity(4))
        // Confirm is enabled only once both deals reach their maximum.
        assertTrue(confirm.isEnabled)
        // a pasted amount loses its leading zeros
        row(4).findViewById<TextView>(R.id.quantityEditText).text = "002"
        // "002" is shown as "2".
        assertEquals("2", quantity(4))

        selection.click(R.id.selectFreeGoods)
        // Confirming pops back to the same list fragment instance.
        assertTrue(screen === list)
        val texts = list.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Malta Morena 12 oz", "Agua 500 ml", "Free")))
        // Presidente Light got no units, so it is not listed among the chosen free goods.
        assertFalse(texts.contains("Presidente Light 10 oz"))
    }

    @Test
    fun agreeingToTheTermsEnablesSubmitAndTheLinkOpensTheTerms() {
        signIn()
        val list = openCheckout()
        val submit = list.requireView().findViewById<View>(R.id.submitOrderButton)
        assertFalse(submit.isEnabled)
        list.click(R.id.TOSCheckBox)
        // Checking the terms box alone enables submit.
        assertTrue(submit.isEnabled)

        // The terms check box is itself a TextView; its text is a Spanned carrying the link.
        val terms = list.requireView().findViewById<TextView>(R.id.TOSCheckBox)
        val text = terms.text as Spanned
        // `single()` throws unless the text carries exactly one ClickableSpan.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(terms)
        shadowOf(Looper.getMainLooper()).idle()
        // The link opens a dialog whose message is the terms-of-sale string.
        assertEquals(list.getString(R.string.terms_of_sale_text), latestDialogMessage())
    }

    @Test
    fun submittedOrderOpensTheSuccessScreen() {
        signIn()
        acceptTermsAndSubmit(openCheckout())
        // Submission runs against the backend off the main thread, so the test waits for
        // navigation to the success screen.
        settle { screen is OrderSubmitSuccessFragment }
        assertTrue(screen.texts().containsAll(listOf("Order #000001", "Delivery on 2030-01-07", "Total: ${money(4108.5)}", "Payment: CREDIT")))
        // The backend records posted bodies by collection. `single()` checks that exactly one
        // order was created.
        val order = host.backend.created.getValue("orders").single()
        // The submitted window id W-0107 matches the default date, 2030-01-07.
        assertEquals("W-0107", order.get("delivery_id").asString)
        assertEquals("CREDIT", order.get("payment_method").asString)
    }

    @Test
    fun failedSubmitAndNoInternetAreShownAsTheirErrors() {
        signIn()
        val list = openCheckout()
        // With the backend stopped, the submit request fails instead of reaching a server.
        host.backend.stop()
        acceptTermsAndSubmit(list)
        // The `?.` covers the moments before any dialog exists.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(list.getString(R.string.order_submit_error_message), latestDialogMessage())
        // The error is dismissed before the offline attempt.
        ShadowDialog.getLatestDialog().dismiss()

        // the device the checkout's backend client asks about its connection goes offline
        val connectivity = CheckoutKoinContext.koinApplication.koin.get<Context>().getSystemService(ConnectivityManager::class.java)
        // Saved so the network can be restored at the end of the test.
        val online = connectivity.activeNetworkInfo
        // A null active network makes the device read as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The terms are still accepted, so submit is clicked directly.
        list.click(R.id.submitOrderButton)
        settle { latestDialogMessage() == list.getString(R.string.order_submit_no_internet_message) }
        // Neither failure leaves the checkout list.
        assertTrue(screen === list)
        // The saved network is restored.
        shadowOf(connectivity).setActiveNetworkInfo(online)
    }

    @Test
    fun checkoutEventsReachSegment() {
        signIn()
        // Called after sign-in and before the checkout opens, so the checkout's analytics client
        // is the capturing one when the list opens.
        captureCheckoutEvents()
        val list = openCheckout()
        // Changing the date here is what produces the "Order Checkout Started" event with both the
        // new and the previous date.
        list.click(R.id.changeDeliveryDateButton)
        val calendar = screen as DeliveryCalendarFragment
        (calendar.requireView().findViewById<android.view.ViewGroup>(R.id.calendar).getChildAt(3) as ToggleButton).performClick()
        calendar.click(R.id.select_button)
        acceptTermsAndSubmit(list)
        // The test waits for "Order Validated" before reading the other events.
        settle { sent.any { (it as? TrackPayload)?.event() == "Order Validated" } }

        // `associateBy` keeps the last payload for each event name, so a repeated event is checked
        // by its latest properties.
        val events = sent.filterIsInstance<TrackPayload>().associateBy { it.event() }
        assertEquals("cart-20001", events.getValue("Order Saved").properties()["cart_id"])
        // 2030-01-14 is the day at index 3 picked above; the previous date is the default
        // 2030-01-07.
        assertEquals("2030-01-14", events.getValue("Order Checkout Started").properties()["delivery_date"])
        assertEquals("2030-01-07", events.getValue("Order Checkout Started").properties()["previous_delivery_date"])
        assertEquals("submit_order", events.getValue("Address Changed").properties()["button_name"])
        assertTrue(events.keys.containsAll(listOf("Order Price Updated", "Order Validated")))
    }

    @Test
    fun pocCheckoutLoadsItsOrder() {
        signIn()
        // The second truck entry opens a different checkout screen from the same home.
        home.findViewById<View>(commerce.android.modules.truck.R.id.truckPoc).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if the truck host shows any other destination.
        val poc = screen as CheckoutFragment
        // The summary counts the single default line, the same 4108.5 total as the list, and three
        // delivery windows.
        settle { poc.texts().contains("1 items, total ${money(4108.5)}, 3 delivery windows") }
    }

    /**
     * The checkout builds its own Segment client (tagged CHECKOUT) in its Koin application; that
     * client is made, once for the process, one whose source middleware keeps every payload.
     */
    private fun captureCheckoutEvents() {
        // `capturing` lives in the companion object, so it outlives test instances: the Koin
        // override is registered once per process, and later calls only clear `sent`.
        if (!capturing) {
            val app = RuntimeEnvironment.getApplication()
            // The checkout is configured before its Koin application gets modules.
            CheckoutConfiguration.configure(app, ConfigurationSettings())
            // `override = true` lets these definitions replace the checkout's existing ones.
            CheckoutKoinContext.koinApplication.modules(module(override = true) {
                // The middleware adds each payload to `sent` and never calls `proceed` on its
                // chain, so captured payloads go no further.
                single { Analytics.Builder(app, "checkout-test").tag("checkout-capture").useSourceMiddleware { sent += it.payload() }.build() }
                // The wrapper and tracker are redefined as well, so OrderEventListener resolves to
                // a tracker built on the capturing client.
                single { AnalyticsWrapper(get()) }
                single<OrderEventListener> { CheckoutAnalyticsTracker(get()) }
            })
            capturing = true
        }
        // Leaves only the payloads sent during the current test.
        sent.clear()
    }

    private companion object {
        /**
         * Set once, by the first captureCheckoutEvents call in the process.
         */
        var capturing = false
        /**
         * Payloads can be added from the analytics client's thread while the test iterates the
         * list; a CopyOnWriteArrayList allows that without a ConcurrentModificationException.
         */
        val sent = CopyOnWriteArrayList<BasePayload>()
    }
}
