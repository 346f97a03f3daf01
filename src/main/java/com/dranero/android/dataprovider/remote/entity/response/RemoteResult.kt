package com.dranero.android.dataprovider.remote.entity.response

import okhttp3.ResponseBody

/**
 * A backend answer: the decoded body, or the HTTP code with the error body (errorMessage is its text).
 */
sealed class RemoteResult<out T> {

    data class Success<out T>(val data: T?) : RemoteResult<T>()

    data class Error(val code: Int, val errorBody: ResponseBody?, val errorMessage: String) : RemoteResult<Nothing>()
}
