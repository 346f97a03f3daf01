/*
 * Adds no members; the constructor just passes component and root view to PlainLayoutBinding.
 */
package app.databinding.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CarouselBinding extends PlainLayoutBinding {
  public CarouselBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
