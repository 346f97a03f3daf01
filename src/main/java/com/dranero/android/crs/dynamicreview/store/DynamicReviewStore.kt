package com.dranero.android.crs.dynamicreview.store

import androidx.lifecycle.MutableLiveData
import com.dranero.android.crs.model.Address
import com.dranero.android.crs.util.currentAddress

/**
 * What the review keeps between its screens: the address the ticket goes with, the host's until
 * the user updates it.
 */
class DynamicReviewStore {
    val address = MutableLiveData(currentAddress() ?: Address(null, null, null, null, null, null, null))
}
