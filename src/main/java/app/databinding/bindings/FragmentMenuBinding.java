/*
 * Concrete PlainLayoutBinding with no members of its own; the base constructor tags and dirties
 * the root.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMenuBinding extends PlainLayoutBinding {
  public FragmentMenuBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
