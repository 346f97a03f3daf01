/*
 * Adds no members of its own; the constructor passes component and root view to
 * PlainLayoutBinding.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BaseDiscountDetailsFragmentLayoutBinding extends PlainLayoutBinding {
  public BaseDiscountDetailsFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
