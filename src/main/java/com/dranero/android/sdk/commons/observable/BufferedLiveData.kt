package com.dranero.android.sdk.commons.observable

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * postValue keeps every value: each is set on the main thread in the order posted, where plain
 * LiveData keeps only the last of the values posted before the main thread gets to them.
 */
class BufferedLiveData<T> : MutableLiveData<T>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun postValue(value: T) {
        mainHandler.post { setValue(value) }
    }
}
