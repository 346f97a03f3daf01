package com.dranero.android.checkout.core

import org.koin.core.KoinApplication

/**
 * The checkout's own Koin application, apart from the host app's global one.
 */
object CheckoutKoinContext {
    lateinit var koinApplication: KoinApplication
}
