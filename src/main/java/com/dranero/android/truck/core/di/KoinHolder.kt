package com.dranero.android.truck.core.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.KoinComponent
import org.koin.dsl.koinApplication

/**
 * A part of the truck that resolves from the truck's own Koin application.
 */
interface KoinHolder : KoinComponent {
    override fun getKoin(): Koin = koinApplication.koin

    companion object {
        val koinApplication: KoinApplication = koinApplication { }
    }
}
