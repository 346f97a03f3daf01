/*
 * Concrete PlainLayoutBinding for one root view; the constructor only forwards the component and
 * root, so all behaviour is inherited.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentProductFilterFilterSelectionLayoutBinding extends PlainLayoutBinding {
  public FragmentProductFilterFilterSelectionLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
