/*
 * Decides where the app goes at launch and then always finishes itself. onCreate first checks the
 * stored logged-in flag and the current user in the session's local data. If either is missing,
 * the sign-in runs. Otherwise the network state chooses between the online home and the offline
 * home. Every route that reaches MainActivity finishes the launcher afterwards, so the launcher is
 * no longer on the back stack.
 */
package com.dranero.android.tapwiser.app;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;

/**
 * The launcher. It checks the session: a signed-in user goes on to the home, offline too (the home
 * then works from the stored data), and without a signed-in user the sign-in runs first. When the
 * sign-in cannot run, the launcher ends.
 */
public class StartupActivity extends AppCompatActivity implements SessionStateListener {

    /**
     * Boolean extra key. The launcher sets it only on the offline route, always to true.
     */
    public static final String EXTRA_OFFLINE = "offline";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TapApplication app = TapApplication.getInstance();
        // The flag is checked first, so the user lookup runs only when the flag is set.
        // PreferencesManager.isLoggedIn reads the instance its constructor stored, so the
        // component must have created one before this runs.
        if (!PreferencesManager.isLoggedIn() || UserAccountHelper.getCurrentUser(app.getUserSession()) == null) {
            handleInvalidSession();
        } else if (!isOnline()) {
            handleOfflineSession();
        } else {
            handleValidSession();
        }
    }

    private boolean isOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means there is no default network, which counts as offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public void handleValidSession() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void handleOfflineSession() {
        startActivity(new Intent(this, MainActivity.class).putExtra(EXTRA_OFFLINE, true));
        finish();
    }

    @Override
    public void handleInvalidSession() {
        // If signIn throws, the failure is logged and the launcher just finishes. The return keeps
        // the home from also being started.
        try {
            TapApplication.getIdentityAccess().signIn();
        } catch (RuntimeException e) {
            SDKLogs.INSTANCE.warning("StartupActivity", e, e.getMessage());
            terminate();
            return;
        }
        // After a sign-in that does not throw, the home opens in online mode without checking the
        // network again.
        handleValidSession();
    }

    @Override
    public void terminate() {
        finish();
    }
}
