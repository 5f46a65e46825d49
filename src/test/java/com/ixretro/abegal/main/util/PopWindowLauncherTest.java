package com.ixretro.abegal.main.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.setting.pop.PopH5Bridge;
import com.ixretro.abegal.setting.pop.PopShowRecord;
import com.ixretro.abegal.setting.pop.PopSubWindow;
import com.ixretro.abegal.setting.pop.SubWindowManager;
import com.ixretro.database.data.main.AppCheckPopBean;
import com.ixretro.database.data.pop.ABPopActivityUtil;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * Operator pop-ups: the home screen asks the server (stand-in) for its pop-ups (Common
 * AppCheckPopV2) and opens each as a sub-window over the page; the show record (per pop and user)
 * decides whether it may show again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartHost.HostedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PopWindowLauncherTest {

    @Before
    public void setUp() throws Exception {
        // A new app process starts with no window manager (it registers with the new application)
        // and no pop-up data.
        Field instance = SubWindowManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PopRepository.clear();
    }

    @After
    public void tearDown() {
        SubWindowManager.getInstance().destroyAll();
    }

    @Test
    public void serverPopUpShowsOnceAndItsRecordKeepsItFromShowingAgain() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            String uid = String.valueOf(StartHost.storeSignedInUser(servers, "13800000020").uid);
            StandInState.PopUp offer = new StandInState.PopUp();
            offer.popId = 7;
            offer.popType = PopWindowLauncher.POP_TYPE_DEVICE_LIST;
            offer.data = "{\"title\":\"Cloud storage offer\"}".getBytes("UTF-8");
            offer.policy = 2; // only the first time
            offer.level = 1; // a device-list pop-up
            servers.grpc.state().addPopUp(offer);

            ActivityController<MainPageActivity> first = Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(3000);
            PopSubWindow window = SubWindowManager.getInstance().get("7");
            assertNotNull("the pop-up's window was not created", window);
            assertEquals("file:///android_asset/popover/index.html", shadowOf(window.getWebView()).getLastLoadedUrl());
            RuntimeEnvironment.getApplication().getAssets().open("popover/index.html").close(); // the app ships it
            assertNull("recorded before it showed", PopShowRecord.get(7, uid));

            // The pop-up page reports its size, as its script does through the bridge; then it shows.
            PopH5Bridge page = (PopH5Bridge) shadowOf(window.getWebView()).getJavascriptInterface("injectedAndroid");
            page.tcd_app_w2a_resize_webview("{\"rect\":{\"x\":0,\"y\":300,\"width\":720,\"height\":600}}");
            StartHost.runMainLooper(500);
            assertTrue(window.isAttached());
            assertSame(first.get(), window.getAttachedActivity());
            // A device-list pop-up (level 1) belongs to its page, not to every screen of the app.
            assertFalse(window.shouldShowOn(Robolectric.buildActivity(Activity.class).setup().get()));
            assertEquals(1, PopShowRecord.get(7, uid).showCount);

            // The user closes it (the page's close call).
            page.tcd_app_w2a_closeWindowCurrent("{}");
            assertNull(SubWindowManager.getInstance().get("7"));
            first.pause().stop().destroy();

            // The home screen opens again: the server offers the pop-up again, the record holds it back.
            ABPopActivityUtil.setAllPopData(Collections.emptyList());
            Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(3000);
            assertEquals(7, ABPopActivityUtil.getAllPopData().get(0).getPopId());
            assertNull("shown again", SubWindowManager.getInstance().get("7"));
            assertEquals(1, PopShowRecord.get(7, uid).showCount);
        }
    }

    @Test
    public void aDevicesAlertShowsOnHome() throws Exception {
        try (StartHost.Servers servers = StartHost.startServers()) {
            long uid = StartHost.storeSignedInUser(servers, "13800000021").uid;
            StandInState.PopUp lowBattery = new StandInState.PopUp();
            lowBattery.popId = 8;
            lowBattery.popType = PopWindowLauncher.POP_TYPE_DEVICE_LIST;
            lowBattery.did = servers.grpc.state().addDevice(uid, "pop-dev-1", "C1", 1, "Porch").did;
            lowBattery.data = "{\"title\":\"Battery low\"}".getBytes("UTF-8");
            lowBattery.policy = 1;
            lowBattery.level = 1;
            servers.grpc.state().addPopUp(lowBattery);

            Robolectric.buildActivity(MainPageActivity.class).setup();
            StartHost.runMainLooper(3000);
            assertNotNull("the device's pop-up did not open on home", SubWindowManager.getInstance().get("8"));
        }
    }

    /** pop_policy 0 never, 1 always, 2 the first time only, others up to max times, spaced by the interval. */
    @Test
    public void frequencyRules() throws InterruptedException {
        SubWindowManager.getInstance().init(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        assertFalse(opens(page, pop(10, 0, 0, 0)));

        PopShowRecord.recordShown(11, null);
        PopShowRecord.recordShown(11, null);
        assertTrue(opens(page, pop(11, 1, 1, 3600)));

        assertTrue(opens(page, pop(12, 2, 0, 0)));
        PopShowRecord.recordShown(12, null);
        assertFalse(opens(page, pop(12, 2, 0, 0)));

        AppCheckPopBean twiceASecondApart = pop(13, 3, 2, 1);
        assertTrue(opens(page, twiceASecondApart));
        PopShowRecord.recordShown(13, null);
        assertFalse(opens(page, twiceASecondApart));
        Thread.sleep(1100);
        assertTrue(opens(page, twiceASecondApart));
        PopShowRecord.recordShown(13, null);
        Thread.sleep(1100);
        assertFalse(opens(page, twiceASecondApart));

        // No limit on times (0) and no interval.
        PopShowRecord.recordShown(14, null);
        PopShowRecord.recordShown(14, null);
        assertTrue(opens(page, pop(14, 3, 0, 0)));
    }

    /** Level 1 pop-ups show on the device list only; others on the page of their pop_type; no data, no window. */
    @Test
    public void pageAndDataRules() {
        SubWindowManager.getInstance().init(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AppCheckPopBean live = pop(20, 1, 0, 0);
        live.setPopType(PopWindowLauncher.POP_TYPE_LIVE);
        assertFalse(opens(page, live, PopWindowLauncher.POP_TYPE_DEVICE_LIST));
        assertTrue(opens(page, live, PopWindowLauncher.POP_TYPE_LIVE));

        live.getPopPolicy().setLevel(1);
        assertTrue(opens(page, live, PopWindowLauncher.POP_TYPE_DEVICE_LIST));
        assertFalse(opens(page, live, PopWindowLauncher.POP_TYPE_LIVE));

        AppCheckPopBean empty = pop(21, 1, 0, 0);
        empty.setPop_data("");
        assertFalse(opens(page, empty));
    }

    private static boolean opens(Activity page, AppCheckPopBean bean) {
        return opens(page, bean, PopWindowLauncher.POP_TYPE_DEVICE_LIST);
    }

    /** Whether startPop creates the pop-up's window; the window is closed again. */
    private static boolean opens(Activity page, AppCheckPopBean bean, int pagePopType) {
        ABPopActivityUtil.setAllPopData(Collections.singletonList(bean));
        PopWindowLauncher.startPop(page, pagePopType, 0);
        String key = String.valueOf(bean.getPopId());
        boolean created = SubWindowManager.getInstance().get(key) != null;
        SubWindowManager.getInstance().destroy(key);
        return created;
    }

    private static AppCheckPopBean pop(int popId, int policy, int maxTimes, int intervalSeconds) {
        AppCheckPopBean bean = new AppCheckPopBean();
        bean.setPopId(popId);
        bean.setPopType(PopWindowLauncher.POP_TYPE_DEVICE_LIST);
        bean.setPop_data("eyJ0aXRsZSI6Im9mZmVyIn0=");
        AppCheckPopBean.PolicyBean p = new AppCheckPopBean.PolicyBean();
        p.setPop_policy(policy);
        p.setPop_max_times(maxTimes);
        p.setPop_interval_seconds(intervalSeconds);
        bean.setPopPolicy(p);
        return bean;
    }
}
