package app.invoice;

import com.dranero.android.tapwiser.dominicanRepublic.R;

/**
 * Layout ids of the invoice module's data bindings.
 */
public final class LayoutIds {
    public static final int invoice_detail_item = R.layout.invoice_detail_item;
    public static final int invoice_sort_toggle_label = R.layout.invoice_sort_toggle_label;
}
