package com.dranero.android.checkout.adapter

import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranero.android.checkout.R
import com.dranero.android.checkout.core.ConfigurationSettings
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.sdk.customviews.dropdown.DropDownMenu

/**
 * Dropdown row for choosing a payment method. It starts from the configured default and reports
 * changes through onPaymentSelected, which may be null.
 */
internal class PaymentMethodItem(
    private val config: ConfigurationSettings,
    private val onPaymentSelected: ((PaymentMethod) -> Unit)?
) : BaseItem(
    R.layout.payment_selection
) {
    var selectedPaymentMethod: PaymentMethod
        private set
    private var boundObserver: PaymentSelectionObserver? = null

    init {
        selectedPaymentMethod = config.defaultPaymentMethod
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.apply {
            val menu = findViewById<DropDownMenu>(R.id.dropdown)

            // Entries are built from config.paymentMethods in their listed order.
            menu.setEntriesRes(config.paymentMethods.map { it.resource })

            val observer = PaymentSelectionObserver(menu, this@PaymentMethodItem)

            menu.selection.apply {
                // Posting the current method back through the observer fires no callback, because
                // updateSelection ignores a value equal to the selected method.
                postValue(selectedPaymentMethod.getString(menu.context))
                // The observer of the previous bind goes, so each bind leaves one.
                boundObserver?.let { removeObserver(it) }
                boundObserver = observer
                observeForever(observer)

                if (ViewCompat.isAttachedToWindow(menu) || !menu.isAttachedToWindow) {
                    menu.addOnAttachStateChangeListener(
                        SelectionDetachListener(
                            menu,
                            this,
                            menu,
                            observer,
                            this@PaymentMethodItem
                        )
                    )
                }
            }
        }
    }

    // Applies the selected entry only when it maps to a payment method other than the current one.
    internal fun updateSelection(context: Context, value: String?) {
        // A null value, or one that withText maps to the current method, leaves the selection
        // unchanged and fires no callback.
        val newSelection = value?.let { PaymentMethod.withText(context, it) }
            ?.takeIf { it != selectedPaymentMethod }
        if (newSelection != null) {
            selectedPaymentMethod = newSelection
            onPaymentSelected?.invoke(newSelection)
        }
    }
}
