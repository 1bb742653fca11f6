// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging): a test makes one
// with new RemoteMessage(new RemoteMessage.Notification(title, body), data).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Notification notification;
    private final Map<String, String> data;

    public RemoteMessage(Notification notification, Map<String, String> data) {
        this.notification = notification;
        this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
