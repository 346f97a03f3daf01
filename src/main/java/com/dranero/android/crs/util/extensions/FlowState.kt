/*
 * Models a support screen's load as FlowState values in LiveData. Every setter goes through emit,
 * which posts to the main thread so the setters can be called from any thread. observeState then
 * sends each state to its own callback.
 */
package com.dranero.android.crs.util.extensions

import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranero.android.crs.exception.ResponseError
import com.dranero.android.crs.model.history.TicketHistory

/**
 * What a support screen shows of a load: the progress, the data, an error or nothing found.
 */
sealed class FlowState<out T> {
    class Loading(val visibility: Int) : FlowState<Nothing>()
    class Success<T>(val data: T) : FlowState<T>()
    /**
     * Carries a response error, a string resource message, or both. A message of 0 means no
     * message.
     */
    class Error(val error: ResponseError? = null, val message: Int = 0) : FlowState<Nothing>()
    class Empty(val error: ResponseError) : FlowState<Nothing>()
}

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * The states are set from the loads' IO threads. Each goes to the main thread in order, none
 * replacing another before the observers see it.
 */
private fun <T> MutableLiveData<FlowState<T>>.emit(state: FlowState<T>) {
    // Each state is a separate Handler message, run in the order posted. Setting value on the main
    // thread dispatches it at once to active observers; an inactive observer later gets only the
    // latest value.
    mainHandler.post { value = state }
}

/**
 * Produces the same state as setLoading.
 */
fun <T> MutableLiveData<FlowState<T>>.setProgressVisibility(visibility: Int) = emit(FlowState.Loading(visibility))

fun MutableLiveData<FlowState<List<TicketHistory>>>.postHistories(histories: List<TicketHistory>) =
    emit(FlowState.Success(histories))

fun <T> MutableLiveData<FlowState<T>>.postError(error: ResponseError) = emit(FlowState.Error(error))

fun <T> MutableLiveData<FlowState<T>>.postErrorMessage(@StringRes message: Int) = emit(FlowState.Error(message = message))

fun <T> MutableLiveData<FlowState<T>>.setLoading(visibility: Int) = emit(FlowState.Loading(visibility))

fun <T> MutableLiveData<FlowState<T>>.setSuccess(data: T) = emit(FlowState.Success(data))

fun <T> MutableLiveData<FlowState<T>>.setEmpty(error: ResponseError) = emit(FlowState.Empty(error))

/**
 * A null code gives an Error whose error is null, so onError handlers must allow for that.
 * setError(500) carries ResponseError(500).
 */
fun <T> MutableLiveData<FlowState<T>>.setError(code: Int?) = emit(FlowState.Error(code?.let { ResponseError(it) }))

fun <T> LiveData<FlowState<T>>.observeState(
    owner: LifecycleOwner,
    onLoading: (Int) -> Unit,
    onSuccess: (T) -> Unit,
    onError: (FlowState.Error) -> Unit,
    onEmpty: (ResponseError) -> Unit
) {
    // The when covers all four sealed subclasses, so a new state will not compile until it gets a
    // branch here.
    observe(owner) { state ->
        when (state) {
            is FlowState.Loading -> onLoading(state.visibility)
            is FlowState.Success -> onSuccess(state.data)
            is FlowState.Error -> onError(state)
            is FlowState.Empty -> onEmpty(state.error)
        }
    }
}
