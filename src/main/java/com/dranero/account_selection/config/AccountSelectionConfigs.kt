package com.dranero.account_selection.config

/** The account switcher's remote settings. */
data class AccountSelectionConfigs(val showAccountNumber: Boolean = true, val sortAccountsByName: Boolean = true)
