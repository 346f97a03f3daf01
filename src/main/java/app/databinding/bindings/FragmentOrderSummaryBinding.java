package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dranero.android.tapwiser.model.Pricing;

import core.app.base.feature.databinding.OrderSummaryBinding;

/**
 * Binding of fragment_order_summary, of the type that OrderSummaryFragment reads. It keeps the
 * variable pricing; no view reads it, so a binding pass only clears the dirty flag.
 */
public class FragmentOrderSummaryBinding extends OrderSummaryBinding {
  private Pricing mPricing;

  public FragmentOrderSummaryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 16) { // BR.pricing
      setPricing((Pricing) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPricing(@Nullable Pricing pricing) {
    mPricing = pricing;
  }
}
