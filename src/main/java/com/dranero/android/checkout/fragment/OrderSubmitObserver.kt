/*
 * Lets CheckoutListFragment observe order submit states through an androidx lifecycle Observer.
 * The observer holds a strong reference to the fragment for as long as it stays registered.
 */
package com.dranero.android.checkout.fragment

import androidx.lifecycle.Observer
import com.dranero.android.checkout.viewmodel.state.OrderSubmitState

/**
 * Forwards each order submit state to [CheckoutListFragment.handleSubmitOrder].
 */
internal class OrderSubmitObserver(
        private val fragment: CheckoutListFragment
): Observer<OrderSubmitState> {
    override fun onChanged(state: OrderSubmitState) {
        fragment.apply {
            handleSubmitOrder(state)
        }
    }
}
