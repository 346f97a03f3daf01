package com.dranero.android.sdk.data.providers

/** A source of module data, registered in ManagerProvider. */
interface DataProvider {
    val type: ProviderType
}
