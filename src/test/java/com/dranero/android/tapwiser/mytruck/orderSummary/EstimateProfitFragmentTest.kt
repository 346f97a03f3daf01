/*
 * Tests the estimated-profit screen as reached from the home. openFromSummary stores the T1 order
 * with currentOrder, opens MainActivity, taps the summary's profit cell and returns the screen
 * placed in the activity content. Tests then type suggested retail prices into list rows and read
 * the row profit, the total and its colour straight after, so each edit is expected to recompute
 * with no further step. A second test checks which order an edit is totalled against after the
 * current account changes.
 */
package com.dranero.android.tapwiser.mytruck.orderSummary

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.tapwiser.app.MainActivity
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.dominicanRepublic.R
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.Item
import com.dranero.android.tapwiser.model.Order
import com.dranero.android.tapwiser.model.OrderItem
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EstimateProfitFragmentTest {

    /** Opens the screen from the estimated-profit cell of the current order's summary on the home. */
    private fun openFromSummary(): EstimateProfitFragment {
        currentOrder()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The home total of 300 is T1's pricing cost, showing the summary loaded the stored order
        // before the cell is tapped.
        assertEquals(money(300.0), home.findViewById<TextView>(R.id.totalText).text.toString())
        home.findViewById<android.view.View>(R.id.estimatedProfitCell).performClick()
        idle()
        return home.supportFragmentManager.findFragmentById(android.R.id.content) as EstimateProfitFragment
    }

    /**
     * Position 0 is the explanation header, so order lines start at 1; the !! fails if the row has
     * no laid-out view holder.
     */
    private fun EstimateProfitFragment.row(position: Int) =
        requireView().findViewById<RecyclerView>(R.id.profitItemsList).findViewHolderForAdapterPosition(position)!!.itemView

    private fun EstimateProfitFragment.edit(position: Int, price: String) {
        row(position).findViewById<EditText>(R.id.profitItemSuggestedRetailPrice).setText(price)
    }

    private fun EstimateProfitFragment.total() = requireView().findViewById<TextView>(R.id.totalProfitValueText)

    private fun EstimateProfitFragment.color(id: Int) = ContextCompat.getColor(requireContext(), id)

    @Test
    fun listsEachLineAndColoursTheTotalAsRowsAreEdited() {
        val screen = openFromSummary()

        assertEquals("Ganancia estimada", (screen.requireActivity() as AppCompatActivity).supportActionBar!!.title)
        // Three rows: the header plus Lager and Malta; the free good is not listed.
        assertEquals(3, screen.requireView().findViewById<RecyclerView>(R.id.profitItemsList).adapter!!.itemCount)
        assertEquals("¿Qué es la ganancia estimada?", (screen.row(0).findViewById<TextView>(R.id.whatIsEstimatedProfitText)).text)
        val lager = screen.row(1)
        // Cost shows the unit price 10, and profit 5 is (12.5 − 10) × 2 units.
        assertEquals(listOf("Lager", money(10.0), "12.5", money(5.0)),
            listOf(R.id.profitItemName, R.id.profitItemCost, R.id.profitItemSuggestedRetailPrice, R.id.profitItemProfit)
                .map { lager.findViewById<TextView>(it).text.toString() })
        assertEquals("Ganancia total", screen.requireView().findViewById<TextView>(R.id.totalProfitLabelText).text)
        // Total 6 is Lager's 5 plus Malta's (4 − 3) × 1; a positive total is green.
        assertEquals(money(6.0), screen.total().text)
        assertEquals(screen.color(R.color.money_green), screen.total().currentTextColor)

        // Lager at 9.5 gives (9.5 − 10) × 2 = −1, so the total falls to 0 and turns grey.
        screen.edit(1, "9.5")
        assertEquals(money(-1.0), lager.findViewById<TextView>(R.id.profitItemProfit).text.toString())
        assertEquals(money(0.0), screen.total().text)
        assertEquals(screen.color(R.color.grey01), screen.total().currentTextColor)

        // Row 2 is Malta: (2 − 3) × 1 = −1 brings the total to −2, shown in the error colour.
        screen.edit(2, "2")
        assertEquals(money(-2.0), screen.total().text)
        assertEquals(screen.color(R.color.error), screen.total().currentTextColor)

        // Clearing a price makes the total unknown, shown as ? in the error colour.
        screen.edit(1, "")
        assertEquals("?", screen.total().text)
        assertEquals(screen.color(R.color.error), screen.total().currentTextColor)

        // Back: the summary's profit cell shows the new estimate
        screen.edit(1, "9.5")
        val home = screen.requireActivity()
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        // Restoring 9.5 makes the total −2 again, and after going back the home's profit cell
        // shows the same −2.
        assertEquals(money(-2.0), home.findViewById<TextView>(R.id.estimatedProfitView).text.toString())
    }

    @Test
    fun anEditIsTotalledOnTheListedOrderAfterTheTruckChanges() {
        val screen = openFromSummary()
        // The user switches to account C2, whose order can't be estimated.
        val session = TapApplication.getInstance().userSession
        val other = Account().apply { custID = "C2"; isCurrentAccount = true }
        // Account C2 becomes current, and its stored order has Lager with no suggested price.
        UserDAO.setCurrentUser(session, User().apply { accounts = RealmList(other) }, true)
        session.insert(Order().apply { custID = "C2"; orderItems = RealmList(OrderItem("A", Item("A", "Lager", productUnitPrice = 10.0), itemCount = 1.0)) })

        // 11 gives (11 − 10) × 2 = 2 plus Malta's 1, a total of 3, so the screen keeps totalling
        // the T1 lines it listed.
        screen.edit(1, "11")
        assertEquals(money(3.0), screen.total().text)
    }
}
