/*
 * Adds no members; the constructor just passes component and root view to PlainLayoutBinding.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DebugLayoutBinding extends PlainLayoutBinding {
  public DebugLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
