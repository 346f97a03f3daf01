package com.dranero.android.cart.core.formatter

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

object CurrencyFormatter {

    private var locale: Locale = Locale.getDefault()

    /**
     * The amount with the currency of the cart's locale.
     */
    fun format(amount: BigDecimal): String = NumberFormat.getCurrencyInstance(locale).format(amount)

    fun setLocale(locale: Locale) {
        this.locale = locale
    }
}
