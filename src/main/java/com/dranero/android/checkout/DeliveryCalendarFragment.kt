/*
 * A delivery-date picker screen. It fills a custom calendar from argument arrays and keeps the
 * chosen day in a local variable that the calendar's selection observer updates. Pressing the
 * select button hands that day to navigation. The companion builds the matching argument bundle,
 * so its keys must stay in step with the ones read in onViewCreated.
 */
package com.dranero.android.checkout

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.core.CheckoutNavigation
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.extensions.setNavigationUpDefaults
import com.dranero.android.checkout.viewmodel.state.DeliveryWindowsState
import com.dranero.android.sdk.customviews.calendar.datepicker.CustomCalendar
import com.google.android.material.appbar.MaterialToolbar
import java.util.Calendar
import org.koin.android.ext.android.inject

class DeliveryCalendarFragment : Fragment(R.layout.fragment_calendar), CheckoutHost {
    private val configurationSettings: ConfigurationSettings by inject()
    private val navigation: CheckoutNavigation by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.checkoutToolbar).apply {
            title = getString(R.string.select_delivery_date)
            subtitle = configurationSettings.accountName
            activity?.run {
                setNavigationUpDefaults(requireView().findViewById(R.id.checkoutToolbar))
            }
        }

        // This holds the day the button passes on. It starts from the SELECTION argument, or 0
        // when that key or the arguments themselves are absent.
        var selectionValue = arguments?.getLong("SELECTION", 0) ?: 0L

        // A missing key and missing arguments both give an empty list rather than null.
        fun longList(key: String): List<Long> = arguments?.getLongArray(key)?.toList() ?: listOf()

        requireView().findViewById<CustomCalendar>(R.id.calendar).apply {
            setStandardDays(longList("NORMAL"))
            setAlternativeDays(longList("ALTERNATIVE"))
            // Only positive values are preselected, so the 0 default leaves the calendar with
            // nothing selected.
            if (selectionValue > 0) setSelectedDays(listOf(selectionValue))
        }

        requireView().findViewById<CustomCalendar>(R.id.calendar)
            .observeSelection(viewLifecycleOwner, object : Observer<Set<Calendar>> {
                // The closure writes the captured local, so a click sends whatever was last
                // observed. A cleared selection sends -1, and with no callback at all the initial
                // value, such as 0, goes out.
                override fun onChanged(calendars: Set<Calendar>?) {
                    // -1 when no date is selected
                    selectionValue = calendars?.firstOrNull()?.timeInMillis ?: -1L
                }
            })

        requireView().findViewById<AppCompatButton>(R.id.select_button).setOnClickListener {
            finishWithResult(selectionValue)
        }
    }

    private fun finishWithResult(day: Long) {
        navigation.selectDeliveryWindow(day)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * These keys are the ones onViewCreated reads, and currentTime becomes the preselected
         * day.
         */
        fun createArguments(state: DeliveryWindowsState.Loaded): Bundle = bundleOf(
            "NORMAL" to state.standardIds.toLongArray(),
            "ALTERNATIVE" to state.flaggedIds.toLongArray(),
            "SELECTION" to state.currentTime
        )
    }
}
