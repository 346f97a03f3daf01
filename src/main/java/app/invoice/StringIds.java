package app.invoice;

import com.dranero.android.tapwiser.dominicanRepublic.R;

/**
 * String ids of the invoice list: the key and the header label of each sort column.
 */
public final class StringIds {
    public static final int invoice_list_id_column = R.string.invoice_list_id_column;
    public static final int invoice_list_my_account_date = R.string.invoice_list_my_account_date;
    public static final int invoice_list_my_account_id = R.string.invoice_list_my_account_id;
    public static final int invoice_list_sort_by_date_column = R.string.invoice_list_sort_by_date_column;
    public static final int invoice_list_total = R.string.invoice_list_total;
    public static final int invoice_list_total_cost_column = R.string.invoice_list_total_cost_column;
}
