package com.dranero.android.checkout.entity

data class Detail2(
    val interestId: String,
    val externalId: String,
    val type: String,
    val value: Double,
    val conditions: List<Condition2>
) {
    /**
     * Prints under the name Detail. Conditions use Condition2's own toString.
     */
    override fun toString(): String =
        "Detail(interestId=$interestId, externalId=$externalId, type=$type, value=$value, conditions=$conditions)"
}
