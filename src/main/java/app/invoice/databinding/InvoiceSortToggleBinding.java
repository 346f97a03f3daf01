package app.invoice.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for one column header of the invoice list: the label it shows and the column the
 * list sorts by when that header is chosen.
 */
public abstract class InvoiceSortToggleBinding extends ViewDataBinding {
  @Bindable
  protected String mSortColumn;

  @Bindable
  protected String mLabel;

  protected InvoiceSortToggleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSortColumn(@Nullable String sortColumn);

  public abstract void setLabel(@Nullable String label);
}
