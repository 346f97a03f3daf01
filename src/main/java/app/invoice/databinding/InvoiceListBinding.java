/*
 * Declares the invoice list screen's binding: typed references to its buttons, filter texts, list
 * and empty-state views, three sort-toggle child bindings, and the view model that the concrete
 * subclass reads when it rebinds. Each toggle is registered as a contained binding. Three
 * layout-only constructor arguments are not kept as fields.
 */
package app.invoice.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranero.account.invoice.ui.invoicelist.InvoiceViewModel;

public abstract class InvoiceListBinding extends ViewDataBinding {
  /**
   * Read by the subclass during each pass. Null is allowed, in which case every model value is
   * treated as null or false.
   */
  @Bindable
  protected InvoiceViewModel mViewModel;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView editButton;

  @NonNull
  public final InvoiceSortToggleBinding includeSortByDate;

  @NonNull
  public final TextView emptyInvoicesDateRangeMessage;

  @NonNull
  public final TextView filterClear;

  @NonNull
  public final TextView filterDates;

  @NonNull
  public final InvoiceSortToggleBinding includeSortById;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final RecyclerView invoiceRecyclerView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final InvoiceSortToggleBinding includeSortByTotal;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout viewNoInvoices;

  /**
   * The three include arguments are child bindings rather than views, and their order must match
   * the subclass's casts.
   */
  protected InvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView editButton, LinearLayout contentView,
      InvoiceSortToggleBinding includeSortByDate, TextView emptyInvoicesDateRangeMessage,
      TextView filterClear, TextView filterDates, InvoiceSortToggleBinding includeSortById,
      TextView filterLabel, RecyclerView invoiceRecyclerView, ConstraintLayout contentContainer,
      InvoiceSortToggleBinding includeSortByTotal, View vDivider, ConstraintLayout viewContent,
      ConstraintLayout rootLayout, LinearLayout viewNoInvoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.editButton = editButton;
    this.includeSortByDate = includeSortByDate;
    // Makes this binding the include's parent, so rebind requests from the include are routed
    // through here.
    setContainedBinding(this.includeSortByDate);
    this.emptyInvoicesDateRangeMessage = emptyInvoicesDateRangeMessage;
    this.filterClear = filterClear;
    this.filterDates = filterDates;
    this.includeSortById = includeSortById;
    setContainedBinding(this.includeSortById);
    this.filterLabel = filterLabel;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.contentContainer = contentContainer;
    this.includeSortByTotal = includeSortByTotal;
    setContainedBinding(this.includeSortByTotal);
    this.rootLayout = rootLayout;
    this.viewNoInvoices = viewNoInvoices;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);
}
