package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import core.app.base.feature.databinding.OrderSummaryBinding;

/**
 * Binding of fragment_order_summary, of the type that OrderSummaryFragment reads. It binds no
 * variable, so a binding pass only clears the dirty flag.
 */
public class FragmentOrderSummaryBinding extends OrderSummaryBinding {
  private boolean mDirty;

  public FragmentOrderSummaryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirty = false;
    }
  }
}
