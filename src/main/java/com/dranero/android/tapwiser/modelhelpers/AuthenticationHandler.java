/*
 * Splits a sign-in response into two parts: the token, which goes to the shared SessionHandler,
 * and the user's stored profile. The user is looked up by id among the session's users and
 * overwritten field by field, so a repeat sign-in updates the same record instead of adding one.
 */
package com.dranero.android.tapwiser.modelhelpers;

import com.dranero.android.accessmanagement.iam.model.response.AuthenticationResponse;
import com.dranero.android.tapwiser.app.sharedPreferences.PreferencesManager;
import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.model.dao.UserDAO;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;

import java.util.Objects;

/**
 * Stores a sign-in result: the token, the signed-in user as the current user (created on the first
 * sign-in) and the logged-in flag, then reports the login to analytics.
 */
public class AuthenticationHandler {

    private final SessionHandler sessionHandler;

    public AuthenticationHandler(SessionHandler sessionHandler) {
        this.sessionHandler = sessionHandler;
    }

    public void handleAuthentication(AuthenticationResponse response, UserAnalyticsTracker tracker, SessionState session) {
        sessionHandler.setAccessToken(response.getAccessToken());
        User user = null;
        // The loop checks every stored user without stopping, so if several share the id, the last
        // one wins. response.getUserId() must be non-null, because equals is called on it.
        for (User stored : session.where(User.class)) {
            if (response.getUserId().equals(stored.getUserID())) {
                user = stored;
            }
        }
        // This is the first sign-in for this id. The new user is unmanaged and holds only the id
        // until UserDAO.setCurrentUser inserts it into the session.
        if (user == null) {
            user = new User();
            user.setUserID(response.getUserId());
        }
        user.setFirstName(response.getFirstName());
        user.setLastName(response.getLastName());
        // A null part becomes "" and trim removes the leftover space. For example, first name "X"
        // with a null last name gives "X".
        user.setName((Objects.toString(response.getFirstName(), "") + " " + Objects.toString(response.getLastName(), "")).trim());
        user.setEmail(response.getEmail());
        user.setCurrentEmail(response.getEmail());
        user.setPhone(response.getPhone());
        // This marks the user as current before analytics runs, so the identify and login events
        // use the updated record.
        UserDAO.setCurrentUser(session, user, true);
        PreferencesManager.setLoggedIn(true);
        tracker.identifyUser(user, UserAccountHelper.getCurrentAccount(session));
        tracker.forwardUserLogin(user, "IAM");
    }
}
