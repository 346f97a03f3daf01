package com.dranero.account_selection.config

/**
 * The account switcher. The host app registers a factory at start; the switch screen asks it for a
 * switcher when it opens, so the switcher reads the settings of that moment.
 */
class AccountSelection(
    val endpoints: AccountSelectionEndpoints?,
    val configs: AccountSelectionConfigs?,
    val country: String,
    val allowAddAccount: Boolean,
    val title: String,
    val highlightCurrent: Boolean,
    val currentCustomerId: () -> String?
) {
    companion object {
        private var factory: (() -> AccountSelection)? = null

        @JvmStatic
        fun setFactory(accountSelectionFactory: () -> AccountSelection) {
            factory = accountSelectionFactory
        }

        /** A switcher from the registered factory, or null before one is registered. */
        @JvmStatic
        fun newInstance(): AccountSelection? = factory?.invoke()

        @JvmStatic
        fun create(
            endpoints: AccountSelectionEndpoints?,
            configs: AccountSelectionConfigs?,
            country: String,
            allowAddAccount: Boolean,
            title: String,
            highlightCurrent: Boolean,
            currentCustomerId: () -> String?
        ) = AccountSelection(endpoints, configs, country, allowAddAccount, title, highlightCurrent, currentCustomerId)
    }
}
