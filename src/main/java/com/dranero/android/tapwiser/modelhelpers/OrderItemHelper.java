package com.dranero.android.tapwiser.modelhelpers;

import com.dranero.android.tapwiser.model.OrderItem;

import javax.inject.Inject;

/**
 * The figures of an order line: what a unit costs the retailer and what the line earns at the
 * suggested retail price.
 */
public class OrderItemHelper {

    @Inject
    public OrderItemHelper() {
    }

    /** The unit price the retailer pays. */
    public double getCost(OrderItem orderItem) {
        return orderItem.getItem() == null ? 0 : orderItem.getItem().getProductUnitPrice();
    }

    /**
     * (suggested retail price - cost) x quantity, for example 2 units bought at 10 and sold at 12.5
     * earn 5; 0 while the suggested retail price is unknown.
     */
    public double getProfit(OrderItem orderItem) {
        Double suggestedRetailPrice = orderItem.getSuggestedRetailPrice();
        return suggestedRetailPrice == null ? 0 : (suggestedRetailPrice - getCost(orderItem)) * orderItem.getItemCount();
    }
}
