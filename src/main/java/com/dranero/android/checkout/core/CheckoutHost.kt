package com.dranero.android.checkout.core

import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * A part of the checkout that resolves from the checkout's own Koin application.
 */
interface CheckoutHost : KoinComponent {
    override fun getKoin(): Koin = CheckoutKoinContext.koinApplication.koin
}
