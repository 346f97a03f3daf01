package com.dranero.android.tapwiser.truck

import android.app.Application
import app.cart.CartViewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.remote.api.ApiSettings
import com.dranero.android.tapwiser.app.TapApplication
import com.dranero.android.tapwiser.handlers.SessionHandler
import com.dranero.android.tapwiser.handlers.UserAccountHelper
import com.dranero.android.tapwiser.util.AppInstanceId
import com.dranero.android.truck.core.RecommenderSettings
import com.dranero.android.truck.core.TruckCoreService
import com.dranero.android.truck.core.TruckSettings
import com.dranero.android.truck.orchestrator.OrderPricingSimulationConciliation
import com.dranero.android.truck.core.di.KoinHolder
import com.dranero.android.truck.fragment.Navigator
import org.koin.dsl.module
import shared.app.modules.features.remote.config.IdentityConfigHolder
import java.util.Locale

/**
 * The app's side of the truck: the signed-in user and account, the device's order, and the Navigator
 * of the home's truck graph.
 */
class AppTruckCoreService : TruckCoreService, TruckSettings {
    private val user get() = UserAccountHelper.getCurrentUser(TapApplication.getInstance().userSession)
    private val account get() = UserAccountHelper.getCurrentAccount(TapApplication.getInstance().userSession)

    override fun locale(): Locale = AppInstanceId.getLocale()
    override fun userId() = account?.custID ?: user?.userID.orEmpty()
    override fun accountName() = account?.name.orEmpty()
    override fun email() = user?.email.orEmpty()
    override fun phone() = user?.phone.orEmpty()
    override fun paymentMethods() = PaymentMethod.values().toList()
    override fun defaultPaymentMethod() = PaymentMethod.first()
    override fun analyticsKey() = IdentityConfigHolder.getSegmentKey()
    override fun getAnalyticsKey() = analyticsKey()
    override fun orderProvider(): OrderProvider = LocalOrderProvider
    fun accessToken(): String = SessionHandler(TapApplication.getInstance()).accessToken.orEmpty()
}

object TruckModule {
    private var loaded = false

    /**
     * Registers the truck's parts once, then hands the home's NavController and back presses to the
     * Navigator.
     */
    @JvmStatic
    fun attach(activity: AppCompatActivity, navController: NavController) {
        val app = activity.applicationContext
        if (!loaded) {
            val core = AppTruckCoreService()
            ApiSettings.accessToken = core::accessToken
            KoinHolder.koinApplication.modules(module {
                single { app }
                single { core.locale() }
                single<OrderProvider> { LocalOrderProvider }
                single<TruckCoreService> { core }
                single { Navigator() }
                single<TruckSettings> { core }
                single { RecommenderSettings() }
                factory { CartViewModel(app as Application, core, core, get(), OrderPricingSimulationConciliation, get()) }
            })
            loaded = true
        }
        val navigator = KoinHolder.koinApplication.koin.get<Navigator>()
        navigator.attach(navController)
        // Back goes up the truck's graph while it is below its home (the callback leaves once it went up);
        // at its home, Back pops the home's screens.
        navController.addOnDestinationChangedListener { controller, destination, _ ->
            if (destination.id != controller.graph.startDestination) {
                navigator.backPressedCallback.remove() // registered once, however deep the truck goes
                activity.onBackPressedDispatcher.addCallback(activity, navigator.backPressedCallback)
            }
        }
    }
}
