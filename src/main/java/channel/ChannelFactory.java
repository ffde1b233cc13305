/*
 * Builds a default-importance notification channel under the one fixed id; this code only builds
 * the channel and does not register it.
 */
package channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the push notifications' channel under the id that MyFirebaseMessagingService posts to.
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "your_channel_id";

    private ChannelFactory() {
    }

    public static NotificationChannel create(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
