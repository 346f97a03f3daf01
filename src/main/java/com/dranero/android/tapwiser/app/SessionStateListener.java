package com.dranero.android.tapwiser.app;

/**
 * Receives the state of the current session.
 */
interface SessionStateListener {

    void handleValidSession();

    void handleOfflineSession();

    /**
     * Reported separately from an offline session.
     */
    void handleInvalidSession();

    void terminate();
}
