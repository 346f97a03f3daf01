/*
 * Typed handle for one invoice line row, exposing five text views, with static helpers that
 * inflate the row layout and return its binding. The constructor takes the divider by position but
 * keeps no field for it.
 */
package app.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.invoice.LayoutIds;

public abstract class InvoiceDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemContainer;

  @NonNull
  public final TextView itemPackaging;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView itemUnitPrice;

  /**
   * Argument order must match the subclass's casts, including the divider, which only holds its
   * place in that order.
   */
  protected InvoiceDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemContainer, View itemDivider, TextView itemPackaging, TextView itemPrice,
      TextView itemQty, TextView itemUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.itemPackaging = itemPackaging;
    this.itemPrice = itemPrice;
    this.itemQty = itemQty;
    this.itemUnitPrice = itemUnitPrice;
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout by its id through inflateInternal, attaching it to root only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This holds only if the inflated layout produces a binding of this type.
    return inflateInternal(inflater, LayoutIds.invoice_detail_item, root, attachToRoot, component);
  }
}
