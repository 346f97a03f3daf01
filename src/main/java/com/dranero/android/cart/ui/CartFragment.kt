/*
 * Draws the cart from the CartState values that CartViewModel posts while the view lives, and asks
 * for all order items once the view is created. A local cart is drawn with every row in its
 * loading look. When that load follows an edit or a swipe removal, it also triggers a pricing
 * request. The priced order is drawn without placeholders, and then the minimum-order and checkout
 * states are requested. Navigation comes from the cart's own Koin application, and when none is
 * registered, checkout and dismissal do nothing.
 */
package com.dranero.android.cart.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.cart.R
import com.dranero.android.cart.adapter.group.GroupAdapter
import com.dranero.android.cart.cartitems.CartItemViewUseCase
import com.dranero.android.cart.cartitems.CartProductItem
import com.dranero.android.cart.cartitems.CheckoutMessageGroup
import com.dranero.android.cart.cartitems.OrderSummaryGroup
import com.dranero.android.cart.core.di.CartKoinContext
import com.dranero.android.cart.core.navigation.Navigation
import com.dranero.android.cart.entity.OrderInfo
import com.dranero.android.cart.entity.Product
import com.dranero.android.cart.viewmodel.CartState
import com.dranero.android.cart.viewmodel.CartViewModel
import com.dranero.android.sdk.customviews.SwipeToDeleteCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent

/**
 * The cart: message banners, one row per line and the order summary. Local lines show first, with
 * placeholders for their prices, until the backend has priced them.
 */
class CartFragment : Fragment(R.layout.fragment_cart), KoinComponent, CartItemViewUseCase {

    private val viewModel: CartViewModel by viewModel()
    private val adapter = GroupAdapter()

    // Set by an edit or a removal, so that the local cart it leads to is priced again.
    private var priceLocalItems = false

    /**
     * Koin lookups through this component, such as the Navigation ones, go to the cart's
     * application. CartKoinContext.koinApplication must be set first, or reading that lateinit
     * throws.
     */
    override fun getKoin() = CartKoinContext.koinApplication.koin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.cartItems)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        ItemTouchHelper(SwipeToRemove()).attachToRecyclerView(list)
        view.findViewById<Button>(R.id.proceedToCheckout).setOnClickListener {
            getKoin().getOrNull<Navigation>()?.navigateToCheckout()
        }
        // Bound to the view's lifecycle, so no state reaches render after the view is destroyed,
        // when requireView would throw.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        viewModel.getAllOrderItems()
    }

    override fun cancelUpdateOrderPricing() = viewModel.cancelUpdate()

    override fun updateCartItem(cartProductItem: CartProductItem) {
        priceLocalItems = true
        viewModel.updateItem(cartProductItem.productItem)
    }

    private fun remove(product: Product) {
        priceLocalItems = true
        viewModel.removeItem(product)
    }

    private fun render(state: CartState) {
        val view = requireView()
        // Set for every state, so an error text hides again as soon as any other state arrives.
        view.findViewById<TextView>(R.id.cartError).isVisible = state is CartState.Error
        when (state) {
            is CartState.ShowLocalOrderItems -> {
                show(state.order, loading = true)
                // Cleared before asking for prices, so one edit leads to one pricing request. A
                // local cart shown without a preceding edit, such as the one from
                // getAllOrderItems, is not priced here.
                if (priceLocalItems) {
                    priceLocalItems = false
                    viewModel.updateOrderPricing(state.order.products)
                }
            }
            is CartState.SuccessApi -> {
                show(state.order, loading = false)
                viewModel.showMinimumOrder(state.order.minimumOrderInfo)
                viewModel.proceedToCheckout(state.order)
            }
            is CartState.ShowMinimumOrder -> {
                // The bar and the message both hide once the minimum is complete, and the message
                // also hides while its text is empty.
                view.findViewById<ProgressBar>(R.id.minimumOrderProgress).apply {
                    progress = state.progress
                    isVisible = !state.isComplete()
                }
                view.findViewById<TextView>(R.id.minimumOrderMessage).apply {
                    text = state.minimumOrderMessage
                    isVisible = !state.isComplete() && state.minimumOrderMessage.isNotEmpty()
                }
            }
            is CartState.ProceedToCheckout -> view.findViewById<Button>(R.id.proceedToCheckout).isEnabled = state.proceed
            is CartState.Error -> view.findViewById<TextView>(R.id.cartError).text = state.errorMessage
            CartState.Dismissed -> getKoin().getOrNull<Navigation>()?.dismiss()
            CartState.Loading, CartState.Idle -> Unit
        }
    }

    /**
     * Rows go in this order: checkout banners, then products, then the summary only when
     * orderSummary is non-null. Every row gets the same loading flag. Only the last product is
     * marked last: with three products at indices 0 to 2, only index 2 gets true.
     */
    private fun show(order: OrderInfo, loading: Boolean) {
        val products = order.products
        adapter.items = (order.getSortedCheckoutMessages().map { CheckoutMessageGroup(it) } +
            products.mapIndexed { index, product -> CartProductItem(product, this, index == products.lastIndex) } +
            listOfNotNull(order.orderSummary?.let { OrderSummaryGroup(it) }))
            .onEach { it.isLoading = loading }
    }

    private inner class SwipeToRemove : SwipeToDeleteCallback() {

        /**
         * Returning 0 stops banner and summary rows from being swiped, so onSwiped only sees
         * product rows and its cast holds.
         */
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            if (adapter.items[viewHolder.bindingAdapterPosition] is CartProductItem) super.getSwipeDirs(recyclerView, viewHolder) else 0

        /**
         * Goes through remove, so priceLocalItems is set and the reloaded cart is priced again.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            (adapter.items[viewHolder.bindingAdapterPosition] as CartProductItem).let { remove(it.productItem) }
        }
    }
}
