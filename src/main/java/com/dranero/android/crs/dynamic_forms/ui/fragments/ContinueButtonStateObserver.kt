/*
 * Enables the review screen's continue button on true and disables it on false, looking it up in
 * the held view each change.
 */
package com.dranero.android.crs.dynamic_forms.ui.fragments

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import com.dranero.android.crs.R

class ContinueButtonStateObserver(private val view: View) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.findViewById<Button>(R.id.review_address_continue_button).apply {
            isEnabled = value
        }
    }
}
