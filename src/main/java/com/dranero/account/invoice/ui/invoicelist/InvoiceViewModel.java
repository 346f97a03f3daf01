package com.dranero.account.invoice.ui.invoicelist;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Filter state of the invoice list: the chosen date range and status, and whether the filter and
 * its clear control show. The list's binding observes each field.
 */
public class InvoiceViewModel extends ViewModel {
    private final ObservableField<String> startDate = new ObservableField<>();
    private final ObservableField<String> endDate = new ObservableField<>();
    private final ObservableField<String> status = new ObservableField<>();
    private final ObservableField<Boolean> filterEnabled = new ObservableField<>();
    private final ObservableField<Boolean> clearEnabled = new ObservableField<>();

    public ObservableField<String> getStartDate() {
        return startDate;
    }

    public ObservableField<String> getEndDate() {
        return endDate;
    }

    public ObservableField<String> getStatus() {
        return status;
    }

    public ObservableField<Boolean> getFilterEnabled() {
        return filterEnabled;
    }

    public ObservableField<Boolean> getClearEnabled() {
        return clearEnabled;
    }
}
