// Stand-in for the fuzz network helper's initializer (com.fuzz.android.network, not served by a
// registry): it keeps the application context that network requests run with.
package com.fuzz.android.network;

import android.content.Context;

public final class NetworkInitializer {
    private static Context context;

    private NetworkInitializer() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
