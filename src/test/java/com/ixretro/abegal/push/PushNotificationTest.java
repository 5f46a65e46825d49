/*
 * Checks which pushes become notifications and what tapping them sends. Pushes come in through
 * ABPushUtil's server and device entry points, through FCMMessagingService with Base64 JSON in
 * custom_content, or through the HMS push service. Robolectric's shadow NotificationManager lists
 * what was posted, and the PendingIntent's shadow returns the intent that a tap would broadcast.
 * The tests cover the payload fields each push needs, repeated deliveries, and the stored copy
 * that feeds the unread dot.
 */
package com.ixretro.abegal.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.RemoteMessage;
import com.ixretro.abegal.push.foreign.fcm.FCMMessagingService;
import com.ixretro.abegal.push.internal.ABPushUtil;
import com.ixretro.database.wrapper.ABPMWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A push reaching the app shows a notification whose tap is a broadcast to PushReceiver, carrying
 * the PUSH_TYPE that PushReceiver turns into a screen ("DEVICE SYSTEM" opens the system messages).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushNotificationTest {

    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the intent wrapped by the content PendingIntent, which is what a tap delivers.
     */
    private Intent tapIntent(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void shareInvitationPushShowsANotificationThatOpensTheSystemMessages() throws Exception {
        // A server push needs only deviceToken; ts and nickName come along with it.
        ABPushUtil.getINSTANCE().sendServerPushMsg("", "{\"deviceToken\":\"token-front-door\",\"ts\":1001,\"nickName\":\"Olivia\"}", "test");

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals(app.getString(R.string.push_internal_system_message), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.push_message_system_share), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = tapIntent(n);
        // The tap is a broadcast to PushReceiver with the action prefixed by the package name, not
        // the start of an activity.
        assertTrue(shadowOf(n.contentIntent).isBroadcastIntent());
        assertEquals("com.ixretro.abegal.main.receiver.PushReceiver", tap.getComponent().getClassName());
        assertEquals(app.getPackageName() + ".main.PushReceiver.MESSAGING_EVENT", tap.getAction());
        assertEquals("DEVICE SYSTEM", tap.getStringExtra("PUSH_TYPE"));
        // The same message delivered twice (two push channels) is shown once.
        ABPushUtil.getINSTANCE().sendServerPushMsg("", "{\"deviceToken\":\"token-front-door\",\"ts\":1001}", "test");
        // Same deviceToken and ts as before, even without nickName, so the count stays at 1.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // The message is kept for the home page's unread dot.
        long end = System.currentTimeMillis() + 10_000;
        // The stored count may arrive after sendServerPushMsg returns, so the test polls for up to
        // 10 s before the exact check.
        while (ABPMWrapper.getInstance().obtainPushMessageSize() < 1 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, ABPMWrapper.getInstance().obtainPushMessageSize());
    }

    @Test
    public void fcmServerPushShowsTheSystemMessageNotification() {
        String payload = "{\"type\":\"server\",\"deviceToken\":\"token-front-door\"}";
        Bundle data = new Bundle();
        // FCM carries the payload Base64-encoded with no line breaks; type server leads to the
        // same PUSH_TYPE and receiver as the server push above.
        data.putString("custom_content", Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        new FCMMessagingService().onMessageReceived(new RemoteMessage(data));

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = tapIntent(shown.get(0));
        assertEquals("DEVICE SYSTEM", tap.getStringExtra("PUSH_TYPE"));
        assertEquals("com.ixretro.abegal.main.receiver.PushReceiver", tap.getComponent().getClassName());
    }

    @Test
    public void pushWithoutDeviceOrModeShowsNothing() {
        // A device push needs both deviceToken and mode; a server push needs deviceToken.
        ABPushUtil.getINSTANCE().sendDevicePushMsg("{\"deviceToken\":\"token-front-door\"}", "test");
        // A server push that has mode but no deviceToken.
        ABPushUtil.getINSTANCE().sendServerPushMsg("", "{\"mode\":3}", "test");
        Bundle data = new Bundle();
        // Content that is not valid Base64 ends with no notification and no exception thrown out
        // of onMessageReceived.
        data.putString("custom_content", "not base64 !");
        new FCMMessagingService().onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        assertNotNull(manager);
    }

    @Test
    public void huaweiVideoCallPushShowsOneCallNotification() {
        // setupService creates the service and runs its onCreate, as the system would.
        com.ixretro.abegal.CustomPushService service = org.robolectric.Robolectric.setupService(com.ixretro.abegal.CustomPushService.class);
        service.onMessageReceived(new com.huawei.hms.push.RemoteMessage("video_call",
                new com.huawei.hms.push.RemoteMessage.Notification("Front door", "is calling")));
        service.onMessageReceived(new com.huawei.hms.push.RemoteMessage("video_call",
                new com.huawei.hms.push.RemoteMessage.Notification("Front door", "is calling again")));
        // Other message types only log.
        service.onMessageReceived(new com.huawei.hms.push.RemoteMessage("other", null));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // The second video_call replaces the first: one notification remains, on
        // channel_video_call, with the later text.
        assertEquals(1, shown.size());
        assertEquals("channel_video_call", shown.get(0).getChannelId());
        assertEquals("is calling again", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
