/*
 * Adds no members; its constructor passes the component and root view to PlainLayoutBinding
 * unchanged.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentActionSheetBinding extends PlainLayoutBinding {
  public FragmentActionSheetBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
