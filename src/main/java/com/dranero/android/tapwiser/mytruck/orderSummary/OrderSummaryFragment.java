/*
 * Shows the pricing breakdown of one order, covering subtotal, tax, delivery fee, deposit, charge,
 * savings and paid amount, plus an optional cell that opens the estimated profit screen.
 * newInstance stores the order id and a flag in the arguments. onCreate loads the order, injects
 * the dependencies and builds a DefaultOrderSummaryPresenter, which calls back through the
 * OrderSummaryView methods. Callers push new order data through updateOrderUI, which hands pricing
 * to the presenter and sets several rows directly. Many view writes are posted with runOnUiThread,
 * and the order is cached and reloaded by id from the local database when it is null or no longer
 * valid.
 */
package com.dranero.android.tapwiser.mytruck.orderSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.databinding.DataBindingUtil;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.common.BaseFragment;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.TruckHandler;
import com.dranero.android.tapwiser.model.DeliveryWindow;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.model.dao.OrderDAO;
import com.dranero.android.tapwiser.modelhelpers.OrderHelper;
import com.dranero.android.tapwiser.util.AppFlags;
import com.dranero.android.tapwiser.util.PriceUtils.DecimalFormatter;
import com.dranero.android.tapwiser.util.StringUtils;

import javax.inject.Inject;

import core.app.base.feature.databinding.OrderSummaryBinding;
import core.app.base.feature.flow.EstimateFlow;
import core.app.base.feature.flow.FragmentEstimateFlow;

public class OrderSummaryFragment extends BaseFragment implements OrderSummaryView {

    @Inject
    DecimalFormatter myDecimalFormatter;
    @Inject
    OrderHelper orderHelper;
    @Inject
    TruckHandler truckDriver;
    /**
     * Read from the arguments in onCreate; stays false when there are no arguments, so the
     * estimated profit cell is then left as the layout defines it.
     */
    private boolean displayEstimatedProfitMargin;
    private OrderSummaryBinding layout;
    private Order order;
    private OrderSummaryPresenter presenter;

    private void hide(final LinearLayout layout) {
        getBaseActivity().runOnUiThread(() -> ViewKt.setVisible(layout, false));
    }

    /**
     * These two keys must match the ones read back in onCreate and getOrder.
     */
    public static OrderSummaryFragment newInstance(String orderId, boolean displayEstimatedProfitMargin) {
        Bundle bundle = new Bundle();
        bundle.putString("orderID_key", orderId);
        bundle.putBoolean("estimatedProfitMargin_key", displayEstimatedProfitMargin);
        OrderSummaryFragment orderSummaryFragment = new OrderSummaryFragment();
        orderSummaryFragment.setArguments(bundle);
        return orderSummaryFragment;
    }

    /**
     * The row's visibility is always applied, but the text is only written while the fragment is
     * visible, so a hidden fragment keeps its old text.
     */
    private void setTextAndVisibility(final LinearLayout layout, final TextView textView, final boolean visible, final String text) {
        getBaseActivity().runOnUiThread(() -> {
            ViewKt.setVisible(layout, visible);
            if (isVisible()) {
                textView.setText(text);
            }
        });
    }

    private void setUpEstimatedCell() {
        // When the flag is false the cell is neither shown nor given a click listener here.
        if (this.displayEstimatedProfitMargin) {
            ViewKt.setVisible(this.layout.estimatedProfitCell, true);
            this.layout.estimatedProfitCell.setOnClickListener(view -> {
                analyticsTracker.trackEvent("my-truck", "btn_click", "estimate-profit-margin");
                estimateOrderPricing();
            });
        }
    }

    private void setupSubTotal(double subTotalValue) {
        // For example a subtotal of 0 hides the row unless the always-visible flag is on, while
        // 15.0 shows it; the value is formatted in both cases.
        boolean shouldShowSubTotal = AppFlags.isOrderSummaryAlwaysVisible() || subTotalValue > 0;
        String formattedSubTotal = this.myDecimalFormatter.format(subTotalValue);
        setTextAndVisibility(this.layout.subTotalLayout, this.layout.subTotalText, shouldShowSubTotal, formattedSubTotal);
    }

    private void updateOrder(final Order order) {
        // Null orders and calls made after the fragment has left its activity are ignored.
        if (!(order == null || getActivity() == null)) {
            this.order = order;
            DeliveryWindow deliveryWindow = this.userHandler.getDeliveryWindow(getRealmHelper());
            // The delivery window from the user handler is passed together with the pricing so the
            // presenter can derive the fee and total rows.
            this.presenter.updatePricing(getPricing(), deliveryWindow);
            this.presenter.updateDepositAmount(getPricing().getDepositAmount());
            this.truckDriver.updateOrderView(getRealm(), getOrder(), this.layout.estimatedProfitView);
            this.layout.setPricing(getPricing());
            // The whole summary is hidden unless the order has a property with a cost amount or
            // the always-visible flag is set.
            ViewKt.setVisible(getView(), getOrder().orderHasPropertyWithCostAmount() || AppFlags.isOrderSummaryAlwaysVisible());
            // The paid row is shown only when the paid string is non-empty.
            final boolean paidAmountVisible = StringUtils.isNotEmpty(getOrder().getPaid());
            setTextAndVisibility(this.layout.paidLayout, this.layout.paidText, paidAmountVisible, getOrder().getPaid());
            // Read now so the posted task uses this value; setupSubTotal then posts its own row
            // update again through setTextAndVisibility.
            final double grossSalesAmount = getPricing().getGrossSalesAmount();
            getBaseActivity().runOnUiThread(() -> {
                setupSubTotal(grossSalesAmount);
            });
        }
    }

    @Override
    public void changeYouSavedTextColor(int colorRes) {
        getBaseActivity().runOnUiThread(() -> this.layout.youSavedText.setTextColor(getResources().getColor(colorRes)));
    }

    @Override
    public void displayChargeAmount(String amount, boolean visible) {
        setTextAndVisibility(this.layout.chargeAmountLayout, this.layout.chargeAmountText, visible, amount);
    }

    @Override
    public void displayDeliveryFee(String fee) {
        // A null or empty fee hides the delivery fee row.
        setTextAndVisibility(this.layout.deliveryFeeLayout, this.layout.deliveryFeeText, fee != null && !fee.isEmpty(), fee);
    }

    @Override
    public void displayLoanDeductionAmount(String amount, boolean visible) {
        setTextAndVisibility(this.layout.loanDeductionLayout, this.layout.loanDeductionText, visible, amount);
    }

    @Override
    public void displayModelorama(String amount, boolean visible) {
        setTextAndVisibility(this.layout.modeloramaLayout, this.layout.modeloramaText, visible, amount);
    }

    @Override
    public void displayNumberOfFreeGoods(int count) {
        getBaseActivity().runOnUiThread(() -> {
            this.layout.freeGoodsCountText.setText(String.valueOf(count));
        });
    }

    @Override
    public void displayQuebecTaxAmount(String amount, boolean visible) {
        setTextAndVisibility(this.layout.quebecTaxLayout, this.layout.quebecTaxText, visible, amount);
    }

    @Override
    public void displayTaxAmount(String amount) {
        setTextAndVisibility(this.layout.taxLayout, this.layout.taxText, amount != null && !amount.isEmpty(), amount);
    }

    @Override
    public void displayTotal(String totalValue) {
        getBaseActivity().runOnUiThread(() -> this.layout.totalText.setText(totalValue));
    }

    @Override
    public void displayYouSaved(String amount, boolean visible) {
        setTextAndVisibility(this.layout.youSavedLayout, this.layout.youSavedText, visible, amount);
    }

    /**
     * Gives 0 when the view is gone, the fee row is hidden, or its text does not parse as the
     * money the formatter wrote.
     */
    public double getDeliveryFeeValue() {
        // The value is parsed back from the displayed text, so it reflects whatever the presenter
        // last wrote into the row.
        if (this.layout != null && ViewKt.isVisible(this.layout.deliveryFeeLayout)) {
            try {
                return this.myDecimalFormatter.parse(this.layout.deliveryFeeText.getText().toString());
            } catch (Exception unused) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns the cached order while it is valid. Otherwise it looks the order up by the argument
     * id, using "" when there are no arguments. If that lookup finds nothing, the old cached value
     * is returned, which may be null or invalid.
     */
    Order getOrder() {
        if (this.order != null && this.order.isValid()) {
            return this.order;
        }
        Order storedOrder = OrderDAO.find(getLocalDataBase(), getArguments() != null ? getArguments().getString("orderID_key", "") : "");
        if (storedOrder != null) {
            this.order = storedOrder;
        }
        return this.order;
    }

    Pricing getPricing() {
        try {
            return getOrder().getPricing();
        } catch (Exception e) {
            // Errors reading the pricing are logged here and not passed on to the caller.
            SDKLogs.INSTANCE.error("OrderSummaryFragment", e);
            // Falls back to the cached order once it has been looked up again
            return getOrder() ==null ? null : order.getPricing();
        }
    }

    @Override
    public void hideDepositAmount() {
        hide(this.layout.depositAmountLayout);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Loads the order into the cache before injection; this works because getOrder only
            // uses the local database from the base class.
            getOrder();
            this.displayEstimatedProfitMargin = getArguments().getBoolean("estimatedProfitMargin_key");
        }
        TapApplication.getAppComponent().inject(this);
        // Built after injection because the presenter takes the formatter and order helper, which
        // are null before it.
        this.presenter = new DefaultOrderSummaryPresenter(this, this.myDecimalFormatter, this.orderHelper);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.layout = DataBindingUtil.inflate(inflater, R.layout.fragment_order_summary, container, false);
        // Binds the pricing if an order is already loaded; updateOrder binds it again when fresh
        // data arrives.
        if (getPricing() != null) {
            this.layout.setPricing(getPricing());
        }
        // Attached here and released in onDestroyView, so the presenter only calls the view while
        // it exists.
        this.presenter.attachView(this);
        return this.layout.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.release();
    }

    @Override
    protected void postViewCreation(View view) {
        super.postViewCreation(view);
        // Called for its side effect of reloading the cached order through getOrder; the returned
        // pricing is not used.
        getPricing();
        setUpEstimatedCell();
    }

    @Override
    public void showDepositAmount(String amount) {
        setTextAndVisibility(this.layout.depositAmountLayout, this.layout.depositAmountText, true, amount);
    }

    public void updateEstimateOrder(Order order) {
        // The cache is replaced even with null, in which case getOrder below reloads by id. The
        // profit view is refreshed only when the estimate flag is on.
        this.order = order;
        if (order != null && this.displayEstimatedProfitMargin) {
            this.truckDriver.updateOrderView(getRealm(), getOrder(), this.layout.estimatedProfitView);
        }
    }

    public void updateOrderUI(Order order) {
        // Any exception from updating the views is logged and swallowed, so callers never see it.
        try {
            updateOrder(order);
        } catch (Exception exception) {
            SDKLogs.INSTANCE.error("OrderSummaryFragment", exception);
        }
    }

    private void estimateOrderPricing() {
        // Builds a new EstimateProfitFragment for each click; the activity must be set on the flow
        // before start is called.
        EstimateFlow fragmentEstimateFlow = new FragmentEstimateFlow(new EstimateProfitFragment());
        fragmentEstimateFlow.setActivity(getActivity());
        fragmentEstimateFlow.start();
    }
}
