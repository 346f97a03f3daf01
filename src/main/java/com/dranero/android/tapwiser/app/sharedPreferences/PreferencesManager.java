package com.dranero.android.tapwiser.app.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences, such as the logged-in flag. The instance the component creates is the
 * shared one.
 */
public class PreferencesManager {

    static final String NAME = "tapwiser_preferences";
    private static final String KEY_LOGGED_IN = "logged_in";

    public static PreferencesManager preferences;

    private final Context context;

    public PreferencesManager(Context context) {
        this.context = context.getApplicationContext();
        preferences = this;
    }

    SharedPreferences store() {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setLoggedIn(boolean loggedIn) {
        preferences.store().edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public static boolean isLoggedIn() {
        return preferences.store().getBoolean(KEY_LOGGED_IN, false);
    }

    /** Clears the app's preferences and the session's. */
    public void clearAllSharedPreferences() {
        store().edit().clear().apply();
        context.getSharedPreferences("session", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
