package com.dranero.android.tapwiser.util;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.dominicanRepublic.R;

import shared.app.modules.features.remote.config.IdentityConfigHolder;

/**
 * The app's feature flags: build settings from the resources and switches from the remote config.
 */
public class AppFlags {

    public static boolean isRemoteConfigEnabled() {
        return TapApplication.getInstance().getResources().getBoolean(R.bool.remote_config_enabled);
    }

    /** The order summary shows even for an order without cost, and its subtotal even at 0. */
    public static boolean isOrderSummaryAlwaysVisible() {
        return TapApplication.getInstance().getResources().getBoolean(R.bool.order_summary_always_visible);
    }

    public static boolean isRebrandingEnabled() {
        return IdentityConfigHolder.isEnabled("rebranding_enabled");
    }
}
