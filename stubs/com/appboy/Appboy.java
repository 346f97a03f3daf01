// Stand-in for the Appboy (Braze) engagement SDK (com.appboy, not served by a registry): a plain
// stand-in that keeps the configuration, the push token, the user and the custom events it is given
// instead of sending them to the vendor.
package com.appboy;

import android.content.Context;

import com.appboy.configuration.AppboyConfig;

import java.util.ArrayList;
import java.util.List;

public class Appboy {
    private static AppboyConfig config;
    private static Appboy instance;

    private final List<String> customEvents = new ArrayList<>();
    private IAppboyImageLoader imageLoader;
    private String pushToken;
    private String userId;
    private int flushRequests;

    public static void configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public void requestImmediateDataFlush() {
        flushRequests++;
    }

    public void setAppboyImageLoader(IAppboyImageLoader loader) {
        imageLoader = loader;
    }

    public void registerAppboyPushMessages(String token) {
        pushToken = token;
    }

    public void changeUser(String user) {
        userId = user;
    }

    public synchronized void logCustomEvent(String name) {
        customEvents.add(name);
    }
}
