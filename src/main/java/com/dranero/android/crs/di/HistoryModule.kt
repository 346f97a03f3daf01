/*
 * Wires ticket history into Koin as three singletons, each resolved by type: the Retrofit API, a
 * repository wrapping it, and a use case using that repository.
 */
package com.dranero.android.crs.di

import com.dranero.android.crs.network.history.TicketHistoryAPI
import com.dranero.android.crs.repository.history.TicketHistoryRepository
import com.dranero.android.crs.usecase.history.TicketHistoryUseCase
import org.koin.dsl.module
import retrofit2.Retrofit

val historyModule = module {
    single {
        // Needs a Retrofit instance that another loaded module provides.
        get<Retrofit>().create(TicketHistoryAPI::class.java)
    }

    single {
        TicketHistoryRepository(
            ticketHistoryApi = get()
        )
    }

    single {
        TicketHistoryUseCase(
            repository = get(),
            providerContext = get()
        )
    }
}
