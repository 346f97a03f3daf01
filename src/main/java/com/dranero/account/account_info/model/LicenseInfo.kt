/*
 * Holds a licence's number, type and expiration, each a nullable string.
 */
package com.dranero.account.account_info.model

data class LicenseInfo(val number: String?, val type: String?, val expiration: String?)
