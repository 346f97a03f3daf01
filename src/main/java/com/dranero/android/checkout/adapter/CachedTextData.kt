package com.dranero.android.checkout.adapter

import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.core.ConfigurationSettings

class CachedTextData : CheckoutListAdapter, CheckoutHost {

    /**
     * Cleared whenever the current user id differs from the cached one, so one user's instructions
     * never reach another.
     */
    override var deliveryInstructions: String = ""
            get() {
                val currentUser: ConfigurationSettings = getKoin().get()
                if (cachedCustomerKey != currentUser.userId) {
                    field = ""
                    cachedCustomerKey = currentUser.userId
                }
                return field
            }
    private var cachedCustomerKey: String = ""
}
