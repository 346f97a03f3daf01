package com.dranero.android.checkout.entity

data class Condition2(
    val type: String,
    val value: Double
) {
    /**
     * Prints under the name Condition, not Condition2.
     */
    override fun toString(): String = "Condition(type=$type, value=$value)"
}
