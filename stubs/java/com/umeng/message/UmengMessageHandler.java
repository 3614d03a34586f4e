// Stand-in for the push SDK's message handler (the real SDK is not usable here: see README).
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    private static final String CHANNEL_ID = "push";
    private static int lastNotificationId;

    /** Called by the push service for each incoming message: posts the notification built for it. */
    public void handleMessage(Context context, UMessage msg) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        // Every message is turned into a notification here; the real SDK hands custom messages to
        // dealWithCustomMessage instead.
        manager.notify(++lastNotificationId, getNotification(context, msg));
    }

    /** Builds the default notification, showing the message's title and text. */
    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setAutoCancel(true)
                .build();
    }
}
