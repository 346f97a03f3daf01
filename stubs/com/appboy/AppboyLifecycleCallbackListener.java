// Stand-in for Appboy's activity lifecycle listener (com.appboy, not served by a registry): it flushes
// the session data when an activity stops.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    public AppboyLifecycleCallbackListener(boolean registerInAppMessageManager, boolean clearInAppMessageManager) {
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) {
        Appboy.getInstance(activity).requestImmediateDataFlush();
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
