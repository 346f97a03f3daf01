package com.dranero.android.rewards.core

import java.util.Locale

/**
 * The rewards module's entry: its configuration for the signed-in user. Only the members the cart
 * host calls (issue 11 owns the module).
 */
class RewardsCore private constructor() {
    private val configuration = Configuration()

    fun getConfiguration() = configuration

    class Configuration {
        var userId: String = ""
            private set
        var locale: Locale = Locale.getDefault()
            private set
        var analyticsKey: String = ""
            private set

        fun setUserId(userId: String) = apply { this.userId = userId }
        fun setLocale(locale: Locale) = apply { this.locale = locale }
        fun setAnalyticsKey(analyticsKey: String) = apply { this.analyticsKey = analyticsKey }
    }

    companion object {
        val instance = RewardsCore()
    }
}
