/*
 * Checks which activity PushReceiver starts for a tapped notification. setUp starts the router and
 * registers the message route group. deliver calls onReceive directly and returns the next
 * activity the application was asked to start, or null. Device pushes name a camera by its token,
 * so a test first writes that camera to the local database with addDevice, setting the expire_flag
 * and the two dates that decide between the live view and the home page.
 */
package com.ixretro.abegal.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$message;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.google.gson.Gson;
import com.ixretro.abegal.main.receiver.PushReceiver;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.message.ui.MessageSystemActivity;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A tapped notification reaches PushReceiver, which opens a screen: the system messages for a
 * share push, and for a device push the live view or, when the device's service has run out
 * (expire_flag with its dates), the home page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushReceiverTest {

    /**
     * One day in milliseconds, the unit that active_date and package_end_date use here.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * Static so the route group is added only once per loaded test class, while setUp runs before
     * every test.
     */
    private static boolean routed;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        StartHost.startRouter(app);
        if (routed) {
            return;
        }
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$message());
        routed = true;
    }

    private Intent deliver(Intent push) {
        new PushReceiver().onReceive(app, push);
        // Null when onReceive started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The camera token travels under index_play_did; in the intent that gets started,
     * index_play_did holds the cs_did instead.
     */
    private static Intent devicePush(String token) {
        return new Intent(app().getPackageName() + ".main.PushReceiver.MESSAGING_EVENT")
                .putExtra("PUSH_TYPE", "DEVICE ALARM")
                .putExtra("index_play_did", token);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A camera of the user in the local database, with its service state. */
    private static void addDevice(String token, String expireFlag, long activeDate, long packageEndDate) throws Exception {
        // deviceId becomes id-token and cs_did becomes CS-token, so for tok-open the live view
        // receives CS-tok-open and id-tok-open; the dates are written as millisecond strings.
        String json = "{\"id\":\"row-" + token + "\",\"deviceId\":\"id-" + token + "\",\"token\":\"" + token + "\",\"metadata\":{\"deviceName\":\"Front door\"},"
                + "\"device\":{\"token\":\"" + token + "\",\"deviceType\":{\"name\":\"C1\"},"
                + "\"metadata\":{\"cs_did\":\"CS-" + token + "\",\"p2p_flag\":\"0\",\"initStr\":\"init\",\"expire_flag\":\"" + expireFlag + "\","
                + "\"active_date\":\"" + activeDate + "\",\"package_end_date\":\"" + packageEndDate + "\"}}}";
        DeviceBean bean = new Gson().fromJson(json, DeviceBean.class);
        // Room refuses the main thread, as the app's own callers do off it.
        Thread t = new Thread(() -> ABDeviceWrapper.getInstance().insertDeviceListSync(Collections.singletonList(bean)));
        t.start();
        // join makes sure the row is in the database before the push is delivered.
        t.join();
    }

    @Test
    public void sharePushOpensTheSystemMessages() {
        Intent started = deliver(new Intent().putExtra("PUSH_TYPE", "DEVICE SYSTEM"));
        assertEquals(MessageSystemActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void devicePushOpensTheLiveViewOfThatCamera() throws Exception {
        long now = System.currentTimeMillis();
        // An empty expire_flag, with both dates set to now, leads straight to the live view.
        addDevice("tok-open", "", now, now);
        Intent started = deliver(devicePush("tok-open"));
        assertEquals(CameraThreePlayNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("CS-tok-open", started.getStringExtra("index_play_did"));
        assertEquals("tok-open", started.getStringExtra("index_play_devicetoken"));
        assertEquals("id-tok-open", started.getStringExtra("index_play_deviceid"));
    }

    @Test
    public void expireFlagsDecideTheScreen() throws Exception {
        long now = System.currentTimeMillis();
        // "1": the service has ended, so the home page.
        addDevice("tok-ended", "1", now, now);
        assertEquals(MainPageActivity.class.getName(), deliver(devicePush("tok-ended")).getComponent().getClassName());
        // "0": a trial counted from active_date, 0 to 6 days for this camera type.
        addDevice("tok-trial", "0", now - 3 * DAY, now);
        assertEquals(CameraThreePlayNewActivity.class.getName(), deliver(devicePush("tok-trial")).getComponent().getClassName());
        // now - 3 * DAY falls on day 3 of the trial, inside the range; now - 10 * DAY falls past
        // day 6, outside it.
        addDevice("tok-trial-over", "0", now - 10 * DAY, now);
        assertEquals(MainPageActivity.class.getName(), deliver(devicePush("tok-trial-over")).getComponent().getClassName());
        // "2": a package, live view until its end date.
        addDevice("tok-package", "2", now, now + 5 * DAY);
        assertEquals(CameraThreePlayNewActivity.class.getName(), deliver(devicePush("tok-package")).getComponent().getClassName());
        addDevice("tok-package-over", "2", now, now - 2 * DAY);
        assertEquals(MainPageActivity.class.getName(), deliver(devicePush("tok-package-over")).getComponent().getClassName());
    }

    @Test
    public void pushForAnUnknownCameraOrWithoutTypeOpensNothing() {
        // A token with no row in the database starts nothing, and so does an intent that carries a
        // token but no PUSH_TYPE.
        assertNull(deliver(devicePush("tok-nobody")));
        assertNull(deliver(new Intent().putExtra("index_play_did", "tok-open")));
    }
}
