package com.dranero.android.sdk.data.providers

/** Where a data provider keeps its data. */
enum class ProviderType { SHARED_PREFERENCES, FIREBASE }
