/*
 * Holds an account's contact, identity and tax fields plus its representatives. Only
 * representatives is non-nullable.
 */
package com.dranero.account.account_info.model

data class AccountDetails(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val accountName: String?,
    val custId: String?,
    val displayableCustId: String?,
    val representatives: List<RepresentativeInfo>,
    val taxId: String?
)
