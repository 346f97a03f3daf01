/*
 * Counts the started activities to tell when the app is visible. Going from zero to one reports
 * app opened, and falling back to zero reports backgrounded, both through UserAnalyticsTracker.
 * Its memory and configuration callbacks do nothing.
 */
package com.dranero.android.tapwiser.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;

/**
 * Follows whether the app is in front: it reports the app coming to the front and going to the
 * background to analytics.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private final UserAnalyticsTracker userAnalyticsTracker;
    /**
     * Counts activities that are started but not yet stopped; while it is above zero, some
     * activity is visible.
     */
    private int startedActivities;

    public AppLifecycleCallbacks(UserAnalyticsTracker userAnalyticsTracker) {
        this.userAnalyticsTracker = userAnalyticsTracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the first start after zero reports: 0
        // to 1 reports, and 1 to 2 does not.
        if (startedActivities++ == 0) {
            userAnalyticsTracker.forwardAppOpened();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement compares the new value, so only the stop that leaves 0 reports. When
        // one activity opens another, the new one usually starts before the old one stops, which
        // keeps the count above zero.
        if (--startedActivities == 0) {
            userAnalyticsTracker.forwardAppBackgrounded();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
    @Override public void onTrimMemory(int level) { }
    @Override public void onConfigurationChanged(Configuration newConfig) { }
    @Override public void onLowMemory() { }
}
