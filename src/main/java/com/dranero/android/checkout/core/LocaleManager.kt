/*
 * Holds a shared locale set by CheckoutConfiguration.configure; applyLocale throws until it is
 * set, and formatNumber returns an empty string in that case.
 */
package com.dranero.android.checkout.core

import android.content.Context
import com.dranero.android.sdk.commons.extensions.formatNumber
import shared.platform.modules.commons.core.extensions.locale.updateLocale
import java.util.Locale

object LocaleManager {

    var locale: Locale? = null

    fun applyLocale(context: Context) {
        context.updateLocale(locale ?: throw IllegalArgumentException("Locale field must be set"))
    }

    fun formatNumber(num: Number) = locale?.formatNumber(num).orEmpty()
}
