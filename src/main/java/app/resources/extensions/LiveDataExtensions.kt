package app.resources.extensions

import androidx.lifecycle.MutableLiveData

/** Sets the value again, so observers run after the value was changed in place. */
fun <T> MutableLiveData<T>.notifyObserver() {
    value = value
}
