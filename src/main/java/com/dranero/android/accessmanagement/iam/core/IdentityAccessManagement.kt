package com.dranero.android.accessmanagement.iam.core

import android.content.Context
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementConfigs
import com.dranero.android.accessmanagement.iam.bridge.IdentityAccessManagementEndpoints
import com.dranero.android.accessmanagement.iam.model.AccountInfo
import com.dranero.android.accessmanagement.iam.model.UserCredentials
import com.dranero.android.accessmanagement.iam.model.response.AuthenticationResponse
import com.dranero.android.sdk.oauth.b2c.B2CClient
import com.dranero.android.sdk.oauth.b2c.B2CConfig

/**
 * The sign-in library's entry point. The host sets it up with the remote sign-in configuration and
 * the callbacks through which the library reaches the host's user data; the B2C client is started
 * with the configuration's SDK settings. Asking for the instance before a setup reports the empty
 * configuration and throws.
 */
class IdentityAccessManagement private constructor(
    val context: Context,
    val configs: IdentityAccessManagementConfigs,
    val endpoints: IdentityAccessManagementEndpoints,
    val callbacks: Companion.CallBackContainer
) {
    val sdkConfig: B2CConfig = configs.toSDKConfig(endpoints.authority)

    /** Signs the user in through the B2C client and hands the result to the host. */
    fun signIn() {
        val result = B2CClient(sdkConfig).signIn()
        callbacks.onAuthenticated(AuthenticationResponse(result.accessToken, result.subject))
    }

    companion object {
        /**
         * How the library reaches the host: each entry is called by the library when it needs it.
         * onProfileUpdated gets the edited field ("name", "email" or "phone"), its previous value
         * and its new value, in that order.
         */
        class CallBackContainer(
            val onProfileUpdated: (String, String, String) -> Unit,
            val onAuthenticated: (AuthenticationResponse) -> Unit,
            val onResetSession: () -> Unit,
            val accountInfo: () -> AccountInfo?,
            val onAttemptsExceeded: () -> Unit,
            val userCredentials: () -> UserCredentials?,
            val onLogout: () -> Unit
        )

        @Volatile
        private var instance: IdentityAccessManagement? = null
        private var emptyConfigCallback: Runnable? = null
        private var appConfigCallback: (() -> IdentityAccessManagement?)? = null

        @JvmStatic
        fun setup(
            context: Context,
            configs: IdentityAccessManagementConfigs,
            endpoints: IdentityAccessManagementEndpoints,
            accountInfo: AccountInfo?,
            callbacks: CallBackContainer
        ): IdentityAccessManagement {
            configs.accountInfo = accountInfo
            return IdentityAccessManagement(context.applicationContext, configs, endpoints, callbacks).also { instance = it }
        }

        @JvmStatic
        fun getInstance(): IdentityAccessManagement = instance ?: run {
            emptyConfigCallback?.run()
            throw IllegalStateException("IdentityAccessManagement is not set up: the identity config is empty")
        }

        @JvmStatic
        fun setupIAMEmptyConfigCallback(callback: Runnable) {
            emptyConfigCallback = callback
        }

        /** The host's setup, run again when the library's own app config has loaded. */
        @JvmStatic
        fun setupAppConfigCallback(callback: () -> IdentityAccessManagement?) {
            appConfigCallback = callback
        }
    }
}
