package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import core.app.base.feature.databinding.EstimateProfitBinding;

/**
 * Binding of fragment_estimated_profit_layout, of the type that EstimateProfitFragment reads. It
 * binds no variable, so a binding pass only clears the dirty flag.
 */
public class FragmentEstimatedProfitLayoutBinding extends EstimateProfitBinding {
  private boolean mDirty;

  public FragmentEstimatedProfitLayoutBinding(@Nullable DataBindingComponent bindingComponent,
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
