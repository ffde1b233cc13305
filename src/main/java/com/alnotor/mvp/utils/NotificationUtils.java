/*
 * Posts the app's single custom notification naming a font, or clears the app's notifications when
 * the name is null. Each call first logs an analytics event and, on Android O and later, registers
 * the "default" channel. It then wires three PendingIntents: a broadcast to AutoStart when the
 * notification is swiped away, and a settings-button tap and a body tap, both of which open
 * ActivityCreateFontSize with different extras. The content is a RemoteViews layout whose text
 * sizes are scaled against the system font scale.
 */
package com.alnotor.mvp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.alnotor.ManagerEvent;
import com.alnotor.mvp.main.ActivityCreateFontSize;
import com.alnotor.obj.AutoStart;
import com.obrinex.bigfont.R;

public class NotificationUtils {
    public static final String SETTING_ACTION = "SETTING";
    private static final int REQUEST_CODE = 101;
    private static AnalyticsManager analyticsManager;

    public static void createNotification(Context context, String fontName){
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(ManagerEvent.customFontShow());
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; registering an id that already exists adds no second
        // channel, so repeating this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel("default", "YOUR_CHANNEL_NAME", importance);
            mChannel.setDescription("YOUR_NOTIFICATION_CHANNEL_DISCRIPTION");
            mNotificationManager.createNotificationChannel(mChannel);
        }

        PendingIntent deletePendingIntent;
        Intent notiIntent = new Intent(context, AutoStart.class);
        // FLAG_IMMUTABLE exists from API 23, hence the M check; older versions pass no flags. The
        // fixed request code 99 makes every call reuse the same broadcast slot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deletePendingIntent = PendingIntent.getBroadcast(context, 99, notiIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            deletePendingIntent = PendingIntent.getBroadcast(context, 99, notiIntent, 0);
        }

        Intent resultIntent = new Intent(context, ActivityCreateFontSize.class);
        Intent settingIntent = new Intent(context, ActivityCreateFontSize.class);
        // Both intents open the same activity and differ only in IS_NOTIBAR_CLICKED: true for a
        // tap on the body, false for the settings icon.
        resultIntent.putExtra("FromNoti", true);
        resultIntent.putExtra("IS_NOTIBAR_CLICKED", true);
        settingIntent.putExtra("FromNoti", true);
        settingIntent.putExtra("IS_NOTIBAR_CLICKED", false);

        // Unit 2 below is TypedValue.COMPLEX_UNIT_SP, and sp text is multiplied by fontScale, so
        // dividing by it cancels that. Example: fontScale 1.3 gives 18 / 1.3 ≈ 13.85 sp, which
        // renders like 18 sp at scale 1.0, so the size does not follow the user's font setting.
        float scale = context.getResources().getConfiguration().fontScale;
        RemoteViews notificationAction = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        notificationAction.setTextViewText(R.id.title_notification, context.getResources().getString(R.string.title_noti) + " " + fontName);
        notificationAction.setTextViewText(R.id.content_notification, context.getResources().getString(R.string.content_noti));
        notificationAction.setTextViewTextSize(R.id.title_notification, 2, 18 / scale);
        notificationAction.setTextViewTextSize(R.id.content_notification, 2, 14 / scale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationAction.setOnClickPendingIntent(R.id.img_setting,
                    PendingIntent.getActivity(context, 111, settingIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            notificationAction.setOnClickPendingIntent(R.id.img_setting,
                    PendingIntent.getActivity(context, 111, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default")
                .setCustomContentView(notificationAction)
                .setDeleteIntent(deletePendingIntent)
                .setOngoing(false)
                .setSmallIcon(R.drawable.notification);

        // CLEAR_TOP with SINGLE_TOP reuses an ActivityCreateFontSize already at the top instead of
        // stacking a new one. NEW_TASK lets the intent start from outside an activity.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        settingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code is the current time cast to int, keeping its low 32 bits, so
            // successive calls usually get separate PendingIntents.
            pendingIntent = PendingIntent.getActivity(
                    context,
                    (int) System.currentTimeMillis(),
                    resultIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(
                    context,
                    (int) System.currentTimeMillis(),
                    resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();

        // The fixed id 0 makes a new call replace the shown notification. A null name cancels
        // every notification this app has posted, not only this one.
        if (fontName != null) {
            mNotificationManager.notify(0, notification);
        } else {
            mNotificationManager.cancelAll();
        }
    }

}
