/*
 * Looks up analytics key and event names in a JSON object that the remote config holds as one
 * string. Each public method asks for one fixed name and returns what the object holds under it.
 * Nothing is cached: every call reads the config and parses the JSON again, so a refreshed config
 * shows on the next call.
 */
package com.dranero.android.tapwiser.userAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import shared.app.modules.features.remote.config.FirebaseRemoteConfigLoader;

/**
 * The analytics key and event names that the remote config publishes under "analytics_keys". A
 * name missing there reads as "".
 */
public final class AnalyticsKeys {

    /**
     * No instances; all access goes through the static methods.
     */
    private AnalyticsKeys() {
    }

    /**
     * optString returns "" for a missing name and returns a non-string value as its text. For
     * example, {"points":5} gives "5" for pointsKey.
     */
    private static String key(String name) {
        String raw = FirebaseRemoteConfigLoader.getRemoteConfig().getString("analytics_keys");
        try {
            return new JSONObject(raw).optString(name);
        } catch (JSONException e) {
            return "";
        }
    }

    public static String dailyLimitKey() { return key("daily_limit"); }
    public static String dailyConsumedKey() { return key("daily_consumed"); }
    public static String monthlyLimitKey() { return key("monthly_limit"); }
    public static String monthlyConsumedKey() { return key("monthly_consumed"); }
    public static String pointsKey() { return key("points"); }
    public static String orderDeadlineKey() { return key("order_deadline"); }
    public static String nextDeliveryDateKey() { return key("next_delivery_date"); }
    public static String emptyTraitKeyOne() { return key("empty_trait_one"); }
    public static String emptyTraitKeyTwo() { return key("empty_trait_two"); }
    public static String emptyTraitKeyThree() { return key("empty_trait_three"); }
    public static String emptyTraitKeyFour() { return key("empty_trait_four"); }
    public static String accountStatusKey() { return key("account_status"); }
    public static String userIdKey() { return key("user_id"); }
    public static String deliveryCenterKey() { return key("delivery_center"); }
    public static String salesCenterKey() { return key("sales_center"); }
    /**
     * This and blockedStatusValue are read from the same object in the same way as the keys above.
     */
    public static String activeStatusValue() { return key("active_status"); }
    public static String blockedStatusValue() { return key("blocked_status"); }
    public static String pointsEarnedKey() { return key("points_earned"); }
    public static String logOutEventName() { return key("log_out_event"); }
    public static String loginUserIdKey() { return key("login_user_id"); }
    public static String loginComponentKey() { return key("login_component"); }
    public static String loginEventName() { return key("login_event"); }
    public static String accountBalanceKey() { return key("account_balance"); }
    public static String defaultScreenName() { return key("default_screen"); }
    public static String dealsKey() { return key("deals"); }
}
