/*
 * Concrete binding for the invoice line row. It maps the inflated row into a seven-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 6 are found through a view-id table. It
 * passes the six child views to the parent and keeps the root privately. No data is bound: one
 * dirty bit is raised by invalidateAll and cleared by executeBindings.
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

public class InvoiceDetailItemBindingImpl extends InvoiceDetailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots must match the indexes the constructor reads; for example invoiceDetailItemQty goes to
    // slot 3, which is passed as itemQty.
    sViewsWithIds.put(ViewIds.invoiceDetailItemContainer, 1);
    sViewsWithIds.put(ViewIds.invoiceDetailItemPackaging, 2);
    sViewsWithIds.put(ViewIds.invoiceDetailItemQty, 3);
    sViewsWithIds.put(ViewIds.invoiceDetailItemPrice, 4);
    sViewsWithIds.put(ViewIds.invoiceDetailItemUnitPrice, 5);
    sViewsWithIds.put(ViewIds.invoiceDetailItemDivider, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public InvoiceDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private InvoiceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Set after super returns, since Java allows no field assignment before the parent constructor
    // call. Its tag is then cleared and the binding is recorded on root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
