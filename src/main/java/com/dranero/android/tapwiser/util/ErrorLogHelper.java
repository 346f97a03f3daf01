package com.dranero.android.tapwiser.util;

import com.dranero.android.sdk.log.SDKLogs;

import app.fullstory.FullStoryManager;

/** Reports a failed request to the crash reports and the session recording. */
public final class ErrorLogHelper {

    private ErrorLogHelper() {
    }

    public static void logError(String message, Throwable throwable) {
        SDKLogs.INSTANCE.error("ErrorLogHelper", message, throwable);
        FullStoryManager.INSTANCE.logException(throwable);
    }
}
