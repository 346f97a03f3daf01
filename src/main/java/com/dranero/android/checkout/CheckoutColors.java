package com.dranero.android.checkout;

/* Colour resource identifiers used by the checkout module. */
public final class CheckoutColors {
    public static final int calendar_info_color = R.color.calendar_info_color;
    public static final int checkout_extras_color = R.color.checkout_extras_color;
    public static final int checkout_required_color = R.color.checkout_required_color;
}
