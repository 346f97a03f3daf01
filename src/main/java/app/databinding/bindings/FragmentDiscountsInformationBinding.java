/*
 * Concrete PlainLayoutBinding for one root view; its constructor only forwards, so all behaviour
 * is inherited.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDiscountsInformationBinding extends PlainLayoutBinding {
  public FragmentDiscountsInformationBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
