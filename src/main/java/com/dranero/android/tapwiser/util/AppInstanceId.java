/*
 * Provides an id for this installation, created once and then read back from private shared
 * preferences, plus the language, country and Locale taken from string resources. Every method
 * goes through the TapApplication instance, so it must exist before any call.
 */
package com.dranero.android.tapwiser.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.dominicanRepublic.R;

import java.util.Locale;
import java.util.UUID;

/**
 * The identity of this installation (a random id kept in the preferences) and the country and
 * language the app is built for.
 */
public final class AppInstanceId {

    private static final String PREFERENCES = "app_instance";
    private static final String KEY_ID = "app_instance_id";

    private AppInstanceId() {
    }

    /**
     * Synchronized on the class so two first calls cannot each create and store a different id.
     * apply writes to disk asynchronously but updates the in-memory preferences at once, so the
     * next get returns the same id.
     */
    public static synchronized String get() {
        SharedPreferences preferences = TapApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static String getLanguage() {
        return TapApplication.getInstance().getString(R.string.app_language);
    }

    public static String getCountry() {
        return TapApplication.getInstance().getString(R.string.app_country);
    }

    public static Locale getLocale() {
        return new Locale(getLanguage(), getCountry());
    }
}
