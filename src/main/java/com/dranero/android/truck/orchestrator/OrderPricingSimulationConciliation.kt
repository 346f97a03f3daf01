package com.dranero.android.truck.orchestrator

import com.dranero.android.dataprovider.local.entity.Order
import com.dranero.android.dataprovider.local.entity.OrderItem
import com.dranero.android.dataprovider.orchestrator.OrderPricingOrchestrator
import com.dranero.android.dataprovider.remote.entity.request.PricingRequest
import com.dranero.android.dataprovider.remote.entity.request.PricingRequestItem
import com.dranero.android.dataprovider.remote.entity.response.OrderPricing

/**
 * The truck's pricing orchestrator: the simulation is asked for each line's sku and quantity, and
 * its priced lines are reconciled with the order, in the order's sequence; lines the order does not
 * hold are left out.
 */
object OrderPricingSimulationConciliation : OrderPricingOrchestrator {

    override fun buildRequest(items: List<OrderItem>, deliveryDate: String, paymentMethod: String) =
        PricingRequest(deliveryDate, paymentMethod, items.map { PricingRequestItem(it.sku, it.quantity) })

    override fun price(order: Order, orderPricing: OrderPricing) = orderPricing.copy(
        products = order.items.mapNotNull { item -> orderPricing.products.find { it.sku == item.sku } }
    )
}
