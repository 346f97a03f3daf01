/*
 * Holds one representative's name, email, phone and type, each a nullable string.
 */
package com.dranero.account.account_info.model

data class RepresentativeInfo(val name: String?, val email: String?, val phone: String?, val type: String?)
