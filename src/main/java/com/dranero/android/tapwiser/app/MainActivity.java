package com.dranero.android.tapwiser.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.mytruck.orderSummary.OrderSummaryFragment;

/**
 * The home: it greets the signed-in user and shows the summary of the current order; the screens of
 * the app open from its content area.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        User user = UserAccountHelper.getCurrentUser(TapApplication.getInstance().getUserSession());
        String name = user != null && user.getFirstName() != null ? user.getFirstName() : "";
        ((TextView) findViewById(R.id.main_greeting)).setText(getString(R.string.main_greeting, name).trim());
        findViewById(R.id.main_offline).setVisibility(
                getIntent().getBooleanExtra(StartupActivity.EXTRA_OFFLINE, false) ? android.view.View.VISIBLE : android.view.View.GONE);
        Order order = TapApplication.getAppComponent().truckHandler().getCurrentOrder(TapApplication.getInstance().getUserSession());
        if (order != null) {
            OrderSummaryFragment summary = OrderSummaryFragment.newInstance(order.getOrderID(), true);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_content, summary).commit();
            // The panel writes its texts once it is shown, so it is filled after the first layout.
            findViewById(R.id.main_content).post(() -> summary.updateOrderUI(order));
        }
    }
}
