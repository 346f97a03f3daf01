package com.dranero.android.tapwiser.handlers;

import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.model.OrderItem;

import javax.inject.Inject;

/**
 * Writes the user's local edits of an order into the local database, where they stay until the
 * order is priced again.
 */
public class DataReconciler {

    @Inject
    public DataReconciler() {
    }

    public void updateSuggestedRetailPrice(SessionState session, OrderItem orderItem, Double suggestedRetailPrice) {
        orderItem.setSuggestedRetailPrice(suggestedRetailPrice);
        session.insert(orderItem);
    }
}
