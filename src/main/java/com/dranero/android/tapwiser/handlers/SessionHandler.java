/*
 * Wraps the "session" preferences file. The token and credentials are stored as plain strings, and
 * each getter returns null when its key is absent.
 */
package com.dranero.android.tapwiser.handlers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session: the access token and the credentials kept for a silent sign-in.
 */
public class SessionHandler {

    private final SharedPreferences preferences;

    public SessionHandler(Context context) {
        preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public String getUsername() {
        return preferences.getString("username", null);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    public void saveCredentials(String username, String password) {
        // Username and password go into one edit, so they are applied together. apply writes them
        // in the background.
        preferences.edit().putString("username", username).putString("password", password).apply();
    }

    public String getAccessToken() {
        return preferences.getString("access_token", null);
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString("access_token", accessToken).apply();
    }

    /** Forgets the token and the credentials. */
    public void clearSession() {
        // Empties every key in the "session" file, not only the three this class writes.
        preferences.edit().clear().apply();
    }
}
