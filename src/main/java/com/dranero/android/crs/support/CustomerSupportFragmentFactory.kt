/*
 * Builds the customer-support section fragment by passing the phone number and work-days text
 * straight to its newInstance.
 */
package com.dranero.android.crs.support

import androidx.fragment.app.Fragment
import com.dranero.android.crs.section.ui.CustomerSupportSectionFragment

class CustomerSupportFragmentFactory {

    fun createFragment(supportPhone: String, workDays: String): Fragment {
        return CustomerSupportSectionFragment.newInstance(supportPhone, workDays)
    }
}
