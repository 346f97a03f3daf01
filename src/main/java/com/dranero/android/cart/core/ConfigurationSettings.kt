/*
 * Holds the cart's settings in private mutable fields behind read-only getters. Its setters change
 * this same instance and return it, so calls can be chained. setNavigation returns nothing, so it
 * can only end such a chain. Equality, hash code and text form all cover exactly the seven
 * constructor fields, and the access token is kept out of all three.
 */
package com.dranero.android.cart.core

import com.dranero.android.cart.core.navigation.Navigation
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import java.util.Locale

class ConfigurationSettings(
    private var _locale: Locale = Locale.getDefault(),
    private var _userId: String = "",
    private var _accountName: String = "",
    private var _orderProvider: OrderProvider? = null,
    private var _pricingSimulationOrchestrator: OrderPricingOrchestrator? = null,
    private var _navigation: Navigation? = null,
    private var _analyticsKey: String = ""
) {

    /**
     * _accountName has no getter; only equals, hashCode and toString read it.
     */
    val locale: Locale get() = _locale
    val navigation: Navigation? get() = _navigation
    val analyticsKey: String get() = _analyticsKey
    val userId: String get() = _userId
    val orderProvider: OrderProvider? get() = _orderProvider
    val pricingSimulationOrchestrator: OrderPricingOrchestrator? get() = _pricingSimulationOrchestrator

    /**
     * Changes this object in place rather than copying it, so anyone holding the same reference
     * sees the new value.
     */
    fun setLocale(locale: Locale): ConfigurationSettings {
        this._locale = locale
        return this
    }

    fun setUserId(userId: String): ConfigurationSettings {
        this._userId = userId
        return this
    }

    fun setAccountName(accountName: String): ConfigurationSettings {
        this._accountName = accountName
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so `settings.setNavigation(n).setUserId(id)`
     * does not compile.
     */
    fun setNavigation(navigation: Navigation?) {
        this._navigation = navigation
    }

    fun setOrderProvider(orderProvider: OrderProvider?): ConfigurationSettings {
        this._orderProvider = orderProvider
        return this
    }

    fun setPricingSimulationOrchestrator(pricingOrchestrator: OrderPricingOrchestrator?): ConfigurationSettings {
        this._pricingSimulationOrchestrator = pricingOrchestrator
        return this
    }

    fun setAnalyticsKey(analyticsKey: String): ConfigurationSettings {
        this._analyticsKey = analyticsKey
        return this
    }

    /**
     * The signed-in user's access token, sent with the pricing call. Being a credential, it stays
     * out of equals, hashCode and toString.
     */
    var accessToken: String = ""
        private set

    fun setAccessToken(accessToken: String): ConfigurationSettings {
        this.accessToken = accessToken
        return this
    }

    /**
     * Checks identity first, then compares field by field. The provider, orchestrator and
     * navigation fields use their own equals, and an unset (null) one matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is ConfigurationSettings) {
            _locale == other._locale && _userId == other._userId && _accountName == other._accountName && _orderProvider == other._orderProvider && _pricingSimulationOrchestrator == other._pricingSimulationOrchestrator && _navigation == other._navigation && _analyticsKey == other._analyticsKey
        } else false
    }

    /**
     * Combines the same fields that equals compares, in the same order, each step multiplying by
     * 31. A null nullable field adds 0, so two settings that differ only by which unset reference
     * is null still hash alike.
     */
    override fun hashCode(): Int {
        var result = _locale.hashCode()
        result = 31 * result + _userId.hashCode()
        result = 31 * result + _accountName.hashCode()
        result = 31 * result + (_orderProvider?.hashCode() ?: 0)
        result = 31 * result + (_pricingSimulationOrchestrator?.hashCode() ?: 0)
        result = 31 * result + (_navigation?.hashCode() ?: 0)
        result = 31 * result + _analyticsKey.hashCode()
        return result
    }

    /**
     * Lists the fields in constructor order; unset nullable references print as "null", and the
     * user id and analytics key appear as plain text.
     */
    override fun toString(): String =
        "ConfigurationSettings(" +
            "locale=${_locale}, " +
            "userId=${_userId}, " +
            "accountName=${_accountName}, " +
            "orderProvider=${_orderProvider}, " +
            "pricingSimulationOrchestrator=${_pricingSimulationOrchestrator}, " +
            "navigation=${_navigation}, " +
            "analyticsKey=${_analyticsKey})"
}
