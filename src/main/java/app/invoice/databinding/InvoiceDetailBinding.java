/*
 * Gives calling code typed, final references to the views of the invoice detail screen, so they
 * can be filled in without looking up ids. A concrete subclass resolves the inflated view tree
 * once and passes every view to the constructor by position. Only the fifteen views declared as
 * fields are kept; the other arguments are not retained.
 */
package app.invoice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranero.android.sdk.customviews.CustomMessageView;

public abstract class InvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView discount;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   * taxAndFeesGroup works the same way.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final Button exportButton;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View exportProgressBar;

  @NonNull
  public final TextView issuedOn;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView taxAndFees;

  @NonNull
  public final Group taxAndFeesGroup;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass must pass arguments in exactly this order. If two arguments of the same type,
   * such as two TextViews, are swapped, the code still compiles but a field points at the wrong
   * view.
   */
  protected InvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMessageView alertMessage, ConstraintLayout rootLayout, TextView discount,
      View invoiceDetailDiscountDivider, Group discountGroup, TextView invoiceDetailDiscountLabel,
      TextView dueDate, TextView invoiceDetailEmptiesCredit, View invoiceDetailEmptiesCreditDivider,
      Group invoiceDetailEmptiesCreditGroup, TextView invoiceDetailEmptiesCreditLabel,
      Button exportButton, View invoiceDetailExportButtonDivider,
      View invoiceDetailExportButtonView, View exportProgressBar,
      ConstraintLayout invoiceDetailHeader, View invoiceDetailHeaderView,
      TextView invoiceDetailIdLabel, TextView issuedOn, Button paymentButton,
      TextView invoiceDetailPriceLabel, TextView invoiceDetailQtyLabel, TextView quebecTax,
      View invoiceDetailQuebecTaxDivider, TextView quebecTaxLabel, RecyclerView recyclerView,
      TextView status, TextView subTotal, View invoiceDetailSubTotalDivider,
      Group invoiceDetailSubTotalGroup, TextView invoiceDetailSubTotalLabel, TextView taxAndFees,
      View invoiceDetailTaxAndFeesDivider, Group taxAndFeesGroup, TextView taxAndFeesLabel,
      TextView total, View invoiceDetailTotalDivider, TextView invoiceDetailTotalInformation,
      TextView invoiceDetailTotalLabel, TextView totalValue, Group quebecGroup,
      ConstraintLayout main, SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observable slots the base class reserves; the detail
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.discount = discount;
    this.discountGroup = discountGroup;
    this.dueDate = dueDate;
    this.exportButton = exportButton;
    this.exportProgressBar = exportProgressBar;
    this.issuedOn = issuedOn;
    this.paymentButton = paymentButton;
    this.recyclerView = recyclerView;
    this.subTotal = subTotal;
    this.taxAndFees = taxAndFees;
    this.taxAndFeesGroup = taxAndFeesGroup;
    this.total = total;
    this.totalValue = totalValue;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
