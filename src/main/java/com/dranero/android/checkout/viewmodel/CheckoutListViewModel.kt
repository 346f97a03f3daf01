/*
 * Drives a checkout screen by loading a pricing simulation and delivery windows in parallel,
 * re-pricing when the payment method changes, and submitting the order, with each stage exposed as
 * read-only LiveData. State enters only through the set*State methods, which post to private
 * MutableLiveData fields. Three forever-observers on those streams recompute the button state, so
 * the button stays disabled while any stream is Loading. A stored minimum delivery time clamps
 * every Loaded delivery windows state posted later. The observers are attached only when fetchData
 * is called, and onCleared detaches them and cancels all launched coroutines.
 */
package com.dranero.android.checkout.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.entity.MinimumOrderInfo
import com.dranero.android.checkout.entity.OrderInfo
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.checkout.viewmodel.state.ButtonState
import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState
import com.dranero.android.checkout.viewmodel.state.OrderSubmitState
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState
import com.dranero.android.checkout.viewmodel.usecase.DeliveryWindowsUseCase
import com.dranero.android.checkout.viewmodel.usecase.PricingSimulationUseCase
import com.dranero.android.checkout.viewmodel.usecase.SubmitOrderUseCase
import com.dranero.android.dataprovider.remote.api.ApiService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutListViewModel(
    private val useCase: DeliveryWindowsUseCase,
    private val pricingSimulationCase: PricingSimulationUseCase,
    private val orderSubmitUseCase: SubmitOrderUseCase,
    private val noInternetConnectionContract: ApiService,
    private val checkoutAnalytics: OrderEventListener
) : ViewModel(), CoroutineScope {

    /**
     * Launched coroutines start on the main thread and share this single Job, so the cancel() in
     * onCleared stops all of them at once.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * A value of zero or less means no minimum. setMinDeliveryTime still stores such a value but
     * skips its update, while setDeliveryWindowsState clamps against whatever is stored.
     */
    private var minDeliveryTime: Long = 0
    private val orderInfoStateLiveData = MutableLiveData<PricingSimulationState>(PricingSimulationState.Empty)
    private val deliveryWindowsStateLiveData = MutableLiveData<DeliveryWindowsState>(DeliveryWindowsState.Empty)
    private val buttonStateLiveData = MutableLiveData<ButtonState>(ButtonState.Enabled)
    private val orderSubmitStateLiveData = MutableLiveData<OrderSubmitState>(OrderSubmitState.Default)

    val orderInfoState: LiveData<PricingSimulationState> = orderInfoStateLiveData
    val deliveryWindowsState: LiveData<DeliveryWindowsState> = deliveryWindowsStateLiveData
    val buttonState: LiveData<ButtonState> = buttonStateLiveData
    val orderSubmitState: LiveData<OrderSubmitState> = orderSubmitStateLiveData

    /**
     * Returns null whenever pricing is not Loaded, for example while it is Empty or Loading.
     */
    fun getOrderInfo(): OrderInfo? = (orderInfoState.value as? PricingSimulationState.Loaded)?.orderInfo

    /**
     * The observed value is ignored, because the button state is recomputed from all three
     * streams.
     */
    private val orderInfoObserver = Observer<PricingSimulationState> {
        updateButtonState()
    }

    private val deliveryWindowsObserver = Observer<DeliveryWindowsState> {
        updateButtonState()
    }

    private val orderSubmitObserver = Observer<OrderSubmitState> {
        updateButtonState()
    }

    /**
     * Mutates the delivery windows object in place before it is posted, so observers only ever see
     * the adjusted state. Nothing happens unless both states are Loaded. The !! relies on
     * minimumOrderInfo being present whenever isMinimumOrderPending is true.
     */
    private fun applyDeliveryState(
        pricingSimulationState: PricingSimulationState,
        deliveryWindowsState: DeliveryWindowsState
    ) {
        if (pricingSimulationState is PricingSimulationState.Loaded && deliveryWindowsState is DeliveryWindowsState.Loaded) {
            if (pricingSimulationState.orderInfo.isMinimumOrderPending) {
                val minimumOrderInfo: MinimumOrderInfo = pricingSimulationState.orderInfo.minimumOrderInfo!!
                deliveryWindowsState.setSelectedIds(minimumOrderInfo.allowedDeliveryDates)
            }
            deliveryWindowsState.resetCurrentTime()
        }
    }

    /**
     * Sends the event only when both results loaded; a failed or empty load is not tracked.
     */
    private fun trackPricingSimulation(orderInfoState: PricingSimulationState, deliverWindowsState: DeliveryWindowsState) {
        if (orderInfoState is PricingSimulationState.Loaded && deliverWindowsState is DeliveryWindowsState.Loaded) {
            checkoutAnalytics.onOrderSaved(orderInfoState.orderInfo, deliverWindowsState.isAnyFlagged)
        }
    }

    private fun trackDeliveryWindowSelected(
        orderInfo: OrderInfo,
        deliveryState: DeliveryWindowsState.Loaded
    ) {
        checkoutAnalytics.onOrderCheckoutStarted(
            orderInfo,
            deliveryState.pendingDate,
            deliveryState.currentDate,
            deliveryState.isAnyFlagged,
            deliveryState.isCurrentRegular
        )
    }

    private fun trackOrderInfoShown(orderInfo: OrderInfo) {
        checkoutAnalytics.onOrderCleared(orderInfo)
    }

    /**
     * For example, with windows Loaded, submit Default and pricing Loading, the result is
     * Disabled. Because it uses postValue, it is safe to call from any thread.
     */
    private fun updateButtonState() {
        val newState =
            if (deliveryWindowsState.value is DeliveryWindowsState.Loading ||
                orderSubmitState.value is OrderSubmitState.Loading ||
                orderInfoState.value is PricingSimulationState.Loading
            ) {
                ButtonState.Disabled
            } else {
                ButtonState.Enabled
            }
        buttonStateLiveData.postValue(newState)
    }

    /**
     * For example, with a Loaded state at currentTime 100, calling this with 200 sets pendingTime
     * to 100 and currentTime to 200, then tracks the change. Calling it again with 200 gives
     * pendingTime 200 and currentTime 200, so nothing is tracked.
     */
    fun setMinDeliveryTime(minDeliveryTime: Long) {
        this.minDeliveryTime = minDeliveryTime

        if (this.minDeliveryTime <= 0) return

        val currentState = deliveryWindowsStateLiveData.value
        if (currentState !is DeliveryWindowsState.Loaded) return

        currentState.pendingTime = currentState.currentTime
        currentState.currentTime = this.minDeliveryTime
        // Re-sets the same mutated object so that observers are notified. This is a synchronous
        // setValue, so the method must be called on the main thread.
        deliveryWindowsStateLiveData.value = currentState
        getOrderInfo()?.let { orderInfo ->
            if (currentState.pendingTime != currentState.currentTime) {
                trackDeliveryWindowSelected(orderInfo, currentState)
            }
        }
    }

    /**
     * Both requests run concurrently through async inside the IO context, and the block waits for
     * both results before posting either. The Empty and Loading posts happen back to back, and
     * LiveData may merge them so that observers see only Loading.
     */
    fun fetchData(selection: PaymentMethod) {
        launch {
            withContext(Dispatchers.IO) {
                setDeliveryWindowsState(DeliveryWindowsState.Empty)
                setDeliveryWindowsState(DeliveryWindowsState.Loading)
                setOrderInfoState(PricingSimulationState.Loading)

                val orderInfoDeferred = async { requestPricingSimulation(selection, null) }
                val deliveryWindowsDeferred = async { useCase.fetchDeliveryWindows() }
                val orderInfoState = orderInfoDeferred.await()
                val deliveryWindowsState = deliveryWindowsDeferred.await()

                // Must run before the posts below, because it changes the same object that
                // observers will receive.
                applyDeliveryState(orderInfoState, deliveryWindowsState)

                setDeliveryWindowsState(deliveryWindowsState)
                setOrderInfoState(orderInfoState)
                trackPricingSimulation(orderInfoState, deliveryWindowsState)
            }
        }

        // Registration happens right after launch returns, and observeForever delivers the current
        // values at once, which triggers a button update. On a repeat call, LiveData ignores the
        // already registered observers.
        orderInfoState.observeForever(orderInfoObserver)
        deliveryWindowsState.observeForever(deliveryWindowsObserver)
        orderSubmitState.observeForever(orderSubmitObserver)
    }

    /**
     * previousPaymentMethod is null for the initial fetch and holds the prior selection when
     * re-pricing.
     */
    @VisibleForTesting
    internal suspend fun requestPricingSimulation(paymentMethod: PaymentMethod?, previousPaymentMethod: PaymentMethod?): PricingSimulationState =
        pricingSimulationCase.retrievePricingSimulation(
            paymentMethod,
            previousPaymentMethod,
            ""
        )

    @VisibleForTesting
    internal suspend fun requestOrderSubmit(
        deliveryWindowTime: Long,
        deliveryWindowLabel: String,
        orderInfo: OrderInfo
    ): OrderSubmitState =
        orderSubmitUseCase.submitOrder(
            deliveryWindowTime,
            deliveryWindowLabel,
            orderInfo
        )

    /**
     * Observers are removed first and the scope is then cancelled, so any requests still in flight
     * are abandoned.
     */
    public override fun onCleared() {
        orderInfoState.removeObserver(orderInfoObserver)
        deliveryWindowsState.removeObserver(deliveryWindowsObserver)
        orderSubmitState.removeObserver(orderSubmitObserver)
        cancel()
        super.onCleared()
    }

    /**
     * An empty date is sent when delivery windows are not Loaded.
     */
    fun trackButtonClick(buttonLabel: String, buttonName: String, screenName: String) {
        val deliveryWindowsState = deliveryWindowsState.value
        val currentDate = if (deliveryWindowsState is DeliveryWindowsState.Loaded) {
            deliveryWindowsState.currentDate
        } else {
            ""
        }

        checkoutAnalytics.onAddressChanged(buttonLabel, buttonName, currentDate, screenName)
    }

    fun trackLinkClick(linkLabel: String, linkName: String) {
        checkoutAnalytics.onLinkClicked(linkLabel, linkName)
    }

    /**
     * The previous payment method is read before Loading is posted; once Loading is delivered,
     * getOrderInfo returns null.
     */
    fun startNewPricingSimulation(
        paymentMethod: PaymentMethod
    ) {
        launch {
            val previousPaymentMethod = getOrderInfo()?.paymentMethod
            setOrderInfoState(PricingSimulationState.Loading)
            withContext(Dispatchers.IO) {
                val pricingSimulationState = requestPricingSimulation(paymentMethod, previousPaymentMethod)
                if (pricingSimulationState is PricingSimulationState.Loaded) {
                    trackOrderInfoShown(pricingSimulationState.orderInfo)
                }
                setOrderInfoState(pricingSimulationState)
            }
        }
    }

    /**
     * Returns without doing anything unless delivery windows are Loaded. The time and label are
     * captured before launch, so a window change during submission does not alter what is sent.
     */
    fun submitOrder(orderInfo: OrderInfo) {
        val currentDeliveryWindowState = deliveryWindowsState.value
        if (currentDeliveryWindowState !is DeliveryWindowsState.Loaded) return

        val deliveryWindowTime = currentDeliveryWindowState.currentTime
        val deliveryWindowLabel = currentDeliveryWindowState.currentLabel

        // This event fires before the request and regardless of its outcome, while
        // onOrderValidated below fires only on Success.
        checkoutAnalytics.onOrderPriceUpdated(
            orderInfo,
            currentDeliveryWindowState.isAnyFlagged,
            currentDeliveryWindowState.currentDate,
            currentDeliveryWindowState.isCurrentRegular
        )

        launch {
            setOrderSubmitState(OrderSubmitState.Loading)
            val orderSubmitState = withContext(Dispatchers.IO) {
                requestOrderSubmit(deliveryWindowTime, deliveryWindowLabel, orderInfo)
            }
            if (orderSubmitState is OrderSubmitState.Success) {
                checkoutAnalytics.onOrderValidated(
                    orderSubmitState.orderInfo,
                    currentDeliveryWindowState.isAnyFlagged,
                    currentDeliveryWindowState.isCurrentRegular
                )
            }
            setOrderSubmitState(orderSubmitState)
        }
    }

    /**
     * Mutates the given Loaded state. For example, with minDeliveryTime 500 a state with
     * currentTime 300 is raised to 500, while 700 is left as is. It uses postValue, so it can be
     * called from the IO context.
     */
    fun setDeliveryWindowsState(state: DeliveryWindowsState) {
        if (state is DeliveryWindowsState.Loaded && state.currentTime < minDeliveryTime) {
            state.currentTime = minDeliveryTime
        }
        deliveryWindowsStateLiveData.postValue(state)
    }

    /**
     * The state logs itself before it is posted.
     */
    fun setOrderInfoState(orderInfoState: PricingSimulationState) {
        orderInfoState.logState()
        orderInfoStateLiveData.postValue(orderInfoState)
    }

    /**
     * Any Error is reclassified as NO_INTERNET when there is no connection at posting time,
     * replacing the typeError it already carried.
     */
    fun setOrderSubmitState(orderSubmitState: OrderSubmitState) {
        if (orderSubmitState is OrderSubmitState.Error && !noInternetConnectionContract.hasInternetConnection()) {
            orderSubmitState.typeError = OrderSubmitState.Error.TypeError.NO_INTERNET
        }
        orderSubmitState.log()
        orderSubmitStateLiveData.postValue(orderSubmitState)
    }

    /**
     * Equality depends only on the five constructor dependencies; LiveData contents and
     * minDeliveryTime are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutListViewModel) return false

        if (useCase != other.useCase) return false
        if (pricingSimulationCase != other.pricingSimulationCase) return false
        if (orderSubmitUseCase != other.orderSubmitUseCase) return false
        if (noInternetConnectionContract != other.noInternetConnectionContract) return false
        if (checkoutAnalytics != other.checkoutAnalytics) return false

        return true
    }

    /**
     * Combines the same five fields as equals with the multiplier 31, so objects that are equal
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = useCase.hashCode()
        result = 31 * result + pricingSimulationCase.hashCode()
        result = 31 * result + orderSubmitUseCase.hashCode()
        result = 31 * result + noInternetConnectionContract.hashCode()
        result = 31 * result + checkoutAnalytics.hashCode()
        return result
    }

    /**
     * Lists only the constructor dependencies, not the current screen state.
     */
    override fun toString(): String {
        return "CheckoutListViewModel(useCase=$useCase, pricingSimulationCase=$pricingSimulationCase, orderSubmitUseCase=$orderSubmitUseCase, noInternetConnectionContract=$noInternetConnectionContract, checkoutAnalytics=$checkoutAnalytics)"
    }
}
