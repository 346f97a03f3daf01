package com.dranero.android.crs.util

import com.dranero.android.crs.model.Address
import com.dranero.android.crs.model.AppConfig
import com.dranero.android.crs.model.PlatformSettings
import com.dranero.android.crs.model.UserAccount

/**
 * What the host app hands the support module before it opens a support screen: the support part
 * of its configuration (with the signed-in user and the analytics tracker), the platform switches,
 * the delivery address and the base URL of the support backend.
 */
object SupportHost {
    var appConfig: AppConfig? = null
    var platformSettings: PlatformSettings? = null
    var address: Address? = null
    var baseUrl: String = ""
}

fun currentAppConfig(): AppConfig? = SupportHost.appConfig

fun currentBaseUrl(): String = SupportHost.baseUrl

fun currentPlatformSettings(): PlatformSettings? = SupportHost.platformSettings

fun currentAddress(): Address? = SupportHost.address

fun currentUserAccount(): UserAccount? = currentAppConfig()?.user
