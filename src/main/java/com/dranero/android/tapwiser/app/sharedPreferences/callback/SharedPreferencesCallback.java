/*
 * Writes the result and wall-clock time of each fetch into its own "remote_config" file. Each call
 * overwrites the previous entry.
 */
package com.dranero.android.tapwiser.app.sharedPreferences.callback;

import android.content.Context;
import android.content.SharedPreferences;

/** Records the outcome and time of the last remote-config fetch in the preferences. */
public class SharedPreferencesCallback {

    private final SharedPreferences preferences;

    public SharedPreferencesCallback(Context context) {
        preferences = context.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public void onFetchCompleted(boolean success) {
        // Both values go into one edit, so they are applied together. apply writes them to disk in
        // the background.
        preferences.edit()
                .putBoolean("last_fetch_success", success)
                .putLong("last_fetch_time", System.currentTimeMillis())
                .apply();
    }
}
