package com.dranero.android.cart.core.di

import org.koin.core.KoinApplication

/**
 * The cart's own Koin application, apart from the host app's global one.
 */
object CartKoinContext {
    lateinit var koinApplication: KoinApplication
}
