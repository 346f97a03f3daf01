/*
 * Result of the explicit-token pricing call: the decoded value, or the HTTP code and error body.
 */
package com.dranero.android.dataprovider.remote.entity.response

import okhttp3.ResponseBody

sealed class RequestResponse {

    data class Success<T>(val value: T?) : RequestResponse()

    data class Error(val code: Int, val body: ResponseBody?) : RequestResponse()
}
