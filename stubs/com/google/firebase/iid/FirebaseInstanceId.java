// Stand-in for Firebase Instance ID (com.google.firebase.iid, not served by a registry): it issues one
// push token per sender and scope for this installation and keeps it.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new HashMap<>();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized boolean hasToken() {
        return !tokens.isEmpty();
    }

    public synchronized String getToken(String senderId, String scope) throws IOException {
        if (senderId == null || senderId.isEmpty()) {
            throw new IOException("MISSING_SENDER_ID");
        }
        String key = senderId + "/" + scope;
        if (!tokens.containsKey(key)) {
            tokens.put(key, id + ":" + senderId + ":" + scope);
        }
        return tokens.get(key);
    }
}
