/*
 * Checks the fields of the ecommerce hits for cart changes, promotion and item clicks, purchases
 * and product impressions. Setup builds a UserAnalyticsTracker and an EcommerceHitBuilder on one
 * shared handler map, initialises the core handler, and wires both into an
 * EcommerceImpressionTracker. Hits sent through that tracker are read back in sending order from
 * the core tracker in the map. Purchases are checked on the map that buildOrderPurchase returns.
 * Values are looked up by parameter keys such as &t, &pa and &pr1id.
 */
package com.dranero.android.tapwiser.userAnalytics.ecommerce

import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.model.Brand
import com.dranero.android.tapwiser.model.Category
import com.dranero.android.tapwiser.model.HistoricalItem
import com.dranero.android.tapwiser.model.HistoricalPrice
import com.dranero.android.tapwiser.model.Item
import com.dranero.android.tapwiser.model.Order
import com.dranero.android.tapwiser.model.OrderItem
import com.dranero.android.tapwiser.model.Pricing
import com.dranero.android.tapwiser.model.Promotion
import com.dranero.android.tapwiser.userAnalytics.AnalyticsTracker
import com.dranero.android.tapwiser.userAnalytics.CoreAnalyticsTracker
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker
import com.dranero.android.tapwiser.util.DateUtils
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EcommerceHitsTest {

    /**
     * Shared by the tracker and the hit builder; after setup, hits() expects the core tracker
     * under key 2 of it.
     */
    private val handlers = HashMap<Int, AnalyticsTracker>()
    private lateinit var hitBuilder: EcommerceHitBuilder
    private lateinit var impressions: EcommerceImpressionTracker

    @Before
    fun registerTheCoreTracker() {
        val tracker = UserAnalyticsTracker(handlers)
        UserAnalyticsTracker.initCoreHandler(TapApplication.getInstance())
        hitBuilder = EcommerceHitBuilder(handlers)
        impressions = EcommerceImpressionTracker(tracker, hitBuilder)
    }

    /**
     * Throws if key 2 is empty or holds another kind of tracker.
     */
    private fun hits() = (handlers[2] as CoreAnalyticsTracker).hits

    /**
     * Every product gets brand Presidente, price 10.5 and its id as variant, so only id and
     * quantity differ between calls.
     */
    private fun product(id: String, quantity: String) =
        ProductDataBuilder().setId(id).setName("Lager $id").setBrand("Presidente").setVariant(id).setPrice("10.5").setQuantity(quantity).build()

    @Test
    fun cartChangesAndPromotionClicksAreSentAsEcommerceEvents() {
        impressions.sendAddToCart(listOf(product("S1", "2"), product("S2", "0")))
        impressions.sendRemoveFromCart(listOf(product("S3", "1")))
        impressions.sendPromotionClick(Promotion("P1", "banner.png"), Brand("Presidente"), 3)
        impressions.trackItemClick(Item("I1", "Combo"))

        // Destructuring takes the first four recorded hits, so the checks rely on each call above
        // sending one hit, in call order.
        val (add, remove, click, itemClick) = hits()
        assertEquals(listOf("event", "Ecommerce", "add", "add", "2", "DOP"), listOf("&t", "&ec", "&ea", "&pa", "&cos", "&cu").map { add[it] })
        assertEquals(listOf("S1", "2", "10.5", "Presidente"), listOf("&pr1id", "&pr1qt", "&pr1pr", "&pr1br").map { add[it] })
        // S2 was added with quantity 0 and is left out, so the add hit carries only product 1, S1.
        assertFalse(add.containsKey("&pr2id"))
        assertEquals(listOf("remove_product", "remove", "S3"), listOf("&ea", "&pa", "&pr1id").map { remove[it] })
        // The position argument 3 comes back as the event category and the brand name as the
        // label; a promotion click carries no product action, so &pa is null.
        assertEquals(listOf("3", "click", "Presidente", "P1", "Presidente", "banner.png", "click", null),
            listOf("&ec", "&ea", "&el", "&promo1id", "&promo1nm", "&promo1cr", "&promoa", "&pa").map { click[it] })
        assertEquals(listOf("Internal Promotions", "I1", "Combo", "click", null),
            listOf("&ec", "&promo1id", "&promo1nm", "&promoa", "&pa").map { itemClick[it] })
    }

    @Test
    fun aPurchaseCarriesTheTransactionOfTheRegularItems() {
        val order = Order().apply {
            custID = "C1"
            pricing = Pricing().apply { cost = 120.0; taxAmount = 15.0 }
            // One line per case: S2 has only a historical item, S1 a current item with a price, S3
            // is a free good and S0 has no item.
            orderItems = RealmList(
                OrderItem("S2", historicalItem = HistoricalItem("S2", "Old Lager", "Bohemia", HistoricalPrice(8.0)), itemCount = 1.0),
                OrderItem("S1", Item("S1", "Lager", "Presidente", productUnitPrice = 9.5), itemCount = 3.0),
                OrderItem("S3", Item("S3", "Gift"), itemCount = 1.0, isFreeGood = true),
                OrderItem("S0", itemCount = 2.0)
            )
        }

        val hit = hitBuilder.buildOrderPurchase(order, "")

        assertEquals(listOf("screenview", "purchase", "C1 - " + DateUtils.format(Date()), "C1", "120.0", "15.0", "3", "DOP"),
            listOf("&t", "&pa", "&ti", "&ta", "&tr", "&tt", "&cos", "&cu").map { hit[it] })
        // S1 becomes product 1 and S2 product 2, although S2 is listed first; S1's itemCount 3.0
        // is sent as 3.
        assertEquals(listOf("S1", "Presidente", "9.5", "3"), listOf("&pr1id", "&pr1br", "&pr1pr", "&pr1qt").map { hit[it] })
        assertEquals(listOf("S2", "Bohemia", "8.0"), listOf("&pr2id", "&pr2br", "&pr2pr").map { hit[it] })
        // The free good S3 and the item-less S0 are not sent, so there is no third product.
        assertFalse(hit.containsKey("&pr3id"))
        // A non-empty transaction id replaces the default of customer id, a dash and today's
        // formatted date.
        assertEquals("Order 7", hitBuilder.buildOrderPurchase(order, "Order 7")["&ti"])
    }

    @Test
    fun impressionsGoInListsOfAtMostTenLabelledByCategoryAndFamily() {
        val items = (1..12).map { Item("S$it", "Lager $it", "Presidente") }
        val beer = Category("Cerveza")

        // Of the five calls, only the three with a category record a hit, so hits[0] is this one
        // and hits[1] and hits[2] are the two detail calls.
        impressions.trackImpressions(beer, items)
        impressions.trackImpressionDetail(beer, Brand("Presidente", "Lager"), items.take(2))
        impressions.trackImpressionDetail(beer, Brand("Bohemia"), items.take(1))
        impressions.trackListImpressions(null, items, "Favoritos")
        impressions.trackImpressions(null, items)

        val hits = hits()
        assertEquals(3, hits.size)
        // The tenth item, S10, has position 9, counting from 0; S11 and S12 are dropped, not sent
        // in a further hit.
        assertEquals(listOf("Cerveza", "Cerveza", "S10", "9"), listOf("&cd", "&il1nm", "&il1pi10id", "&il1pi10ps").map { hits[0][it] })
        assertFalse(hits[0].containsKey("&il1pi11id"))
        // The custom dimension joins category and family (Cerveza/Lager); with no family, as in
        // the Bohemia call, the brand name takes its place.
        assertEquals(listOf("Cerveza/Lager", "detail", "1", "S2", "Presidente"), listOf("&cd", "&pa", "&cos", "&pr2id", "&pr2br").map { hits[1][it] })
        assertEquals("Cerveza/Bohemia", hits[2]["&cd"])
    }

    @Test
    fun anEmptyIdOrNameIsSentAsNotAvailable() {
        val fields = ProductDataBuilder().setId("").setName(null).setQuantity("1").build()
        // An empty id and a null name both become N/A, while an id that is set is kept as is.
        assertEquals(listOf("N/A", "N/A"), listOf(fields["id"], fields["name"]))
        assertTrue(ProductDataBuilder().setId("S1").build()["id"] == "S1")
    }
}
