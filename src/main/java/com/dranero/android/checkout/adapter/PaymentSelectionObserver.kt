/*
 * Passes each selection string from the dropdown, including null, to the payment item's
 * updateSelection, using the menu's context to resolve it.
 */
package com.dranero.android.checkout.adapter

import androidx.lifecycle.Observer
import com.dranero.android.sdk.customviews.dropdown.DropDownMenu

internal class PaymentSelectionObserver(
    private val menu: DropDownMenu,
    private val item: PaymentMethodItem
) : Observer<String> {

    override fun onChanged(selection: String?) {
        item.updateSelection(menu.context, selection)
    }
}
