/*
 * Robolectric tests that open MainCameraActivity through the same ARouter route a home card uses,
 * then check the screen, the connection and the service-package check against a stored device.
 * Each test stores a DeviceNew with store, links it over TocoLink with linkDevice if it needs a
 * connection, builds the activity from homeCardIntent and drives the main looper until the
 * expected state shows. setUp pins the network clock to the current time, so package end times
 * computed from it are relative to now, and tearDown closes the TocoLink link. MainCameraRulesTest
 * reuses storeConfigured, homeCardIntent and waitFor.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkLib;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Live view opened from a home card: the route and extras the card passes, the connection through
 * the native device stand-in (target/native/libABPlayer.so), and the service-package check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCameraLiveTest {
    /**
     * One day in seconds (86400), the unit of package start and end times, which is why the tests
     * divide the millisecond network time by 1000.
     */
    private static final long DAY = 24L * 3600L;

    @Before
    public void setUp() throws Exception {
        PetCallTestSupport.setUp();
        // The package check compares end times with this network time, so "now + 365 * DAY" reads
        // as valid and "now - 3 * DAY" as expired.
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        TocoLinkUtils.getInstance().exit();
    }

    /**
     * Stores an online device with role 1 and package status 2, then polls the lookup by token up
     * to 200 times, 10 ms apart (about 2 s). It returns whatever the last lookup gives, so null
     * means the device never appeared; callers assert it is not null.
     */
    public static DeviceNew store(long did, String token, long packageEndSeconds) throws Exception {
        DeviceNew device = new DeviceNew();
        device.setDid(did);
        device.setDeviceToken(token);
        device.setRemark("Garden camera");
        device.setRole(1);
        device.setOnlineStatus(1);
        device.setPerm(0L);
        device.setPackageStatus(2);
        // The package runs 365 days up to its end; for an end one year from now the start is now.
        device.setPackageStartTime(packageEndSeconds - 365 * DAY);
        device.setPackageEndTime(packageEndSeconds);
        device.setPackageNoticeDay(3L);
        ABDeviceNewWrapper.getInstance().insertDeviceList(Collections.singletonList(device));
        for (int i = 0; i < 200 && ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(token) == null; i++) {
            Thread.sleep(10);
        }
        return ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(token);
    }

    /** The intent the home card's route builds (MainDeviceHomeFragment.navigateToCameraHome). */
    public static Intent homeCardIntent(DeviceNew device, int isAutoPlay) {
        // is_old_device is 0 for a new device and 1 otherwise; is_auto_play is passed through
        // unchanged (1 in the first two tests, 0 in the third).
        Postcard postcard = ARouter.getInstance().build("/main/MainCameraActivity")
                .withString("SETTING_DEVICETOKEN", device.getDeviceToken())
                .withInt("is_old_device", device.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", isAutoPlay);
        // Resolves the route path to its destination class from the route table, which the next
        // line checks is MainCameraActivity.
        LogisticsCenter.completion(postcard);
        assertEquals(MainCameraActivity.class, postcard.getDestination());
        // An explicit intent carrying the postcard's extras lets Robolectric build the activity
        // the route would have started.
        return new Intent(PetCallTestSupport.app(), postcard.getDestination()).putExtras(postcard.getExtras());
    }

    /**
     * Reads a private Boolean field by reflection; a renamed field throws NoSuchFieldException,
     * and a null value throws on unboxing.
     */
    private static boolean field(MainCameraActivity activity, String name) throws Exception {
        Field f = MainCameraActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (Boolean) f.get(activity);
    }

    /** Opens the TocoLink link to the device and caches the server's P2P address list for it. */
    public static void linkDevice(long did, String token) {
        // Account uid 7 with this one device; the same uid is set on the P2P info below and used
        // by deviceStatusUpdate in the third test.
        assertTrue(TocoLinkUtils.getInstance().init(7L, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                new long[]{did}, new String[]{token}));
        // The server's P2P address list for this device, as cached by the TocoLink link.
        P2pInfoBean p2p = new P2pInfoBean();
        int[] none = new int[0];
        p2p.setUdpIps(new int[]{0x7f000001});
        p2p.setUdpPorts(new int[]{32100});
        p2p.setTcpIps(new int[]{0x7f000001});
        p2p.setTcpPorts(new int[]{32101});
        p2p.setUdpAppIps(none);
        p2p.setUdpAppPorts(none);
        p2p.setTcpAppIps(none);
        p2p.setTcpAppPorts(none);
        p2p.setToken("token-src");
        p2p.setTokenChecksum("checksum");
        p2p.setUid(7L);
        p2p.setDid(did);
        p2p.setSessonId(8_100_000_001L);
        p2p.setTranMode(1);
        p2p.setCreateTime(System.currentTimeMillis());
        // Cached under the did written as a decimal string.
        TocoLinkUtils.getInstance().putP2pInfo(String.valueOf(did), p2p);
    }

    @Test
    public void homeCardOpensLiveViewConnectedThroughTheDevice() throws Exception {
        long now = ABTimeUtil.getNetNowTime() / 1000L;
        // A package ending a year from now must leave the due reminder hidden and
        // devicePackageStatus true.
        DeviceNew device = store(9101L, "AB-HOME-LIVE", now + 365 * DAY);
        assertNotNull(device);
        linkDevice(9101L, "AB-HOME-LIVE");

        MainCameraActivity activity = Robolectric.buildActivity(MainCameraActivity.class, homeCardIntent(device, 1))
                .setup().get();
        assertEquals("Garden camera", activity.binding.tvMainDeviceName.getText().toString());
        assertEquals(View.GONE, activity.binding.clDueRemind.getVisibility());
        assertTrue(field(activity, "devicePackageStatus"));

        ABPlayerController controller = activity.binding.vpPlayerCamera.getPlayerController();
        String kbps = "";
        // Polls up to 500 times, 10 ms apart, for the bit-rate text; on timeout the regex assert
        // below fails with the last text as its message.
        for (int i = 0; i < 500 && !kbps.endsWith("KB/s"); i++) {
            ShadowLooper.idleMainLooper();
            kbps = activity.binding.tvCameraPlayKpbs.getText().toString();
            Thread.sleep(10);
        }
        assertTrue(controller.isConnected());
        assertTrue(controller.isLiveStart());
        // The device's bit-rate event reaches the screen, and the last snapshot gives way to live video.
        assertTrue(kbps, kbps.matches("\\d+(\\.\\d)? KB/s"));
        assertEquals(View.GONE, activity.binding.ivLastPlayerSnap.getVisibility());
        // Blocks until the disconnect completes, so the test ends with the player disconnected.
        controller.disconnect(true).blockingFirst();
    }

    @Test
    public void expiredPackageShowsTheReminderAndKeepsLiveViewClosed() throws Exception {
        long now = ABTimeUtil.getNetNowTime() / 1000L;
        // The package ended three days ago, so the screen must show the reminder naming the token
        // and never connect.
        DeviceNew device = store(9102L, "AB-HOME-EXPIRED", now - 3 * DAY);
        assertNotNull(device);
        MainCameraActivity activity = Robolectric.buildActivity(MainCameraActivity.class, homeCardIntent(device, 1))
                .setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(field(activity, "devicePackageStatus"));
        assertEquals(View.VISIBLE, activity.binding.clDueRemind.getVisibility());
        assertEquals(activity.getString(com.ixretro.abegal.main.R.string.S0578), activity.binding.tvTitle.getText().toString());
        assertEquals(String.format(activity.getString(com.ixretro.abegal.main.R.string.S0576), "AB-HOME-EXPIRED"),
                activity.binding.tvContent.getText().toString());
        ABPlayerController controller = activity.binding.vpPlayerCamera.getPlayerController();
        assertFalse(controller.isConnected());
        assertFalse(controller.isLiveStart());
        assertEquals(0, controller.getPlayerHandler());
    }

    @Test
    public void anotherDevicesStatusFromTheLinkLeavesThisDevicesStatusForPlayback() throws Exception {
        long now = ABTimeUtil.getNetNowTime() / 1000L;
        DeviceNew device = store(9103L, "AB-HOME-TWO", now + 365 * DAY);
        assertNotNull(device);
        linkDevice(9103L, "AB-HOME-TWO");
        // Auto-play is off here, so the test only needs the screen's state, not a running live
        // stream.
        MainCameraActivity activity = Robolectric.buildActivity(MainCameraActivity.class, homeCardIntent(device, 0))
                .setup().get();
        ShadowLooper.idleMainLooper();

        // The link reports another camera of the account offline, then the user opens Playback.
        TocoLinkLib.deviceStatusUpdate(7L, 9199L, (char) 0);
        ShadowLooper.idleMainLooper();
        // Registers the main route group so the route behind the Playback click can resolve.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
        activity.binding.clPlaybackService.performClick();
        Intent playback = shadowOf(PetCallTestSupport.app()).getNextStartedActivity();
        // Skips activities started earlier; the loop ends with null if LongVideoNewActivity was
        // never started.
        while (playback != null && !playback.getComponent().getClassName().endsWith("LongVideoNewActivity")) {
            playback = shadowOf(PetCallTestSupport.app()).getNextStartedActivity();
        }
        assertNotNull("playback opens", playback);
        // The default of -1 separates a missing extra from a wrong status.
        assertEquals(1, playback.getIntExtra("deviceStatus", -1));
    }

    /**
     * Stores the device with a service package valid for a year and the given configuration
     * (config id -> its key/value table, as the cloud describes the device's type), and links it.
     */
    public static DeviceNew storeConfigured(long did, String token, int configId, Map<Integer, String> configs) throws Exception {
        // The package ends a year after the current network time, so live view is allowed.
        DeviceNew device = store(did, token, ABTimeUtil.getNetNowTime() / 1000L + 365 * DAY);
        assertNotNull(device);
        device.setConfigId(configId);
        device.setDeviceConfBean(new DeviceConfBean());
        ABDeviceNewWrapper.getInstance().updateDevice(device);
        // Waits until the stored copy shows the new config id before the global table refers to
        // it.
        assertTrue(waitFor(() -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(token).getConfigId() == configId));
        Map<Integer, Map<Integer, String>> all = new HashMap<>();
        all.put(configId, configs);
        // Installs a global table holding only this config id, mapped to the given key/value
        // entries.
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(all);
        linkDevice(did, token);
        return device;
    }

    /** Runs the main looper until the condition holds (about 5 s at most). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of the 500 rounds first runs the main looper's pending work, then checks, then
        // sleeps 10 ms so background threads can progress. Timeout returns false rather than
        // throwing, so callers wrap it in assertTrue.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }
}
