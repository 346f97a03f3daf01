/*
 * Models one refrigerator brand choice parsed from JSON, with label and tagValue publicly readable
 * but privately settable and zendeskCode hidden entirely; equality and hashing compare all three
 * fields.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class RefrigeratorMaintenanceBrand {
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

        if (other !is RefrigeratorMaintenanceBrand) return false

        // Two brands with the same label and tagValue but different zendeskCode are unequal, even
        // though callers cannot read that code.
        return this.label == other.label &&
                this.zendeskCode == other.zendeskCode &&
                this.tagValue == other.tagValue
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (zendeskCode?.hashCode() ?: 0)
        result = 31 * result + (tagValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FirebaseRefrigeratorMaintenanceBrand(label=$label, zendeskCode=$zendeskCode, tagValue=$tagValue)"
}
