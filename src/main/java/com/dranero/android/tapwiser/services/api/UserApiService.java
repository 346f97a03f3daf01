package com.dranero.android.tapwiser.services.api;

import android.content.Intent;

import com.dranero.android.tapwiser.app.StartupActivity;
import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager;
import com.dranero.android.tapwiser.handlers.SessionHandler;

/** The user's account actions. */
public class UserApiService {

    /**
     * Logs the user out after too many sign-in attempts: the session and the logged-in flag go, and
     * the app starts over at the launcher.
     */
    public void logUserOutByAttemptExceeded() {
        TapApplication app = TapApplication.getInstance();
        new SessionHandler(app).clearSession();
        PreferencesManager.setLoggedIn(false);
        app.startActivity(new Intent(app, StartupActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
