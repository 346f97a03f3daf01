/*
 * Tracks whether a user authentication request is running and forwards the request to ServiceApi,
 * with the caller ending the flag from its callback.
 */
package com.dranero.android.crs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dranero.android.crs.api.ZendeskGetAuthenticationCallback
import com.dranero.android.crs.model.UserAccount
import com.dranero.android.crs.service.ServiceApi

class CustomerSupportViewModel(
    private val serviceAPI: ServiceApi
) : ViewModel() {

    /**
     * Starts as false and is created on first access.
     */
    private val _isAuthenticatingUser: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    private fun startAuthenticating() {
        // This uses LiveData's setValue, so authenticateUser must run on the main thread.
        getIsAuthenticatingUser().value = true
    }
    fun authenticateUser(user: UserAccount?, getAuthCallback: ZendeskGetAuthenticationCallback) {
        // The flag is raised before the request, so a callback that fires synchronously still
        // leaves it false afterward.
        startAuthenticating()
        serviceAPI.authenticateUser(
            user = user,
            getAuthCallback = getAuthCallback
        )
    }

    fun getIsAuthenticatingUser(): MutableLiveData<Boolean> = _isAuthenticatingUser

    fun stopAuthenticating() {
        getIsAuthenticatingUser().value = false
    }
}
