package com.dranero.android.crs.exception

/**
 * A failed support load: an HTTP status or an ErrorStatusCode.
 */
class ResponseError(val code: Int)
