package com.dranero.account.account_info.model

/** What the account modules show about the signed-in user, the account and its licence. */
data class AccountInfo(val rebranding: Boolean, val details: AccountDetails, val license: LicenseInfo)
