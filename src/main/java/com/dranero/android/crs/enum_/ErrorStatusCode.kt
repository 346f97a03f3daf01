package com.dranero.android.crs.enum_

/**
 * Codes of the support loads' errors that are no HTTP status.
 */
enum class ErrorStatusCode(val code: Int) {
    EMPTY(204),
    UNKNOWN(-1)
}
