/*
 * Concrete PlainLayoutBinding for one root view; the constructor only forwards, so all behaviour
 * is inherited.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class UnavailableItemBinding extends PlainLayoutBinding {
  public UnavailableItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
