package com.dranero.android.dataprovider.orchestrator

import com.dranero.android.dataprovider.local.entity.Order
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.remote.entity.request.PricingRequest
import com.dranero.android.dataprovider.remote.entity.response.OrderPricing

/**
 * Runs the order's pricing simulation: builds the request from the local lines and reconciles the
 * backend's answer with the order that was asked for.
 */
interface OrderPricingOrchestrator {

    /**
     * An empty delivery date or payment method lets the backend use the account's defaults.
     */
    fun buildRequest(items: List<OrderItem>, deliveryDate: String, paymentMethod: String): PricingRequest

    fun price(order: Order, orderPricing: OrderPricing): OrderPricing
}
