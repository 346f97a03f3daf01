/*
 * Configures three SDKs (cart, recommender and rewards) from values read off TruckCoreService, the
 * settings objects and ApiSettings, and turns the current order's cart into recommender input. The
 * configure methods never call one another, so the caller picks their order. Their only shared
 * state is the injected services.
 */
package app.cart

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dranero.android.beerrecommender.core.Recommender
import com.dranero.android.beerrecommender.model.ItemInCart
import com.dranero.android.cart.core.CartConfiguration
import com.dranero.android.cart.core.ConfigurationSettings
import com.dranero.android.rewards.core.RewardsCore
import com.dranero.android.truck.core.RecommenderSettings
import com.dranero.android.truck.core.TruckCoreService
import com.dranero.android.truck.core.TruckSettings
import com.dranero.android.truck.fragment.Navigator
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import com.dranero.android.dataprovider.remote.api.ApiSettings

internal class CartViewModel(
    application: Application,
    private val coreService: TruckCoreService,
    private val rewardsSettings: TruckSettings,
    private val recommenderSettings: RecommenderSettings,
    private val orderPricingOrchestrator: OrderPricingOrchestrator,
    private val navigator: Navigator
): AndroidViewModel(application) {

    /**
     * Initializes the cart SDK with the current settings.
     */
    fun configureCart() {

        val settings = ConfigurationSettings().apply {
            setLocale(coreService.locale())
            setUserId(coreService.userId())
            setAccountName(coreService.accountName())
            setPricingSimulationOrchestrator(orderPricingOrchestrator)
            setAnalyticsKey(coreService.analyticsKey())
            setNavigation(navigator)
            setAccessToken(ApiSettings.accessToken())
        }
        // The order provider is attached only when coreService returns one; otherwise the cart
        // starts without it.
        coreService.orderProvider()?.let {
            settings.setOrderProvider(it)
        }

        // Uses the application context, not an activity, together with the fully built settings.
        CartConfiguration.initialize(getApplication<Application>().applicationContext, settings)

    }

    fun configureRecommender() {
        // When disabled, the recommender is neither loaded nor configured.
        if (recommenderSettings.isEnabled) {
            // load() runs before configuration is read. The build type is always "release",
            // whatever the app's own build.
            Recommender.load()
            Recommender.configuration
                .setupLocale(coreService.locale())
                .setInCartRecommendationUrl(recommenderSettings.inCartRecommendationUrl)
                .setInCartHeaders(recommenderSettings.headerData)
                .setInCartParams(recommenderSettings.paramsData)
                .setBuildType("release")
        }
    }

    fun configureRewards() {

        RewardsCore.instance.getConfiguration().apply {
            setUserId(coreService.userId())
            setLocale(coreService.locale())
            // The analytics key comes from rewardsSettings, while the user and locale come from
            // coreService.
            setAnalyticsKey(rewardsSettings.getAnalyticsKey())
        }

    }

    /**
     * Returns a new list on each call. It is empty when there is no order provider, no cart or no
     * items. Each cart product maps to one entry with no merging, so two lines with the same id
     * give two entries.
     */
    fun getItemsInCart(): ArrayList<ItemInCart> {
        return ArrayList<ItemInCart>().apply {
            coreService
                .orderProvider()
                ?.getCart()
                ?.items
                ?.forEach { cartProduct ->
                    add(
                        ItemInCart(
                            cartProduct.id,
                            cartProduct.quantity
                        )
                    )
                }
        }
    }

}
