package com.dranero.android.tapwiser.handlers;

import android.widget.TextView;

import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.OrderItem;
import com.dranero.android.tapwiser.modelhelpers.OrderHelper;
import com.dranero.android.tapwiser.modelhelpers.OrderItemHelper;
import com.dranero.android.tapwiser.util.PriceUtils.DecimalFormatter;

import javax.inject.Inject;

/**
 * The truck: the order the current account is filling, and the profit it would earn.
 */
public class TruckHandler {

    private final OrderHelper orderHelper;
    private final OrderItemHelper orderItemHelper;
    private final DecimalFormatter decimalFormatter;

    @Inject
    public TruckHandler(OrderHelper orderHelper, OrderItemHelper orderItemHelper, DecimalFormatter decimalFormatter) {
        this.orderHelper = orderHelper;
        this.orderItemHelper = orderItemHelper;
        this.decimalFormatter = decimalFormatter;
    }

    /** The current account's order, or null without an account or order. */
    public Order getCurrentOrder(SessionState session) {
        Account account = UserAccountHelper.getCurrentAccount(session);
        if (account == null) {
            return null;
        }
        for (Order order : session.where(Order.class)) {
            if (order.isValid() && account.getCustID() != null && account.getCustID().equals(order.getCustID())) {
                return order;
            }
        }
        return null;
    }

    /** The sum of the profits of the order's regular lines. */
    public double calculateProfit(SessionState session, Order order) {
        double profit = 0;
        for (OrderItem orderItem : order.getSortedRegularOrderItems()) {
            profit += orderItemHelper.getProfit(orderItem);
        }
        return profit;
    }

    /** Shows the order's estimated profit, or "?" when it can't be estimated. */
    public void updateOrderView(SessionState session, Order order, TextView estimatedProfitView) {
        estimatedProfitView.setText(orderHelper.canEstimateProfit(order) ? decimalFormatter.format(calculateProfit(session, order)) : "?");
    }
}
