// Stand-in for the FullStory session-recording SDK (com.fullstory, not served by a registry): a plain
// stand-in that numbers the recorded sessions, reports each new session's URL to the ready listener
// and keeps the identity, user variables, events and log lines it is given.
package com.fullstory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FS {

    public enum LogLevel { INFO, WARN, ERROR }

    private static FSOnReadyListener readyListener;
    private static int sessions;
    private static String userId;
    private static final Map<String, Object> userVars = new HashMap<>();
    private static final List<String> events = new ArrayList<>();
    private static final List<String> logs = new ArrayList<>();

    private FS() {
    }

    public static synchronized void setReadyListener(FSOnReadyListener listener) {
        readyListener = listener;
    }

    /** Starts a new recorded session and tells the ready listener its URL. */
    public static void restart() {
        FSOnReadyListener listener;
        String url;
        synchronized (FS.class) {
            sessions++;
            url = "fullstory-session://" + sessions + (userId == null ? "" : "/" + userId);
            listener = readyListener;
        }
        if (listener != null) {
            listener.onReady(new FSSessionData(url));
        }
    }

    public static synchronized void identify(String uid) {
        userId = uid;
    }

    public static synchronized String getUserId() {
        return userId;
    }

    public static synchronized void setUserVars(Map<String, Object> vars) {
        userVars.putAll(vars);
    }

    public static synchronized Map<String, Object> getUserVars() {
        return new HashMap<>(userVars);
    }

    public static synchronized void event(String name, Map<String, Object> properties) {
        events.add(name + " " + properties);
    }

    public static synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized void log(LogLevel level, String message) {
        logs.add(level + " " + message);
    }

    public static synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
