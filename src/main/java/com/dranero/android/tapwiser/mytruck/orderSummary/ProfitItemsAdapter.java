/*
 * Builds the estimate-profit list from the order that TruckHandler reports as current. The order
 * is read once, in the constructor, and its lines are kept for the adapter's whole life. Each
 * row's holder watches its own price field. A change saves the parsed price through
 * DataReconciler, redraws that row's profit and asks EstimateProfitFragment to refresh its overall
 * margin.
 */
package com.dranero.android.tapwiser.mytruck.orderSummary;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.DataReconciler;
import com.dranero.android.tapwiser.handlers.TruckHandler;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.OrderItem;
import com.dranero.android.tapwiser.modelhelpers.OrderHelper;
import com.dranero.android.tapwiser.modelhelpers.OrderItemHelper;
import com.dranero.android.tapwiser.util.PriceUtils.DecimalFormatter;
import com.dranero.android.tapwiser.util.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One row per regular line of the current order: its name, its unit cost, its suggested retail
 * price (editable) and its profit. An edit is kept on the line and recomputes the screen's total.
 */
public class ProfitItemsAdapter extends RecyclerView.Adapter<ProfitItemsAdapter.ProfitItemViewHolder> {

    /**
     * The session the order was read from. It is passed to DataReconciler with every price edit.
     */
    private final SessionState realm;
    private final OrderItemHelper orderItemHelper;
    private final EstimateProfitFragment fragment;
    private final DataReconciler dataReconciler;
    private final DecimalFormatter decimalFormatter;
    private final Activity activity;
    /**
     * A snapshot of the order's non-free lines, sorted by item id. If there is no current order,
     * the list is empty and there are no rows.
     */
    private final List<OrderItem> orderItems;

    public ProfitItemsAdapter(SessionState realm, OrderItemHelper orderItemHelper, OrderHelper orderHelper, EstimateProfitFragment fragment,
                              TruckHandler truckHandler, DataReconciler dataReconciler, DecimalFormatter decimalFormatter, Activity activity) {
        this.realm = realm;
        this.orderItemHelper = orderItemHelper;
        this.fragment = fragment;
        this.dataReconciler = dataReconciler;
        this.decimalFormatter = decimalFormatter;
        this.activity = activity;
        Order order = truckHandler.getCurrentOrder(realm);
        // getSortedRegularOrderItems builds a new list on each call, so lines added to the order
        // later appear only in a new adapter.
        this.orderItems = order == null ? new ArrayList<>() : order.getSortedRegularOrderItems();
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @NonNull
    @Override
    public ProfitItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for its layout params, but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        return new ProfitItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.profit_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProfitItemViewHolder holder, int position) {
        OrderItem orderItem = orderItems.get(position);
        // A recycled holder still points at its previous line. Without clearing it, the setText
        // calls below would save this line's price onto that old line.
        holder.orderItem = null;
        holder.name.setText(orderItem.getItem() == null ? null : orderItem.getItem().getName());
        holder.cost.setText(decimalFormatter.format(orderItemHelper.getCost(orderItem)));
        Double price = orderItem.getSuggestedRetailPrice();
        // toPlainString avoids exponent notation: 1.0E7 shows as 10000000 and 12.5 as 12.5. A null
        // price leaves the field empty.
        holder.suggestedRetailPrice.setText(price == null ? "" : BigDecimal.valueOf(price).toPlainString());
        holder.profit.setText(decimalFormatter.format(orderItemHelper.getProfit(orderItem)));
        // Set only after every field is filled, so afterTextChanged sees only changes made after
        // binding.
        holder.orderItem = orderItem;
    }

    class ProfitItemViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        final TextView name;
        final TextView cost;
        final EditText suggestedRetailPrice;
        final TextView profit;
        /** The bound line; null while binding, so that filling the field is no edit. */
        OrderItem orderItem;

        ProfitItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.profitItemName);
            cost = view.findViewById(R.id.profitItemCost);
            suggestedRetailPrice = view.findViewById(R.id.profitItemSuggestedRetailPrice);
            profit = view.findViewById(R.id.profitItemProfit);
            // The holder is its own watcher, added once per view. The line it edits is whatever
            // orderItem holds when the text changes.
            suggestedRetailPrice.addTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (orderItem == null) {
                return;
            }
            // A null result from StringUtils.toNumber is passed on as a null price. In that state,
            // OrderItemHelper.getProfit returns 0 and OrderHelper.canEstimateProfit returns false.
            Number price = StringUtils.toNumber(text.toString());
            dataReconciler.updateSuggestedRetailPrice(realm, orderItem, price == null ? null : price.doubleValue());
            // Recomputed from the line after the save. For example, cost 10, price 12.5 and 2
            // units give 5.
            profit.setText(decimalFormatter.format(orderItemHelper.getProfit(orderItem)));
            // This runs on every change to the field, so each keystroke saves and asks the
            // fragment to refresh its margin.
            fragment.updateProfitMargin();
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }
    }
}
