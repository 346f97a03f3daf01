package com.dranero.android.checkout.core

import com.dranero.android.checkout.entity.PaymentMethod
import com.dranero.android.dataprovider.local.provider.OrderProvider
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import java.util.Locale

/**
 * Mutable settings holder. Each setter returns this, so calls chain. Unset text fields stay empty
 * and unset collaborators stay null.
 */
class ConfigurationSettings(
    private var locale: Locale = Locale.getDefault(),
    private var userId: String = "",
    private var accountName: String = "",
    private var email: String = "",
    private var phone: String = "",
    private var orderProvider: OrderProvider? = null,
    private var pricingSimulationOrchestrator: OrderPricingOrchestrator? = null,
    private val paymentMethods: HashSet<PaymentMethod> = hashSetOf(),
    private var defaultPaymentMethod: PaymentMethod? = null,
    private var checkoutNavigation: CheckoutNavigation? = null,
    private var analyticsKey: String = ""
)  {

    fun getLocale(): Locale {
        return locale
    }

    fun getUserId(): String {
        return userId
    }

    fun getAccountName(): String {
        return accountName
    }

    fun getEmail(): String {
        return email
    }

    fun getPhone(): String {
        return phone
    }

    fun getOrderProvider(): OrderProvider? {
        return orderProvider
    }

    fun getPricingSimulationOrchestrator(): OrderPricingOrchestrator? {
        return pricingSimulationOrchestrator
    }

    /**
     * Returns a copy, so callers cannot change the stored set. Order follows the HashSet and is
     * not the order passed in.
     */
    fun getPaymentMethods(): List<PaymentMethod> {
        return paymentMethods.toList()
    }

    fun getDefaultPaymentMethod(): PaymentMethod {
        // Never returns null. Uses the explicit default first, then any configured method (HashSet
        // order, not necessarily the first given), then the first enum constant.
        return defaultPaymentMethod ?: paymentMethods.firstOrNull() ?: PaymentMethod.first()
    }

    fun getCheckoutNavigation(): CheckoutNavigation? {
        return checkoutNavigation
    }

    fun getAnalyticsKey(): String {
        return analyticsKey
    }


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

    /**
     * Replaces the previous methods rather than merging. Duplicates collapse into one entry.
     */
    fun setPaymentMethods(methods: Iterable<PaymentMethod>) = apply {
        this.paymentMethods.clear()
        this.paymentMethods.addAll(methods)
    }

    fun setDefaultPaymentMethod(method: PaymentMethod) = apply {
        this.defaultPaymentMethod = method
    }

    fun setCheckoutNavigation(navigation: CheckoutNavigation) = apply {
        this.checkoutNavigation = navigation
    }

    fun setAnalyticsKey(key: String) = apply {
        this.analyticsKey = key
    }

    /**
     * Compares every field. A setter call changes equality, so don't keep an instance in a hash
     * collection across changes.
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
        if (paymentMethods != other.paymentMethods) return false
        if (defaultPaymentMethod != other.defaultPaymentMethod) return false
        if (checkoutNavigation != other.checkoutNavigation) return false
        if (analyticsKey != other.analyticsKey) return false

        return true
    }

    /**
     * Must cover the same fields as equals. Add any new field to both.
     */
    override fun hashCode(): Int {
        var result = locale.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (orderProvider?.hashCode() ?: 0)
        result = 31 * result + (pricingSimulationOrchestrator?.hashCode() ?: 0)
        result = 31 * result + paymentMethods.hashCode()
        result = 31 * result + (defaultPaymentMethod?.hashCode() ?: 0)
        result = 31 * result + (checkoutNavigation?.hashCode() ?: 0)
        result = 31 * result + analyticsKey.hashCode()
        return result
    }

    /**
     * Prints every field, including email, phone and analytics key.
     */
    override fun toString(): String {
        return "ConfigurationSettings(" +
            "locale=$locale, " +
            "userId=$userId, " +
            "accountName=$accountName, " +
            "email=$email, " +
            "phone=$phone, " +
            "orderProvider=$orderProvider, " +
            "pricingSimulationOrchestrator=$pricingSimulationOrchestrator, " +
            "paymentMethods=$paymentMethods, " +
            "defaultPaymentMethod=$defaultPaymentMethod, " +
            "checkoutNavigation=$checkoutNavigation, " +
            "analyticsKey=$analyticsKey" +
            ")"
    }
}
