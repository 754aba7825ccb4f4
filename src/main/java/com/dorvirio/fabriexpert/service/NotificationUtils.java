/*
 * Builds and posts one status-bar notification that opens MainActivity when tapped. Each call
 * looks up the notification service, registers the channel on Android 8.0 and later, then builds
 * and posts the notification. The static fields only keep the last manager and builder used.
 */
package com.dorvirio.fabriexpert.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.dorvirio.fabriexpert.R;
import com.dorvirio.fabriexpert.ui.base.MainActivity;

public class NotificationUtils {
    private final static String CHANNEL_ID = "fabriexpert";
    private static NotificationManager mNotificationManager;
    private static NotificationCompat.Builder mBuilder;

    public static void sendNotification(Context context, String title, String content) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), 0);

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are required from Android 8.0 on; registering the same id again creates no
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "fabriexpert message", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }
        // An empty or null title falls back to a fixed default title, and auto-cancel removes the
        // notification once it is tapped.
        mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(TextUtils.isEmpty(title) ? "温馨提示" : title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.push_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.push))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Because the id is always 1, each new notification replaces the one still showing instead
        // of stacking.
        mNotificationManager.notify(1, mBuilder.build());
    }
}
