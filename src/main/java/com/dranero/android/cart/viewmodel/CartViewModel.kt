/*
 * Connects the cart use case to the UI by running its calls as coroutines and posting each
 * resulting CartState to a LiveData the screen observes. Loading the cart posts the local order
 * and, when that state holds products, prices them on the IO dispatcher and posts the result too.
 * Item updates share one job, so rapid changes collapse into the last one, and clearing the view
 * model cancels its whole scope.
 */
package com.dranero.android.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.cart.CartUseCase
import com.dranero.android.cart.analytics.CartAnalytics
import com.dranero.android.cart.core.CartCoroutineDispatcherContextProvider
import com.dranero.android.cart.core.ConfigurationSettings
import com.dranero.android.cart.entity.MinimumOrderInfo
import com.dranero.android.cart.entity.OrderInfo
import com.dranero.android.cart.entity.Product
import com.dranero.android.sdk.commons.observable.BufferedLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class CartViewModel(
    private val cartUseCase: CartUseCase,
    private val configurationSettings: ConfigurationSettings,
    private val coroutineContextProvider: CartCoroutineDispatcherContextProvider,
    cartAnalytics: CartAnalytics
) : ViewModel(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and coroutines
     * start on the provider's main dispatcher.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + coroutineContextProvider.main()
    private var updateJob: Job? = null

    /**
     * States are written with postValue, so they can come from any thread; the view reads them
     * only through the read-only state.
     */
    private val stateLiveData: BufferedLiveData<CartState> = BufferedLiveData()
    val state: LiveData<CartState> = stateLiveData

    private fun postIdle() {
        stateLiveData.postValue(CartState.Idle)
    }

    private fun postState(cartState: CartState) {
        stateLiveData.postValue(cartState)
    }

    fun cancelUpdate() {
        updateJob?.cancel()
    }

    fun getAllOrderItems() = launch {
        cartUseCase.getLocalCart().also { state ->
            postState(state)
            if (state is CartState.ShowLocalOrderItems) {
                updateOrderPricing(state.order.products)
            }
        }
    }

    /**
     * Returns the local cart's products. For any other state, it posts that state and returns an
     * empty list, so callers skip pricing.
     */
    suspend fun getOrderItems(): List<Product> {
        return cartUseCase.getLocalCart().let { state ->
            if (state is CartState.ShowLocalOrderItems) {
                state.order.products
            } else {
                postState(state)
                emptyList()
            }
        }
    }

    fun proceedToCheckout(order: OrderInfo) {
        stateLiveData.postValue(CartState.ProceedToCheckout(order.canProceedToCheckout()))
    }

    fun removeItem(product: Product) = launch {
        cartUseCase.removeProduct(product).also {
            postState(it)
        }
    }

    fun showMinimumOrder(minimumOrderInfo: MinimumOrderInfo?) {
        // With no minimum-order info, CartState.Idle is posted instead.
        minimumOrderInfo?.let { minimumOrder ->
            stateLiveData.postValue(
                CartState.ShowMinimumOrder(
                    minimumOrder.achievementProgress,
                    minimumOrder.minimumOrderMessage
                )
            )
        } ?: postIdle()
    }

    fun updateItem(product: Product) {
        // Cancelling the pending job first means that for three edits made 300 ms apart, only the
        // last one reaches updateProduct, 800 ms after it was made.
        cancelUpdate()
        updateJob = launch {
            // Debounce: a newer update cancels this one before the delay ends
            delay(800)
            cartUseCase.updateProduct(product).also {
                postState(it)
            }
        }
    }

    fun updateOrderPricing(products: List<Product>? = null) {
        // Without a list, the products are read from the local cart. An empty list posts nothing
        // and leaves the previous state in place.
        launch {
            (products ?: getOrderItems()).also {
                if (it.isNotEmpty()) {
                    withContext(coroutineContextProvider.io()) {
                        cartUseCase.priceProducts(
                            configurationSettings.userId,
                            configurationSettings.accessToken, it
                        ).also {
                            postState(it)
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Cancels the scope's SupervisorJob, which stops any pending update or pricing call before
        // the view model is discarded.
        cancel()
        super.onCleared()
    }
}
