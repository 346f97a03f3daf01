package com.dranero.android.crs.dynamic_forms.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Remove item for a list of livedata
 */
fun <T> MutableLiveData<List<T>>.removeItem(item: T) {
  if (value.isNullOrEmpty()) {
    value = mutableListOf()
  } else {
    // The cast requires a mutable list; reassigning notifies observers.
    value = value?.apply { (this as MutableCollection<T>).remove(item) }
  }
}
