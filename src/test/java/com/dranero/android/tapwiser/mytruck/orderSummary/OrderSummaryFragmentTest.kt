/*
 * Checks the order-summary panel row by row and holds the fixtures shared with the profit-screen
 * test. money formats amounts as the app does, currentOrder replaces every stored order with the
 * T1 order of current account C1, and hostSummary adds the panel for T1 to a bare activity. Each
 * test pushes T1 with updateOrderUI and idles the main looper before reading views. It then
 * changes pricing fields or the account's delivery window in place and pushes the same order again
 * to see which rows show, hide or keep their text.
 */
package com.dranero.android.tapwiser.mytruck.orderSummary

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.dominicanRepublic.R
import com.dranero.android.tapwiser.handlers.UserAccountHelper
import com.dranero.android.tapwiser.model.Account
import com.dranero.android.tapwiser.model.DeliveryWindow
import com.dranero.android.tapwiser.model.Item
import com.dranero.android.tapwiser.model.Order
import com.dranero.android.tapwiser.model.OrderItem
import com.dranero.android.tapwiser.model.Pricing
import com.dranero.android.tapwiser.model.Product
import com.dranero.android.tapwiser.model.User
import com.dranero.android.tapwiser.model.dao.UserDAO
import com.dranero.android.tapwiser.util.PriceUtils
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Formats through the app's own DecimalFormatter, so expected strings follow whatever symbol and
 * decimals the app uses.
 */
fun money(amount: Double): String = PriceUtils.DecimalFormatter().format(amount)

/**
 * The current account C1 (with a delivery window) and its order T1: Lager 2 x 10 to sell at 12.5,
 * Malta 1 x 3 to sell at 4 (a profit of 6) and a free good.
 */
fun currentOrder(): Order {
    val session = TapApplication.getInstance().userSession
    // Deletes every stored Order first, so each call leaves T1 as the only order, even after a
    // test has stored another.
    session.where(Order::class.java).forEach { it.deleteFromRealm() }
    // The delivery window is what lets the delivery-fee row show; the tests hide that row by
    // setting it to null.
    val account = Account().apply { custID = "C1"; isCurrentAccount = true; deliveryWindow = DeliveryWindow() }
    UserDAO.setCurrentUser(session, User().apply { accounts = RealmList(account) }, true)
    return Order().apply {
        orderID = "T1"
        custID = "C1"
        orderItems = RealmList(
            OrderItem("B", Item("B", "Malta", productUnitPrice = 3.0), itemCount = 1.0, suggestedRetailPrice = 4.0),
            OrderItem("A", Item("A", "Lager", productUnitPrice = 10.0), itemCount = 2.0, suggestedRetailPrice = 12.5),
            OrderItem("F", Item("F", "Regalo"), itemCount = 1.0, isFreeGood = true)
        )
        // Each pricing field feeds one summary row: cost is the total, grossSalesAmount the
        // subtotal and discountAmount the savings. The free-good product's quantity 3 becomes the
        // free-goods count.
        pricing = Pricing().apply {
            cost = 300.0
            grossSalesAmount = 250.0
            discountAmount = 12.5
            chargeAmount = 3.0
            summaryDeliveryCost = 50.0
            modeloramaAmount = 7.0
            taxAmount = 15.0
            depositAmount = 20.0
            orderProducts = RealmList(Product("A", price = 10.0, quantity = 2), Product("F", price = 0.0, quantity = 3))
        }
        // Stored in the session's Realm so the screens that read orders from it find T1.
        session.insert(this)
    }
}

/** The summary panel as the app creates it, in an activity's content. */
fun hostSummary(showProfit: Boolean): OrderSummaryFragment {
    // A plain AppCompatActivity host; commitNow attaches the fragment synchronously, so
    // requireView works as soon as this returns.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    // showProfit decides whether the estimated-profit cell is visible.
    val fragment = OrderSummaryFragment.newInstance("T1", showProfit)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/**
 * Shared with the profit-screen test in the same package.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class OrderSummaryFragmentTest {

    private lateinit var order: Order

    @Before
    fun storeOrder() {
        // A fresh T1 before each test, since the tests change its pricing and items in place.
        order = currentOrder()
    }

    private fun OrderSummaryFragment.text(id: Int) = requireView().findViewById<TextView>(id)
    // Only VISIBLE counts as shown; GONE and INVISIBLE both read false.
    private fun OrderSummaryFragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun eachRowFollowsThePresentersRules() {
        val fragment = hostSummary(false)
        fragment.updateOrderUI(order)
        idle()

        assertEquals(money(12.5), fragment.text(R.id.youSavedText).text.toString())
        assertEquals(ContextCompat.getColor(fragment.requireContext(), R.color.money_green), fragment.text(R.id.youSavedText).currentTextColor)
        assertEquals(money(3.0), fragment.text(R.id.chargeAmountText).text.toString())
        assertEquals(money(50.0), fragment.text(R.id.deliveryFeeText).text.toString())
        assertEquals(money(7.0), fragment.text(R.id.modeloramaText).text.toString())
        assertEquals("3", fragment.text(R.id.freeGoodsCountText).text.toString())
        assertEquals(money(15.0), fragment.text(R.id.taxText).text.toString())
        assertEquals(money(300.0), fragment.text(R.id.totalText).text.toString())
        assertEquals(money(20.0), fragment.text(R.id.depositAmountText).text.toString())
        assertEquals(money(250.0), fragment.text(R.id.subTotalText).text.toString())
        // Rows whose field T1 sets are shown; loan deduction and quebecTaxAmount, which T1 leaves
        // unset, are hidden, and so is paid with no text.
        assertEquals(listOf(true, true, true, false, true, false, true, true, false, true),
            listOf(R.id.youSavedLayout, R.id.chargeAmountLayout, R.id.deliveryFeeLayout, R.id.loanDeductionLayout, R.id.modeloramaLayout,
                R.id.quebecTaxLayout, R.id.taxLayout, R.id.depositAmountLayout, R.id.paidLayout, R.id.subTotalLayout).map { fragment.shown(it) })
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.estimatedProfitCell).visibility)

        // Zeroing discount, charge, deposit and gross sales hides their rows, while the new loan
        // deduction and Quebec tax amounts show theirs.
        order.pricing!!.apply { discountAmount = 0.0; chargeAmount = 0.0; loanDeductionAmount = 4.0; quebecTaxAmount = 2.0; depositAmount = 0.0; grossSalesAmount = 0.0 }
        // The paid text is shown exactly as given.
        order.paid = "RD$100.00"
        // Dropping the delivery window hides the fee row even though summaryDeliveryCost is still
        // 50.
        UserAccountHelper.getCurrentAccount(TapApplication.getInstance().userSession)!!.deliveryWindow = null
        fragment.updateOrderUI(order)
        idle()

        assertEquals(money(4.0), fragment.text(R.id.loanDeductionText).text.toString())
        assertEquals(money(2.0), fragment.text(R.id.quebecTaxText).text.toString())
        assertEquals("RD$100.00", fragment.text(R.id.paidText).text.toString())
        assertEquals(listOf(false, false, false, true, true, false, true, false),
            listOf(R.id.youSavedLayout, R.id.chargeAmountLayout, R.id.deliveryFeeLayout, R.id.loanDeductionLayout,
                R.id.quebecTaxLayout, R.id.depositAmountLayout, R.id.paidLayout, R.id.subTotalLayout).map { fragment.shown(it) })
    }

    @Test
    fun theProfitCellAndTheViewFollowTheOrder() {
        val fragment = hostSummary(true)
        fragment.updateOrderUI(order)
        idle()
        assertEquals(View.VISIBLE, fragment.requireView().visibility)
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.estimatedProfitCell).visibility)
        // 6 is Lager's (12.5 − 10) × 2 plus Malta's (4 − 3) × 1, the same estimate the profit
        // screen totals.
        assertEquals(money(6.0), fragment.text(R.id.estimatedProfitView).text.toString())

        // orderItems[1] is Lager; without its suggested price the estimate is unknown. The result
        // is read without idling, so updateEstimateOrder applies at once.
        order.orderItems[1].suggestedRetailPrice = null
        fragment.updateEstimateOrder(order)
        assertEquals("?", fragment.text(R.id.estimatedProfitView).text.toString())

        // An order whose cost is 0 hides the whole panel.
        order.pricing!!.cost = 0.0
        fragment.updateOrderUI(order)
        idle()
        assertEquals(View.GONE, fragment.requireView().visibility)
    }

    @Test
    fun theDeliveryFeeIsReadBackFromItsRow() {
        val fragment = hostSummary(false)
        fragment.updateOrderUI(order)
        idle()
        // deliveryFeeValue reads the fee row's text back as a number, here 50.0.
        assertEquals(50.0, fragment.deliveryFeeValue, 0.0)

        // An order without cost hides the panel; the next order, without a delivery window, hides
        // the fee row while the panel is hidden, so the row keeps its old text.
        order.pricing!!.cost = 0.0
        fragment.updateOrderUI(order)
        order.pricing!!.cost = 300.0
        UserAccountHelper.getCurrentAccount(TapApplication.getInstance().userSession)!!.deliveryWindow = null
        fragment.updateOrderUI(order)
        idle()
        // With the panel shown again and the fee row hidden, the value read is 0.0.
        assertEquals(0.0, fragment.deliveryFeeValue, 0.0)
    }
}
