/*
 * Shows the confirmation screen for a placed order. getBundle turns an OrderInfo into string
 * arguments under private keys, and onViewCreated reads them back by the same keys, so the two
 * must change together. The e-mail line comes from injected configuration rather than from the
 * arguments. The done button asks the injected navigation to close.
 */
package com.dranero.android.checkout.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dranero.android.checkout.R
import com.dranero.android.checkout.core.CheckoutHost
import com.dranero.android.checkout.core.CheckoutNavigation
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.core.LocaleManager
import org.koin.android.ext.android.inject

/**
 * The placed order: its number, delivery date, total and payment method; done closes the checkout.
 */
class OrderSubmitSuccessFragment : Fragment(R.layout.fragment_order_submit_success), CheckoutHost {
    /**
     * Both dependencies are resolved lazily by Koin on first access, which here is inside
     * onViewCreated.
     */
    private val navigation: CheckoutNavigation by inject()
    private val configurationSettings: ConfigurationSettings by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so it must be given the Bundle from getBundle.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.orderNumber).text = getString(R.string.order_confirmation_number, args.getString(ORDER_ID))
        view.findViewById<TextView>(R.id.orderDate).text = getString(R.string.order_confirmation_date, args.getString(DATE))
        view.findViewById<TextView>(R.id.orderTotal).text = getString(R.string.order_confirmation_value_total, args.getString(TOTAL))
        view.findViewById<TextView>(R.id.orderPayment).text = getString(R.string.order_confirmation_payment_method, args.getString(PAYMENT))
        view.findViewById<TextView>(R.id.orderEmail).text = getString(R.string.order_confirmation_email_message, configurationSettings.email)
        view.findViewById<Button>(R.id.orderDone).setOnClickListener { navigation.close() }
    }

    companion object {
        private const val ORDER_ID = "ORDER_ID"
        private const val DATE = "DATE"
        private const val TOTAL = "TOTAL"
        private const val PAYMENT = "PAYMENT"

        /**
         * The total is formatted by LocaleManager when the bundle is built, so the screen shows
         * that string as it is. A missing summary, total or payment method becomes an empty
         * string, while orderId and expectedDeliveryDate are stored as given.
         */
        fun getBundle(orderInfo: com.dranero.android.checkout.entity.OrderInfo): Bundle = bundleOf(
            ORDER_ID to orderInfo.orderId,
            DATE to orderInfo.expectedDeliveryDate,
            TOTAL to orderInfo.orderSummary?.total?.let { LocaleManager.formatNumber(it) }.orEmpty(),
            PAYMENT to orderInfo.paymentMethod?.name.orEmpty()
        )
    }
}
