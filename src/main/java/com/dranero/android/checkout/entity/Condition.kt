/*
 * Pairs a condition type with its value, and prints both fields.
 */
package com.dranero.android.checkout.entity

data class Condition(
    val type: String,
    val value: Double
) {
    override fun toString(): String = "Condition(type=$type, value=$value)"
}
