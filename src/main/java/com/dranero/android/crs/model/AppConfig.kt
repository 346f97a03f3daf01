/*
 * Holds the app's configuration payload with JSON keys mapped to nullable properties, and gives it
 * value semantics by hand: equals and hashCode cover the same six properties, so configs with
 * equal contents compare equal and hash alike.
 */
package com.dranero.android.crs.model

import com.dranero.android.crs.analytics.SegmentEventTracker
import com.google.gson.annotations.SerializedName

class AppConfig(
    val user: UserAccount?,
    val locale: String?,
    val segmentEvents: SegmentEventTracker?,
    @SerializedName("zendesk") val zendeskConfigs: ZendeskConfig?,
    @SerializedName("platformAndroid") private val platformAndroid: PlatformSettings?,
    @SerializedName("customerSupportSectionEnabled") private val customerSupportSectionEnabled: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Kotlin classes are final unless declared open, so only AppConfig instances pass here;
        // nested values then compare through their own equals.
        if (other !is AppConfig) return false

        return this.user == other.user &&
                this.locale == other.locale &&
                this.segmentEvents == other.segmentEvents &&
                this.zendeskConfigs == other.zendeskConfigs &&
                this.platformAndroid == other.platformAndroid &&
                this.customerSupportSectionEnabled == other.customerSupportSectionEnabled
    }

    override fun hashCode(): Int {
        // A null property adds 0 and results fold with 31; with only customerSupportSectionEnabled
        // true the result is 1231, Boolean's hash for true.
        var result = user?.hashCode() ?: 0
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + (segmentEvents?.hashCode() ?: 0)
        result = 31 * result + (zendeskConfigs?.hashCode() ?: 0)
        result = 31 * result + (platformAndroid?.hashCode() ?: 0)
        result = 31 * result + (customerSupportSectionEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LegacyObject(user=$user, locale=$locale, segmentEvents=$segmentEvents, zendeskConfigs=$zendeskConfigs, " +
                "platformAndroid=$platformAndroid, customerSupportSectionEnabled=$customerSupportSectionEnabled)"
}
