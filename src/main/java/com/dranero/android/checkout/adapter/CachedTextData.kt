/*
 * Holds delivery instructions typed at checkout and ties them to the user id from the
 * Koin-provided ConfigurationSettings, so that another user never sees them.
 */
package com.dranero.android.checkout.adapter

import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.core.ConfigurationSettings

class CachedTextData : CheckoutTextData, CheckoutHost {

    override var deliveryInstructions: String = ""
            get() {
                val currentUser: ConfigurationSettings = getKoin().get()
                // A read under a different user id drops the text and records the new id; text set
                // while user A is current reads as empty once B is current.
                if (cachedCustomerKey != currentUser.userId) {
                    field = ""
                    cachedCustomerKey = currentUser.userId
                }
                return field
            }
            // The instructions are the current user's, so a read by that user keeps them.
            set(value) {
                field = value
                cachedCustomerKey = getKoin().get<ConfigurationSettings>().userId
            }
    private var cachedCustomerKey: String = ""
}
