/*
 * A lifecycle Observer bound to one CheckoutListFragment. A null pricing state is passed on
 * unchanged, so handlePricingState has to cope with null.
 */
package com.dranero.android.checkout.fragment

import androidx.lifecycle.Observer
import com.dranero.android.checkout.viewmodel.state.PricingSimulationState

/**
 * Forwards each pricing state to [CheckoutListFragment.handlePricingState].
 */
internal class PricingStateObserver(
        private val fragment: CheckoutListFragment
): Observer<PricingSimulationState> {
    override fun onChanged(state: PricingSimulationState?) {
        fragment.handlePricingState(state)
    }
}
