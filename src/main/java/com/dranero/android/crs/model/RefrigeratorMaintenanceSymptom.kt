/*
 * Models one refrigerator symptom choice parsed from JSON; label and tagValue can be read anywhere
 * but set only within the class or by reflective deserialization, and zendeskCode is private.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class RefrigeratorMaintenanceSymptom {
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

        if (other !is RefrigeratorMaintenanceSymptom) return false

        return this.label == other.label &&
                this.zendeskCode == other.zendeskCode &&
                this.tagValue == other.tagValue
    }

    override fun hashCode(): Int {
        // A null field adds 0: with only label set, its hash h becomes 961h after the two later
        // steps, wrapping on Int overflow.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (zendeskCode?.hashCode() ?: 0)
        result = 31 * result + (tagValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FirebaseRefrigeratorMaintenanceSymptom(label=$label, zendeskCode=$zendeskCode, tagValue=$tagValue)"
}
