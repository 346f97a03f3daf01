/*
 * Adds no members of its own; the constructor passes component and root view to
 * PlainLayoutBinding.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentDialogManageNotificationsBinding extends PlainLayoutBinding {
  public FragmentDialogManageNotificationsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
