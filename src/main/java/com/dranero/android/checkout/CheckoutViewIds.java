/*
 * Re-exports ten view identifiers of the checkout layouts from R.id as public static constants, so
 * Java code can name them through this class. Each value equals its R.id field.
 */
package com.dranero.android.checkout;

/* View identifiers used by the checkout module. */
public final class CheckoutViewIds {
    public static final int addQuantity = R.id.addQuantity;
    public static final int costLine2 = R.id.costLine2;
    public static final int description = R.id.description;
    public static final int expirationDate = R.id.expirationDate;
    public static final int expirationMessage = R.id.expirationMessage;
    public static final int freeGoodHeader = R.id.freeGoodHeader;
    public static final int itemImage = R.id.itemImage;
    public static final int quantityEditText = R.id.quantityEditText;
    public static final int subtractQuantity = R.id.subtractQuantity;
    public static final int title = R.id.title;
}
