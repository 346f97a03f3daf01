/*
 * Reacts to each new Address by rebinding the review fragment's current view to it and rewiring
 * the update-address link, so a tap opens the fragment's address dialog for that address.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.model.Address
import com.dranero.android.sdk.commons.extensions.hideKeyboard

class AddressChangeObserver(
    private val field: Field,
    private val fragment: DynamicReviewScreenFragment,
    private val rootView: View
) : Observer<Address> {

    override fun onChanged(address: Address) {
        // With no current view the emission is dropped and nothing is bound or rewired.
        if (fragment.currentView != null) {
            fragment.currentView?.bindAddress(rootView, address, field, fragment)
            // The click listener is replaced on every change, so it always captures the latest
            // address.
            fragment.currentView?.findViewById<TextView?>(R.id.review_update_address)?.apply {
                setOnClickListener {
                    // Taps are ignored while an existing dialog is showing, so only one address
                    // dialog opens at a time.
                    if (fragment.alertDialog != null && fragment.alertDialog?.isShowing != false)
                        return@setOnClickListener
                    else {
                        fragment.openAddressDialog(it, field, address, fragment.currentView)
                        rootView.hideKeyboard()
                    }
                }
            }
        }
    }
}
