/*
 * Drives the product details page under Robolectric. Each test seeds the local truck through
 * LocalOrderProvider and opens the page from the home through a RewardsHost. It then types
 * quantities, taps buttons and checks the views, the truck's contents and the analytics events the
 * host recorded. Every step that changes the screen is followed by host.settle, which idles the
 * main looper until its condition holds or fails after ten seconds. Because of that, settle { true
 * } returns after a single idle pass.
 */
package com.dranero.android.pdp.productdetails

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.pdp.R
import com.dranero.android.rewards.ui.RewardsHost
import com.dranero.android.sdk.customviews.QuantityEditor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailsFragmentTest {

    private val host = RewardsHost()

    @After
    fun tearDown() {
        // Drops the price-per-unit switch and activates remote config again, so the next test
        // starts from the default rather than the value the third test turned on.
        System.clearProperty("remoteconfig.pdp_price_per_unit_enabled")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        host.stop()
    }

    // a product of stubs/backend/data/products.json in the truck, in units
    private fun inTruck(id: String, sku: String, quantity: Int) = LocalOrderProvider.insertItem(
        OrderItem(id, sku, quantity, ProductType.REGULAR, ProductUnit.CURRENCY, sku, "", false, 0, 0.0, 0.0, 0.0, 0.0, 0, true, "", "")
    )

    /**
     * Waits for both title and price because the product arrives from the backend off the main
     * thread after the entry is tapped.
     */
    private fun openFromHome() {
        host.open(com.dranero.android.tapwiser.dominicanRepublic.R.id.main_product_details)
        host.settle { text(R.id.pdpTitle).text.isNotEmpty() && text(R.id.pdpPrice).text.isNotEmpty() }
    }

    /**
     * The page shown in the home's content container; the cast throws if another fragment, or
     * none, sits there.
     */
    private val fragment get() = host.home.supportFragmentManager.findFragmentById(
        com.dranero.android.tapwiser.dominicanRepublic.R.id.main_content
    ) as ProductDetailsFragment

    private fun text(id: Int) = host.home.findViewById<TextView>(id)
    private fun shown(id: Int) = host.home.findViewById<View>(id).isShown
    private fun editor() = host.home.findViewById<QuantityEditor>(R.id.pdpQuantityEditor)
    /**
     * Types into the editor's own field, then applyTypedQuantity takes the field's text as the
     * editor's quantity before one looper pass.
     */
    private fun select(quantity: Int) {
        editor().findViewById<EditText>(com.dranero.android.sdk.customviews.R.id.quantityField).setText(quantity.toString())
        editor().applyTypedQuantity()
        host.settle { true }
    }
    private fun tap(id: Int) {
        host.home.findViewById<View>(id).performClick()
        host.settle { true }
    }
    /**
     * Sku and quantity of each truck item in cart order, so one assertion checks both the contents
     * and that no second line appeared.
     */
    private fun truck() = LocalOrderProvider.getCart().items.map { it.sku to it.quantity }
    /**
     * Properties of the newest event with that name; last throws when no such event was tracked.
     */
    private fun event(name: String) = host.events.last { it.name == name }.properties

    @Test
    fun theProductInTheTruckIsUpdatedRemovedAndAddedWithItsEvents() {
        inTruck("1001", "PRE-12-RB", 2)
        openFromHome()
        assertEquals("Presidente", text(R.id.pdpTitle).text)
        assertEquals("24 × 12 oz Bottle", text(R.id.pdpVolume).text)
        assertEquals("$1,150.00", text(R.id.pdpPrice).text)
        assertFalse(shown(R.id.pdpOriginalPrice))
        // The editor starts from the truck's 2, and a product already in the truck offers Update
        // and Remove instead of Add.
        assertEquals(2, editor().getQuantity())
        assertTrue(shown(R.id.pdpUpdate) && shown(R.id.pdpRemove) && !shown(R.id.pdpAdd))
        assertEquals(listOf("Product Details"), host.screens)
        assertEquals("PRE-12-RB", event("Product Viewed")["sku"])

        // 10 cases reach the first tier price (5% off); the truck keeps 2 until the update
        select(10)
        // 1,150.00 × 0.95 = 1,092.50 becomes the price, and the base price moves into the
        // original-price view that was hidden before.
        assertEquals(listOf("$1,092.50", "$1,150.00"), listOf(text(R.id.pdpPrice).text, text(R.id.pdpOriginalPrice).text))
        assertEquals(listOf("PRE-12-RB" to 2), truck())
        tap(R.id.pdpUpdate)
        assertEquals(listOf("PRE-12-RB" to 10), truck())
        // The update changes the existing line: its id stays 1001 rather than a new item being
        // inserted.
        assertEquals("1001", LocalOrderProvider.getCart().items.single().id)
        assertEquals(listOf(10, 2), event("Product Quantity Edited").let { listOf(it["quantity"], it["original_quantity"]) })

        // Removal empties the truck and reports the 10 units last set, and Add takes the place of
        // Update and Remove.
        tap(R.id.pdpRemove)
        assertEquals(emptyList<Any>(), truck())
        assertEquals(10, event("Product Removed")["quantity"])
        assertTrue(shown(R.id.pdpAdd))
        assertEquals("Add", text(R.id.pdpAdd).text)

        select(3)
        tap(R.id.pdpAdd)
        assertEquals(listOf("PRE-12-RB" to 3), truck())
        assertEquals(3, event("Product Added")["quantity"])
    }

    @Test
    fun aPalletProductKeepsPalletsInTheEditorAndLoadingBySkuUsesThatSku() {
        inTruck("1001", "PRE-12-RB", 2)
        inTruck("1003", "MOR-12-RB", 60)
        openFromHome()
        // Loads a second product by sku into the page already open, through the same fragment's
        // view model.
        fragment.viewModel.loadProductDetails("MOR-12-RB")
        host.settle { text(R.id.pdpTitle).text == "Malta Morena" }
        // Sixty units at 20 a pallet show as 3: the editor counts pallets while the truck counts
        // units.
        assertEquals(3, editor().getQuantity())
        assertEquals("3 pallets = 60 units", text(R.id.pdpPalletChip).text)

        select(4)
        tap(R.id.pdpUpdate)
        // Four pallets are stored as 4 × 20 = 80 units and the edited event reports units, while
        // the editor keeps showing 4.
        assertEquals(80, LocalOrderProvider.getCart().items.single { it.sku == "MOR-12-RB" }.quantity)
        assertEquals(4, editor().getQuantity())
        assertEquals(80, event("Product Quantity Edited")["quantity"])
        // 100 in stock, 20 a pallet: the editor stops at 5 pallets
        select(6)
        assertEquals(listOf("5", "Only 5 left in stock"), listOf(editor().getQuantity().toString(), text(R.id.pdpLowStock).text))

        tap(R.id.pdpRemove)
        select(2)
        tap(R.id.pdpAdd)
        // After removal, 2 pallets added back become 2 × 20 = 40 units.
        assertEquals(40, LocalOrderProvider.getCart().items.single { it.sku == "MOR-12-RB" }.quantity)
        assertEquals(2, editor().getQuantity())
    }

    @Test
    fun lowStockPricePerUnitAndAProductHandedIn() {
        // Set before openFromHome, so the switch is active when the page is built.
        System.setProperty("remoteconfig.pdp_price_per_unit_enabled", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        inTruck("1002", "PRE-LT-10", 1)
        openFromHome()
        assertEquals(listOf("$882.00", "$3.68 / oz"), listOf(text(R.id.pdpPrice).text, text(R.id.pdpPricePerUnit).text))
        assertFalse(shown(R.id.pdpLowStock))
        select(8)
        assertEquals("Only 8 left in stock", text(R.id.pdpLowStock).text)

        // Hands the page a copy of its loaded product under another name through onResume; the
        // title and the editor then follow the handed-in values, not the earlier selection of 8.
        val product = fragment.viewModel.productData.value!!.copy(itemName = "Presidente Light 10 oz")
        fragment.viewModel.onResume(product, "PRE-LT-10", 1, "Search")
        host.settle { text(R.id.pdpTitle).text == "Presidente Light 10 oz" }
        assertEquals(1, editor().getQuantity())
    }
}
