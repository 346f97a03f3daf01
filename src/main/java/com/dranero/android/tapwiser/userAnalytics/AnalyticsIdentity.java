package com.dranero.android.tapwiser.userAnalytics;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.model.User;

/**
 * Sets the analytics identity outside the trackers: the crash reports and the stored analytics
 * user.
 */
public final class AnalyticsIdentity {

    private AnalyticsIdentity() {
    }

    public static void identify(String custId, String userId) {
        SDKLogs.INSTANCE.setUserId(userId);
        SDKLogs.INSTANCE.setCustomKey("cust_id", custId);
        AnalyticsUserStore.saveIds(custId, userId);
    }

    public static void updateUser(User user) {
        AnalyticsUserStore.saveUser(user);
    }
}
