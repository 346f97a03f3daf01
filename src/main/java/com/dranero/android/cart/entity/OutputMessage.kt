/*
 * Pairs a message text with its type; both may be null.
 */
package com.dranero.android.cart.entity

data class OutputMessage(
    val text: String?,
    val type: String?
)
