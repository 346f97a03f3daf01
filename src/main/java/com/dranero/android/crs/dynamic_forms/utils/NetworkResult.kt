package com.dranero.android.crs.dynamic_forms.utils

import com.dranero.android.crs.enum_.ErrorStatusCode
import com.dranero.android.crs.exception.ResponseError
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * The outcome of a call to the support backend.
 */
sealed class NetworkResult<out T> {
    class Success<T>(val data: T) : NetworkResult<T>()
    class Error(val error: ResponseError) : NetworkResult<Nothing>()
}

/**
 * Runs the call; an HTTP error gives its status, any other failure ErrorStatusCode.UNKNOWN.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): NetworkResult<T> = try {
    NetworkResult.Success(call())
} catch (e: HttpException) {
    NetworkResult.Error(ResponseError(e.code()))
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    NetworkResult.Error(ResponseError(ErrorStatusCode.UNKNOWN.code))
}

fun <T> NetworkResult<T>.handleResult(onSuccess: (T) -> Unit, onError: (ResponseError) -> Unit) {
    when (this) {
        is NetworkResult.Success -> onSuccess(data)
        is NetworkResult.Error -> onError(error)
    }
}
