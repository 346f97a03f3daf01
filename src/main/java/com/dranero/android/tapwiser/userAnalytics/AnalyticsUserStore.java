package com.dranero.android.tapwiser.userAnalytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.model.User;

/**
 * Keeps the identity that analytics last reported (customer, user and the user's contact data) in
 * the preferences, for the events sent after a restart.
 */
public final class AnalyticsUserStore {

    static final String PREFERENCES = "analytics_user";

    private AnalyticsUserStore() {
    }

    static SharedPreferences preferences() {
        return TapApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void saveIds(String custId, String userId) {
        preferences().edit().putString("cust_id", custId).putString("user_id", userId).apply();
    }

    public static void saveUser(User user) {
        preferences().edit()
                .putString("user_name", user.getName())
                .putString("user_email", user.getEmail())
                .putString("user_phone", user.getPhone())
                .apply();
    }
}
