/*
 * Exercises the screen for redeeming reward combos, reached from the rewards screen, in limited
 * and unlimited mode. It also checks how the view model handles an empty response. Each UI test
 * seeds combos into the truck with points as their unit, opens the screen and waits until both
 * combo rows and the points title show. Rows are then found by their title text, not by position.
 * Unlimited mode is turned on through a remote-config system property that tearDown clears and
 * activates again.
 */
package com.dranero.android.rewards.ui.redeem

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.dranero.android.dataprovider.core.enum_.ProductType
import com.dranero.android.dataprovider.core.enum_.ProductUnit
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.rewards.api.GetCombosResponse
import com.dranero.android.rewards.ui.RewardsHost
import com.dranero.android.rewards.view_models.RedeemViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

// the home keeps the truck graph below the content: a tall screen leaves the combos their rows
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class RedeemFragmentTest {

    private val host = RewardsHost()

    @After
    fun tearDown() {
        // Clearing the property and fetching again puts the redeem mode back to its default for
        // the next test.
        System.clearProperty("remoteconfig.rewards_unlimited_redeem_enabled")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        host.stop()
    }

    // a combo of stubs/backend/data/rewards.json, already in the truck
    private fun inTruck(id: String, title: String, points: Int, quantity: Int) = LocalOrderProvider.insertItem(
        OrderItem(id, id, quantity, ProductType.COMBO, ProductUnit.POINTS, title, "", false, 2, 0.0, 1950.0, 1950.0, 1950.0 * quantity, points, true, "", "")
    )

    private fun openRedeem() {
        host.open(com.dranero.android.tapwiser.dominicanRepublic.R.id.main_rewards)
        host.home.findViewById<View>(R.id.rewardsRedeemButton).performClick()
        // combos() is null until the redeem screen is in the view tree, hence the safe call; two
        // laid-out rows and a non-empty title mean the data has arrived.
        host.settle { combos()?.childCount == 2 && title().text.isNotEmpty() }
    }

    private fun combos() = host.home.findViewById<RecyclerView>(R.id.redeemCombos)
    private fun title() = host.home.findViewById<TextView>(R.id.redeemTitle)
    private fun add() = host.home.findViewById<Button>(R.id.redeemAdd)
    /**
     * Only rows currently laid out are searched, and first throws if no row carries that title;
     * the tall screen keeps both rows attached.
     */
    private fun row(title: String) = (0 until combos().childCount).map { combos().getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.comboTitle).text == title }
    private fun tap(title: String, button: Int) {
        row(title).findViewById<View>(button).performClick()
        host.settle { true }
    }
    private fun quantity(title: String) = row(title).findViewById<TextView>(R.id.comboQuantity).text.toString()
    private fun enabled(title: String, button: Int) = row(title).findViewById<View>(button).isEnabled

    @Test
    fun limitedRedeemTakesTheTrucksQuantitiesAndTheBalanceRules() {
        inTruck("C-200", "Malta combo", 250, 1)
        openRedeem()

        // The truck's one Malta combo is read as the starting selection, so its row shows 1 and
        // the title counts its 250 points against a 900 balance.
        assertEquals(listOf("0", "1"), listOf(quantity("Presidente combo"), quantity("Malta combo")))
        assertEquals("250 / 900 points", title().text)
        assertTrue(add().isEnabled)

        tap("Presidente combo", R.id.comboPlus)
        // 250 + 400 = 650 of 900 points.
        assertEquals("650 / 900 points", title().text)
        // 250 points left: another Malta combo (250) fits, no other Presidente combo (400)
        assertFalse(enabled("Presidente combo", R.id.comboPlus))
        assertTrue(enabled("Malta combo", R.id.comboPlus))

        // Reset clears the whole selection, including what came from the truck, and with nothing
        // selected Add is disabled.
        host.home.findViewById<View>(R.id.redeemReset).performClick()
        host.settle { true }
        assertEquals("0 / 900 points", title().text)
        assertFalse(add().isEnabled)
    }

    @Test
    fun unlimitedRedeemKeepsTheLimitsAndAddingPutsTheSelectionInTheTruck() {
        // the remote switch, as the home gets it
        System.setProperty("remoteconfig.rewards_unlimited_redeem_enabled", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        inTruck("C-200", "Malta combo", 250, 1)
        openRedeem()
        // the truck's selection again: nothing to add
        assertFalse(add().isEnabled)

        tap("Malta combo", R.id.comboPlus)
        // Any change from the truck's quantities enables Add.
        assertTrue(add().isEnabled)
        // its redeem limit is 2 (only 2 in stock)
        assertFalse(enabled("Malta combo", R.id.comboPlus))

        // Malta goes 2 → 1 → 0 and Presidente 0 → 1. After Add the truck holds only C-100 with 1,
        // and Add turns off again because the selection now matches the truck.
        tap("Malta combo", R.id.comboMinus)
        tap("Malta combo", R.id.comboMinus)
        tap("Presidente combo", R.id.comboPlus)
        add().performClick()
        host.settle { true }
        // the combo set to 0 left the truck through the host's RedeemNavigator
        assertEquals(listOf("C-100" to 1), LocalOrderProvider.getCart().items.map { it.id to it.quantity })
        assertFalse(add().isEnabled)
    }

    @Test
    fun aSuccessfulAnswerWithoutABodyGivesNoCombos() {
        // Builds the view model directly. observeForever keeps its LiveData active, and the looper
        // pass lets the pending update land; a body-less success must give an empty list, not
        // null.
        val viewModel = RedeemViewModel()
        viewModel.combos.observeForever { }
        viewModel.handleCombosResponse(Response.success(null as GetCombosResponse?))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.combos.value)
    }
}
