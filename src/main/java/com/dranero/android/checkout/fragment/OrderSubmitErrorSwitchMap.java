/*
 * Maps OrderSubmitState.Error.TypeError ordinals to case numbers; only GENERIC gets 1, so every
 * other constant reads the default 0 and matches no numbered case.
 */
package com.dranero.android.checkout.fragment;

import com.dranero.android.checkout.viewmodel.state.OrderSubmitState;

public final class OrderSubmitErrorSwitchMap {
    public static final int[] orderSubmitErrorTypeOrdinals = new int[OrderSubmitState.Error.TypeError.values().length];

    static {
        orderSubmitErrorTypeOrdinals[OrderSubmitState.Error.TypeError.GENERIC.ordinal()] = 1;
    }
}
