/*
 * Shows the estimated profit of the current truck order as a list of order items under a text
 * header, with a total profit value colored by its sign. onCreateView inflates the binding.
 * postViewCreation then injects the dependencies, loads the order from the truck handler, wraps
 * ProfitItemsAdapter in a HeaderAdapterWrapper and computes the total. Because the injected fields
 * are only filled in postViewCreation, updateProfitMargin cannot run before it. The adapter
 * receives this fragment, the realm and the same helpers, so the list and the total share one
 * order source.
 */
package com.dranero.android.tapwiser.mytruck.orderSummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranero.android.tapwiser.app.AppStrings;
import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.common.HeaderAdapterWrapper;
import com.dranero.android.tapwiser.common.LayoutHolder;
import com.dranero.android.tapwiser.common.ScreenFragment;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.DataReconciler;
import com.dranero.android.tapwiser.handlers.TruckHandler;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.modelhelpers.ItemHelper;
import com.dranero.android.tapwiser.modelhelpers.OrderHelper;
import com.dranero.android.tapwiser.modelhelpers.OrderItemHelper;
import com.dranero.android.tapwiser.util.PriceUtils.DecimalFormatter;

import javax.inject.Inject;

import core.app.base.feature.databinding.EstimateProfitBinding;

public class EstimateProfitFragment extends ScreenFragment implements LayoutHolder {
    /**
     * Set in onCreateView and returned by getLayout, so getLayout gives null before the view
     * exists.
     */
    EstimateProfitBinding binding;
    @Inject
    DataReconciler dataReconciler;
    @Inject
    DecimalFormatter decimalFormatter;
    @Inject
    ItemHelper itemHelper;
    /**
     * Loaded in postViewCreation before the adapter is built and the total is computed;
     * updateProfitMargin reads it each time it runs.
     */
    Order order;
    @Inject
    OrderHelper orderHelper;
    @Inject
    OrderItemHelper orderItemHelper;
    @Inject
    TruckHandler truckDriver;
    private ProfitItemsAdapter adapter;

    private View getHeaderView() {
        // The RecyclerView is passed as parent with attach set to false, so the header gets that
        // parent's layout params while the wrapper adapter adds it to the list itself.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.estimated_profit_header_layout, this.binding.profitItemsList, false);
        ((TextView) headerView.findViewById(R.id.whatIsEstimatedProfitText)).setText(AppStrings.getString(R.string.estimatedProfit_whatIsEstimatedProfit));
        ((TextView) headerView.findViewById(R.id.estimateProfitExplanationCopyText)).setText(AppStrings.getString(R.string.estimatedProfit_estimateProfitExplanationCopy));
        return headerView;
    }

    public EstimateProfitBinding getLayout() {
        return this.binding;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_estimated_profit_layout, container, false);
        this.binding.profitItemsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.analyticsTracker.trackScreen("Estimate-profit-margin");
        return this.binding.getRoot();
    }

    @Override
    protected void postViewCreation(View view) {
        super.postViewCreation(view);
        // Injection must come before any use of truckDriver, orderHelper or the other injected
        // fields below, which stay null until this call.
        TapApplication.getAppComponent().inject(this);
        getLayout().totalProfitLabelText.setText(AppStrings.getString(R.string.estimatedProfit_totalProfit));
        // The order is read before the adapter and the total so both see the same current order.
        this.order = this.truckDriver.getCurrentOrder(getRealm());
        HeaderAdapterWrapper headerAdapterWrapper = new HeaderAdapterWrapper();
        headerAdapterWrapper.setHeaderView(getHeaderView());
        this.adapter = new ProfitItemsAdapter(getRealm(), this.orderItemHelper, this.orderHelper, this, this.truckDriver, this.dataReconciler, this.decimalFormatter, getActivity());
        headerAdapterWrapper.setWrappedAdapter(this.adapter);
        getLayout().profitItemsList.setAdapter(headerAdapterWrapper);
        updateProfitMargin();
    }

    public void updateProfitMargin() {
        String profitText;
        // Red stays for a negative profit and also when the profit cannot be estimated, so "?" is
        // shown in the error color.
        int color = ContextCompat.getColor(getContext(), R.color.error);
        if (this.orderHelper.canEstimateProfit(this.order)) {
            double profit = this.truckDriver.calculateProfit(getRealm(), this.order);
            // For example a profit of 12.5 turns green, exactly 0 turns grey, and -3 keeps the red
            // set above.
            if (profit > 0.0d) {
                color = ContextCompat.getColor(getContext(), R.color.money_green);
            } else if (profit == 0.0d) {
                color = ContextCompat.getColor(getContext(), R.color.grey01);
            }
            profitText = this.decimalFormatter.format(profit);
        } else {
            profitText = "?";
        }
        getLayout().totalProfitValueText.setTextColor(color);
        getLayout().totalProfitValueText.setText(profitText);
    }

    @Override
    protected void updateToolbar(Toolbar toolbar) {
        super.updateToolbar(toolbar);
        toolbar.setTitle(AppStrings.getString(R.string.estimatedProfit_estimatedProfit));
    }
}
