/*
 * Holds direct references to the order summary panel's views, each looked up once by id from the
 * inflated root in the constructor. Each charge line is a LinearLayout row field plus a separate
 * TextView field. Subclasses receive the Pricing through setPricing.
 */
package core.app.base.feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dranero.android.tapwiser.dominicanRepublic.R;

import app.databinding.bindings.PlainLayoutBinding;
import com.dranero.android.tapwiser.model.Pricing;

/**
 * Views of the order summary panel (layout fragment_order_summary): a row and its text for each
 * pricing line, the free-goods count, the total and the estimated-profit cell.
 */
public abstract class OrderSummaryBinding extends PlainLayoutBinding {
  /**
   * Each row here pairs by name prefix with a text field below, for example taxLayout with
   * taxText.
   */
  public final LinearLayout chargeAmountLayout, deliveryFeeLayout, depositAmountLayout,
      loanDeductionLayout, modeloramaLayout, paidLayout, quebecTaxLayout, subTotalLayout,
      taxLayout, youSavedLayout;

  /**
   * freeGoodsCountText, totalText and estimatedProfitView have no matching row field.
   */
  public final TextView chargeAmountText, deliveryFeeText, depositAmountText, loanDeductionText,
      modeloramaText, paidText, quebecTaxText, subTotalText, taxText, youSavedText,
      freeGoodsCountText, totalText, estimatedProfitView;

  /**
   * Typed as a plain View, unlike estimatedProfitView, so only View operations such as visibility
   * apply to it.
   */
  public final View estimatedProfitCell;

  /**
   * findViewById returns null for an id that is absent from root's view tree, so a field is null
   * when the inflated layout lacks that view, and nothing here checks for that.
   */
  protected OrderSummaryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    chargeAmountLayout = root.findViewById(R.id.chargeAmountLayout);
    deliveryFeeLayout = root.findViewById(R.id.deliveryFeeLayout);
    depositAmountLayout = root.findViewById(R.id.depositAmountLayout);
    loanDeductionLayout = root.findViewById(R.id.loanDeductionLayout);
    modeloramaLayout = root.findViewById(R.id.modeloramaLayout);
    paidLayout = root.findViewById(R.id.paidLayout);
    quebecTaxLayout = root.findViewById(R.id.quebecTaxLayout);
    subTotalLayout = root.findViewById(R.id.subTotalLayout);
    taxLayout = root.findViewById(R.id.taxLayout);
    youSavedLayout = root.findViewById(R.id.youSavedLayout);
    chargeAmountText = root.findViewById(R.id.chargeAmountText);
    deliveryFeeText = root.findViewById(R.id.deliveryFeeText);
    depositAmountText = root.findViewById(R.id.depositAmountText);
    loanDeductionText = root.findViewById(R.id.loanDeductionText);
    modeloramaText = root.findViewById(R.id.modeloramaText);
    paidText = root.findViewById(R.id.paidText);
    quebecTaxText = root.findViewById(R.id.quebecTaxText);
    subTotalText = root.findViewById(R.id.subTotalText);
    taxText = root.findViewById(R.id.taxText);
    youSavedText = root.findViewById(R.id.youSavedText);
    freeGoodsCountText = root.findViewById(R.id.freeGoodsCountText);
    totalText = root.findViewById(R.id.totalText);
    estimatedProfitView = root.findViewById(R.id.estimatedProfitView);
    estimatedProfitCell = root.findViewById(R.id.estimatedProfitCell);
  }

  /** The layout's variable pricing (BR id 16). */
  public abstract void setPricing(@Nullable Pricing pricing);
}
