/*
 * Drives the cart screen end to end under Robolectric. Each test writes lines into
 * LocalOrderProvider, configures the cart module and opens the cart through the truck navigation
 * graph. It then waits for pricing from BackendStandIn, which setUp starts and tearDown stops.
 * settle is the sync point after every open or change, because pricing comes after a quantity
 * pause and a network reply. The other helpers read rows, texts and shown views from the cart
 * list, and swipeLeft feeds touches to it.
 */
package com.dranero.android.cart.ui

import android.Manifest
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.dranero.android.cart.adapter.group.GroupAdapter
import com.dranero.android.cart.cartitems.CartProductItem
import com.dranero.android.cart.core.CartConfiguration
import com.dranero.android.cart.core.ConfigurationSettings
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.truck.orchestrator.OrderPricingSimulationConciliation
import commerce.android.modules.truck.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/**
 * The 2000dp-high screen gives every row room to be laid out. row and shownTexts need this,
 * because they read only the list's attached children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CartFragmentTest {

    private lateinit var backend: BackendStandIn
    private lateinit var activity: FragmentActivity
    private lateinit var navController: NavController

    @Before
    fun setUp() {
        // Each test gets a fresh backend, and its base URL goes into the system property before
        // the production environment is selected; tearDown clears the property again.
        backend = BackendStandIn.start()
        // the app's base-URL setting, pointed at the backend stand-in
        System.setProperty("tapwiser.api.prod.url", backend.baseUrl())
        TapApplication.getInstance().setProductionEnvironment()
        // Without this, lines left by an earlier test would be priced together with the new ones.
        LocalOrderProvider.clearData()
        // Granting INTERNET permits the cart's requests to the backend.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
    }

    @After
    fun tearDown() {
        System.clearProperty("tapwiser.api.prod.url")
        backend.stop()
    }

    // the ids and skus of stubs/backend/data/products.json
    private fun line(id: String, sku: String, title: String, quantity: Int, returnable: Boolean = false) = OrderItem(
        id, sku, quantity, ProductType.REGULAR, ProductUnit.CURRENCY, title, "", returnable, 0, 0.0, 0.0, 0.0, 0.0, 0,
        true, "", ""
    )

    /**
     * Lines are inserted before the cart is configured and opened, so the first pricing sees them
     * all. Passing an empty accessToken is how aFailedPricingIsShown gets a 401.
     */
    private fun openCart(vararg lines: OrderItem, accessToken: String = "signed-in-token") {
        lines.forEach(LocalOrderProvider::insertItem)
        CartConfiguration.initialize(
            RuntimeEnvironment.getApplication(), ConfigurationSettings()
                .setLocale(Locale.US).setUserId("0001").setOrderProvider(LocalOrderProvider)
                .setPricingSimulationOrchestrator(OrderPricingSimulationConciliation)
                .setAnalyticsKey("cart-key").setAccessToken(accessToken)
        )
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.truck_nav_graph)
        // commitNow attaches the host synchronously, so its navController exists on the next line.
        // Making it the primary navigation fragment lets it handle back.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        navController = host.navController
        navController.navigate(R.id.action_truckHome_to_cart)
        settle()
    }

    private val list get() = activity.findViewById<RecyclerView>(R.id.cartItems)

    // Runs the main looper, the debounce included, until the cart is priced (or failed to be).
    private fun settle() {
        // The first 800 ms of looper time outlast the quantity pause. 500 ms is too short, as
        // quantityChangesPersistAfterThePauseAndRepriceTheCart shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val end = System.currentTimeMillis() + 10_000
        // Pricing is unfinished while an item is still loading and no error is shown. The wait is
        // capped at 10 s of wall-clock time.
        while ((list.adapter as GroupAdapter).items.any { it.isLoading } && !text(R.id.cartError).isShown) {
            check(System.currentTimeMillis() < end) { "cart not priced" }
            // Sleeping lets the network threads run; idle then runs whatever they posted to the
            // main looper.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)

    /**
     * Only attached children are searched, and first throws NoSuchElementException when no row
     * shows the title.
     */
    private fun row(title: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.productTitle)?.text == title }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects texts depth first in child order and skips hidden views along with their whole
     * subtrees. Buttons count, since Button is a TextView.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cartShowsLocalLinesPricedByTheBackendWithSummaryAndBanners() {
        // Worked numbers for the light line: $980.00 less 10% is $882.00 each, and 9 × 882 =
        // $7,938.00. Its stock of 8 is below the 9 ordered, which raises the banner read first
        // below.
        openCart(line("1001", "PRE-12-RB", "Presidente 12 oz", 2, returnable = true), line("1002", "PRE-LT-10", "Presidente Light 10 oz", 9))

        val light = row("Presidente Light 10 oz")
        assertEquals("10% ", light.text(R.id.discountPercentage))
        assertTrue(light.findViewById<View>(R.id.discountPercentage).isShown)
        assertEquals("$882.00", light.text(R.id.price))
        assertEquals("$980.00", light.text(R.id.originalPrice))
        assertTrue(light.findViewById<TextView>(R.id.originalPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("$7,938.00", light.text(R.id.total))
        assertEquals("Only 8 left in stock", light.text(R.id.outputMessage))
        assertFalse(light.findViewById<View>(R.id.returnableIcon).isShown)
        assertTrue(row("Presidente 12 oz").findViewById<View>(R.id.returnableIcon).isShown)

        val texts = shownTexts(list)
        assertEquals("Some products are not available in the quantity ordered", texts.first())
        // The summary figures agree. The subtotal is 9 × 980 + 2 × 1,150 = 11,120. Tax is 18% of
        // 11,120 − 882 = 10,238, which gives 1,842.84. The 25.00 deposit is 2 × 12.50 for the
        // returnable line. The total is 10,238 + 1,842.84 + 25 = 12,105.84.
        assertEquals(
            listOf("Subtotal", "11,120.00", "Discount", "882.00", "Tax", "1,842.84", "Deposit", "25.00", "Total", "12,105.84"),
            texts.takeLast(10)
        )
        // the minimum is reached, but the inventory error keeps the checkout closed
        assertFalse(activity.findViewById<View>(R.id.minimumOrderProgress).isShown)
        // The summed total is above the minimum, yet checkout stays disabled while the inventory
        // error shows.
        assertFalse(activity.findViewById<Button>(R.id.proceedToCheckout).isEnabled)
    }

    @Test
    fun quantityChangesPersistAfterThePauseAndRepriceTheCart() {
        openCart(line("1001", "PRE-12-RB", "Presidente 12 oz", 1, returnable = true))
        // One returnable unit costs 1,150 × 1.18 + 12.50 = 1,369.50, which leaves 1,630.50 to
        // reach 3,000.00. The bar shows 1,369.50 / 3,000 = 45.65% as 45.
        assertEquals(45, activity.findViewById<ProgressBar>(R.id.minimumOrderProgress).progress)
        assertEquals("Add 1630.50 more to reach the minimum order of 3000.00", text(R.id.minimumOrderMessage).text)
        assertFalse(activity.findViewById<Button>(R.id.proceedToCheckout).isEnabled)

        val plus = row("Presidente 12 oz").findViewById<Button>(com.dranero.android.sdk.customviews.R.id.plusIcon)
        // Two taps land within the pause, and after 500 ms nothing is stored yet, so the update
        // waits for a longer quiet time.
        plus.performClick()
        plus.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, LocalOrderProvider.getCart().items.single().quantity)

        // settle's 800 ms ends the pause: 3 is stored and repriced. That gives 3 × 1,150 =
        // $3,450.00 and 3,450 × 1.18 + 37.50 = 4,108.50, which is above the minimum, so checkout
        // opens.
        settle()
        assertEquals(3, LocalOrderProvider.getCart().items.single().quantity)
        assertEquals("$3,450.00", row("Presidente 12 oz").text(R.id.total))
        assertEquals("4,108.50", shownTexts(list).last())
        assertFalse(activity.findViewById<View>(R.id.minimumOrderProgress).isShown)
        assertTrue(activity.findViewById<Button>(R.id.proceedToCheckout).isEnabled)
    }

    @Test
    fun typingAQuantityPausesThePendingUpdate() {
        openCart(line("1001", "PRE-12-RB", "Presidente 12 oz", 1))
        val row = row("Presidente 12 oz")
        row.findViewById<Button>(com.dranero.android.sdk.customviews.R.id.plusIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Focusing the quantity field before the pause ends holds the pending +1 back: a full
        // second later the stored quantity is still 1.
        row.findViewById<View>(com.dranero.android.sdk.customviews.R.id.quantityField).requestFocus()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, LocalOrderProvider.getCart().items.single().quantity)
    }

    @Test
    fun linesAreRemovedByTheirButtonAndBySwipe() {
        openCart(line("1001", "PRE-12-RB", "Presidente 12 oz", 2), line("1003", "MOR-12-RB", "Malta Morena 12 oz", 1))

        // The remove button triggers repricing, so settle is needed; the remaining line then costs
        // 1 × $650.00.
        row("Presidente 12 oz").findViewById<View>(R.id.removeItemButton).performClick()
        settle()
        assertEquals(listOf("MOR-12-RB"), LocalOrderProvider.getCart().items.map { it.sku })
        assertEquals("$650.00", row("Malta Morena 12 oz").text(R.id.total))

        // swipeLeft idles the looper itself, so the removal is checked without settle.
        swipeLeft(row("Malta Morena 12 oz"))
        assertTrue(LocalOrderProvider.getCart().items.isEmpty())
    }

    @Test
    fun aLineTheBackendNoLongerKnowsIsEditedAndRemoved() {
        // These ids aren't in the backend's product data, yet editing and removing them still
        // change the local cart.
        openCart(line("1008", "OLD-12", "Old 12 oz", 1), line("1009", "OLD-10", "Old 10 oz", 1))
        row("Old 12 oz").findViewById<Button>(com.dranero.android.sdk.customviews.R.id.plusIcon).performClick()
        settle()
        assertEquals(listOf("OLD-12" to 2, "OLD-10" to 1), LocalOrderProvider.getCart().items.map { it.sku to it.quantity })

        row("Old 12 oz").findViewById<View>(R.id.removeItemButton).performClick()
        settle()
        assertEquals(listOf("OLD-10"), LocalOrderProvider.getCart().items.map { it.sku })
        swipeLeft(row("Old 10 oz"))
        assertTrue(LocalOrderProvider.getCart().items.isEmpty())
    }

    @Test
    fun aFailedPricingIsShown() {
        // With an empty token the backend answers 401, and the error view shows the HTTP code
        // along with the raw response body.
        openCart(line("1001", "PRE-12-RB", "Presidente 12 oz", 1), accessToken = "")
        assertEquals(
            "HTTP Code: 401; Error Message: {\"code\":401,\"message\":\"Missing access token\"}",
            text(R.id.cartError).text
        )
    }

    @Test
    fun aRecycledRowKeepsNothingOfTheLineItShowedBefore() {
        openCart(line("1002", "PRE-LT-10", "Presidente Light 10 oz", 9), line("1001", "PRE-12-RB", "Presidente 12 oz", 1))
        // Items come in list order, so light is the 9-unit line and last is the plain 12 oz line.
        // A holder is created outside the list so both can be bound to it in turn.
        val (light, last) = (list.adapter as GroupAdapter).items.filterIsInstance<CartProductItem>()
        val holder = list.adapter!!.createViewHolder(list, last.layoutId)
        val view = holder.itemView

        // Binding the plain line, then the discounted one, then the plain one again checks the
        // reset. Its separator, stock message and strike-through must be reset, not kept from the
        // line shown before.
        last.bindViewHolder(holder)
        light.bindViewHolder(holder)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.separator).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.outputMessage).visibility)

        last.bindViewHolder(holder)
        assertEquals(View.GONE, view.findViewById<View>(R.id.separator).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.outputMessage).visibility)
        assertEquals(0, view.findViewById<TextView>(R.id.originalPrice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)
    }

    /**
     * Touches go through the list's dispatchTouchEvent so its swipe handling sees them. The
     * sequence is a press 10 px from the right edge, then ten moves of a tenth of the row width
     * leftward 10 ms apart, then a release at x = 0 at 110 ms.
     */
    private fun swipeLeft(row: View) {
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, time: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, row.width - 10f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, row.width - 10f - it * row.width / 10f, it * 10L) }
        touch(MotionEvent.ACTION_UP, 0f, 110)
        // One second of looper time lets the swipe animation and the removal finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }
}
