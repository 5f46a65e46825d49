package com.ixretro.common.core;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Access to the running Application for code outside an Activity, and the local notification that
 * the device pages show for a device message when no push arrives.
 */
public class BaseApplication {

    private static volatile BaseApplication INSTANCE;

    public static BaseApplication getInstance() {
        if (INSTANCE == null) {
            synchronized (BaseApplication.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BaseApplication();
                }
            }
        }
        return INSTANCE;
    }

    public Application getBaseApplication() {
        return Utils.getApp();
    }

    /**
     * Posts a notification for a device message on the channel channelId (created with
     * channelName and importance on API 26+). Tapping it opens the app. One notification is kept
     * per device: a newer message of the same device replaces the older one.
     *
     * @return the notification id (derived from the device id)
     */
    public static int getNotifyBuilder(long deviceDid, String title, String channelId, String channelName,
                                       String content, int importance, boolean autoCancel) {
        Context context = getInstance().getBaseApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = launch == null ? null
                : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(autoCancel)
                .setContentIntent(contentIntent)
                .build();
        int id = (int) (deviceDid ^ (deviceDid >>> 32));
        manager.notify(id, notification);
        return id;
    }
}
