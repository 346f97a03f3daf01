package com.dranero.account_selection.config

/** Where the account switcher reads the user's accounts. */
data class AccountSelectionEndpoints(val accountsUrl: String = "")
