/*
 * Connects the SDK's EventHandler to the injected UserAnalyticsTracker. initialize installs a
 * listener that passes each track event unchanged to forwardActionEvent and each screen event
 * unchanged to forwardScreenEvent. No event reaches the tracker through this class until
 * initialize has run.
 */
package com.dranero.android.tapwiser.userAnalytics.initializer;

import com.dranero.android.sdk.commons.events.EventHandler;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;

import javax.inject.Inject;

/**
 * Hands the SDK modules' generic track and screen events to the app's trackers.
 */
public class UserAnalyticsInitializer {

    private final UserAnalyticsTracker userAnalyticsTracker;

    @Inject
    public UserAnalyticsInitializer(UserAnalyticsTracker userAnalyticsTracker) {
        this.userAnalyticsTracker = userAnalyticsTracker;
    }

    public void initialize() {
        EventHandler.setListener(new EventHandler.Listener() {
            @Override
            public void onTrackEvent(EventHandler.TrackEvent event) {
                userAnalyticsTracker.forwardActionEvent(event);
            }

            @Override
            public void onScreenEvent(EventHandler.ScreenEvent event) {
                userAnalyticsTracker.forwardScreenEvent(event);
            }
        });
    }
}
