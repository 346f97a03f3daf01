/*
 * Republishes view ids as public static int fields, each one set from the R.id field of the same
 * name, so other classes can reach every id through this one class. The class has no methods and
 * no state. Each value is read from R.id, so renaming or removing an R.id entry stops this class
 * from compiling and does not leave a stale number behind.
 */
package app.invoice;

import com.dranero.android.tapwiser.dominicanRepublic.R;

/**
 * View ids of the invoice module's data bindings.
 */
public final class ViewIds {
    /**
     * Each Java name is exactly its R.id name. That is why the style switches between camelCase
     * and snake_case, as with main or invoice_detail_header, and a field cannot be renamed on its
     * own.
     */
    public static final int invoiceDetailExportProgressBar = R.id.invoiceDetailExportProgressBar;
    public static final int main = R.id.main;
    public static final int invoice_detail_header = R.id.invoice_detail_header;
    public static final int invoiceDetailStatus = R.id.invoiceDetailStatus;
    public static final int invoiceDetailDueDate = R.id.invoiceDetailDueDate;
    public static final int invoiceDetailIssuedOn = R.id.invoiceDetailIssuedOn;
    public static final int invoiceDetailTotalValue = R.id.invoiceDetailTotalValue;
    public static final int invoiceDetailExportButton = R.id.invoiceDetailExportButton;
    public static final int invoiceDetailPaymentButton = R.id.invoiceDetailPaymentButton;
    /**
     * From here each summary row repeats four ids in one order: Divider, Label, the value itself,
     * then Group. The rows are EmptiesCredit, SubTotal, TaxAndFees, Discount and QuebecTax.
     */
    public static final int invoiceDetailEmptiesCreditDivider = R.id.invoiceDetailEmptiesCreditDivider;
    public static final int invoiceDetailEmptiesCreditLabel = R.id.invoiceDetailEmptiesCreditLabel;
    public static final int invoiceDetailEmptiesCredit = R.id.invoiceDetailEmptiesCredit;
    public static final int invoiceDetailEmptiesCreditGroup = R.id.invoiceDetailEmptiesCreditGroup;
    public static final int invoiceDetailHeaderView = R.id.invoiceDetailHeaderView;
    public static final int invoiceDetailIdLabel = R.id.invoiceDetailIdLabel;
    public static final int invoiceDetailQtyLabel = R.id.invoiceDetailQtyLabel;
    public static final int invoiceDetailPriceLabel = R.id.invoiceDetailPriceLabel;
    public static final int invoice_detail_recycler_view = R.id.invoice_detail_recycler_view;
    public static final int invoiceDetailSubTotalDivider = R.id.invoiceDetailSubTotalDivider;
    public static final int invoiceDetailSubTotalLabel = R.id.invoiceDetailSubTotalLabel;
    public static final int invoiceDetailSubTotal = R.id.invoiceDetailSubTotal;
    public static final int invoiceDetailSubTotalGroup = R.id.invoiceDetailSubTotalGroup;
    public static final int invoiceDetailTaxAndFeesDivider = R.id.invoiceDetailTaxAndFeesDivider;
    public static final int invoiceDetailTaxAndFeesLabel = R.id.invoiceDetailTaxAndFeesLabel;
    public static final int invoiceDetailTaxAndFees = R.id.invoiceDetailTaxAndFees;
    public static final int invoiceDetailTaxAndFeesGroup = R.id.invoiceDetailTaxAndFeesGroup;
    public static final int invoiceDetailDiscountDivider = R.id.invoiceDetailDiscountDivider;
    public static final int invoiceDetailDiscountLabel = R.id.invoiceDetailDiscountLabel;
    public static final int invoiceDetailDiscount = R.id.invoiceDetailDiscount;
    public static final int invoiceDetailDiscountGroup = R.id.invoiceDetailDiscountGroup;
    public static final int invoiceDetailQuebecTaxDivider = R.id.invoiceDetailQuebecTaxDivider;
    public static final int invoiceDetailQuebecTaxLabel = R.id.invoiceDetailQuebecTaxLabel;
    public static final int invoiceDetailQuebecTax = R.id.invoiceDetailQuebecTax;
    /**
     * The Quebec tax row breaks the suffix pattern because its group id is named
     * invoiceDetailsGroupQuebecTax. A search for names ending in Group does not find it.
     */
    public static final int invoiceDetailsGroupQuebecTax = R.id.invoiceDetailsGroupQuebecTax;
    /**
     * The total row has Divider, Label and value like the rows above, then
     * invoiceDetailTotalInformation where those rows have a Group id.
     */
    public static final int invoiceDetailTotalDivider = R.id.invoiceDetailTotalDivider;
    public static final int invoiceDetailTotalLabel = R.id.invoiceDetailTotalLabel;
    public static final int invoiceDetailTotal = R.id.invoiceDetailTotal;
    public static final int invoiceDetailTotalInformation = R.id.invoiceDetailTotalInformation;
    public static final int invoiceDetailExportButtonView = R.id.invoiceDetailExportButtonView;
    public static final int invoiceDetailExportButtonDivider = R.id.invoiceDetailExportButtonDivider;
    public static final int alert_message = R.id.alert_message;
    /**
     * These six ids share the invoiceDetailItem prefix and end in Container, Packaging, Qty,
     * Price, UnitPrice and Divider.
     */
    public static final int invoiceDetailItemContainer = R.id.invoiceDetailItemContainer;
    public static final int invoiceDetailItemPackaging = R.id.invoiceDetailItemPackaging;
    public static final int invoiceDetailItemQty = R.id.invoiceDetailItemQty;
    public static final int invoiceDetailItemPrice = R.id.invoiceDetailItemPrice;
    public static final int invoiceDetailItemUnitPrice = R.id.invoiceDetailItemUnitPrice;
    public static final int invoiceDetailItemDivider = R.id.invoiceDetailItemDivider;
    /**
     * The remaining ids follow no shared prefix, and contentView is the only camelCase one among
     * them.
     */
    public static final int v_divider = R.id.v_divider;
    public static final int contentView = R.id.contentView;
    public static final int view_content = R.id.view_content;
    public static final int recycler_view = R.id.recycler_view;
    public static final int view_no_invoices = R.id.view_no_invoices;
    public static final int empty_invoices_date_range_message = R.id.empty_invoices_date_range_message;
}
