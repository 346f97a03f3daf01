package com.dranero.android.tapwiser.mytruck.orderSummary;

import com.dranero.android.tapwiser.model.DeliveryWindow;
import com.dranero.android.tapwiser.model.Pricing;

/**
 * Decides the text and visibility of each row of the order summary.
 */
public interface OrderSummaryPresenter {

    void attachView(OrderSummaryView view);

    void updatePricing(Pricing pricing, DeliveryWindow deliveryWindow);

    void updateDepositAmount(double depositAmount);

    /** Detaches the view; nothing reaches it until it is attached again. */
    void release();
}
