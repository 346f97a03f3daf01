/*
 * Copies view-model state into the invoice list screen. Three observable strings become the texts
 * of the filter views, and two observable booleans go to BindingAdapters.setVisible for the back
 * and edit buttons. The three sort-toggle includes get labels and sort-column keys from string
 * resources. mDirtyFlags holds one bit per observed slot, one for the view model and one for a
 * full invalidation. The field callbacks, setViewModel and invalidateAll raise bits and request a
 * rebind; executeBindings takes and clears the bits under a lock, re-reads only the fields whose
 * masks match, writes the matching views, and then runs the includes' pending bindings.
 */
package app.invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.invoice.AttributeIds;
import app.invoice.LayoutIds;
import app.invoice.StringIds;
import app.invoice.ViewIds;
import app.invoice.util.BindingAdapters;

public class InvoiceListBindingImpl extends InvoiceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots in all. The setIncludes call says the view in slot 6, contentContainer, holds
    // three includes of the same toggle layout in slots 7, 8 and 9. The constructor reads those
    // slots as the id, date and total toggles.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(6, 
            new String[] {"invoice_sort_toggle_label", "invoice_sort_toggle_label", "invoice_sort_toggle_label"},
            new int[] {7, 8, 9},
            new int[] {LayoutIds.invoice_sort_toggle_label, LayoutIds.invoice_sort_toggle_label, LayoutIds.invoice_sort_toggle_label});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.v_divider, 10);
    sViewsWithIds.put(ViewIds.contentView, 11);
    sViewsWithIds.put(ViewIds.view_content, 12);
    sViewsWithIds.put(ViewIds.recycler_view, 13);
    sViewsWithIds.put(ViewIds.view_no_invoices, 14);
    sViewsWithIds.put(ViewIds.empty_invoices_date_range_message, 15);
  }

  /**
   * Bits: 0x1 start date, 0x2 filter enabled, 0x4 end date, 0x8 date toggle, 0x10 status, 0x20
   * clear enabled, 0x40 id toggle, 0x80 total toggle, 0x100 view model, 0x200 full invalidation.
   * Starting at -1 sets them all until invalidateAll replaces the value with 0x200.
   */
  private long mDirtyFlags = -1L;

  public InvoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private InvoiceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight observable slots, matching the localFieldId cases in onFieldChange. The slot number is
    // the first argument of updateRegistration.
    super(bindingComponent, root, 8
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (InvoiceSortToggleBinding) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (InvoiceSortToggleBinding) bindings[7]
        , (TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (InvoiceSortToggleBinding) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[14]
        );
    // These seven views fill slots 0 to 6, the ones located by tag rather than through
    // sViewsWithIds. Their tags are cleared before setRootTag records this binding on root.
    this.backButton.setTag(null);
    this.editButton.setTag(null);
    this.filterClear.setTag(null);
    this.filterDates.setTag(null);
    this.filterLabel.setTag(null);
    this.contentContainer.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x200 instead of OR-ing it in. The full bit alone matches every mask
        // executeBindings tests; for example 0x200 & 0x301 is nonzero, so dropping earlier bits
        // loses nothing.
        mDirtyFlags = 0x200L;
    }
    includeSortById.invalidateAll();
    includeSortByDate.invalidateAll();
    includeSortByTotal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while any include is dirty, since the includes are
    // rebound through this binding's pass.
    if (includeSortById.hasPendingBindings()) {
        return true;
    }
    if (includeSortByDate.hasPendingBindings()) {
        return true;
    }
    if (includeSortByTotal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel, so callers can tell the variable was not
    // taken.
    boolean variableSet = true;
    if (AttributeIds.viewModel == variableId) {
      setViewModel((com.dranero.account.invoice.ui.invoicelist.InvoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dranero.account.invoice.ui.invoicelist.InvoiceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x100 is in every field mask (0x301, 0x302, 0x304, 0x310, 0x320). A new model, or null,
      // therefore re-reads all five observable fields and moves the observers to the new model's
      // fields.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(AttributeIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Set LifecycleOwners on ViewDataBinding fields.
    this.includeSortById.setLifecycleOwner(lifecycleOwner);
    this.includeSortByDate.setLifecycleOwner(lifecycleOwner);
    this.includeSortByTotal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler turns its slot into one
    // dirty bit, and returning true lets the base class schedule a rebind. Cases 3, 6 and 7
    // receive the toggle bindings instead of observable fields.
    switch (localFieldId) {
      case 0 :
        return onStartDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onFilterEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onEndDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onDateSortChanged((InvoiceSortToggleBinding) object, fieldId);
      case 4 :
        return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onClearEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onIdSortChanged((InvoiceSortToggleBinding) object, fieldId);
      case 7 :
        return onTotalSortChanged((InvoiceSortToggleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onStartDateChanged(androidx.databinding.ObservableField<java.lang.String> startDate, int fieldId) {
    // Reacts only to the all-properties id, which is how an ObservableField reports a new value;
    // any other id is ignored. Every handler below follows this pattern with its own bit.
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFilterEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> filterEnabled, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onEndDateChanged(androidx.databinding.ObservableField<java.lang.String> endDate, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onDateSortChanged(InvoiceSortToggleBinding dateSort, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> status, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onClearEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> clearEnabled, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onIdSortChanged(InvoiceSortToggleBinding idSort, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onTotalSortChanged(InvoiceSortToggleBinding totalSort, int fieldId) {
    if (fieldId == AttributeIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, then work on the copy. A change arriving mid-pass sets a
    // fresh bit in mDirtyFlags, so the next pass handles it instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.dranero.account.invoice.ui.invoicelist.InvoiceViewModel viewModel = mViewModel;
      // These defaults are only written to views under the same mask that assigns them. A pass
      // that skipped a field therefore never resets its view to null or false.
      java.lang.String startDateValue = null;
      boolean filterEnabledValue = false;
      java.lang.String endDateValue = null;
      java.lang.String statusValue = null;
      boolean clearEnabledValue = false;

      // Read the view model's observable fields only when one of them or the view model changed
      if ((dirtyFlags & 0x337L) != 0) {
            // Example: after only endDate changes, the bits are 0x4. 0x4 & 0x337 enters this
            // block, 0x4 & 0x301 is zero so startDate is skipped, and only the 0x304 branch reads
            // endDate and later writes filterLabel.
            if ((dirtyFlags & 0x301L) != 0) {
                  androidx.databinding.ObservableField<java.lang.String> startDate = null;
                  if (viewModel != null) {
                    startDate = viewModel.getStartDate();
                  }
                  // Called even with null. It points slot 0 at the current field and drops the
                  // listener on any field from a previous model.
                  updateRegistration(0, startDate);
                  if (startDate != null) {
                    startDateValue = startDate.get();
                  }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                  androidx.databinding.ObservableField<java.lang.Boolean> filterEnabled = null;
                  if (viewModel != null) {
                    filterEnabled = viewModel.getFilterEnabled();
                  }
                  updateRegistration(1, filterEnabled);
                  // safeUnbox turns a missing field or a null value into false, so a null model
                  // passes false to setVisible.
                  filterEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(filterEnabled != null ? filterEnabled.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                  androidx.databinding.ObservableField<java.lang.String> endDate = null;
                  if (viewModel != null) {
                    endDate = viewModel.getEndDate();
                  }
                  updateRegistration(2, endDate);
                  if (endDate != null) {
                    endDateValue = endDate.get();
                  }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                  androidx.databinding.ObservableField<java.lang.String> status = null;
                  if (viewModel != null) {
                    status = viewModel.getStatus();
                  }
                  updateRegistration(4, status);
                  if (status != null) {
                    statusValue = status.get();
                  }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                  androidx.databinding.ObservableField<java.lang.Boolean> clearEnabled = null;
                  if (viewModel != null) {
                    clearEnabled = viewModel.getClearEnabled();
                  }
                  updateRegistration(5, clearEnabled);
                  clearEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(clearEnabled != null ? clearEnabled.get() : null);
            }
      }

    if ((dirtyFlags & 0x302L) != 0) {
        BindingAdapters.setVisible(this.backButton, filterEnabledValue);
    }
    if ((dirtyFlags & 0x320L) != 0) {
        BindingAdapters.setVisible(this.editButton, clearEnabledValue);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // Labels and sort-column keys are set only on a full invalidation, bit 0x200. A new view
        // model alone does not reset them.
        this.includeSortByDate.setSortColumn(getRoot().getResources().getString(StringIds.invoice_list_sort_by_date_column));
        this.includeSortByDate.setLabel(getRoot().getResources().getString(StringIds.invoice_list_my_account_date));
        this.includeSortById.setSortColumn(getRoot().getResources().getString(StringIds.invoice_list_id_column));
        this.includeSortById.setLabel(getRoot().getResources().getString(StringIds.invoice_list_my_account_id));
        this.includeSortByTotal.setSortColumn(getRoot().getResources().getString(StringIds.invoice_list_total_cost_column));
        this.includeSortByTotal.setLabel(getRoot().getResources().getString(StringIds.invoice_list_total));
    }
      if ((dirtyFlags & 0x301L) != 0) {
                // startDate is shown in filterClear, status in filterDates and endDate in
                // filterLabel. Each is written only when its own field bit, the model bit or the
                // full bit is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterClear, startDateValue);
      }
      if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterDates, statusValue);
      }
      if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterLabel, endDateValue);
      }
      // Runs last, so the includes see the labels set above in this same pass.
      executeBindingsOn(includeSortById);
      executeBindingsOn(includeSortByDate);
      executeBindingsOn(includeSortByTotal);
  }
}
