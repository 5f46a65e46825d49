/*
 * Robolectric tests that store a signed-in user and one camera, show the home screens, click the
 * main toolbar or parts of the camera's card, and check the Intent the app starts next: its target
 * class and its extras. Setup waits on the database executor's futures so the rows are stored
 * before any fragment reads them, then runs the main looper through StartHost. host and card set
 * up a fragment and lay out its list so the card rows exist, and clickOnCard chains them with the
 * click and the Intent lookup. The two large-home tests drive MainDeviceHomeMaxFragment through
 * the device wrapper and, by reflection, through its private fields.
 */
package com.ixretro.abegal.main.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainDeviceHomeFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainDeviceHomeMaxFragment;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.socket.ABWebSocketClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A signed-in user with one camera on the home screen: add, the card's settings, the card's cloud entry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class)
public class HomeCardActionsTest {

    /**
     * Id of the seeded camera; the settings and playback intents must carry it back, and its
     * device token "TOKEN-501" is built from the same number.
     */
    private static final long DID = 501;
    private Application app;

    /**
     * The user row is written and loaded into ABUserWrapper before the device is inserted, and the
     * main looper runs last, so each test starts after the setup work has been handled.
     */
    @Before
    public void signedInUserWithOneDevice() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ABUser user = new ABUser();
        user.setUserid(1);
        user.setId("10001");
        user.setToken("token-10001");
        ABDatabase db = ABDatabase.getInstance(app);
        // get() blocks until the insert has run on the database executor, so init() on the next
        // line finds a stored user; an insert failure comes back as an ExecutionException and
        // fails the setup.
        ABThreadPoolUtil.getDataBase().submit(() -> {
            db.obtainUserDao().insertUser(user);
            return null;
        }).get();
        ABUserWrapper.getInstance().init(); // the signed-in user as the app's start loads it
        // An empty config map is stored under id 7, the same id the device takes through
        // setConfigId(7) below.
        Map<Integer, Map<Integer, String>> configs = new HashMap<>();
        configs.put(7, new HashMap<>());
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(configs);
        DeviceNew d = new DeviceNew();
        d.setDid(DID);
        d.setRemark("Front door");
        d.setDeviceToken("TOKEN-501");
        d.setConfigId(7);
        d.setOnlineStatus(1);
        // In the adapter tests, online status 1 with isLoading 1 reads as "online"; isLoading 0
        // would show the connecting text for any status.
        d.setIsLoading(1);
        d.setStatus(1);
        d.setNewDevice(true);
        d.setRole(1);
        d.setSortIndex(1);
        d.setPackageStatus(0);
        d.setPackageEndTime(0L);
        d.setPackageNoticeDay(0L);
        ABDeviceNewWrapper.getInstance().insertDeviceList(Collections.singletonList(d));
        // Waiting on an empty task makes the database executor a barrier for the work queued
        // before it by insertDeviceList.
        ABThreadPoolUtil.getDataBase().submit(() -> null).get();
        StartHost.runMainLooper(300);
    }

    /**
     * Takes a plain FragmentActivity through its full lifecycle and adds the fragment to its
     * content view with commitNow, so the fragment's view exists when this returns; the looper run
     * lets work the fragment queued on the main thread finish.
     */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        StartHost.runMainLooper(1000);
        return activity;
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out. Here it gets a fixed
     * 1080×4000 px, and the row whose name reads "Front door" is returned.
     */
    private View card(MainDeviceHomeFragment home) {
        RecyclerView list = home.requireView().findViewById(R.id.rv_home_device);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // earlier tests in this JVM may have left devices in the database: take this user's camera
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_camera_name);
            // A row without a name view gives null and is skipped; contentEquals compares the
            // CharSequence directly.
            if (name != null && "Front door".contentEquals(name.getText())) return row;
        }
        throw new AssertionError("no card for the device");
    }

    /**
     * Each call hosts a new home fragment, clicks the view with the given id inside the camera's
     * card, and returns the started Intent. If the click starts no activity, the test fails here.
     */
    private Intent clickOnCard(int id) {
        MainDeviceHomeFragment home = new MainDeviceHomeFragment();
        host(home);
        card(home).findViewById(id).performClick();
        StartHost.runMainLooper(500);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void addButtonOpensTheScanner() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // a push SDK started by an earlier test in this JVM binds its service: as on a device,
        // the connection names a component
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "PushService"), null);
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at 1080×1920, so the toolbar button has a size
        // and a position before it is clicked.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        StartHost.runMainLooper(1500);
        activity.findViewById(R.id.iv_main_toolbar_insert).performClick();
        StartHost.runMainLooper(300);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity", next.getComponent().getClassName());
    }

    @Test
    public void cardSettingsOpenTheDeviceSettings() {
        // The gear icon and the cloud entry below open the same web settings activity for this
        // device, and only ABWEBVIEW_URL_INDEX (1 here, 4 there) separates them.
        Intent next = clickOnCard(R.id.iv_device_setting);
        assertEquals("com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity", next.getComponent().getClassName());
        // Default 0 differs from DID 501, so a missing extra fails the check instead of passing.
        assertEquals(DID, next.getLongExtra("SETTING_DEVICE_ID", 0));
        assertEquals(1, next.getIntExtra("ABWEBVIEW_URL_INDEX", 0));
    }

    @Test
    public void cardCloudEntryOpensTheStore() {
        Intent next = clickOnCard(R.id.tv_cloud_home);
        // the code opens the store as page 4 of the device's H5 page
        assertEquals("com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity", next.getComponent().getClassName());
        assertEquals(DID, next.getLongExtra("SETTING_DEVICE_ID", 0));
        assertEquals(4, next.getIntExtra("ABWEBVIEW_URL_INDEX", 0));
    }

    @Test
    public void cardPlaybackOpensTheRecordings() {
        // The device token goes out twice, as PAY_AUID and as did. The name comes from the remark,
        // and the whole DeviceNew is passed as a Serializable extra.
        Intent next = clickOnCard(R.id.tv_device_record);
        assertEquals("com.ixretro.abegal.main.ui.long_video.LongVideoNewActivity", next.getComponent().getClassName());
        assertEquals("TOKEN-501", next.getStringExtra("PAY_AUID"));
        assertEquals("TOKEN-501", next.getStringExtra("did"));
        assertEquals("Front door", next.getStringExtra("mDeviceName"));
        // The expected -1 differs from the default 0, so the extra has to be present with exactly
        // that value.
        assertEquals(-1, next.getIntExtra("mCloudValue", 0));
        assertEquals(1, next.getIntExtra("deviceStatus", 0));
        assertEquals(DID, ((DeviceNew) next.getSerializableExtra("mDeviceBean")).getDid().longValue());
    }

    @Test
    public void largeHomeEmptiesItsListWhenNoDeviceIsLeft() throws Exception {
        MainDeviceHomeMaxFragment home = new MainDeviceHomeMaxFragment();
        host(home);
        RecyclerView list = home.requireView().findViewById(R.id.rv_home_device);
        // The list holds the seeded camera first, so the later zero count shows a change and not a
        // list that was never filled.
        assertTrue(list.getAdapter().getItemCount() > 0);
        // the account's list comes back empty (its last device deleted)
        ABDeviceNewWrapper.getInstance().refreshDevice(Collections.emptyList());
        ABThreadPoolUtil.getDataBase().submit(() -> null).get();
        StartHost.runMainLooper(1000);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void largeHomeTakesTheWakeUpReplyOfAnOldDeviceWithoutStoredInfo() throws Exception {
        // Both private fields are reached by reflection. mDeviceBean is set to an old-platform
        // DeviceBean parsed from JSON with cs_did "CS-OLD-9" and no dev_info. The socket listener
        // then gets a reply whose temp matches its deviceId "OLD-9", and the test passes once
        // ABPlayer holds a controller under that cs_did.
        MainDeviceHomeMaxFragment home = new MainDeviceHomeMaxFragment();
        host(home);
        // the old-platform camera home woke (as sendWebSocketCommand keeps it), stored without dev_info
        DeviceBean old = new Gson().fromJson("{\"deviceId\":\"OLD-9\",\"device\":{\"metadata\":{\"cs_did\":\"CS-OLD-9\"},"
                + "\"deviceType\":{\"deviceTypeName\":\"Q57\"}},\"metadata\":{\"deviceName\":\"Yard\"}}", DeviceBean.class);
        Field bean = MainDeviceHomeMaxFragment.class.getDeclaredField("mDeviceBean");
        bean.setAccessible(true);
        bean.set(home, old);
        // getDeclaredField throws NoSuchFieldException if the field is renamed, and that fails the
        // test.
        Field socket = MainDeviceHomeMaxFragment.class.getDeclaredField("mOnWebSocketListener");
        socket.setAccessible(true);
        // its reply over the socket: the home connects to the camera
        ((ABWebSocketClient.OnWebSocketListener) socket.get(home)).onTopicNextListener(
                "{\"status\":0,\"data\":{\"channel_no\":0,\"scene_setting\":\"3\",\"temp\":\"OLD-9\"}}");
        assertNotNull(ABPlayer.getABPlayerController("CS-OLD-9"));
    }
}
