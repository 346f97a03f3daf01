package com.dranero.android.checkout

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.dranero.android.checkout.fragment.CheckoutListFragment
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.tapwiser.app.MainActivity
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.handlers.SessionHandler
import com.dranero.android.tapwiser.mytruck.orderSummary.currentOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class CheckoutFromHomeTest {

    private lateinit var backend: BackendStandIn
    private lateinit var home: MainActivity

    @Before
    fun setUp() {
        backend = BackendStandIn.start()
        System.setProperty("tapwiser.api.prod.url", backend.baseUrl())
        TapApplication.getInstance().setProductionEnvironment()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        SessionHandler(app).setAccessToken("signed-in-token")
        currentOrder()
        LocalOrderProvider.clearData()
        LocalOrderProvider.insertItem(
            OrderItem("1001", "PRE-12-RB", 3, ProductType.REGULAR, ProductUnit.CURRENCY, "Presidente 12 oz", "", true,
                0, 0.0, 0.0, 0.0, 0.0, 0, true, "", "")
        )
        home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        System.clearProperty("tapwiser.api.prod.url")
        backend.stop()
    }

    private val truck get() = home.supportFragmentManager.findFragmentById(com.dranero.android.tapwiser.dominicanRepublic.R.id.truck_content) as NavHostFragment
    private val screen: Fragment get() = truck.childFragmentManager.primaryNavigationFragment!!

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "not settled" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun money(amount: Double) = com.dranero.android.checkout.core.LocaleManager.formatNumber(amount)

    private fun openCheckout(): CheckoutListFragment {
        home.findViewById<View>(commerce.android.modules.truck.R.id.truckCheckout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen as CheckoutListFragment
        settle { shownTexts(list.requireView()).contains("2030-01-07") }
        return list
    }

    @Test
    fun enteringCheckoutShowsThePricedOrderAndDeliveryWindowsAsSections() {
        val list = openCheckout()
        val texts = shownTexts(list.requireView().findViewById<RecyclerView>(R.id.checkoutList))
        listOf("Order items", "Presidente 12 oz", "x 3", "Order summary", money(3450.0), "Payment method", "Credit",
            "Delivery date", "2030-01-07", "Delivery instructions", "I agree to the terms of sale.", "Place order")
            .forEach { assertTrue("$it in $texts", texts.contains(it)) }
        // total = 3450 + 18% tax + 3 x 12.50 deposit
        assertTrue(texts.toString(), texts.contains(money(4108.5)))
        assertEquals(false, list.requireView().findViewById<View>(R.id.submitOrderButton).isEnabled)
    }
}
