// Stand-in for Appboy's AppboyConfig (com.appboy, not served by a registry): the push settings the app sets.
package com.appboy.configuration;

public class AppboyConfig {
    public final String notificationChannelName;
    public final String notificationChannelDescription;
    public final boolean backStackEnabled;
    public final Class<?> backStackActivity;

    AppboyConfig(Builder b) {
        notificationChannelName = b.channelName;
        notificationChannelDescription = b.channelDescription;
        backStackEnabled = b.backStackEnabled;
        backStackActivity = b.backStackActivity;
    }

    public static class Builder {
        String channelName;
        String channelDescription;
        boolean backStackEnabled;
        Class<?> backStackActivity;

        public Builder setDefaultNotificationChannelName(String name) { channelName = name; return this; }
        public Builder setDefaultNotificationChannelDescription(String text) { channelDescription = text; return this; }
        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) { backStackEnabled = enabled; return this; }
        public Builder setPushDeepLinkBackStackActivityClass(Class<?> activity) { backStackActivity = activity; return this; }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
