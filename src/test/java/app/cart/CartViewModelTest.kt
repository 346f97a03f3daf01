/*
 * Checks the home screen's cart entry under Robolectric through SupportTestHost. After two lines
 * are stored locally and the entry is clicked, the cart and rewards modules must carry the same
 * locale, user and analytics key. The cart must also share the app's session token, navigator and
 * order provider, and its view model must list the stored lines.
 */
package app.cart

import android.view.View
import com.dranero.android.beerrecommender.core.Recommender
import com.dranero.android.beerrecommender.model.ItemInCart
import com.dranero.android.cart.core.ConfigurationSettings
import com.dranero.android.cart.core.di.CartKoinContext
import com.dranero.android.crs.SupportTestHost
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.handlers.SessionHandler
import com.dranero.android.truck.core.di.KoinHolder
import com.dranero.android.truck.fragment.Navigator
import commerce.android.modules.truck.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {
    private val host = SupportTestHost()

    /**
     * The host is stopped after every test, so each test starts with a new one.
     */
    @After
    fun tearDown() = host.stop()

    @Test
    fun theHomesCartEntryConfiguresCartAndRewardsFromTheCoreServiceAndListsTheItems() {
        host.segment()
        // Cleared first so that only the two lines inserted here reach getItemsInCart.
        LocalOrderProvider.clearData()
        listOf("1001" to 3, "1003" to 1).forEach { (id, quantity) ->
            LocalOrderProvider.insertItem(OrderItem(id, id, quantity, ProductType.REGULAR, ProductUnit.CURRENCY, "", "",
                true, 0, 0.0, 0.0, 0.0, 0.0, 0, true, "", ""))
        }
        // The modules read below are configured by this click.
        host.home().findViewById<View>(R.id.truckCart).performClick()

        val koin = KoinHolder.koinApplication.koin
        val cart = CartKoinContext.koinApplication.koin.get<ConfigurationSettings>()
        val dominican = Locale("es", "DO")
        assertEquals(listOf(dominican, "20001", "tapwiser-do-segment"), listOf(cart.locale, cart.userId, cart.analyticsKey))
        assertEquals(SessionHandler(TapApplication.getInstance()).accessToken, cart.accessToken)
        // These are identity checks: the cart must hold the very Navigator of the truck's Koin
        // context and the LocalOrderProvider object itself, not copies.
        assertTrue(cart.navigation === koin.get<Navigator>() && cart.orderProvider === LocalOrderProvider)
        val rewards = RewardsCore.instance.getConfiguration()
        assertEquals(listOf(dominican, "20001", "tapwiser-do-segment"), listOf(rewards.locale, rewards.userId, rewards.analyticsKey))
        // the app's recommender settings leave it off
        assertEquals("", Recommender.configuration.buildType)

        // Items keep their insertion order and carry over id and quantity: 1001 × 3, then 1003 ×
        // 1.
        assertEquals(listOf(ItemInCart("1001", 3), ItemInCart("1003", 1)), koin.get<CartViewModel>().getItemsInCart())
    }
}
