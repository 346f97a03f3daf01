/*
 * As activity lifecycle callbacks, it writes one debug line per step through SDKLogs, such as
 * "MainActivity resumed". On each resume it also stores the activity's simple class name under the
 * last_screen custom key. The lines appear only while SDKLogs logging is enabled, but the key is
 * stored either way.
 */
package com.dranero.android.tapwiser.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dranero.android.sdk.log.SDKLogs;

/** Logs each activity's lifecycle steps and keeps the last shown screen in the crash reports. */
public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ActivityLifecycle";

    private void log(Activity activity, String step) {
        // Only simple names are used, so activities with the same name in different packages log
        // alike.
        SDKLogs.INSTANCE.debug(TAG, "%s %s", activity.getClass().getSimpleName(), step);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // setCustomKey does not check isEnabled, so crash reports name the screen even with
        // logging off.
        SDKLogs.INSTANCE.setCustomKey("last_screen", activity.getClass().getSimpleName());
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
    }

    /**
     * Saving state is not logged.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
