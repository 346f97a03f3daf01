package com.dranero.android.checkout;

/* Layout resource identifiers used by the checkout module. */
public final class CheckoutLayouts {
    public static final int free_good_header_cell = R.layout.free_good_header_cell;
    public static final int free_good_selection_cell = R.layout.free_good_selection_cell;
}
