/*
 * Holds one justification option read from JSON: label and tagValue are readable outside but set
 * only inside the class or by reflective deserialization, while zendeskCode is fully private yet
 * still counts in equality and hashing.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class ProductExchangeJustification {
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("tagValue")
    var tagValue: String? = null
        private set

    @SerializedName("zendeskCode")
    private var zendeskCode: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductExchangeJustification) return false

        return this.label == other.label &&
                this.zendeskCode == other.zendeskCode &&
                this.tagValue == other.tagValue
    }

    override fun hashCode(): Int {
        // Fields hash in equals order, label, zendeskCode, tagValue; with only zendeskCode 5 the
        // result is 5, then 155.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (zendeskCode?.hashCode() ?: 0)
        result = 31 * result + (tagValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FirebaseProductExchangeJustification(label=$label, zendeskCode=$zendeskCode, tagValue=$tagValue)"
}
