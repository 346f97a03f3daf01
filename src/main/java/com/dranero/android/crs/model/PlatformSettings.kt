/*
 * Describes Android platform flags and ticket-module settings read from JSON, each property
 * defaulting to null so an absent key stays null; equals, hashCode and toString all use the same
 * five properties in the same order, which keeps equal objects hashing alike.
 */
package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

class PlatformSettings(
    @SerializedName("moduleTicketManagement") val moduleTicketManagement: TicketModule? = null,
    @SerializedName("ticketManagementEnabled") val ticketManagementEnabled: Boolean? = null,
    @SerializedName("dynamicFormsEnabled") val dynamicFormsEnabled: Boolean? = null,
    @SerializedName("retrieveHistoryUsingBffEnabled") val retrieveHistoryUsingBffEnabled: Boolean? = null,
    @SerializedName("bffBaseUrl") val bffBaseUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Only PlatformSettings instances pass, since the class is final; moduleTicketManagement
        // then compares through its own equals.
        if (other !is PlatformSettings) return false

        return this.moduleTicketManagement == other.moduleTicketManagement &&
                this.ticketManagementEnabled == other.ticketManagementEnabled &&
                this.dynamicFormsEnabled == other.dynamicFormsEnabled &&
                this.retrieveHistoryUsingBffEnabled == other.retrieveHistoryUsingBffEnabled &&
                this.bffBaseUrl == other.bffBaseUrl
    }

    /**
     * Example: ticketManagementEnabled true and the rest null gives 0, then 1231, then 38161, then
     * 1182991, then 36672721.
     */
    override fun hashCode(): Int {
        var result = moduleTicketManagement?.hashCode() ?: 0
        result = 31 * result + (ticketManagementEnabled?.hashCode() ?: 0)
        result = 31 * result + (dynamicFormsEnabled?.hashCode() ?: 0)
        result = 31 * result + (retrieveHistoryUsingBffEnabled?.hashCode() ?: 0)
        result = 31 * result + (bffBaseUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlatformAndroid(moduleTicketManagement=$moduleTicketManagement, " +
                "ticketManagementEnabled=$ticketManagementEnabled, " +
                "dynamicFormsEnabled=$dynamicFormsEnabled, " +
                "retrieveHistoryUsingBffEnabled=$retrieveHistoryUsingBffEnabled, " +
                "bffBaseUrl=$bffBaseUrl)"
}
