/*
 * Holds the sign-in settings, feature flags and page options, and builds the SDK's B2C
 * configuration from part of them through toSDKConfig, with the authority string supplied by the
 * caller. Many properties are var, so callers can change the locale, account and flags after
 * construction. As a data class, its equality, hashCode and copy cover every constructor property,
 * including those mutable ones.
 */
package com.dranero.android.accessmanagement.iam.bridge

import com.dranero.android.accessmanagement.iam.model.AccountInfo
import com.dranero.android.accessmanagement.iam.model.MSALLogLevel
import com.dranero.android.sdk.oauth.b2c.B2CConfig
import okhttp3.Interceptor
import java.util.Locale

/**
 * Properties with no default must be passed. b2cMagentoSyncEnabled is nullable but has no default,
 * so callers must pass null explicitly. msalLogLevel is kept as the string form of
 * MSALLogLevel.ERROR unless set.
 */
data class IdentityAccessManagementConfigs(
    val clientId: String,
    val scheme: String,
    val scopes: List<String>,
    val redirectUri: String,
    val cancelUri: String,
    val policies: IdentityAccessManagementPolicies,
    var locale: Locale,
    var accountInfo: AccountInfo? = null,
    var isNationalPhone: Boolean,
    var country: String,
    var personalInfoUpdateEnabled: Boolean,
    var personalInfoUpdateNameEnabled: Boolean,
    var personalInfoUpdateEmailEnabled: Boolean,
    var personalInfoUpdatePhoneEnabled: Boolean,
    var personalInfoUpdatePasswordEnabled: Boolean,
    var b2cMagentoSyncEnabled: Boolean?,
    var softLaunchEnabled: Boolean = false,
    var landingPage: LandingPage,
    val waitingPage: WaitingPage,
    var isRebranding: Boolean = false,
    var almuEnabled: Boolean = false,
    var termsAndConditionsWebUrl: String,
    var privacyPolicyWebUrl: String,
    var httpInterceptors: Set<Interceptor>? = null,
    val externalClientRegistration: ExternalClientRegistration? = null,
    val getTokenSynchronized: Boolean = false,
    val validateClientRegistrationEnabled: Boolean,
    val msalLogEnabled: Boolean = false,
    val trackErrorEnabled: Boolean = false,
    val trackTimingEnabled: Boolean = false,
    val msalLogLevel: String = MSALLogLevel.ERROR.toString()
) {
    val signInRedirect: String
        get() = scheme + redirectUri

    /**
     * The arguments to B2CConfig are positional, so their order matters. Only these fields go to the SDK
     * config; locale, cancelUri and the page settings do not. It gets the combined signInRedirect,
     * not the bare redirectUri.
     */
    fun toSDKConfig(auth: String) = B2CConfig(
        clientId,
        signInRedirect,
        scopes,
        auth,
        getTokenSynchronized,
        trackErrorEnabled,
        trackTimingEnabled,
        policies.toConfigPolicies()
    )
}
