/*
 * Shows the support card: the phone number and work days from the fragment's arguments, a count of
 * the account's open and total requests from the view model's sections LiveData, and a button that
 * logs an analytics click and opens CustomerSupportActivity. Create it through newInstance,
 * because onViewCreated calls requireArguments, which throws when no arguments are set.
 */
package com.dranero.android.crs.section.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranero.android.crs.CustomerSupportActivity
import com.dranero.android.crs.R
import com.dranero.android.crs.analytics.SupportSegmentTracker
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.support.viewmodel.CustomerSupportSectionViewModel

/**
 * The support card: how to reach support, the account's requests and the way to the support hub.
 */
class CustomerSupportSectionFragment : Fragment(R.layout.fragment_customer_support_section) {

    /**
     * Lazy, so the Koin lookup runs on first use in onViewCreated, after attachment. The provider
     * scopes the view model to this fragment's ViewModelStore.
     */
    private val viewModel by lazy {
        CustomerSupportSectionViewModelProvider(this, null, null).invoke() as CustomerSupportSectionViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // A missing phone argument is formatted as null in the string.
        view.findViewById<TextView>(R.id.section_phone).text =
            getString(R.string.section_box_phone, args.getString(SUPPORT_PHONE))
        view.findViewById<TextView>(R.id.section_work_days).text = args.getString(WORK_DAYS)
        val requests = view.findViewById<TextView>(R.id.section_requests)
        // Success with 2 open of 5 requests formats the count string with 2 and 5. Any error shows
        // the generic error title, whatever its code.
        viewModel.sections.observe(viewLifecycleOwner) { result ->
            requests.text = when (result) {
                is NetworkResult.Success ->
                    getString(R.string.section_requests_count, result.data.openRequests, result.data.totalRequests)
                is NetworkResult.Error -> getString(R.string.generic_error_title)
            }
        }
        view.findViewById<View>(R.id.section_request_support).setOnClickListener {
            // The click is tracked before the hub opens.
            SupportSegmentTracker.trackResourceClick(requireContext(), R.string.button_request_support)
            startActivity(Intent(requireContext(), CustomerSupportActivity::class.java))
        }
    }

    companion object {
        /**
         * Private keys, so only newInstance writes these arguments.
         */
        private const val SUPPORT_PHONE = "support_phone"
        private const val WORK_DAYS = "work_days"

        fun newInstance(supportPhone: String, workDays: String): Fragment =
            CustomerSupportSectionFragment().apply {
                arguments = Bundle().apply {
                    putString(SUPPORT_PHONE, supportPhone)
                    putString(WORK_DAYS, workDays)
                }
            }
    }
}
