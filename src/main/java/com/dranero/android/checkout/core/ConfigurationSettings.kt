/*
 * Mutable holder of the checkout's user, locale, data-source, payment and navigation settings. It
 * can be filled through constructor defaults, property assignment or chained set* calls. Payment
 * methods live in a private HashSet that is exposed as a copied list, and the default method is
 * resolved each time it is read. equals, hashCode and toString are written by hand over the same
 * eleven fields, using the stored default rather than the resolved one.
 */
package com.dranero.android.checkout.core

import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import java.util.Locale

/**
 * Every constructor parameter has a default, so ConfigurationSettings() is valid; orderProvider,
 * pricingSimulationOrchestrator and checkoutNavigation stay null until set.
 */
class ConfigurationSettings(
    var locale: Locale = Locale.getDefault(),
    var userId: String = "",
    var accountName: String = "",
    var email: String = "",
    var phone: String = "",
    var orderProvider: OrderProvider? = null,
    var pricingSimulationOrchestrator: OrderPricingOrchestrator? = null,
    private val paymentMethodSet: HashSet<PaymentMethod> = hashSetOf(),
    private var defaultMethod: PaymentMethod? = null,
    var checkoutNavigation: CheckoutNavigation? = null,
    var analyticsKey: String = ""
)  {

    /**
     * Reads a copy, so callers cannot change the stored set. Order follows the HashSet and is
     * not the order passed in. Assigning replaces the previous methods.
     */
    var paymentMethods: List<PaymentMethod>
        get() = paymentMethodSet.toList()
        set(methods) {
            // Routes through setPaymentMethods, so a list with duplicates keeps each method once.
            setPaymentMethods(methods)
        }

    // Never null. Uses the explicit default first, then any configured method (HashSet
    // order, not necessarily the first given), then the first enum constant.
    var defaultPaymentMethod: PaymentMethod
        get() = defaultMethod ?: paymentMethodSet.firstOrNull() ?: PaymentMethod.first()
        set(method) {
            // Stores only the explicit choice, which is not checked against the configured payment
            // methods.
            defaultMethod = method
        }


    /**
     * Each set* method assigns one field and returns this through apply, so calls such as
     * setUserId(id).setEmail(mail) can be chained.
     */
    fun setLocale(locale: Locale)= apply {
        this.locale = locale
    }

    fun setUserId(userId: String)= apply {
        this.userId = userId
    }

    fun setAccountName(accountName: String)= apply {
        this.accountName = accountName
    }

    fun setEmail(email: String)= apply {
        this.email = email
    }

    fun setPhone(phone: String)= apply {
        this.phone = phone
    }

    fun setOrderProvider(provider: OrderProvider)= apply {
        this.orderProvider = provider
    }

    fun setPricingSimulationOrchestrator(
        pricingSimulationOrchestrator: OrderPricingOrchestrator
    ) = apply {
        this.pricingSimulationOrchestrator = pricingSimulationOrchestrator
    }

    fun setPaymentMethods(methods: Iterable<PaymentMethod>) = apply {
        // Clearing first makes this a replacement, not a merge: calling it with [CASH] after
        // [CREDIT, CASH] leaves only CASH.
        this.paymentMethodSet.clear()
        this.paymentMethodSet.addAll(methods)
    }

    fun setDefaultPaymentMethod(method: PaymentMethod) = apply {
        this.defaultMethod = method
    }

    fun setCheckoutNavigation(navigation: CheckoutNavigation) = apply {
        this.checkoutNavigation = navigation
    }

    fun setAnalyticsKey(key: String) = apply {
        this.analyticsKey = key
    }

    /**
     * Compares the stored defaultMethod, not the resolved defaultPaymentMethod, so an unset
     * default and an explicitly set one differ even when both resolve to the same method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigurationSettings) return false

        if (locale != other.locale) return false
        if (userId != other.userId) return false
        if (accountName != other.accountName) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (orderProvider != other.orderProvider) return false
        if (pricingSimulationOrchestrator != other.pricingSimulationOrchestrator) return false
        if (paymentMethodSet != other.paymentMethodSet) return false
        if (defaultMethod != other.defaultMethod) return false
        if (checkoutNavigation != other.checkoutNavigation) return false
        if (analyticsKey != other.analyticsKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields that equals checks with the 31 multiplier and counts null references as
        // 0, so equal objects hash equally.
        var result = locale.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (orderProvider?.hashCode() ?: 0)
        result = 31 * result + (pricingSimulationOrchestrator?.hashCode() ?: 0)
        result = 31 * result + paymentMethodSet.hashCode()
        result = 31 * result + (defaultMethod?.hashCode() ?: 0)
        result = 31 * result + (checkoutNavigation?.hashCode() ?: 0)
        result = 31 * result + analyticsKey.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the raw set and the stored default, so defaultPaymentMethod shows null when no
        // explicit default was given.
        return "ConfigurationSettings(" +
            "locale=$locale, " +
            "userId=$userId, " +
            "accountName=$accountName, " +
            "email=$email, " +
            "phone=$phone, " +
            "orderProvider=$orderProvider, " +
            "pricingSimulationOrchestrator=$pricingSimulationOrchestrator, " +
            "paymentMethods=$paymentMethodSet, " +
            "defaultPaymentMethod=$defaultMethod, " +
            "checkoutNavigation=$checkoutNavigation, " +
            "analyticsKey=$analyticsKey" +
            ")"
    }
}
