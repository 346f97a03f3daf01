/*
 * Drives the truck's navigation graph inside MainActivity under Robolectric. setUp starts a
 * SupportTestHost, calls segment(), empties the local order store and stores one regular item
 * before opening the home, so each test starts from a cart holding just that item. Helper
 * properties read the truck's NavHostFragment, its shown fragment and current destination, and the
 * Navigator from the truck's Koin context. Tests click views, wait for the expected screen, then
 * assert the destination, the stored cart and the values handed back through the Navigator.
 * tearDown stops the host after each test.
 */
package com.dranero.android.truck.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dranero.android.cart.ui.CartFragment
import com.dranero.android.cart.ui.empty.EmptyCartFragment
import com.dranero.android.checkout.CheckoutFragment
import com.dranero.android.checkout.DeliveryCalendarFragment
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.fragment.CheckoutListFragment
import com.dranero.android.checkout.fragment.FreeGoodsSelectionEditFragment
import com.dranero.android.checkout.fragment.OrderSubmitSuccessFragment
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.crs.waitFor
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.tapwiser.app.MainActivity
import com.dranero.android.truck.core.di.KoinHolder
import commerce.android.modules.truck.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import com.dranero.android.checkout.core.CheckoutKoinContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The truck's graph as the home hosts it, signed in through the launcher, priced by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TruckFromHomeTest {
    private lateinit var host: SupportTestHost
    private lateinit var home: MainActivity

    @Before
    fun setUp() {
        host = SupportTestHost()
        host.segment()
        // Clearing first keeps earlier tests' items out of the cart; the title, total and
        // emptiness checks assume this is its only item.
        LocalOrderProvider.clearData()
        LocalOrderProvider.insertItem(
            OrderItem("1001", "PRE-12-RB", 3, ProductType.REGULAR, ProductUnit.CURRENCY, "Presidente 12 oz", "", true,
                0, 0.0, 0.0, 0.0, 0.0, 0, true, "", "")
        )
        // The home opens only after the item is stored.
        home = host.home()
    }

    @After
    fun tearDown() = host.stop()

    private val truck get() = home.supportFragmentManager.findFragmentById(
        com.dranero.android.tapwiser.dominicanRepublic.R.id.truck_content) as NavHostFragment
    /**
     * The fragment the NavHostFragment shows now; the !! throws if none is set.
     */
    private val screen: Fragment get() = truck.childFragmentManager.primaryNavigationFragment!!
    private val destination get() = truck.navController.currentDestination!!.id
    /**
     * The checkout test asserts that checkout's settings use this same instance.
     */
    private val navigator get() = KoinHolder.koinApplication.koin.get<Navigator>()

    private fun openCart(): CartFragment {
        home.findViewById<View>(R.id.truckCart).performClick()
        // The cart has loaded once a product title shows the stored item's name.
        waitFor { home.findViewById<TextView>(R.id.productTitle)?.text == "Presidente 12 oz" }
        return screen as CartFragment
    }

    private fun openCheckout(): CheckoutListFragment {
        home.findViewById<View>(R.id.truckCheckout).performClick()
        // Checkout counts as ready once the selected delivery date is shown.
        waitFor { (screen as CheckoutListFragment).requireView().findViewById<TextView>(R.id.selectedDeliveryDate)?.text == "2030-01-07" }
        return screen as CheckoutListFragment
    }

    @Test
    fun theHomeOpensTheCartWithTheStoredItemsPricedByTheBackend() {
        val cart = openCart()
        waitFor { cart.requireView().findViewById<TextView>(R.id.total)?.text == "RD$3,450.00" }
        assertEquals(R.id.cart, destination)
    }

    @Test
    fun emptyingTheCartOpensTheEmptyCartScreenInItsPlace() {
        openCart().requireView().findViewById<View>(R.id.removeItemButton).performClick()
        // Advances the main looper's clock by 800 ms so that tasks posted with a delay up to that
        // run before the screen check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        waitFor { screen is EmptyCartFragment }
        // Removing the only line empties the stored cart, not just the screen.
        assertTrue(LocalOrderProvider.getCart().items.isEmpty())
        truck.navController.navigateUp()
        assertEquals(R.id.truckHome, destination)
    }

    @Test
    fun navigatorOpensCheckoutAndPocWithTheCoreSettingsClosesThemAndResetsToOrderSuccess() {
        openCheckout()
        val settings = CheckoutKoinContext.koinApplication.koin.get<ConfigurationSettings>()
        assertEquals("20001", settings.userId)
        assertTrue(settings.checkoutNavigation === navigator)
        // Closing returns to the truck home and clears the stored cart.
        navigator.close()
        assertEquals(R.id.truckHome, destination)
        assertTrue(LocalOrderProvider.getCart().items.isEmpty())

        navigator.navigateToPoc()
        waitFor { screen is CheckoutFragment }
        // The close control on the Poc screen also leads back to the truck home.
        screen.requireView().findViewById<View>(com.dranero.android.checkout.R.id.pocClose).performClick()
        assertEquals(R.id.truckHome, destination)

        navigator.navigateToCart()
        // navigateToCart changes the destination at once, so no wait comes before this check.
        assertEquals(R.id.cart, destination)
        navigator.reset()
        // reset shows the order success screen; navigating up from it reaches the truck home.
        waitFor { screen is OrderSubmitSuccessFragment }
        truck.navController.navigateUp()
        assertEquals(R.id.truckHome, destination)
    }

    @Test
    fun calendarAndFreeGoodsHandTheirResultsBackToTheCheckout() {
        openCheckout().requireView().findViewById<View>(R.id.changeDeliveryDateButton).performClick()
        waitFor { screen is DeliveryCalendarFragment }
        // The day the calendar was opened with, taken from its SELECTION argument, must come back
        // as the selected window id.
        val day = screen.requireArguments().getLong("SELECTION")
        screen.requireView().findViewById<View>(com.dranero.android.checkout.R.id.select_button).performClick()
        waitFor { screen is CheckoutListFragment }
        assertEquals(day, navigator.selectedWindowId.value)

        // An empty list is enough to open the free goods screen; confirming it marks free goods as
        // completed.
        navigator.showFreeGoodsSelection(emptyList())
        waitFor { screen is FreeGoodsSelectionEditFragment }
        screen.requireView().findViewById<View>(com.dranero.android.checkout.R.id.selectFreeGoods).performClick()
        waitFor { screen is CheckoutListFragment }
        assertEquals(true, navigator.freeGoodsCompleted.value)
    }
}
