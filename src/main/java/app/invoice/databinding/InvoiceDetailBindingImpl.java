/*
 * Connects the invoice detail layout to the typed fields of its abstract parent without binding
 * any data. Construction maps the inflated tree into a 43-slot array, using a static table from
 * view id to slot. It then hands the slots to the parent constructor in that constructor's
 * parameter order and marks the binding dirty. The dirty flag is the only state: invalidateAll
 * raises it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 * No variables or observed fields are used, so a rebind pass changes no view.
 */
package app.invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.invoice.ViewIds;

public class InvoiceDetailBindingImpl extends InvoiceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; for example the view with id
   * invoiceDetailTotalValue lands in slot 8 and becomes totalValue. Slots 0 and 1 are not in this
   * table: they are the two views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.invoiceDetailExportProgressBar, 2);
    sViewsWithIds.put(ViewIds.main, 3);
    sViewsWithIds.put(ViewIds.invoice_detail_header, 4);
    sViewsWithIds.put(ViewIds.invoiceDetailStatus, 5);
    sViewsWithIds.put(ViewIds.invoiceDetailDueDate, 6);
    sViewsWithIds.put(ViewIds.invoiceDetailIssuedOn, 7);
    sViewsWithIds.put(ViewIds.invoiceDetailTotalValue, 8);
    sViewsWithIds.put(ViewIds.invoiceDetailExportButton, 9);
    sViewsWithIds.put(ViewIds.invoiceDetailPaymentButton, 10);
    sViewsWithIds.put(ViewIds.invoiceDetailEmptiesCreditDivider, 11);
    sViewsWithIds.put(ViewIds.invoiceDetailEmptiesCreditLabel, 12);
    sViewsWithIds.put(ViewIds.invoiceDetailEmptiesCredit, 13);
    sViewsWithIds.put(ViewIds.invoiceDetailEmptiesCreditGroup, 14);
    sViewsWithIds.put(ViewIds.invoiceDetailHeaderView, 15);
    sViewsWithIds.put(ViewIds.invoiceDetailIdLabel, 16);
    sViewsWithIds.put(ViewIds.invoiceDetailQtyLabel, 17);
    sViewsWithIds.put(ViewIds.invoiceDetailPriceLabel, 18);
    sViewsWithIds.put(ViewIds.invoice_detail_recycler_view, 19);
    sViewsWithIds.put(ViewIds.invoiceDetailSubTotalDivider, 20);
    sViewsWithIds.put(ViewIds.invoiceDetailSubTotalLabel, 21);
    sViewsWithIds.put(ViewIds.invoiceDetailSubTotal, 22);
    sViewsWithIds.put(ViewIds.invoiceDetailSubTotalGroup, 23);
    sViewsWithIds.put(ViewIds.invoiceDetailTaxAndFeesDivider, 24);
    sViewsWithIds.put(ViewIds.invoiceDetailTaxAndFeesLabel, 25);
    sViewsWithIds.put(ViewIds.invoiceDetailTaxAndFees, 26);
    sViewsWithIds.put(ViewIds.invoiceDetailTaxAndFeesGroup, 27);
    sViewsWithIds.put(ViewIds.invoiceDetailDiscountDivider, 28);
    sViewsWithIds.put(ViewIds.invoiceDetailDiscountLabel, 29);
    sViewsWithIds.put(ViewIds.invoiceDetailDiscount, 30);
    sViewsWithIds.put(ViewIds.invoiceDetailDiscountGroup, 31);
    sViewsWithIds.put(ViewIds.invoiceDetailQuebecTaxDivider, 32);
    sViewsWithIds.put(ViewIds.invoiceDetailQuebecTaxLabel, 33);
    sViewsWithIds.put(ViewIds.invoiceDetailQuebecTax, 34);
    sViewsWithIds.put(ViewIds.invoiceDetailsGroupQuebecTax, 35);
    sViewsWithIds.put(ViewIds.invoiceDetailTotalDivider, 36);
    sViewsWithIds.put(ViewIds.invoiceDetailTotalLabel, 37);
    sViewsWithIds.put(ViewIds.invoiceDetailTotal, 38);
    sViewsWithIds.put(ViewIds.invoiceDetailTotalInformation, 39);
    sViewsWithIds.put(ViewIds.invoiceDetailExportButtonView, 40);
    sViewsWithIds.put(ViewIds.invoiceDetailExportButtonDivider, 41);
    sViewsWithIds.put(ViewIds.alert_message, 42);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public InvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 43 slots, one more than the highest index used, which is slot 42 for the alert message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private InvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots. The casts follow the parent's parameter order, not slot order: slot
    // 42 comes first as alertMessage, and slot 0, the root, comes last as swipeRefreshLayout.
    super(bindingComponent, root, 0
        , (com.dranero.android.sdk.customviews.CustomMessageView) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (TextView) bindings[30]
        , (android.view.View) bindings[28]
        , (androidx.constraintlayout.widget.Group) bindings[31]
        , (TextView) bindings[29]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (android.view.View) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (TextView) bindings[12]
        , (android.widget.Button) bindings[9]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.view.View) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (android.widget.Button) bindings[10]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[34]
        , (android.view.View) bindings[32]
        , (TextView) bindings[33]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[22]
        , (android.view.View) bindings[20]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[26]
        , (android.view.View) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[27]
        , (TextView) bindings[25]
        , (TextView) bindings[38]
        , (android.view.View) bindings[36]
        , (TextView) bindings[39]
        , (TextView) bindings[37]
        , (TextView) bindings[8]
        , (androidx.constraintlayout.widget.Group) bindings[35]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Clears the tags by which these two views were located. setRootTag then records this binding
    // on root so it can be retrieved from that view.
    this.rootLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);

    // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed in, since 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writers, because a plain read of a non-volatile long is
      // not guaranteed to be atomic in Java.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so true here does not mean the id was recognised.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
