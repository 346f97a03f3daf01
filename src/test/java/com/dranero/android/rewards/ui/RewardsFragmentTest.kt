/*
 * Exercises the rewards screen through a RewardsHost. Each test opens the rewards entry of the
 * home and waits with host.settle for the category list to fill from the backend. The tests then
 * check the list, the category listener on RewardsCore, the tracked click event, the error state
 * and the page indicator. Back navigation goes through the activity's OnBackPressedDispatcher.
 */
package com.dranero.android.rewards.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.sdk.customviews.PagerIndicatorView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardsFragmentTest {

    private val host = RewardsHost()

    @After
    fun tearDown() {
        // RewardsCore.instance lives for the whole process, so a listener left set would carry
        // this test's lambda into later tests.
        RewardsCore.instance.setCategoryListener(null)
        host.stop()
    }

    private fun list() = host.home.findViewById<RecyclerView>(R.id.rewardsCategories)

    @Test
    fun categoriesLoadAndATapTellsTheListenerAndIsTracked() {
        var selected: String? = null
        RewardsCore.instance.setCategoryListener { selected = it }
        host.open(R.id.main_rewards)
        // At least one laid-out row means the categories have arrived from the backend.
        host.settle { list().childCount > 0 }

        assertEquals(3, list().adapter!!.itemCount)
        list().getChildAt(0).performClick()
        assertEquals("malt", selected)
        // single fails unless the tap tracked exactly one "Button Clicked" event.
        val click = host.events.single { it.name == "Button Clicked" }
        assertEquals(listOf("Malt", "malt"), listOf(click.properties["button_label"], click.properties["category_id"]))

        // Redeem, then Back to the rewards and Back to the bare home
        host.home.findViewById<View>(R.id.rewardsRedeemButton).performClick()
        host.settle { host.home.findViewById<View>(R.id.redeemCombos) != null }
        host.home.onBackPressedDispatcher.onBackPressed()
        host.settle { true }
        assertTrue(list().isShown)
        host.home.onBackPressedDispatcher.onBackPressed()
        host.settle { true }
        // Two backs empty the fragment back stack, leaving only the home.
        assertEquals(0, host.home.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aFailedCallShowsTheErrorState() {
        // With the backend stopped before the screen opens, the categories call fails.
        host.backend.stop()
        host.open(R.id.main_rewards)
        host.settle { host.home.findViewById<View>(R.id.rewardsError).isShown }
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun thePageIndicatorFollowsThePagedListAndShowsOnlyForMoreThanOnePage() {
        host.open(R.id.main_rewards)
        host.settle { list().childCount > 0 }
        val indicator = host.home.findViewById<PagerIndicatorView>(R.id.rewardsPagerIndicator)
        assertTrue(indicator.isShown)
        assertEquals(3, indicator.dotCount)
        // the data change attached the indicator again; snapping must come back with it
        assertTrue(list().onFlingListener is PagerSnapHelper)

        // Scrolls by one list width, one page; the indicator then reports page 1, whose first
        // visible child is "Beer".
        list().scrollBy(list().width, 0)
        host.settle { true }
        assertEquals(1, indicator.currentPosition)
        assertEquals("Beer", (list().getChildAt(0) as TextView).text)

        val adapter = list().adapter!!
        // setCategories is called by reflection; one category makes a single page, and the
        // indicator hides.
        adapter.javaClass.getMethod("setCategories", List::class.java)
            .invoke(adapter, listOf(com.dranero.android.rewards.models.Category("malt", "Malt")))
        host.settle { true }
        assertFalse(indicator.isShown)
    }
}
