package com.dranero.android.tapwiser.analytics;

import com.dranero.android.sdk.log.SDKLogs;

/**
 * Reports the app's start-up problems to the crash reports: a log line and the custom key of the
 * last problem.
 */
public final class AnalyticsLogger {

    private static final String TAG = "AnalyticsLogger";

    private AnalyticsLogger() {
    }

    public static void logEmptyIdentityConfig() {
        report("empty_identity_config", null);
    }

    public static void logRemoteConfigFetchFailure() {
        report("remote_config_fetch_failure", null);
    }

    public static void logRemoteConfigError(Throwable error) {
        report("remote_config_error", error);
    }

    private static void report(String problem, Throwable error) {
        SDKLogs.INSTANCE.setCustomKey("startup_problem", problem);
        SDKLogs.INSTANCE.error(TAG, problem, error);
    }
}
