/*
 * Backs the review step. The address lives in the shared DynamicReviewStore, a confirmation flag
 * sits beside it, and submission goes through the repository.
 */
package com.dranero.android.crs.modules.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.dynamic_forms.model.SubmitDataPayload
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsTicketSubmissionRepository
import com.dranero.android.crs.dynamicreview.store.DynamicReviewStore
import com.dranero.android.crs.dynamic_forms.utils.NetworkResult
import com.dranero.android.crs.model.Address
import okhttp3.ResponseBody

/**
 * The review step: the address and whether it is confirmed, and the submission.
 */
class DynamicReviewViewModel(
    private val repository: DynamicFormsTicketSubmissionRepository,
    private val store: DynamicReviewStore
) : ViewModel() {

    /**
     * The store's LiveData is returned on each access, so any change here is seen by every holder
     * of that store.
     */
    val address: MutableLiveData<Address> get() = store.address

    /**
     * Starts with no value, not false.
     */
    val addressConfirmed = MutableLiveData<Boolean>()

    /**
     * Every call asks the repository again and returns its LiveData.
     */
    fun submit(payload: SubmitDataPayload): LiveData<NetworkResult<ResponseBody>> = repository.ticketSubmission(payload)
}
