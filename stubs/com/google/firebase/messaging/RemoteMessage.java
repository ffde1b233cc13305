// Stand-in for com.google.firebase.messaging.RemoteMessage of firebase-messaging, which no registry
// serves: a push message's data bundle and the notification part that its receiver builds from it.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;
    private Notification notification;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public Bundle getData() {
        return data;
    }

    /**
     * Null until setNotification; Firebase builds it from the data of a notification message.
     */
    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /** The title and body that a notification message carries. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("title");
            this.body = params.getString("body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
