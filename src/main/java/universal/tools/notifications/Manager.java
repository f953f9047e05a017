/*
 * Turns push payloads into system notifications and forwards push registration outcomes to the
 * Unity object NotificationsManager. postPushNotification ensures a channel named after the
 * provider exists, then posts a notification tagged by the provider with an id from a process-wide
 * counter.
 */
package universal.tools.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Shows pushes as notifications and tells Unity's "NotificationsManager" object of registrations.
 */
public class Manager {
    /**
     * Shared by all providers and only ever incremented from 0, so the first push gets id 1 and
     * later ones never reuse an id.
     */
    private static int lastNotificationId;

    /** Each push gets a new id, so pushes don't replace each other. */
    public static void postPushNotification(Context context, String provider, Bundle extras) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists is allowed by Android, so doing this on every
        // push is harmless.
        notificationManager.createNotificationChannel(
                new NotificationChannel(provider, provider, NotificationManager.IMPORTANCE_DEFAULT));
        notificationManager.notify(provider, ++lastNotificationId, new Notification.Builder(context, provider)
                .setContentTitle(extras.getString("title"))
                .setContentText(extras.getString("text"))
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build());
    }

    public static void onPushRegistered(String provider, String registrationId) {
        // Provider and id travel as one string, e.g. ADM and id42 give "ADM:id42".
        UnityPlayer.UnitySendMessage("NotificationsManager", "OnPushRegistered", provider + ":" + registrationId);
    }

    public static void onPushRegistrationFailed(String error) {
        UnityPlayer.UnitySendMessage("NotificationsManager", "OnPushRegistrationFailed", error);
    }
}
