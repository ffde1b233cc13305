// Stand-in for com.google.firebase.messaging.NotificationParams of firebase-messaging, which no
// registry serves: reads a push message's data bundle, where a notification message carries a
// "title" or a "body".
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = data;
    }

    public static boolean isNotification(Bundle data) {
        // Firebase tests its notification flag, not these keys.
        return data.containsKey("title") || data.containsKey("body");
    }

    public String getString(String key) {
        return data.getString(key);
    }
}
