package com.dranero.android.tapwiser.modelhelpers;

import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.OrderItem;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.model.Product;

import javax.inject.Inject;

/**
 * Rules about a whole order.
 */
public class OrderHelper {

    @Inject
    public OrderHelper() {
    }

    /**
     * The profit can be estimated when the order has lines and each line has its item (the cost) and
     * a suggested retail price.
     */
    public boolean canEstimateProfit(Order order) {
        if (order == null || !order.isValid() || order.getSortedRegularOrderItems().isEmpty()) {
            return false;
        }
        for (OrderItem orderItem : order.getSortedRegularOrderItems()) {
            if (orderItem.getItem() == null || orderItem.getSuggestedRetailPrice() == null) {
                return false;
            }
        }
        return true;
    }

    /** The units the pricing gives for free: the quantities of its products priced at 0. */
    public int getNumberOfFreeGoods(Pricing pricing) {
        int count = 0;
        if (pricing.getOrderProducts() != null) {
            for (Product product : pricing.getOrderProducts()) {
                if (product.getPrice() == 0) {
                    count += product.getQuantity();
                }
            }
        }
        return count;
    }
}
