/*
 * Adds no members of its own; the constructor passes the component and root view to
 * PlainLayoutBinding.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAccountInvoiceDetailWrapperLayoutBinding extends PlainLayoutBinding {
  public FragmentAccountInvoiceDetailWrapperLayoutBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
