package app.databinding.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import core.app.base.feature.databinding.EstimateProfitBinding;

/**
 * Binding of fragment_estimated_profit_layout, of the type that EstimateProfitFragment reads. It
 * binds no variable.
 */
public class FragmentEstimatedProfitLayoutBinding extends EstimateProfitBinding {
  public FragmentEstimatedProfitLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
