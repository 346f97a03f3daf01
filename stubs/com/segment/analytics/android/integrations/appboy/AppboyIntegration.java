// Stand-in for the Segment-Appboy destination (not served by a registry): a Segment integration that
// hands the identified user and the tracked events to the Appboy stand-in.
package com.segment.analytics.android.integrations.appboy;

import com.appboy.Appboy;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

public class AppboyIntegration extends Integration<Appboy> {

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppboyIntegration(Appboy.getInstance(analytics.getApplication()));
        }

        @Override
        public String key() {
            return "Appboy";
        }
    };

    private final Appboy appboy;

    AppboyIntegration(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override
    public void identify(IdentifyPayload identify) {
        appboy.changeUser(identify.userId());
    }

    @Override
    public void track(TrackPayload track) {
        appboy.logCustomEvent(track.event());
    }

    @Override
    public Appboy getUnderlyingInstance() {
        return appboy;
    }
}
