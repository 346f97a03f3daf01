package com.dranero.android.rewards.core

import java.util.Locale

/**
 * The rewards SDK's settings, set by the host app. In limited redeem mode (neither unlimited redeem
 * nor custom box) neither the redeem limits nor an unchanged selection block the add button.
 */
class Configuration private constructor() {

    var userId: String = ""
        private set
    var locale: Locale = Locale.getDefault()
        private set
    var analyticsKey: String = ""
        private set
    var enableUnlimitedRedeem: Boolean = false
    var enableCustomBox: Boolean = false

    fun setUserId(userId: String) = apply { this.userId = userId }

    fun setLocale(locale: Locale) = apply { this.locale = locale }

    fun setAnalyticsKey(analyticsKey: String) = apply { this.analyticsKey = analyticsKey }

    companion object {
        @JvmStatic
        val instance = Configuration()
    }
}
