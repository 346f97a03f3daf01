/*
 * Adds no members; the constructor just passes component and root view to PlainLayoutBinding.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FlashMessageBinding extends PlainLayoutBinding {
  public FlashMessageBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
