/*
 * Binds one sort header. setLabel stores the text, sets flag 0x1 and requests a rebind, and
 * executeBindings later copies mLabel into the root TextView. Flags are read and cleared under the
 * object lock, so a setter that runs during a bind leaves a fresh flag for the next pass.
 * setSortColumn only stores its value, and no bind step reads it.
 */
package app.invoice.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The header's root is its label text; the sort column is kept for the list.
 */
public class InvoiceSortToggleBindingImpl extends InvoiceSortToggleBinding {

  @NonNull
  private final TextView labelView;

  /**
   * Bit layout: 0x1 label, 0x2 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public InvoiceSortToggleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private InvoiceSortToggleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.labelView = (TextView) bindings[0];
    this.labelView.setTag(null);
    setRootTag(root);

    // Sets flag 0x2 so the first pass writes the label even if setLabel is never called; in that
    // case it writes null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so values arrive only through the typed setters.
    return false;
  }

  @Override
  public void setSortColumn(@Nullable String sortColumn) {
    this.mSortColumn = sortColumn;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits. After setLabel the flags hold 0x1 and after invalidateAll they
    // hold 0x2, and either one writes the text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, mLabel);
    }
  }
}
