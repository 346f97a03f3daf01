// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging, not served by a registry): it
// keeps the topics this installation subscribed to. A subscription needs the installation's push
// token, as the real service does, and fails while there is none.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        if (!FirebaseInstanceId.getInstance().hasToken()) {
            return Task.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        topics.add(topic);
        return Task.forResult(null);
    }
}
