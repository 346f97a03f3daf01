/*
 * Payment options, each tied to a string resource, with lookup helpers that always return a
 * constant.
 */
package com.dranero.android.checkout.entity

import android.content.Context
import androidx.annotation.StringRes
import com.dranero.android.checkout.R

enum class PaymentMethod(@StringRes val resource: Int) {
    CREDIT(R.string.payment_option_credit), CASH(R.string.payment_option_cash), BANK_SLIP(R.string.payment_option_bank_slip);

    companion object {
        fun first(test: (PaymentMethod) -> Boolean = { true }): PaymentMethod {
            // When nothing matches, this falls back to the first constant, so fromName and
            // withText return CREDIT for unknown input.
            return values().firstOrNull(test) ?: values().first()
        }

        fun fromName(otherName: String): PaymentMethod {
            return first { otherName.equals(it.name, ignoreCase = true) }
        }

        fun withText(ctx: Context, txt: String): PaymentMethod {
            // Compares localized text, so the result depends on the context's current locale.
            return first { it.getString(ctx) == txt }
        }
    }

    fun getString(context: Context): String = context.getString(resource)
}
