package com.dranero.android.tapwiser.app.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranero.android.tapwiser.app.TapApplication;

/** The start-up state kept in the app's preferences. */
public final class SharedPreferencesHelper {

    private static SharedPreferences preferences;

    private SharedPreferencesHelper() {
    }

    public static void initialize() {
        preferences = TapApplication.getInstance().getSharedPreferences(PreferencesManager.NAME, Context.MODE_PRIVATE);
    }

    /** Whether the app is still starting up. */
    public static void setStartupFlag(boolean starting) {
        preferences.edit().putBoolean("startup", starting).apply();
    }
}
