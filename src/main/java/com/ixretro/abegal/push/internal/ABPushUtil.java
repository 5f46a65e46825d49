/*
 * Turns incoming push payloads into Android notifications and records them. Three synchronized
 * entry points each parse a JSON payload, drop repeats and hand off to a builder: a device alarm,
 * a newer body-plus-Android-extras format, and a server message. The device alarm and server
 * message paths drop repeats with their own LruCache keyed by timestamp. Each builder picks a
 * random notification id, makes a tap PendingIntent that broadcasts to the app's push receiver,
 * and chooses the channel id, name and sound from the numeric mode. The lazily created caches and
 * the id list live on the singleton, so they are touched only through these locked methods.
 */
package com.ixretro.abegal.push.internal;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.collection.LruCache;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ixretro.abegal.push.R;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.push.PushMessageBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABPMWrapper;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class ABPushUtil {
    private final String TAG = ABPushUtil.class.getName();
    private static ABPushUtil INSTANCE;

    /**
     * Lazily creates the shared instance; the second null check inside the class lock stops two
     * threads that both passed the first check from each creating one.
     */
    public static ABPushUtil getINSTANCE() {
        if (INSTANCE == null)
            synchronized (ABPushUtil.class) {
                if (INSTANCE == null)
                    INSTANCE = new ABPushUtil();
            }
        return INSTANCE;
    }

    /**
     * The action is built from the running package name, while the receiver class name used with
     * it is fixed.
     */
    private String getPushReceiverAction() {
        return Utils.getApp().getApplicationContext().getPackageName() + ".main.PushReceiver.MESSAGING_EVENT";
    }

    /**
     * The explicit receiver is only attached when SDK_INT >= 26. Below API 26 the broadcast
     * is matched by action alone.
     */
    private ComponentName getPushReceiverComponent() {
        return new ComponentName(Utils.getApp().getApplicationContext().getPackageName(), "com.ixretro.abegal.main.receiver.PushReceiver");
    }

    // ids of the notifications shown most recently, oldest first
    private LinkedList<Integer> notiflyCache;
    // timestamp -> device token of already handled messages, used to drop duplicates
    private LruCache<Long, String> recDeviceCache;

    /**
     * Timestamp to device token for server messages already handled; it is kept apart from the
     * device cache so a device alarm and a server message with the same ts never suppress each
     * other.
     */
    private LruCache<Long, String> recServerCache;

    /**
     * Reads deviceToken, img, mode and ts from the payload, drops repeats, looks up the device,
     * shows a notification and stores the raw payload with type 1; any exception, including bad
     * JSON, is printed and ends the call.
     */
    public synchronized void sendDevicePushMsg(String data, String type) {
        ABLogUtil.LOGE(TAG, " payload : " + type + data, false, true);
        try {
            String deviceToken = "";
            String img = "";
            int mode = -1;
            // A payload without ts keeps -1, so all such messages share one cache key.
            Long ts = -1L;

            if (data != null && !data.equals("")) {
                JSONObject jsonObject = new JSONObject(data);
                if (!jsonObject.isNull("deviceToken")) {
                    deviceToken = jsonObject.getString("deviceToken");
                }
                if (!jsonObject.isNull("img")) {
                    img = jsonObject.getString("img");
                }
                if (!jsonObject.isNull("mode")) {
                    mode = jsonObject.getInt("mode");
                }
                if (!jsonObject.isNull("ts")) {
                    ts = jsonObject.getLong("ts");
                }
            }

            // Both a token and a mode are required; a null, empty or incomplete payload ends here
            // with nothing shown or stored.
            if (deviceToken.equals("") || mode == -1) {
                return;
            }

            // Created on first use and sized 1024, so with the default per-entry size at most 1024
            // timestamps are remembered before the least recently used is evicted.
            if (recDeviceCache == null) {
                recDeviceCache = new LruCache<>(1024);
            }

            if (notiflyCache == null) {
                notiflyCache = new LinkedList<>();
            }

            // A repeat is matched only when both ts and token agree. The entry is removed on a
            // match, so the second copy is dropped but a third copy with the same ts and token is
            // shown again.
            String cacheDid = recDeviceCache.get(ts);
            if (cacheDid != null && cacheDid.equals(deviceToken)) {
                ABLogUtil.LOGE(TAG, " from : " + type + " cacheDid equals recId return !", false, true);
                recDeviceCache.remove(ts);
                return;
            }

            ABLogUtil.LOGE(TAG, " from : " + type + " ts : " + ts + "   did  " + deviceToken, false, true);

            DeviceBean deviceBean = ABDeviceWrapper.getInstance()
                    .obtainDeviceByToken(deviceToken);

            ABLogUtil.LOGE(TAG, "  DeviceBean" + deviceBean, false, true);
            if (deviceBean == null) {
                ABLogUtil.LOGE(TAG, " from : " + type + " device is null", false, true);
                return;
            }

            //添加缓存
            recDeviceCache.put(ts, deviceToken);

            // The timestamp is recorded only after the device is found, so messages for unknown
            // tokens are never cached. The private overload relies on notiflyCache, which was
            // created above.
            final int i = sendDeviceNotifition(deviceBean, getPushString(mode), mode, img);

            // SOS: also bring up the call screen
            if (mode == 6) {
                // The lambda runs later on the UI thread and may capture only effectively final
                // locals, which is why these copies exist.
                String finalDeviceToken = deviceToken;
                String finalImg = img;
                ThreadUtils.runOnUiThread(() -> messageReceive(finalDeviceToken, i, finalImg, "com.ixretro.abegal.main.ui.call.CallNoCloudActivity.START_CALLNOCLOUD_ACTIVITY"));
            }

            // Device messages are stored with type 1 and the unparsed payload.
            ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(1, data));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the newer format, with deviceToken, did and alarmType in the body and title, text
     * and expand_image in the Android extras. This path keeps no repeat cache, stores no record
     * and leaves notiflyCache alone.
     */
    public synchronized void sendNewDevicePushMsg(String dataBody, String dataAndroid, String type) {
        ABLogUtil.LOGE(TAG, " data : " + type + dataBody, false, true);
        try {
            String deviceToken = "";
            String extend_image = "";
            int alarmType = -1;
            long did = 0L;

            // If either string is null or empty, nothing is parsed and no notification is made.
            if (!TextUtils.isEmpty(dataBody) && !TextUtils.isEmpty(dataAndroid)) {
                JSONObject jsonObject = new JSONObject(dataBody);
                JSONObject jsonObject1 = new JSONObject(dataAndroid);
                if (!jsonObject.isNull("deviceToken")) {
                    deviceToken = jsonObject.getString("deviceToken");
                }

                if (!jsonObject.isNull("did")) {
                    did = jsonObject.getLong("did");
                }

                if (!jsonObject1.isNull("expand_image")) {
                    extend_image = jsonObject1.getString("expand_image");
                }

                if (!jsonObject.isNull("alarmType")) {
                    alarmType = jsonObject.getInt("alarmType");
                }

                if (deviceToken.equals("") || alarmType == -1) {
                    return;
                }

                ABLogUtil.LOGE(TAG, " from : " + type + "   did  " + deviceToken, false, true);

                // Unlike the fields above, title and text are read with getString, which throws
                // when they are absent; the catch below then ends the call with no notification.
                String text = jsonObject1.getString("text");
                String title = jsonObject1.getString("title");

                sendDeviceNotifition(did, title, text, alarmType, extend_image);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and posts a notification for a device id given as a Long, and returns its random id.
     * alarmType chooses the channel and sound.
     */
    public int sendDeviceNotifition(Long did, String title, String text, int type, String mImgUrl) {
        Random random = new Random();
        // Sums of nextInt bounds: at most 2147473545 + 9999 + 99 = 2147483643, which stays under
        // Integer.MAX_VALUE, so it never overflows. A zero result is redrawn into 1..2147483637,
        // so the id is always positive.
        int i = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (i == 0) {
            i = random.nextInt(0x7FFFFFF5) + 1;
        }
        Intent intent = new Intent();
        intent.setAction(getPushReceiverAction());
        // The explicit component is what lets the receiver get the broadcast on API 26 and later.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setComponent(getPushReceiverComponent());
        }
        intent.putExtra("PUSH_TYPE", getChannelName(type));

        // The same extra key holds a Long here but a token string in the private overload;
        // IS_NEW_DEVICE marks this variant.
        intent.putExtra("index_play_did", did);
        intent.putExtra("IS_NEW_DEVICE", true);
        // Intent matching ignores extras, so the unique request code keeps each notification's
        // PendingIntent and extras from being merged with another's.
        PendingIntent contentIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), i, intent, getPendingIntentFlags());

        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder build;
        // From API 26 the sound comes from the channel; below that it is set on the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            createNotificationChannel(manager, type);
            build = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), getChannelId(type));
        } else {
            build = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
            Uri soundPath = getSound(type);
            build.setSound(soundPath);
        }

        if (mImgUrl != null && !TextUtils.isEmpty(mImgUrl)) {

            // future.get() blocks until the image loads or fails. Only ExecutionException and
            // InterruptedException are caught, and in those cases the notification goes out
            // without a large icon.
            FutureTarget<Bitmap> future = Glide.with(Utils.getApp()).asBitmap().load(mImgUrl).submit();

            try {
                Bitmap launcherIcon = future.get();
                if (launcherIcon != null)
                    build.setLargeIcon(launcherIcon);
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

        build.setSmallIcon(R.drawable.icon_joysee_push);
        build.setColor(Color.parseColor("#4162FF"));
        build.setContentTitle(title).setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(true).setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
        ;

        Notification notification = build.build();
        // Assigning rather than OR-ing replaces the flags the builder set, so the ongoing flag
        // from setOngoing(true) is cleared and only auto-cancel remains.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        manager.notify(i, notification);
        return i;
    }

    /**
     * Maps mode to a raw resource URI in this package: 4 gives low_power, 6 gives key, 9 gives
     * tc_voice_audio_push, and any other mode gives pir.
     */
    private Uri getSound(int mode) {
        String packageName = Utils.getApp().getApplicationContext().getPackageName();
        if (mode == 4)
            return Uri.parse("android.resource://" + packageName + "/raw/low_power");
        else if (mode == 6)
            return Uri.parse("android.resource://" + packageName + "/raw/key");
        else if (mode == 9)
            return Uri.parse("android.resource://" + packageName + "/raw/tc_voice_audio_push");
        else
            return Uri.parse("android.resource://" + packageName + "/raw/pir");
    }

    /**
     * Ensures the channel for a mode exists with that mode's sound. For example, mode 4 yields id
     * DEVICE LOW BATTERY ID V2, name DEVICE LOW BATTERY and raw/low_power.
     */
    private void createNotificationChannel(NotificationManager manager, int type) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        String channelId = getChannelId(type);
        // a channel's sound can't be changed once created, so recreate it when it differs
        Uri soundPath = getSound(type);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        if (channel != null) {
            Uri oldPath = channel.getSound();
            // Modes 9 and 1 share the id DEVICE RINGING ID V2 but map to different sounds, so
            // alternating between them deletes and recreates that channel each time.
            if (oldPath == null || !oldPath.equals(soundPath)) {
                manager.deleteNotificationChannel(channelId);
            }
        }

        channel = new NotificationChannel(channelId, getChannelName(type), NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.enableVibration(true); // 是否支持震动
        channel.setSound(soundPath, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        channel.setBypassDnd(true);

        manager.createNotificationChannel(channel);
    }

    /**
     * ONE_SHOT lets each tap intent fire once; IMMUTABLE stops the receiver's side from filling in
     * or changing it.
     */
    private int getPendingIntentFlags() {
        return PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE;
    }

    /**
     * Posts a device notification titled with the device name, tracks its id in notiflyCache and
     * returns the id. The caller must have created notiflyCache first.
     */
    private int sendDeviceNotifition(DeviceBean deviceBean, String text, int mode, String mImgUrl) {
        Random random = new Random();
        int i = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (i == 0) {
            i = random.nextInt(0x7FFFFFF5) + 1;
        }

        {
            Intent intent = new Intent();
            intent.setAction(getPushReceiverAction());
            if (Build.VERSION.SDK_INT >= 26) {
                intent.setComponent(getPushReceiverComponent());
            }
            intent.putExtra("PUSH_TYPE", getChannelName(mode));

            intent.putExtra("index_play_did", deviceBean.getDevice().getDeveiceInfotoken());
            PendingIntent contentIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), i, intent, getPendingIntentFlags());

            // Uses the stored device name when it is non-empty; otherwise it falls back to what
            // ABUtil.obtainCSid returns for the device's cs_did.
            String deviceName = "";
            if (!deviceBean.getMetadata().getDeviceName().equals(""))
                deviceName = deviceBean.getMetadata().getDeviceName();
            else
                deviceName = ABUtil.obtainCSid(deviceBean.getDevice().getDeviceMetadata().getCs_did());

            NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder build;
            if (Build.VERSION.SDK_INT >= 26) {
                createNotificationChannel(manager, mode);
                build = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), getChannelId(mode));
            } else {
                build = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
                Uri soundPath = getSound(mode);
                build.setSound(soundPath);
            }

            if (mImgUrl != null && !TextUtils.isEmpty(mImgUrl)) {

                FutureTarget<Bitmap> future = Glide.with(Utils.getApp()).asBitmap().load(mImgUrl).submit();

                try {
                    Bitmap launcherIcon = future.get();
                    if (launcherIcon != null)
                        build.setLargeIcon(launcherIcon);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            build.setSmallIcon(R.drawable.icon_joysee_push);
            build.setColor(Color.parseColor("#4162FF"));
            build.setContentTitle(deviceName).setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setOngoing(true).setPriority(Notification.PRIORITY_HIGH)
                    .setContentIntent(contentIntent)
            ;

            Notification notification = build.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_VIBRATE;

            // keep at most 10 device notifications, dropping the oldest
            if (notiflyCache.size() >= 10) {
                // If the removed id's notification was already dismissed, cancel has no visible
                // effect; the try keeps a failure here from blocking the new notification.
                try {
                    int remove = notiflyCache.removeFirst();
                    manager.cancel(remove);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Appending after eviction keeps the list at ten. Holding ids a to j, a is cancelled
            // and removed, and the new id becomes the tenth.
            notiflyCache.add(i);
            manager.notify(i, notification);
        }
        return i;
    }

    /**
     * Only modes 1, 2, 3, 4, 6, 8 and 30 have text; any other mode, such as 9, gives an empty
     * string and therefore an empty notification body.
     */
    private String getPushString(int mode) {
        String message = "";
        if (mode == 1)
            message = Utils.getApp().getString(R.string.push_internal_button_detect);
        else if (mode == 2)
            message = Utils.getApp().getString(R.string.push_internal_mobile_sensor);
        else if (mode == 3)
            message = Utils.getApp().getString(R.string.push_internal_device_alarm);
        else if (mode == 4)
            message = Utils.getApp().getString(R.string.push_internal_lowpower_alarm);
        else if (mode == 8)
            message = Utils.getApp().getString(R.string.S0376);
        else if (mode == 6)
            message = Utils.getApp().getString(R.string.push_internal_sos_on);
        else if (mode == 30)
            message = Utils.getApp().getString(R.string.push_internal_fence);
        return message;
    }


    /**
     * Brings the app forward and starts the activity named by the implicit action, passing the
     * token, cover image and notification id as extras.
     */
    private void messageReceive(String data, final int notiId, String mPushCover, String action) {
        ABUIUtil.activityToFront(Utils.getApp().getApplicationContext());
        Activity top = ABActivityUtil.getInstance().getActivitySpare(0);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("index_play_did", data);
        intent.putExtra("index_play_pushCover", mPushCover);
        intent.putExtra("NOTIFICATION_ID", notiId);
        // When a top activity is available, it starts the new activity directly. Otherwise the
        // application context is used, which Android allows only with FLAG_ACTIVITY_NEW_TASK.
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().getApplicationContext().startActivity(intent);
        }

        ABLogUtil.LOGI(TAG, " CALL_ACTIVITY ： null", false);

    }

    /**
     * Parses the payload for deviceToken, mode, ts and nickName, drops repeats by timestamp and
     * shows a fixed system message.
     */
    public synchronized void sendServerPushMsg(String data, String payload, String type) {
        try {
            String deviceToken = "";
            int mode = -1;
            String nickName = "";
            Long ts = -1L;

            if (payload != null && !payload.equals("")) {
                JSONObject jsonObject = new JSONObject(payload);
                if (!jsonObject.isNull("deviceToken")) {
                    deviceToken = jsonObject.getString("deviceToken");
                }
                if (!jsonObject.isNull("mode")) {
                    mode = jsonObject.getInt("mode");
                }
                if (!jsonObject.isNull("ts")) {
                    ts = jsonObject.getLong("ts");
                }
                if (!jsonObject.isNull("nickName")) {
                    nickName = jsonObject.getString("nickName");
                }
            }

            // Only the token is required here; mode is never checked.
            if (deviceToken.equals("")) {
                return;
            }

            if (recServerCache == null) {
                recServerCache = new LruCache<>(1024);
            }

            String cacheDid = recServerCache.get(ts);
            if (cacheDid != null && cacheDid.equals(deviceToken)) {
                ABLogUtil.LOGE(TAG, " from : " + type + " cacheDid equals recId return !", false, true);
                recServerCache.remove(ts);
                return;
            }

            ABLogUtil.LOGE(TAG, " from : " + type + " ts : " + ts, false, true);

            //添加缓存
            recServerCache.put(ts, deviceToken);

            String message = ABResourcesUtil.getString(R.string.push_message_system_share);

            int i = sendServerNotifition(message);

            // Server messages are stored with type 2 and the localized text, not the payload.
            ABPMWrapper.getInstance().insertPushMessage(new PushMessageBean(2, message));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Posts a system notification on the fixed channel DEVICE SYSTEM ID, which has no sound set.
     * Creating a channel that already exists leaves its settings as they were, so calling this
     * every time is harmless.
     */
    private int sendServerNotifition(String text) {
        Random random = new Random();
        int i = random.nextInt(2147473546) + random.nextInt(10000) + random.nextInt(100);
        if (i == 0) {
            i = random.nextInt(0x7FFFFFF5) + 1;
        }
        Intent intent = new Intent();
        intent.setAction(getPushReceiverAction());
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setComponent(getPushReceiverComponent());
        }
        intent.putExtra("PUSH_TYPE", "DEVICE SYSTEM");
        PendingIntent contentIntent = PendingIntent.getBroadcast(Utils.getApp().getApplicationContext(), i, intent, getPendingIntentFlags());

        NotificationManager manager = (NotificationManager) Utils.getApp().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder build;

        String notificationCh_id = "DEVICE SYSTEM ID";
        String notificationCh_name = "DEVICE SYSTEM";

        String title = Utils.getApp().getString(R.string.push_internal_system_message);

        // Unlike the device builders, this path sets no sound below API 26 either.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(notificationCh_id, notificationCh_name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true); // 是否支持震动
            channel.setBypassDnd(true);
            manager.createNotificationChannel(channel);
            build = new NotificationCompat.Builder(Utils.getApp().getApplicationContext(), notificationCh_id);
        } else {
            build = new NotificationCompat.Builder(Utils.getApp().getApplicationContext());
        }

        build.setSmallIcon(R.drawable.icon_joysee_push);
        build.setColor(Color.parseColor("#4162FF"));

        build.setContentTitle(title).setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setOngoing(true).setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(contentIntent);

        Notification notification = build.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        manager.notify(i, notification);

        return i;
    }


    /**
     * Modes 3, 4, 6, 7 and 8 have their own ids; every other mode, including 9, shares DEVICE
     * RINGING ID V2.
     */
    private String getChannelId(int mode) {
        if (mode == 3)
            return "DEVICE ALARM ID V2";
        else if (mode == 4)
            return "DEVICE LOW BATTERY ID V2";
        else if (mode == 8)
            return "RECEIVE RADAR DETECT V2";
        else if (mode == 6)
            return "DEVICE SOS_ON ID V2";
        else if (mode == 7)
            return "DEVICE REST V2";
        else
            return "DEVICE RINGING ID V2";
    }

    /**
     * The name mapping also covers mode 9 (RECEIVE VOICE V2), which has no separate id. Names are
     * also sent as the PUSH_TYPE extra.
     */
    private String getChannelName(int mode) {
        if (mode == 3)
            return "DEVICE ALARM";
        else if (mode == 4)
            return "DEVICE LOW BATTERY";
        else if (mode == 8)
            return "RECEIVE RADAR DETECT V2";
        else if (mode == 6)
            return "DEVICE SOS_ON";
        else if (mode == 7)
            return "DEVICE REST V2";
        else if (mode == 9)
            return "RECEIVE VOICE V2";
        else
            return "DEVICE RINGING";
    }
}
