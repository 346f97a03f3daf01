/*
 * Declares the customer support dependency graph for Koin and the list of modules it starts with.
 * The definitions read Configuration's settings when first resolved, so Configuration.setSettings
 * must run before the first Retrofit or ServiceApi lookup. Singles then keep the values they were
 * built with. The network chain runs from Retrofit to the two APIs, then through data sources,
 * repositories and use cases to the view models, each resolved by type.
 */
package com.dranero.android.crs

import com.dranero.android.crs.customersupport.NewTicketErrorViewModel
import com.dranero.android.crs.di.dynamicTicketReviewModule
import com.dranero.android.crs.di.historyModule
import com.dranero.android.crs.di.publicCommentsModule
import com.dranero.android.crs.dynamic_forms.api.FormsInterface
import com.dranero.android.crs.domain.usecase.CustomerSupportEventsUseCase
import com.dranero.android.crs.dynamic_forms.datasources.CustomerSupportSectionNetworkDataSource
import com.dranero.android.crs.dynamic_forms.datasources.DynamicFormsTicketFieldNetworkDataSource
import com.dranero.android.crs.dynamic_forms.datasources.DynamicFormsTicketSubmissionNetworkDataSource
import com.dranero.android.crs.dynamic_forms.repository.CustomerSupportSectionRepository
import com.dranero.android.crs.dynamic_forms.repository.DynamicFormsTicketFieldRepository
import com.dranero.android.crs.fragments.main.history.HistoryViewModel
import com.dranero.android.crs.modules.viewmodels.DynamicFormsNewTicketViewModel
import com.dranero.android.crs.network.ticketdetails.TicketDetailsAPI
import com.dranero.android.crs.repository.ticketdetails.TicketDetailsRepository
import com.dranero.android.crs.service.ServiceApi
import com.dranero.android.crs.support.viewmodel.CustomerSupportSectionViewModel
import com.dranero.android.crs.usecase.ticketdetails.TicketDetailsUseCase
import com.dranero.android.crs.util.extensions.ProviderContext
import com.dranero.android.crs.view.br.NewTicketSharedViewModel
import com.dranero.android.crs.view.ticketdetails.TicketDetailsViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The support module's objects, built from the settings Configuration holds when they are first
 * asked for.
 */
private val supportModule = module {
    single { ProviderContext() }
    // There is one Retrofit for the whole graph. Retrofit throws when the base URL cannot be
    // parsed or its path does not end in a slash.
    single {
        val settings = Configuration.getSettings()
        val client = OkHttpClient.Builder()
        // The interceptor is added only when it is non-null. Settings that were never given one
        // have none.
        settings.getHttpInterceptor()?.let { client.addInterceptor(it) }
        Retrofit.Builder()
            .baseUrl(settings.getBaseUrl())
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    // ServiceApi receives null when the settings hold no legObject.
    single { ServiceApi(Configuration.getSettings().getLegObject()?.zendeskConfigs) }
    // Both APIs share this Retrofit, so they use the same base URL, client and Gson conversion.
    single { get<Retrofit>().create(TicketDetailsAPI::class.java) }
    // Each get() resolves the constructor parameter by its type from the singles above.
    single { TicketDetailsRepository(get(), get()) }
    single { TicketDetailsUseCase(get(), get()) }
    single { get<Retrofit>().create(FormsInterface::class.java) }
    single { CustomerSupportSectionNetworkDataSource(get()) }
    single { CustomerSupportSectionRepository(get()) }
    single { DynamicFormsTicketFieldNetworkDataSource(get()) }
    single { DynamicFormsTicketFieldRepository(get()) }
    single { DynamicFormsTicketSubmissionNetworkDataSource(get()) }
    single { CustomerSupportEventsUseCase() }
    // A viewModel definition makes an instance per ViewModel owner, unlike the singles above,
    // which are shared.
    viewModel { CustomerSupportViewModel(get()) }
    viewModel { HistoryViewModel(get(), get(), get()) }
    viewModel { TicketDetailsViewModel(get(), get()) }
    viewModel { NewTicketSharedViewModel() }
    viewModel { CustomerSupportSectionViewModel(get()) }
    viewModel { DynamicFormsNewTicketViewModel(get()) }
    viewModel { NewTicketErrorViewModel(get()) }
}

/**
 * Koin is started with these modules together. The three after supportModule come from the di
 * package.
 */
fun configurationModules(): List<Module> = listOf(supportModule, historyModule, publicCommentsModule, dynamicTicketReviewModule)
