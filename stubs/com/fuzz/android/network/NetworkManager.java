// Stand-in for the fuzz network helper's NetworkManager (com.fuzz.android.network, not served by a
// registry): it holds the base URL that requests are resolved against.
package com.fuzz.android.network;

public class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();

    private volatile String baseUrl = "";

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String url) {
        baseUrl = url;
    }
}
