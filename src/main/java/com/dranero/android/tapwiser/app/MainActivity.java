package com.dranero.android.tapwiser.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import app.redeem.RedeemNavigator;
import com.dranero.android.dataprovider.core.enum_.ProductType;
import com.dranero.android.dataprovider.local.entity.OrderItem;
import com.dranero.android.dataprovider.local.provider.LocalOrderProvider;
import com.dranero.android.pdp.productdetails.ProductDetailsFragment;
import com.dranero.android.rewards.core.RewardsCore;
import com.dranero.android.rewards.ui.RewardsFragment;
import com.dranero.android.rewards.ui.redeem.RedeemFragment;

import com.dranero.android.crs.CustomerSupportActivity;
import com.dranero.android.crs.analytics.SegmentEventTracker;
import com.dranero.android.crs.analytics.SegmentSupportEventTracker;
import com.dranero.android.crs.model.Address;
import com.dranero.android.crs.model.AppConfig;
import com.dranero.android.crs.model.PlatformSettings;
import com.dranero.android.crs.model.UserAccount;
import com.dranero.android.crs.model.ZendeskConfig;
import com.dranero.android.crs.section.ui.CustomerSupportSectionActivity;
import com.dranero.android.crs.util.SupportHost;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.DeliveryAddress;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.mytruck.orderSummary.OrderSummaryFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.segment.analytics.Analytics;

import java.util.Properties;

import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader;
import com.dranero.android.tapwiser.truck.TruckModule;

/**
 * The home: it greets the signed-in user and shows the summary of the current order; below it, the
 * truck's navigation graph (its home with the cart and checkout entries), and the screens of the app
 * open from its content area.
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
            // Back on the bare home (from the estimated profit, say), the panel shows the current order again.
            getSupportFragmentManager().addOnBackStackChangedListener(() -> {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    findViewById(R.id.main_content).post(() -> summary.updateOrderUI(
                            TapApplication.getAppComponent().truckHandler().getCurrentOrder(TapApplication.getInstance().getUserSession())));
                }
            });
        }
        handOverToSupport();
        findViewById(R.id.main_customer_support).setOnClickListener(v -> startActivity(new Intent(this, CustomerSupportActivity.class)));
        findViewById(R.id.main_support_section).setOnClickListener(v -> startActivity(
                CustomerSupportSectionActivity.Companion.createIntent(this).putExtra("fragment_title", getString(R.string.section_title))));
        NavHostFragment truck = NavHostFragment.create(R.xml.truck_nav_graph);
        getSupportFragmentManager().beginTransaction().replace(R.id.truck_content, truck)
                .setPrimaryNavigationFragment(truck).commitNow();
        TruckModule.attach(this, truck.getNavController());
        // Rewards: the host hands the redeem actions to the rewards SDK; the product details open
        // for the first product in the truck.
        findViewById(R.id.main_rewards).setOnClickListener(v -> {
            RewardsCore.getInstance().setRedeemActions(new RedeemNavigator(LocalOrderProvider.INSTANCE,
                    getSupportFragmentManager(), R.id.main_content, new RedeemFragment()));
            RewardsCore.getInstance().getConfiguration().setEnableUnlimitedRedeem(
                    FirebaseRemoteConfigLoader.getRemoteConfig().getBoolean("rewards_unlimited_redeem_enabled"));
            RewardsCore.getInstance().getConfiguration().setEnableCustomBox(
                    FirebaseRemoteConfigLoader.getRemoteConfig().getBoolean("rewards_custom_box_enabled"));
            show(new RewardsFragment());
        });
        findViewById(R.id.main_product_details).setOnClickListener(v -> {
            for (OrderItem item : LocalOrderProvider.INSTANCE.getCart().getItems()) {
                if (item.getProductType() == ProductType.REGULAR) {
                    show(ProductDetailsFragment.newInstance(item.getSku(), user != null ? user.getUserID() : "", "Home"));
                    return;
                }
            }
        });
    }

    /**
     * Hands the support module the signed-in user and account, the account's delivery address, the
     * support settings of the remote config and the backend's URL (which also serves the ticket
     * service).
     */
    private void handOverToSupport() {
        TapApplication app = TapApplication.getInstance();
        User user = UserAccountHelper.getCurrentUser(app.getUserSession());
        Account account = UserAccountHelper.getCurrentAccount(app.getUserSession());
        String accountId = account != null ? account.getCustID() : null;
        // The user's id goes as the customer id too: a ticket form sends it as the requester, and the
        // history looks tickets up by it.
        UserAccount supportUser = user == null ? null : new UserAccount(null, user.getUserID(), accountId,
                account != null ? account.getName() : null, user.getUserID(), user.getName(), user.getPhone(),
                user.getEmail(), app.sessionHandler.getAccessToken());
        Gson gson = new Gson();
        JsonObject settings = JsonParser.parseString(
                FirebaseRemoteConfigLoader.getRemoteConfig().getString("customer_support")).getAsJsonObject();
        ZendeskConfig ticketService = gson.fromJson(settings.get("zendesk"), ZendeskConfig.class);
        SupportHost.INSTANCE.setBaseUrl(TapApplication.getBaseUrl());
        if (account != null && account.getDeliveryAddresses() != null && !account.getDeliveryAddresses().isEmpty()) {
            DeliveryAddress delivery = account.getDeliveryAddresses().get(0);
            SupportHost.INSTANCE.setAddress(new Address(delivery.getZipCode(), delivery.getState(), delivery.getCity(), null,
                    delivery.getAddressLineOne(), null, null, ""));
        }
        SupportHost.INSTANCE.setPlatformSettings(gson.fromJson(settings.get("platformAndroid"), PlatformSettings.class));
        SupportHost.INSTANCE.setAppConfig(new AppConfig(supportUser, getString(R.string.app_language), supportEvents(supportUser),
                new ZendeskConfig(TapApplication.getBaseUrl(), ticketService.getAppId(), ticketService.getClientId()), null, null));
    }

    /**
     * The support events go through the app's Segment client, with the account's context; there
     * are none while the app has no Segment client.
     */
    @Nullable
    private SegmentEventTracker supportEvents(@Nullable UserAccount user) {
        Analytics analytics;
        try {
            analytics = Analytics.with(this);
        } catch (RuntimeException noClient) {
            return null;
        }
        SegmentSupportEventTracker tracker = new SegmentSupportEventTracker(analytics);
        Properties context = new Properties();
        if (user != null && user.getAccountId() != null) {
            context.put("account_id", user.getAccountId());
        }
        if (user != null && user.getExternalId() != null) {
            context.put("user_id", user.getExternalId());
        }
        tracker.setContextProperties(context);
        return tracker;
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment)
                .addToBackStack(fragment.getClass().getName()).commit();
    }
}
