package com.dranero.android.checkout;

/* Plural resource identifiers used by the checkout module. */
public final class CheckoutPlurals {
    public static final int free_good_quantity_string = R.plurals.free_good_quantity_string;
}
