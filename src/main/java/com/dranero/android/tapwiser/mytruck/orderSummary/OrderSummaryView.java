package com.dranero.android.tapwiser.mytruck.orderSummary;

/**
 * The rows of the order summary panel, as the presenter fills them.
 */
public interface OrderSummaryView {

    void changeYouSavedTextColor(int colorRes);

    void displayChargeAmount(String amount, boolean visible);

    /** An empty fee hides the row. */
    void displayDeliveryFee(String fee);

    void displayLoanDeductionAmount(String amount, boolean visible);

    /** The partner store (Modelorama) row. */
    void displayModelorama(String amount, boolean visible);

    void displayNumberOfFreeGoods(int count);

    void displayQuebecTaxAmount(String amount, boolean visible);

    /** An empty amount hides the row. */
    void displayTaxAmount(String amount);

    void displayTotal(String total);

    void displayYouSaved(String amount, boolean visible);

    void hideDepositAmount();

    void showDepositAmount(String amount);
}
