/*
 * Shows the account's order as one line of text. It observes the view model's state and writes one
 * of three things: the item count, formatted total and number of delivery windows when loaded, the
 * error message on failure, and a loading text otherwise. The close button goes through
 * navigation.
 */
package com.dranero.android.checkout

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.core.LocaleManager
import com.dranero.android.checkout.viewmodel.CheckoutState
import com.dranero.android.dataprovider.remote.api.ApiSettings
import org.koin.android.ext.android.inject

/**
 * The POC checkout: the account's order, priced, with its delivery windows.
 */
class CheckoutFragment : Fragment(R.layout.fragment_checkout_poc), CheckoutHost {
    /**
     * Both injected members resolve through this fragment's CheckoutHost getKoin, so they come
     * from the checkout's own Koin application, which must be set before first access.
     */
    private val viewModel by lazy(CheckoutViewModelInject(this, null, null))
    private val navigation by lazy(CheckoutNavigationInject(this, null, null))
    private val configurationSettings: ConfigurationSettings by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.pocClose).setOnClickListener { navigation.close() }
        val orderView = view.findViewById<TextView>(R.id.pocOrder)
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            orderView.text = when (state) {
                is CheckoutState.Loaded -> getString(
                    R.string.poc_order, state.order.items.size, LocaleManager.formatNumber(state.order.total),
                    state.deliveryWindows.size
                )
                is CheckoutState.Error -> state.errorMessage
                else -> getString(R.string.poc_loading)
            }
        })
        // Fetches only on a fresh start, so a restored fragment makes no new request.
        if (savedInstanceState == null) viewModel.fetchData(configurationSettings.userId, ApiSettings.accessToken())
    }
}
