/*
 * Turns a layout id into a new binding after checking the root view's tag, and turns a tag back
 * into its layout id. NAMES and LAYOUTS are parallel arrays, so index i ties a tag name to a
 * layout id and, in getDataBinder, to switch case i.
 */
package app.invoice;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranero.android.tapwiser.dominicanRepublic.R;

import app.invoice.databinding.InvoiceDetailBindingImpl;
import app.invoice.databinding.InvoiceDetailItemBindingImpl;
import app.invoice.databinding.InvoiceListBindingImpl;
import app.invoice.databinding.InvoiceSortToggleBindingImpl;

/**
 * Maps the invoice module's layouts to their bindings, and a root tag back to its layout id. A
 * root of one of these layouts must carry the tag "layout/<name>_0".
 */
public class InvoiceDataBinderMapper extends DataBinderMapper {
  /**
   * Order must match LAYOUTS and the switch cases; moving one entry without the others binds the
   * wrong class.
   */
  private static final String[] NAMES = {"invoice_detail", "invoice_detail_item", "invoice_list",
      "invoice_sort_toggle_label"};

  private static final int[] LAYOUTS = {R.layout.invoice_detail, LayoutIds.invoice_detail_item,
      R.layout.invoice_list, LayoutIds.invoice_sort_toggle_label};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in LAYOUTS returns null instead of throwing.
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For index 2 the tag must be exactly "layout/invoice_list_0"; any other string, including
    // another layout's tag, throws.
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0:
        return new InvoiceDetailBindingImpl(bindingComponent, view);
      case 1:
        return new InvoiceDetailItemBindingImpl(bindingComponent, view);
      case 2:
        return new InvoiceListBindingImpl(bindingComponent, view);
      // Only index 3 remains once indexOf has returned 0 to 3.
      default:
        return new InvoiceSortToggleBindingImpl(bindingComponent, view);
    }
  }

  /**
   * None of these layouts has a merge root, so there is no binding for several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Linear scan over the names; a null or unknown tag matches none and falls through to 0.
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names; every other id maps to null.
    if (localId == AttributeIds._all) {
      return "_all";
    }
    return localId == AttributeIds.viewModel ? "viewModel" : null;
  }

  /**
   * Returns the first position of layoutId in LAYOUTS, or -1; for example R.layout.invoice_list
   * gives 2.
   */
  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}
