/*
 * A typed value of an interest together with its conditions. Its text form nests each condition's
 * own text.
 */
package com.dranero.android.checkout.entity

data class Detail(
    val interestId: String,
    val externalId: String,
    val type: String,
    val value: Double,
    val conditions: List<Condition>
) {
    /**
     * Conditions use Condition's own toString.
     */
    override fun toString(): String =
        "Detail(interestId=$interestId, externalId=$externalId, type=$type, value=$value, conditions=$conditions)"
}
