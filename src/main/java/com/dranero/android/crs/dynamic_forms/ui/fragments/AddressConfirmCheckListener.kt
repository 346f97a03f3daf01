/*
 * Handles toggling of the review screen's address-confirm checkbox: checking runs the fragment's
 * address validation, unchecking resets the confirmed flag, and in both cases the custom fields
 * are then synced to the shared view model.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.dranero.android.crs.R
import com.dranero.android.crs.dynamic_forms.model.Field
import com.dranero.android.crs.util.syncCustomFields

class AddressConfirmCheckListener(
    private val field: Field,
    private val fragment: DynamicReviewScreenFragment,
    view: View
) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The checkbox argument may be null when the fragment has no current view.
            fragment.validateAddressAndPrepareError(
                field.isConfirmed,
                true,
                fragment.currentView?.findViewById<CheckBox?>(R.id.review_confirm_address)
            )
        } else {
            // Unchecking falls back to whether the address was confirmed before, and keeps the box off.
            fragment.viewModel.addressConfirmed.value = field.isConfirmed
            buttonView.isChecked = false
        }
        // Runs after either branch so the shared view model holds the latest field state.
        fragment.customFields.syncCustomFields(fragment.sharedViewModel)
    }
}
