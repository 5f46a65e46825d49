/*
 * Builds a device configured for three lenses and opens its live view, either through
 * MainCameraActivity or through HomeActivity reached by an ARouter postcard. It then checks that
 * the full-screen control starts CameraThreePlayNewActivity, which connects on its own and shows a
 * KB/s rate. setUp registers routes and sets the network time; tearDown exits TocoLink. Each test
 * disconnects the controllers it checked and blocks until done, and the agedness flag written to
 * SPUtils is removed in a finally block.
 */
package com.ixretro.abegal.main.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainThreeCameraMaxFragment;

import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraLiveTest;
import com.ixretro.abegal.main.ui.main.fragment.PetCallTestSupport;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Live view of a device with several lenses, reached as a user reaches it, played through libABPlayer. */
@RunWith(RobolectricTestRunner.class)
public class MultiLensLiveTest {
    /**
     * The config id under which the three-lens keys are stored; both tests share it and differ
     * only in did and token.
     */
    private static final int CONFIG_ID = 7401;

    @Before
    public void setUp() throws Exception {
        PetCallTestSupport.setUp();
        // Gives ABTimeUtil the current wall-clock time as the network time before any screen is
        // built.
        ABTimeUtil.setNetNowTime(System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        TocoLinkUtils.getInstance().exit();
    }

    /** Stores a three-lens device (three cameras on three pictures) and links it. */
    static DeviceNew threeLensDevice(long did, String token) throws Exception {
        Map<Integer, String> configs = new HashMap<>();
        configs.put(5, "3");     // three cameras
        configs.put(34, "3");    // on three pictures
        MainCameraLiveTest.storeConfigured(did, token, CONFIG_ID, configs);
        // Read back by token from the row that storeConfigured wrote.
        return ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(token);
    }

    @Test
    public void fullScreenOfAThreeLensLiveViewPlaysThroughTheDevice() throws Exception {
        DeviceNew device = threeLensDevice(9401L, "AB-THREE-FULL");
        MainCameraActivity live = Robolectric.buildActivity(MainCameraActivity.class,
                MainCameraLiveTest.homeCardIntent(device, 1)).setup().get();
        ABPlayerController liveController = live.binding.vpPlayerCamera.getPlayerController();
        // A false result from waitFor fails the test before the full-screen step.
        assertTrue(MainCameraLiveTest.waitFor(liveController::isLiveStart));

        live.binding.ivFullScreen.performClick();
        // Robolectric does not launch the started activity, so the intent is taken from the shadow
        // and run by hand in assertFullScreenPlays.
        assertFullScreenPlays(shadowOf(live).getNextStartedActivity());
        liveController.disconnect(true).blockingFirst();
    }

    /** The started screen is the multi-lens player, and it connects and plays through the device. */
    private static void assertFullScreenPlays(Intent next) throws Exception {
        assertNotNull(next);
        assertEquals(CameraThreePlayNewActivity.class.getName(), next.getComponent().getClassName());
        // The intent is passed on unchanged, so its extras alone must let the full-screen player
        // find the device.
        CameraThreePlayNewActivity full = Robolectric.buildActivity(CameraThreePlayNewActivity.class, next).setup().get();
        ABPlayerController controller = full.binding.vpCameraPlayFullPlayer.getPlayerController();
        assertTrue("live " + controller.isLiveStart() + ", status " + controller.getConnectStatus(),
                MainCameraLiveTest.waitFor(() -> controller.isLiveStart() && full.binding.tvCameraPlayKpbs.getText().toString().endsWith("KB/s")));
        assertTrue(controller.isConnected());
        controller.disconnect(true).blockingFirst();
    }

    @Test
    public void oldHomeInAgednessModeShowsTheThreeLensLiveViewPlaying() throws Exception {
        DeviceNew device = threeLensDevice(9402L, "AB-THREE-HOME");
        // Set before HomeActivity is built; the finally block removes it so the flag does not leak
        // into other tests.
        SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", true);
        try {
            // The route a home card takes to the older single-device home.
            ARouter.getInstance().addRouteGroup(new ARouter$$Group$$main());
            Postcard postcard = ARouter.getInstance().build("/main/Homeactivity")
                    .withString("SETTING_DEVICETOKEN", device.getDeviceToken())
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1);
            // completion fills in the postcard's destination class from the route table; the
            // Intent is then built by hand because Robolectric builds activities from an Intent.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(PetCallTestSupport.app(), postcard.getDestination()).putExtras(postcard.getExtras());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

            // The three-lens fragment appears only after navigation and resume, so it is polled
            // for.
            assertTrue(MainCameraLiveTest.waitFor(() -> threeLensFragment(home) != null));
            MainThreeCameraMaxFragment fragment = threeLensFragment(home);
            assertEquals("Garden camera", home.getTvDeviceName().getText().toString());
            ABPlayerController controller = fragment.binding.vpPlayerCamera.getPlayerController();
            assertTrue("live " + controller.isLiveStart() + ", status " + controller.getConnectStatus(),
                    MainCameraLiveTest.waitFor(() -> controller.isLiveStart() && controller.getConnectStatus() == 2));
            assertEquals(View.GONE, fragment.binding.clDueRemind.getVisibility());

            // Its full-screen control opens the multi-lens player.
            fragment.binding.tvFullscreen.performClick();
            assertFullScreenPlays(shadowOf(home).getNextStartedActivity());
            controller.disconnect(true).blockingFirst();
        } finally {
            SPUtils.getInstance("APPCONFIGURE").remove("SETTING_AGEDNESS_MODE");
        }
    }

    /**
     * Returns the NavHost's primary child only when it is a resumed MainThreeCameraMaxFragment,
     * and null otherwise or when there is no host, so waitFor can poll it.
     */
    private static MainThreeCameraMaxFragment threeLensFragment(HomeActivity home) {
        Fragment host = home.getSupportFragmentManager().findFragmentById(com.ixretro.abegal.main.R.id.rl_main_content);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof MainThreeCameraMaxFragment && shown.isResumed() ? (MainThreeCameraMaxFragment) shown : null;
    }

}
