package core.app.base.feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dranero.android.tapwiser.dominicanRepublic.R;

import app.databinding.bindings.PlainLayoutBinding;

/**
 * Views of the estimated-profit screen (layout fragment_estimated_profit_layout): the list of the
 * order's items and the total profit's label and value.
 */
public abstract class EstimateProfitBinding extends PlainLayoutBinding {
  public final RecyclerView profitItemsList;

  public final TextView totalProfitLabelText, totalProfitValueText;

  protected EstimateProfitBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    profitItemsList = root.findViewById(R.id.profitItemsList);
    totalProfitLabelText = root.findViewById(R.id.totalProfitLabelText);
    totalProfitValueText = root.findViewById(R.id.totalProfitValueText);
  }
}
