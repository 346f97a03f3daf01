/*
 * Plain value holding message text with its type and subtype strings.
 */
package com.dranero.android.checkout.entity

data class CheckoutMessage(
    val message: String,
    val type: String,
    val subtype: String
)
