/*
 * Represents one sales-team problem option loaded from JSON, with value equality over label,
 * zendeskCode and tagValue so options can be compared by content.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class SalesTeamProblem {
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("tagValue")
    var tagValue: String? = null
        private set

    /**
     * Not readable from outside, yet it takes part in equals and hashCode, so it still tells apart
     * otherwise identical options.
     */
    @SerializedName("zendeskCode")
    private var zendeskCode: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SalesTeamProblem) return false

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
        "FirebaseSalesTeamProblem(label=$label, zendeskCode=$zendeskCode, tagValue=$tagValue)"
}
