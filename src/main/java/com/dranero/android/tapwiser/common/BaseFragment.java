package com.dranero.android.tapwiser.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;

/**
 * A fragment of the app: it has the analytics tracker from its creation on, reaches the local
 * database of the signed-in session, and gets postViewCreation once its view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected UserAnalyticsTracker analyticsTracker;
    protected final UserAccountHelper userHandler = UserAccountHelper.INSTANCE;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        analyticsTracker = TapApplication.getAppComponent().userAnalyticsTracker();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        postViewCreation(view);
    }

    protected void postViewCreation(View view) {
    }

    protected FragmentActivity getBaseActivity() {
        return getActivity();
    }

    /** The local database of the signed-in session. */
    protected SessionState getRealm() {
        return TapApplication.getInstance().getUserSession();
    }

    protected SessionState getRealmHelper() {
        return getRealm();
    }

    protected SessionState getLocalDataBase() {
        return getRealm();
    }
}
