// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): there is no server;
// subscribeToTopic only records the topic in FirebaseMessaging.subscribedTopics for tests.
package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseMessaging {
    /** Every topic passed to subscribeToTopic, in call order. */
    public static final List<String> subscribedTopics = new ArrayList<>();

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * This returns void, while the real method returns a Task.
     */
    public void subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }
}
