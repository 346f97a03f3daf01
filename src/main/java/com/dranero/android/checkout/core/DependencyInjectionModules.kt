/*
 * Builds the checkout SDK's Koin modules and loads them into a Koin application held by
 * CheckoutKoinContext, not the app's global one. Creating an instance installs an empty
 * application. The first call to setConfigurationSettings registers all four modules. The
 * settings-backed definitions read the lateinit field when they are resolved, so nothing can be
 * resolved before that call.
 */
package com.dranero.android.checkout.core

import android.content.Context
import analytics.segment.typewriter.generated.checkout.events.AnalyticsWrapper
import com.dranero.android.checkout.CheckoutInteractor
import com.dranero.android.checkout.CheckoutUseCase
import com.dranero.android.checkout.analytics.CheckoutAnalyticsTracker
import com.dranero.android.checkout.analytics.OrderEventListener
import com.dranero.android.checkout.repository.CheckoutRepository
import com.dranero.android.checkout.repository.CheckoutRepositoryImpl
import com.dranero.android.checkout.repository.DeliveryWindowSource
import com.dranero.android.checkout.repository.OrderPricingSource
import com.dranero.android.checkout.repository.OrderUpdater
import com.dranero.android.checkout.repository.RemoteDeliveryWindows
import com.dranero.android.checkout.repository.RemoteOrderPricing
import com.dranero.android.checkout.repository.RemoteOrderUpdater
import com.dranero.android.checkout.adapter.CachedTextData
import com.dranero.android.checkout.adapter.CheckoutTextData
import com.dranero.android.checkout.viewmodel.CheckoutListViewModel
import com.dranero.android.checkout.viewmodel.CheckoutViewModel
import com.dranero.android.checkout.viewmodel.usecase.DeliveryWindowsInteractor
import com.dranero.android.checkout.viewmodel.usecase.DeliveryWindowsUseCase
import com.dranero.android.checkout.viewmodel.usecase.OrderSubmitInteractor
import com.dranero.android.checkout.viewmodel.usecase.PricingSimulationInteractor
import com.dranero.android.checkout.viewmodel.usecase.PricingSimulationUseCase
import com.dranero.android.checkout.viewmodel.usecase.SubmitOrderUseCase
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import com.dranero.android.dataprovider.remote.api.ApiService
import com.dranero.android.dataprovider.remote.api.ApiServiceImpl
import com.dranero.android.dataprovider.remote.provider.CheckoutRemoteProvider
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import com.dranero.android.dataprovider.remote.provider.PricingRemoteProvider
import com.segment.analytics.Analytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * Holds the Koin modules of the checkout SDK and loads them into the SDK's own Koin application
 */
internal class DependencyInjectionModules {
    /** The [Context] used to build the analytics client and to provide the application context. */
    var context: Context? = null
    /** Holds the actual configuration settings instance set through [setConfigurationSettings] */
    private lateinit var configurationSettings: ConfigurationSettings

    /**
     * Each new instance replaces the shared application with a fresh, empty one, dropping any
     * modules loaded by an earlier instance.
     */
    init {
        CheckoutKoinContext.koinApplication = koinApplication { }
    }

    private val analyticsModule = module {
        single{
            // As a single, the client is built once with the analytics key present at first
            // resolution; setting new settings later does not rebuild it.
            Analytics.Builder(get(), configurationSettings.analyticsKey)
                .tag("CHECKOUT")
                .build()
        }

        single { AnalyticsWrapper(get()) }

        // The tracker receives the AnalyticsWrapper single above, so every OrderEventListener
        // consumer shares one wrapper and one client.
        single<OrderEventListener> { CheckoutAnalyticsTracker(get()) }
    }

    /** Module responsible for wiring the data providers related components */
    private val providerModule = module(override = true) {
        // The `as` cast runs at each resolution and throws ClassCastException if the settings hold
        // a value of another type.
        factory { configurationSettings.orderProvider as OrderProvider }
        // Each of these three lambdas builds its own ApiServiceImpl, so the three provider
        // interfaces get separate instances rather than one shared object.
        single<PricingRemoteProvider> { ApiServiceImpl(get()) }
        single<OrderRemoteProvider> { ApiServiceImpl(get()) }
        single<CheckoutRemoteProvider> { ApiServiceImpl(get()) }
        factory { configurationSettings.pricingSimulationOrchestrator as OrderPricingOrchestrator }
    }

    /** Module to inject repository related components */
    private val repositoryModule = module {
        single<OrderPricingSource> { RemoteOrderPricing(get(), get()) }
        single<OrderUpdater> { RemoteOrderUpdater(remoteProvider = get()) }
        single<DeliveryWindowSource> { RemoteDeliveryWindows(remoteDeliveryWindowsProvider = get()) }
        // Each get() is resolved by the type of the matching constructor parameter.
        single<CheckoutRepository> { CheckoutRepositoryImpl(get(), get(), get()) }
    }

    /** Module to inject SDK components */
    private val moduleModule = module {
        // As a factory, this returns whatever settings object was most recently passed to
        // setConfigurationSettings.
        factory { configurationSettings }
        factory { configurationSettings.checkoutNavigation }
        factory<CheckoutUseCase> { CheckoutInteractor(get(), get()) }
        // Koin's viewModel definition ties the instance to the caller's ViewModelStore, so it
        // survives configuration changes.
        viewModel { CheckoutViewModel(useCase = get()) }
        factory<DeliveryWindowsUseCase> {
            DeliveryWindowsInteractor(get(), get())
        }
        factory<PricingSimulationUseCase> { PricingSimulationInteractor(get(), get()) }
        factory<SubmitOrderUseCase> { OrderSubmitInteractor(get(), get()) }
        viewModel {
            CheckoutListViewModel(get(), get(), get(), get(), get())
        }
        single<CheckoutTextData> { CachedTextData() }
        // The context is read once, on first resolution; assigning context afterwards does not
        // change the stored value.
        single { context?.applicationContext }
        // A factory, so every ApiService request gets a new ApiServiceImpl, separate from the
        // provider singles above.
        factory<ApiService> { ApiServiceImpl(get()) }
    }

    /** List of modules that will be registered by Koin */
    private val allModules: List<Module> =
        providerModule + repositoryModule + moduleModule + analyticsModule

    fun setConfigurationSettings(configurationSettings: ConfigurationSettings) {
        // Captured before the assignment, because afterwards isInitialized would always be true.
        val loaded = this::configurationSettings.isInitialized
        this.configurationSettings = configurationSettings
        // Modules are loaded only here, after the lateinit field is assigned, and only once: their
        // lambdas read configurationSettings when resolved, so later settings reach them too.
        if (!loaded) CheckoutKoinContext.koinApplication.modules(allModules)
    }
}
