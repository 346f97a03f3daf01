// Stand-in for Appboy's logger settings (com.appboy, not served by a registry).
package com.appboy.support;

public final class AppboyLogger {
    private static int logLevel;

    private AppboyLogger() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
