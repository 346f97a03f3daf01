/*
 * Exposes a Retrofit-built public comments API as a Koin singleton, reusing the shared Retrofit
 * instance.
 */
package com.dranero.android.crs.di

import com.dranero.android.crs.network.publiccomments.TicketPublicCommentsApi
import org.koin.dsl.module
import retrofit2.Retrofit

val publicCommentsModule = module {

    single {
        get<Retrofit>()
            .create(TicketPublicCommentsApi::class.java)
    }
}
