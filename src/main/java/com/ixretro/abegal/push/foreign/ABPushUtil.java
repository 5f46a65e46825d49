/*
 * Turns push payloads (JSON strings) into system notifications and stored push records. A device
 * payload is parsed for token, mode, timestamp and image tag. The code then looks up the device,
 * posts a notification on a channel chosen by mode, and for mode 6 also opens a call screen on the
 * main thread with the new notification id. A server payload needs only a token and posts a fixed
 * system message. Both public entry points are synchronized instance methods on the shared
 * singleton, so payloads are handled one at a time.
 */
package com.ixretro.abegal.push.foreign;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.push.PushMessageBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABPMWrapper;

import java.util.Random;

import org.json.JSONObject;

public class ABPushUtil {

    /**
     * Instance field holding the fully qualified class name, used as the log tag by every log call
     * below.
     */
    private final String TAG = ABPushUtil.class.getName();

    private static ABPushUtil INSTANCE;

    /**
     * Creates the instance lazily, checking a second time inside the class lock so that two
     * callers racing past the first check still build only one object.
     */
    public static ABPushUtil getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (ABPushUtil.class) {
                if (INSTANCE == null)
                    INSTANCE = new ABPushUtil();
            }
        }
        return INSTANCE;
    }

    public void stop() {

    }

    /**
     * 推送设备信息
     *
     * @param payload 推送对应的token、模式和时间戳的json数据
     */
    public synchronized void sendDevicePushMsg(final String payload, String from) {
        // JSONObject getters throw when a key is missing, so deviceToken, mode, ts and img are all
        // required; a missing key ends here with a printed stack trace, and nothing is shown or
        // stored.
        try {
            String strToken = "";
            int nMode = -1;
            Long ts = -1L;
            String img = "";
            if (payload != null && !payload.equals("")) {
                JSONObject jsonObject = new JSONObject(payload);
                strToken = jsonObject.getString("deviceToken");
                nMode = jsonObject.getInt("mode");
                ts = jsonObject.getLong("ts");
                img = jsonObject.getString("img");
            }

            // A null or empty payload keeps the defaults "" and -1 and stops here, as does a
            // payload whose mode is -1.
            if (strToken.equals("") || nMode == -1) {
                return;
            }

            ABLogUtil.LOGE(TAG, " from : " + from + " ts : " + ts, false, true);

            // Final copies so the lambda below can capture the token and image tag.
            final String strDid = strToken;
            final String strMsgTag = img;

            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(strToken);
            ABLogUtil.LOGE(TAG, "  DeviceBean" + deviceBean, false, true);
            // An unknown token stops before the notification and before the payload is stored.
            if (deviceBean == null) {
                ABLogUtil.LOGE(TAG, " from : " + from + " device is null", false, true);
                return;
            }

            // The returned id is the one used in manager.notify, so the call screen opened for
            // mode 6 receives it as NOTIFICATION_ID.
            int nid = sendDeviceNotifition(deviceBean, getPushString(nMode), nMode);
            if (nMode == 6) {
                Runnable runnable = () -> messageReceive(strDid, nid, "com.ixretro.abegal.main.ui.call.CallNoCloudActivity.START_CALLNOCLOUD_ACTIVITY", strMsgTag);
                ThreadUtils.runOnUiThread(runnable);
            }

            //将推送消息持久化存储 （展示）
            ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(1, payload));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one notification for a device and returns its randomly chosen id; the tap target is a
     * one-shot broadcast carrying the channel name and device token.
     */
    private int sendDeviceNotifition(DeviceBean deviceBean, String message, int type) {
        Random random = new Random();
        // The sum cannot overflow: the largest values give 2147473545 + 9999 + 99 = 2147483643,
        // below Integer.MAX_VALUE. Zero is possible only when all three draws are zero.
        int nid = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (nid == 0) {
            // Fallback draws from 1 to Integer.MAX_VALUE - 10, so the id is never zero.
            nid = random.nextInt(Integer.MAX_VALUE - 10) + 1;
        }
        Intent intent = new Intent();
        intent.setAction("com.ixretro.neutral.main.PushReceiver.MESSAGING_EVENT");
        // From API 26 on the broadcast is addressed to an explicit receiver class. Below 26
        // it is matched by action only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setComponent(new ComponentName("com.ixretro.neutral", "com.ixretro.abegal.main.receiver.PushReceiver"));
        }
        // The receiver gets the channel name rather than the mode, e.g. mode 3 yields "DEVICE
        // ALARM" and modes 1, 2 and 30 all yield "DEVICE RINGING".
        intent.putExtra("PUSH_TYPE", getChannelName(type));
        intent.putExtra("index_play_did", deviceBean.getDevice().getDeveiceInfotoken());
        // Using the notification id as request code keeps the pending intents of different
        // notifications distinct. FLAG_ONE_SHOT lets each be sent once, and FLAG_IMMUTABLE meets
        // the explicit-mutability requirement of Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), nid, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        String deviceName;
        // An empty metadata name falls back to a label derived from the device's cs_did.
        if (!deviceBean.getMetadata().getDeviceName().equals("")) {
            deviceName = deviceBean.getMetadata().getDeviceName();
        } else {
            deviceName = ABUtil.obtainCSid(deviceBean.getDevice().getDeviceMetadata().getCs_did());
        }

        ABLogUtil.LOGE(TAG, "  getDeviceName" + deviceBean.getMetadata(), false, true);
        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // On Android 8+ the sound belongs to the channel, and once a channel id exists the system
        // keeps its original sound and importance, so recreating it on each call updates only what
        // the platform still allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(getChannelId(type), getChannelName(type), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(getSound(type), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            notificationChannel.setBypassDnd(true);
            manager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), getChannelId(type));
        } else {
            builder = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
            // Before Android 8 there are no channels, so the sound is set on the notification
            // itself.
            builder.setSound(getSound(type));
        }
        builder.setSmallIcon(R.drawable.ic_noitify_icon)
                .setColor(Color.parseColor("#23D3D3"))
                .setContentTitle(deviceName)
                .setContentText(message)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();

        // Plain assignment replaces the flags the builder produced, including the ongoing flag,
        // leaving FLAG_AUTO_CANCEL as the only flag.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE;
        manager.notify(nid, notification);

        return nid;
    }

    /**
     * Mode 4 (low battery) plays the low_power raw resource; every other mode plays key.
     */
    private Uri getSound(int type) {
        if (type == 4)
            return Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/" + R.raw.low_power);
        return Uri.parse("android.resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/" + R.raw.key);
    }

    /**
     * Modes 3, 4, 6, 7 and 8 get their own channel id, and any other mode shares the ringing
     * channel. The id for mode 8 is read from a string resource rather than a literal.
     */
    private String getChannelId(int type) {
        if (type == 3)
            return "DEVICE ALARM ID";
        else if (type == 4)
            return "DEVICE LOW BATTERY ID";
        else if (type == 8)
            return Utils.getApp().getString(R.string.S0376);
        else if (type == 6)
            return "DEVICE SOS_ON ID";
        else if (type == 7)
            return "DEVICE REST";
        else
            return "DEVICE RINGING ID";
    }

    /**
     * Display names pair one-to-one with the ids above and also serve as the PUSH_TYPE extra.
     */
    private String getChannelName(int type) {
        if (type == 3)
            return "DEVICE ALARM";
        else if (type == 4)
            return "DEVICE LOW BATTERY";
        else if (type == 8)
            return "RECEIVE RADAR DETECT";
        else if (type == 6)
            return "DEVICE SOS_ON";
        else if (type == 7)
            return "DEVICE REST";
        else
            return "DEVICE RINGING";
    }

    /**
     * Maps modes 1, 2, 3, 4, 6, 8 and 30 to localized body text.
     */
    private String getPushString(int nMode) {

        if (nMode == 2)
            return Utils.getApp().getString(R.string.push_foreign_mobile_sensor);
        else if (nMode == 3)
            return Utils.getApp().getString(R.string.push_foreign_device_alarm);
        else if (nMode == 1)
            return Utils.getApp().getString(R.string.push_foreign_button_detect);
        else if (nMode == 4)
            return Utils.getApp().getString(R.string.push_foreign_lowpower_alarm);
        else if (nMode == 6)
            return Utils.getApp().getString(R.string.push_foreign_sos_on);
        else if (nMode == 30)
            return Utils.getApp().getString(R.string.push_foreign_fence);
        else if (nMode == 8)
            return Utils.getApp().getString(R.string.S0376);

        // Any other mode, including 7, still gets a notification, but with an empty body.
        return "";
    }

    //执行跳转
    private void messageReceive(String strDid, int msgTag, String type, String pushCover) {
        // Brings the app to the foreground before launching the call screen.
        ABUIUtil.activityToFront(Utils.getApp().getApplicationContext());
        Activity curActivity = ABActivityUtil.getInstance().getActivitySpare(0);
        Intent intent = new Intent();
        intent.setAction(type);
        intent.putExtra("index_play_did", strDid);
        intent.putExtra("NOTIFICATION_ID", msgTag);
        intent.putExtra("index_play_pushCover", pushCover);
        // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK, which is added
        // only on that path. The intent names only an action, so the target is resolved by intent
        // filter.
        if (curActivity != null) {
            curActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().getApplicationContext().startActivity(intent);
        }
    }

    /**
     * 推送服务器信息
     *
     * @param payload 推送对应的token、时间戳和服务器信息的json数据
     */
    public synchronized void sendServerPushMsg(final String payload) {
        // Only deviceToken is required here; its value is logged but not otherwise used, and the
        // text shown comes from resources.
        try {
            String strDid = "";
            if (payload != null && !payload.equals("")) {
                JSONObject jsonObject = new JSONObject(payload);
                strDid = jsonObject.getString("deviceToken");
            }

            // A null, empty or token-less payload ends without a notification or a stored record.
            if (strDid.equals("")) {
                return;
            }
            ABLogUtil.LOGI(TAG, "did=" + strDid, false);

            final String strMessage = ABResourcesUtil.getString(R.string.push_foreign_message_system_share);
            // Record type 2 stores the resource message text, not the payload.
            sendServerNotifition(strMessage);
            //服务器推送消息持久化（展示）
            ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(2, strMessage));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *@desc 执行推送消息
     *@param strMessage 消息内容
     */
    private int sendServerNotifition(String strMessage) {

        // The same id scheme as the device path: the range stays below Integer.MAX_VALUE and zero
        // is replaced.
        Random random = new Random();
        int nid = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (nid == 0) {
            nid = random.nextInt(Integer.MAX_VALUE - 10) + 1;
        }
        Intent intent = new Intent();
        intent.setAction("com.ixretro.neutral.main.PushReceiver.MESSAGING_EVENT");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setComponent(new ComponentName("com.ixretro.neutral", "com.ixretro.abegal.main.receiver.PushReceiver"));
        }
        // Server notifications always carry the fixed "DEVICE SYSTEM" type and no device token.
        intent.putExtra("PUSH_TYPE", "DEVICE SYSTEM");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), nid, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        String deviceName = Utils.getApp().getString(R.string.push_foreign_system_message);

        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // No sound is set on this channel or on the pre-Android 8 builder, so the system
            // default sound applies.
            NotificationChannel notificationChannel = new NotificationChannel("DEVICE SYSTEM ID", "DEVICE SYSTEM", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setBypassDnd(true);
            manager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), "DEVICE SYSTEM ID");
        } else {
            builder = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
        }
        builder.setSmallIcon(R.drawable.ic_noitify_icon)
                .setColor(Color.parseColor("#23D3D3"))
                .setContentTitle(deviceName)
                .setContentText(strMessage)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();

        // Plain assignment again leaves FLAG_AUTO_CANCEL as the only flag, dropping the ongoing
        // flag set on the builder.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults = notification.defaults | Notification.DEFAULT_VIBRATE;
        manager.notify(nid, notification);

        return nid;
    }
}
