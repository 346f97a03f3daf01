/*
 * Routes the checkout, cart and truck screens through a NavController that the host hands in with
 * attach and clears with detach. While nothing is attached, every navigation call does nothing and
 * the result getters return an empty LiveData. Screens pass results back by writing into the
 * previous back stack entry's saved state and then popping. The screen that becomes current reads
 * them through LiveData on its own entry, so each writer and reader must use the same key string.
 */
package com.dranero.android.truck.fragment

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.dranero.android.cart.core.navigation.Navigation
import com.dranero.android.checkout.DeliveryCalendarFragment
import com.dranero.android.checkout.core.CheckoutConfiguration
import com.dranero.android.checkout.core.CheckoutNavigation
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.core.LocaleManager
import com.dranero.android.checkout.entity.FreeGood
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.fragment.FreeGoodsSelectionEditFragment
import com.dranero.android.checkout.fragment.OrderSubmitSuccessFragment
import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState
import com.dranero.android.truck.core.TruckCoreService
import com.dranero.android.truck.core.di.KoinHolder
import com.dranero.android.truck.orchestrator.OrderPricingSimulationConciliation
import com.dranero.android.dataprovider.local.provider.OrderProvider
import commerce.android.modules.truck.R
import org.koin.core.inject
import java.util.Locale

internal class Navigator : TruckNavigation, CheckoutNavigation, Navigation, KoinHolder {

    private val appContext: Context by inject()
    private val locale: Locale by inject()
    private val localOrderProvider: OrderProvider by inject()
    private var navController: NavController? = null
    private var onBackPressedAction: (() -> Unit)? = null

    private val coreService: TruckCoreService get() = getKoin().get()

    // Navigates up; only when that succeeds the callback removes itself and runs the attached action.
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            navController?.let { controller ->
                val success = controller.navigateUp().takeIf { it }
                success?.let {
                    remove()
                    onBackPressedAction?.invoke()
                }
            }
        }
    }

    /**
     * Replaces any earlier controller and action. The action runs only after a back press has
     * navigated up successfully.
     */
    fun attach(navController: NavController, onBackPressedAction: (() -> Unit)? = null) {
        this.navController = navController
        this.onBackPressedAction = onBackPressedAction
    }

    fun detach() {
        this.navController = null
        this.onBackPressedAction = null
    }

    /**
     * Values are read from the core service at call time. Checkout is configured and the locale
     * applied before navigating, so the checkout screen starts with them. With no controller,
     * nothing is configured.
     */
    override fun navigateToCheckout() {
        navController?.let {
            ConfigurationSettings().apply {
                locale = this@Navigator.locale
                userId = coreService.userId()
                accountName = coreService.accountName()
                email = coreService.email()
                phone = coreService.phone()
                checkoutNavigation = this@Navigator
                orderProvider = localOrderProvider
                pricingSimulationOrchestrator = OrderPricingSimulationConciliation
                paymentMethods = coreService.paymentMethods()
                defaultPaymentMethod = coreService.defaultPaymentMethod()
                analyticsKey = coreService.analyticsKey()
            }.also {
                CheckoutConfiguration.configure(appContext, it)
                LocaleManager.applyLocale(appContext)
            }
            it.navigate(R.id.action_truckHome_to_checkout)
        }
    }

    /**
     * Clears the locally held order, then reuses the back-press logic. If navigating up succeeds,
     * the callback removes itself and the attached action runs.
     */
    override fun close() {
        localOrderProvider.clearData()
        backPressedCallback.handleOnBackPressed()
    }

    override fun dismiss() {
        // Popping up to the cart destination inclusively takes the cart off the back stack, so
        // back from the empty-cart screen does not return to it.
        navController?.navigate(
            R.id.cartFragmentToEmptyCartFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.cart, true).build()
        )
    }

    override fun navigateToCart() {
        navController?.navigate(R.id.action_truckHome_to_cart)
    }

    /**
     * Filled by finish, which writes the flag into the previous entry before popping. Read it from
     * the screen that becomes current after that pop.
     */
    override val freeGoodsCompleted: LiveData<Boolean>
        get() = getSavedStateLiveData("arg_free_goods_completed") ?: MutableLiveData()

    override fun reset() {
        navController?.navigate(R.id.action_popout_checkout_to_orderSuccess)
    }

    /**
     * Read back through selectedWindowId on the screen this pops back to.
     */
    override fun selectDeliveryWindow(day: Long) {
        // The key must match the one selectedWindowId reads.
        popBackWithResult("arg_selected_date", day)
    }

    override fun showFreeGoodsSelection(freeGoods: List<FreeGood>) {
        val bundle = FreeGoodsSelectionEditFragment.createArguments(freeGoods)
        navController?.navigate(R.id.action_checkoutList_to_freeGoodSelectionFragment, bundle)
    }

    override val selectedWindowId: LiveData<Long?>
        get() = getSavedStateLiveData("arg_selected_date") ?: MutableLiveData()

    override fun finish() {
        popBackWithResult("arg_free_goods_completed", true)
    }

    override fun showOrderSubmitSuccess(orderInfo: OrderInfo) {
        val bundle = OrderSubmitSuccessFragment.getBundle(orderInfo)
        navController?.navigate(R.id.action_checkoutList_to_orderSubmitSuccessFragment, bundle)
    }

    override fun showDeliveryCalendar(deliveryWindowState: DeliveryWindowsState.Loaded) {
        // Returns early so the arguments bundle is not built when no controller is attached.
        navController ?: return
        val bundle = DeliveryCalendarFragment.createArguments(deliveryWindowState)
        navController?.navigate(R.id.action_checkoutList_to_checkoutDeliveryDateCalendar, bundle)
    }

    /**
     * Sets only the locale, user id, navigation and order provider. The contact, payment and
     * analytics fields that checkout receives are not set here.
     */
    override fun navigateToPoc() {
        navController?.let {
            ConfigurationSettings().apply {
                locale = this@Navigator.locale
                userId = coreService.userId()
                checkoutNavigation = this@Navigator
                orderProvider = localOrderProvider
            }.also {
                CheckoutConfiguration.configure(appContext, it)
                LocaleManager.applyLocale(appContext)
            }
            it.navigate(R.id.action_truckHome_to_poc)
        }
    }

    /**
     * T is not checked against the stored value, so the caller's declared type must match what
     * popBackWithResult stored under the key. Returns null when there is no controller or no
     * current entry.
     */
    private fun <T> getSavedStateLiveData(key: String): MutableLiveData<T>? {
        return navController?.currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    /**
     * The value is stored before popping so that the destination entry already holds it when it
     * becomes current. If there is no previous entry, the value is dropped but the pop still runs.
     */
    private fun popBackWithResult(key: String, value: Any?) {
        navController?.let {
            it.previousBackStackEntry?.savedStateHandle?.set(key, value)
            it.popBackStack()
        }
    }
}
