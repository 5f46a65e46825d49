/*
 * Receives push messages and token updates through HmsMessageService. Messages of type video_call
 * become a high-priority notification on the channel_video_call channel that App creates. Other
 * message types go only to the superclass. A new non-empty token is reported on a background pool
 * through NotifManager under the type HW_TOKEN.
 */
package com.ixretro.abegal;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.utl.ALog;
import com.ixretro.abegal.utils.ABLogUtil;

import org.android.agoo.control.NotifManager;

public class CustomPushService extends HmsMessageService{
    private static final String TAG = "PushTokenLog";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String messageType = message.getMessageType();
        ABLogUtil.LOGI(TAG, "CustomPushService onMessageReceived messageType=====" + messageType, false);
        // Any other message type, null included, is only logged and handed to super.
        if ("video_call".equals(messageType)) {
            // 视频通话消息走通话铃声通道
            RemoteMessage.Notification notification = message.getNotification();
            // Title and body stay null when the message has no notification payload. The sound is
            // the raw resource pir, reached through an android.resource URI built from the package
            // name.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_video_call")
                    .setSmallIcon(R.drawable.icon_joysee_push)
                    .setContentTitle(notification != null ? notification.getTitle() : null)
                    .setContentText(notification != null ? notification.getBody() : null)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(Uri.parse("android." + "resource://" + Utils.getApp().getApplicationContext().getPackageName() + "/raw/pir"));

            // 获取通知管理器并显示通知
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Every call notification uses id 1, so a new one replaces the previous call
            // notification instead of adding another.
            notificationManager.notify(1, builder.build());
        }
    }

    @Override
    public void onNewToken(String s) {
        // 当获取到 push token 的时候，会回调到这里
        if (!TextUtils.isEmpty(s)) {
            // Reporting runs off the callback thread. Exceptions thrown there are logged and never
            // reach the service.
            ThreadPoolExecutorFactory.execute(() -> {
                try {
                    String token = s;
                    ABLogUtil.LOGE(TAG,"HuaWeiRegister token received",false,false);
                    ALog.i("HuaWeiRegister", "onToken");
                    NotifManager mNotifManager = new NotifManager();
                    mNotifManager.init(getApplicationContext());
                    mNotifManager.reportThirdPushToken(token, "HW_TOKEN");
                } catch (Exception e) {
                    Log.e("HuaWeiRegister", "getToken failed.", e);
                }
            });
        }
        Log.i(TAG, "receive token");
        // super.onNewToken runs for every token, including an empty one that skipped reporting.
        super.onNewToken(s);
    }
}
