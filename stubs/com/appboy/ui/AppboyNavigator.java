// Stand-in for Appboy's AppboyNavigator holder (com.appboy, not served by a registry).
package com.appboy.ui;

import com.appboy.IAppboyNavigator;

public final class AppboyNavigator {
    private static IAppboyNavigator navigator;

    private AppboyNavigator() {
    }

    public static void setAppboyNavigator(IAppboyNavigator appboyNavigator) {
        navigator = appboyNavigator;
    }
}
