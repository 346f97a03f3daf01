/*
 * Turns a Pricing and the chosen delivery window into formatted rows of an OrderSummaryView. The
 * view comes from the constructor or from attachView, and release drops it. While no view is
 * attached, both update calls return at once. Amounts go through the shared DecimalFormatter, and
 * the free-goods count comes from OrderHelper.
 */
package com.dranero.android.tapwiser.mytruck.orderSummary;

import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.model.DeliveryWindow;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.modelhelpers.OrderHelper;
import com.dranero.android.tapwiser.util.PriceUtils.DecimalFormatter;

/**
 * The rows of the summary: the savings (green) and the charge, loan deduction, partner store and
 * Quebec tax rows show only for an amount above 0; the delivery fee only once a delivery window is
 * chosen; the tax and the total always; the deposit above 0.
 */
public class DefaultOrderSummaryPresenter implements OrderSummaryPresenter {

    private final DecimalFormatter formatter;
    private final OrderHelper orderHelper;
    /**
     * Not final, because attachView replaces it and release sets it to null; each update checks it
     * before use.
     */
    private OrderSummaryView view;

    public DefaultOrderSummaryPresenter(OrderSummaryView view, DecimalFormatter formatter, OrderHelper orderHelper) {
        this.view = view;
        this.formatter = formatter;
        this.orderHelper = orderHelper;
    }

    @Override
    public void attachView(OrderSummaryView view) {
        this.view = view;
    }

    @Override
    public void updatePricing(Pricing pricing, DeliveryWindow deliveryWindow) {
        // A missing pricing leaves every row as it was instead of blanking it.
        if (view == null || pricing == null) {
            return;
        }
        double saved = pricing.getDiscountAmount();
        // A discount of 0 or below is grey and hides the row; 2.5 is green and shown.
        view.changeYouSavedTextColor(saved > 0 ? R.color.money_green : R.color.grey01);
        view.displayYouSaved(formatter.format(saved), saved > 0);
        view.displayChargeAmount(formatter.format(pricing.getChargeAmount()), pricing.getChargeAmount() > 0);
        // An empty string hides the fee row. So with no window, the fee stays hidden even when
        // summaryDeliveryCost is above 0.
        view.displayDeliveryFee(deliveryWindow == null ? "" : formatter.format(pricing.getSummaryDeliveryCost()));
        view.displayLoanDeductionAmount(formatter.format(pricing.getLoanDeductionAmount()), pricing.getLoanDeductionAmount() > 0);
        view.displayModelorama(formatter.format(pricing.getModeloramaAmount()), pricing.getModeloramaAmount() > 0);
        // Counts the units of products priced 0 in pricing.orderProducts; the count is 0 when that
        // list is null.
        view.displayNumberOfFreeGoods(orderHelper.getNumberOfFreeGoods(pricing));
        view.displayQuebecTaxAmount(formatter.format(pricing.getQuebecTaxAmount()), pricing.getQuebecTaxAmount() > 0);
        view.displayTaxAmount(formatter.format(pricing.getTaxAmount()));
        view.displayTotal(formatter.format(pricing.getCost()));
    }

    @Override
    public void updateDepositAmount(double depositAmount) {
        if (view == null) {
            return;
        }
        // A deposit of 0 or below hides the row instead of showing a formatted zero.
        if (depositAmount > 0) {
            view.showDepositAmount(formatter.format(depositAmount));
        } else {
            view.hideDepositAmount();
        }
    }

    @Override
    public void release() {
        view = null;
    }
}
