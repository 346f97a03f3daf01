/*
 * Builds the cart's dependency graph inside a Koin application that belongs to this class through
 * CartKoinContext. The host creates the instance, sets application, then calls loadModules with
 * its settings. Definitions read those settings lazily, only when something is resolved.
 * Providers, use cases, repository, view model and analytics are wired by type through get(), so
 * the modules depend on each other only inside this one container.
 */
package com.dranero.android.cart.core.di

import android.app.Application
import com.dranero.android.analytics.tracking.segment.SegmentTracker
import com.dranero.android.analytics.typewriter.wrapper.AnalyticsWrapper
import com.dranero.android.cart.core.ConfigurationSettings
import com.dranero.android.cart.core.CartConfig
import com.dranero.android.cart.core.CartCoroutineDispatcherContextProvider
import com.dranero.android.cart.core.navigation.Navigation
import com.dranero.android.cart.analytics.CartAnalytics
import com.dranero.android.cart.analytics.SegmentCartAnalytics
import com.dranero.android.cart.CartUseCase
import com.dranero.android.cart.CartUseCasesImpl
import com.dranero.android.cart.repository.CartRepository
import com.dranero.android.cart.repository.CartRepositoryImpl
import com.dranero.android.cart.viewmodel.CartViewModel
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import com.dranero.android.dataprovider.remote.provider.OrderRemoteProvider
import com.segment.analytics.Analytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class CartDependencyInjectionModules {
    /**
     * The definition lambdas read this at resolve time, so resolving anything that uses it before
     * loadModules throws UninitializedPropertyAccessException.
     */
    private lateinit var configurationSettings: ConfigurationSettings
    /**
     * Must be set before Analytics is first resolved, because its builder reads it at that point.
     */
    lateinit var application: Application

    init {
        // The cart keeps its own Koin application, separate from the host app's global one
        CartKoinContext.koinApplication = koinApplication { }
    }

    /**
     * The settings are stored before the modules are registered, so the lambdas see them on the
     * first lookup; no object is built here.
     */
    fun loadModules(configurationSettings: ConfigurationSettings) {
        this.configurationSettings = configurationSettings
        CartKoinContext.koinApplication.modules(modules)
    }

    // Providers supplied by the host app may replace earlier definitions
    private val providerModule = module(override = true) {

        // A factory reruns this on each lookup, so it returns whatever the settings hold then; the
        // cast throws ClassCastException if the value is another type.
        factory<OrderProvider> {
            configurationSettings.orderProvider as OrderProvider
        }

        factory<OrderPricingOrchestrator> {
            configurationSettings.pricingSimulationOrchestrator as OrderPricingOrchestrator
        }

        // The binding is nullable, so consumers receive null when the settings hold no navigation.
        factory<Navigation?> {
            configurationSettings.navigation
        }

        single<OrderRemoteProvider> { OrderRemoteProvider() }

        single<CartConfig> { CartConfig() }
    }

    private val analyticsModule = module {

        // Created once per container, on first lookup, from the host's key.
        single<Analytics> {
            Analytics.Builder(application, configurationSettings.analyticsKey)
                .tag("CART")
                .build()
        }

        single<SegmentTracker> { SegmentTracker(get()) }

        single { AnalyticsWrapper(get()) }

        single<CartAnalytics> { SegmentCartAnalytics(get()) }

    }

    private val moduleModule = module {

        factory<ConfigurationSettings> {
            configurationSettings
        }

        factory<CartUseCase> { CartUseCasesImpl(get()) }

        single { CartCoroutineDispatcherContextProvider() }

        // The four constructor arguments are resolved by type from this same container.
        viewModel { CartViewModel(get(), get(), get(), get()) }
    }

    private val repositoryModule = module {

        single<CartRepository> { CartRepositoryImpl(get(), get(), get()) }

    }

    /**
     * Declared last because properties initialise in textual order; placed above the modules, it
     * would capture nulls.
     */
    private val modules = providerModule + moduleModule + repositoryModule + analyticsModule
}
