package com.dranero.android.crs.dynamic_forms.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseRepository {
    /**
     * Runs the call on an IO thread; the LiveData gets its result.
     */
    fun <T> request(call: suspend () -> NetworkResult<T>): LiveData<NetworkResult<T>> =
        MutableLiveData<NetworkResult<T>>().also { result ->
            CoroutineScope(Dispatchers.IO).launch { result.postValue(call()) }
        }
}
