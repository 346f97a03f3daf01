package com.dranero.android.tapwiser.common.initializer;

import timber.log.Timber;

/** Sets up what every screen relies on: the log output. */
public class CommonInitializer {

    public void initialize() {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
