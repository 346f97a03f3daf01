package com.dranero.android.crs.enum_

/**
 * Ticket statuses, as the ticket service and the support backend write them.
 */
enum class StatusEnum(val status: String) {
    SOLVED("solved"),
    CLOSED("closed")
}
