/*
 * Builds the checkout as one sectioned RecyclerView. Fixed groups for order items, free goods,
 * summary, payment, delivery date, instructions and submit are added to the adapter, then filled
 * from view-model LiveData. Pricing state rebuilds the item, free-goods and summary groups, and
 * delivery-window state sets the date row. Button state, the terms checkbox, a present order and
 * loaded windows together gate the submit button through updateSubmit. Navigation results feed
 * back into the view model or the free-goods row, and submit results either navigate to success or
 * open an error dialog.
 */
package com.dranero.android.checkout.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.adapter.AlertMessageItem
import com.dranero.android.checkout.adapter.DeliveryDateItem
import com.dranero.android.checkout.adapter.DeliveryInstructionItem
import com.dranero.android.checkout.adapter.FreeGoodsSectionItemGroup
import com.dranero.android.checkout.adapter.Group
import com.dranero.android.checkout.adapter.OrderSummaryItem
import com.dranero.android.checkout.adapter.PaymentMethodItem
import com.dranero.android.checkout.adapter.SubmitOrderItem
import com.dranero.android.checkout.adapter.TermsOfSaleAgreementItem
import com.dranero.android.checkout.adapter.orderitem.FreeGoodsItem
import com.dranero.android.checkout.adapter.orderitem.OrderItemsItem
import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.extensions.setNavigationUpDefaults
import com.dranero.android.checkout.viewmodel.state.ButtonState
import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState
import com.dranero.android.checkout.viewmodel.state.OrderSubmitState
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState
import com.google.android.material.appbar.MaterialToolbar

/**
 * The checkout: the priced order and its delivery windows as one sectioned list, then submit.
 */
class CheckoutListFragment : Fragment(R.layout.fragment_checkout_list), CheckoutHost {

    private val viewModel by lazy(CheckoutListViewModelInject(this, null, null))
    /**
     * Resolved through this fragment's CheckoutHost getKoin, so it comes from the checkout's own
     * Koin application, not the global one.
     */
    private val navigation by lazy(CheckoutNavigationInject(this, null, null))
    private val configurationSettings by lazy(ConfigurationSettingsInject(this, null, null))
    private val textData by lazy(CheckoutTextDataInject(this, null, null))
    private val adapter by lazy(CheckoutAdapterFactory)
    private val orderItems by lazy(OrderItemsFactory)
    private val freeGoodsMessage by lazy(FreeGoodsMessageItemFactory)
    private val orderSummary by lazy(OrderSummaryFactory)
    private val deliveryDateSummary by lazy(DeliveryDateSummarySectionFactory)
    private val payment = Group()
    private val instructions = Group()
    private val submit = Group()
    private val freeGoodsItem = FreeGoodsItem()
    /**
     * The date row starts with an empty date and gets its text from showDeliveryDate. Tapping it
     * opens the calendar only once windows are loaded.
     */
    private val deliveryDateItem = DeliveryDateItem("") { openCalendar() }
    private val submitItem = SubmitOrderItem { submitOrder() }
    /**
     * termsAccepted and buttonState are two of the four inputs updateSubmit combines. Both start
     * in their blocking value, so submit begins disabled.
     */
    private var termsAccepted = false
    private var buttonState = ButtonState.Disabled

    /**
     * Groups are filled and attached before any observer is registered. LiveData delivers its
     * current value on observe, and the handlers write into these groups.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialToolbar>(R.id.checkoutToolbar).apply {
            title = getString(R.string.toolbar_title_checkout)
            subtitle = configurationSettings.accountName
            requireActivity().setNavigationUpDefaults(this)
        }
        orderItems.setHeaderTitle(R.string.label_header_order_items)
        orderSummary.setHeaderTitle(R.string.label_header_order_summary)
        payment.setHeaderTitle(R.string.label_header_payment_method)
            .addItem(PaymentMethodItem(configurationSettings) { viewModel.startNewPricingSimulation(it) })
        deliveryDateSummary.setHeaderTitle(R.string.label_header_delivery_date_summary).addItem(deliveryDateItem)
        instructions.setHeaderTitle(R.string.label_header_delivery_instructions).addItem(DeliveryInstructionItem(textData))
        submit.addItem(TermsOfSaleAgreementItem({ termsAccepted = it; updateSubmit() }) { showTerms() }).addItem(submitItem)
        adapter.addGroups(orderItems, freeGoodsMessage, orderSummary, payment, deliveryDateSummary, instructions, submit)
        view.findViewById<RecyclerView>(R.id.checkoutList).adapter = adapter

        viewModel.orderInfoState.observe(viewLifecycleOwner, PricingStateObserver(this))
        viewModel.orderSubmitState.observe(viewLifecycleOwner, OrderSubmitObserver(this))
        viewModel.deliveryWindowsState.observe(viewLifecycleOwner, Observer { showDeliveryDate(it) })
        viewModel.buttonState.observe(viewLifecycleOwner, Observer { buttonState = it; updateSubmit() })
        // A null selection is ignored. Otherwise the chosen value goes to the view model as the
        // minimum delivery time.
        navigation.selectedWindowId.observe(viewLifecycleOwner, Observer { day ->
            day?.let { viewModel.setMinDeliveryTime(it) }
        })
        // Only a true result refreshes the free-goods row, and only while the view model still has
        // an order. False or null does nothing.
        navigation.freeGoodsCompleted.observe(viewLifecycleOwner, Observer { completed ->
            if (completed == true) viewModel.getOrderInfo()?.let { freeGoodsItem.withOrderInfo(it) }
        })
        // Fetches only on a first creation while pricing is still Empty, using the account's
        // default payment method. A restore, or a state already at Loading, Loaded or Error, does
        // not fetch again.
        if (savedInstanceState == null && viewModel.orderInfoState.value == PricingSimulationState.Empty) {
            viewModel.fetchData(configurationSettings.defaultPaymentMethod)
        }
    }

    /**
     * Shows the progress bar only while Loading. It then clears the three order sections and
     * refills them from the state, so Empty and Loading leave them empty and each Loaded replaces
     * earlier rows instead of appending.
     */
    internal fun handlePricingState(state: PricingSimulationState?) {
        requireView().findViewById<ProgressBar>(R.id.checkoutProgress).visibility =
            if (state is PricingSimulationState.Loading) View.VISIBLE else View.GONE
        orderItems.removeAllItems()
        // The free-goods section also loses its header, because the header is set again only when
        // the new order has free goods.
        freeGoodsMessage.removeAllItems().removeHeader()
        orderSummary.removeAllItems()
        // An Error state shows only the payment-unavailable alert, in the order items section.
        when (state) {
            is PricingSimulationState.Loaded -> {
                val orderInfo = state.orderInfo
                // Each checkout message becomes an alert row above the order lines, in list order.
                orderInfo.checkoutMessages.forEach {
                    orderItems.addItem(AlertMessageItem(it.message, backgroundColorRes = R.color.checkout_message_color))
                }
                orderItems.addItem(OrderItemsItem(orderInfo))
                // freeGoodsItem is the same instance for every pricing result, bound again to the
                // new order.
                if (orderInfo.hasFreeGoods) {
                    freeGoodsMessage.setHeaderTitle(R.string.label_header_select_free_goods)
                        .addItem(AlertMessageItem(getString(R.string.select_free_goods_message)))
                        .addItem(freeGoodsItem.withOrderInfo(orderInfo))
                        .addItem(FreeGoodsSectionItemGroup { navigation.showFreeGoodsSelection(orderInfo.freeGoods) })
                }
                // Without a summary, the summary section stays empty under its header.
                orderInfo.orderSummary?.let { orderSummary.addItem(OrderSummaryItem(it)) }
            }
            is PricingSimulationState.Error -> orderItems.addItem(
                AlertMessageItem(getString(R.string.payment_unavailable_message), backgroundColorRes = R.color.checkout_required_color)
            )
            else -> Unit
        }
        // Submit is evaluated again because the order may have just appeared or gone.
        updateSubmit()
    }

    /**
     * Success passes the submitted order to navigation. Error opens a dialog whose message is
     * chosen by error type. Any other state does nothing.
     */
    internal fun handleSubmitOrder(state: OrderSubmitState) {
        when (state) {
            is OrderSubmitState.Success -> navigation.showOrderSubmitSuccess(state.orderInfo)
            is OrderSubmitState.Error -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.order_submit_error_title)
                .setMessage(
                    when (state.typeError) {
                        OrderSubmitState.Error.TypeError.GENERIC -> R.string.order_submit_error_message
                        OrderSubmitState.Error.TypeError.NO_INTERNET -> R.string.order_submit_no_internet_message
                    }
                )
                .setPositiveButton(R.string.order_submit_error_ok, DismissClickListener)
                .show()
            else -> Unit
        }
    }

    /**
     * On Error the date row is replaced by a warning alert. In every case the date text is then
     * set, to the loaded state's currentDate or to an empty string for any other state, and submit
     * is evaluated again.
     */
    private fun showDeliveryDate(state: DeliveryWindowsState) {
        if (state is DeliveryWindowsState.Error) {
            deliveryDateSummary.removeItem(deliveryDateItem)
                .addItem(AlertMessageItem(getString(R.string.message_warning_delivery_window_fetch_failure)))
        }
        deliveryDateItem.setDate((state as? DeliveryWindowsState.Loaded)?.currentDate.orEmpty())
        deliveryDateSummary.notifyChange(Group.NotifyType.UPDATE, 1, 1)
        updateSubmit()
    }

    /**
     * Enabled only when all four hold: terms accepted, button state Enabled, an order present and
     * windows loaded. For example, accepting the terms while windows are still loading keeps the
     * button disabled.
     */
    private fun updateSubmit() {
        submitItem.setSubmitEnabled(
            termsAccepted && buttonState == ButtonState.Enabled && viewModel.getOrderInfo() != null &&
                viewModel.deliveryWindowsState.value is DeliveryWindowsState.Loaded
        )
    }

    /**
     * Does nothing until windows are loaded. The click is tracked first, then the calendar opens
     * with the loaded state.
     */
    private fun openCalendar() {
        (viewModel.deliveryWindowsState.value as? DeliveryWindowsState.Loaded)?.let {
            viewModel.trackButtonClick(getString(R.string.label_button_change_delivery_date), "change_delivery_date", SCREEN)
            navigation.showDeliveryCalendar(it)
        }
    }

    /**
     * Tracks and submits only when the view model holds an order. The outcome arrives through
     * orderSubmitState and is handled by handleSubmitOrder.
     */
    private fun submitOrder() {
        viewModel.getOrderInfo()?.let {
            viewModel.trackButtonClick(getString(R.string.label_button_submit_order), "submit_order", SCREEN)
            viewModel.submitOrder(it)
        }
    }

    /**
     * The link click is tracked, then the terms open in a dialog that reuses the OK label of the
     * submit error dialog.
     */
    private fun showTerms() {
        viewModel.trackLinkClick(getString(R.string.terms_of_sale_title), "terms_of_sale")
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.terms_of_sale_title)
            .setMessage(R.string.terms_of_sale_text)
            .setPositiveButton(R.string.order_submit_error_ok, DismissClickListener)
            .show()
    }

    /**
     * Screen name sent with tracked button clicks. Link clicks are tracked without it.
     */
    private companion object {
        const val SCREEN = "Checkout"
    }
}
