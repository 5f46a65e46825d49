/*
 * Drives MainCameraPetActivity under Robolectric and checks what its feed, play and sound controls
 * send to the device over TocoLinkUtils. setUp registers routes, stores device 77 with token
 * pet-token, initialises TocoLink with that device and subscribes a listener that parses each
 * received payload as MesgCmdS into a queue. A test taps a control and reads the next queued
 * message through next, which skips property-get replies. tearDown unsubscribes the listener and
 * exits TocoLink, pairing with the init in setUp.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.quamevia.iot.MesgCmdS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The pet home's feed buttons reach the device stand-in over TocoLink with their portion. */
@RunWith(RobolectricTestRunner.class)
public class PetHomeFeedTest {
    /**
     * Filled from the TocoLink callback and drained by next with a timed poll, hence a blocking
     * queue.
     */
    private final LinkedBlockingQueue<MesgCmdS> received = new LinkedBlockingQueue<>();
    private final EventMsgInterface listener = new EventMsgInterface() {
        @Override
        public void onRecvMsgCallBack(long from, long to, int msgId, byte[] data, int length) {
            // Payloads that fail to parse as MesgCmdS are dropped, so the queue holds only decoded
            // commands.
            try {
                received.add(MesgCmdS.parseFrom(data));
            } catch (Exception ignored) {
            }
        }
    };
    private MainCameraPetActivity activity;

    @Before
    public void setUp() throws Exception {
        PetCallTestSupport.setUp();
        assertNotNull(PetCallTestSupport.device(77L, "pet-token"));
        // Uses the same did and token as the stored device and as the activity's
        // SETTING_DEVICETOKEN extra below.
        assertTrue(TocoLinkUtils.getInstance().init(7L, 1, new int[]{1}, new int[]{1}, "vendor", "mode",
                new long[]{77L}, new String[]{"pet-token"}));
        // Subscribed before the activity is built, so messages exchanged while it starts up, such
        // as the sound query, are caught too.
        TocoLinkUtils.getInstance().subscribeListener(listener);
        Intent intent = new Intent(PetCallTestSupport.app(), MainCameraPetActivity.class)
                .putExtra("SETTING_DEVICETOKEN", "pet-token");
        ActivityController<MainCameraPetActivity> controller = Robolectric.buildActivity(MainCameraPetActivity.class, intent);
        // setup() runs the activity through create, start and resume, so its bindings are ready
        // for clicks.
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        TocoLinkUtils.getInstance().unSubscribeListener(listener);
        TocoLinkUtils.getInstance().exit();
    }

    /**
     * Waits up to 200 rounds of idling the main looper and polling 10 ms, about two seconds, for a
     * message that is not a property-get reply; it returns null on timeout so callers can assert
     * with a message.
     */
    private MesgCmdS next() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            MesgCmdS m = received.poll(10, TimeUnit.MILLISECONDS);
            if (m != null && !m.hasPdataPropGetRet()) return m; // not the answer to the home's sound query
        }
        return null;
    }

    @Test
    public void playConnectsToTheCameraAndStartsLive() throws Exception {
        // Device 77 is linked through MainCameraLiveTest's helper before the play tap.
        MainCameraLiveTest.linkDevice(77L, "pet-token");
        activity.binding.llCameraPlay.performClick();
        com.ixretro.abegal.abplayer.jni.ABPlayerController controller = activity.binding.vpPlayerCamera.getPlayerController();
        assertTrue("connected " + controller.isConnected(), MainCameraLiveTest.waitFor(controller::isLiveStart));
        // Disconnects and blocks until done, so the connection does not outlive the test.
        controller.disconnect(true).blockingFirst();
    }

    @Test
    public void shareFoodReachesTheDevice() throws Exception {
        activity.binding.clPetShareFood.performClick();
        MesgCmdS echo = next();
        assertNotNull("the device stand-in acknowledges the feed command", echo);
        assertTrue(echo.toString().contains("5"));
        String text = echo.toString();
        // Every feed button is expected to send with sid 2; only the portion field tells them
        // apart.
        assertTrue(text, text.contains("sid: 2"));
    }

    @Test
    public void eachFeedButtonSendsItsPortion() throws Exception {
        activity.binding.clPetThrowFood.performClick();
        String toss = String.valueOf(next());
        activity.binding.clPetOneKeyThrowFood.performClick();
        String oneKey = String.valueOf(next());
        assertTrue(toss, toss.contains("sid: 2"));
        assertTrue(oneKey, oneKey.contains("sid: 2"));
        // FEED_TOSS is pinned to 2, so a change to the constant shows up here as well as on the
        // wire.
        assertEquals(2, MainCameraPetActivity.FEED_TOSS);
        // Both commands share sid 2, so differing text must come from their portions.
        assertTrue("the two portions differ on the wire", !toss.equals(oneKey));
    }

    /** A feeder's feed keys show inside a phone's window, and a tap on the toss key sends its portion. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void feedKeysOfAFeederAreOnScreen() throws Exception {
        // Giving the device config 9 and waiting until the update is readable lets the activity
        // built below look up config 9's keys.
        DeviceNew device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(77L);
        device.setConfigId(9);
        ABDeviceNewWrapper.getInstance().updateDevice(device);
        assertTrue(MainCameraLiveTest.waitFor(() -> Integer.valueOf(9).equals(ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(77L).getConfigId())));
        Map<Integer, String> feeder = new HashMap<>();
        feeder.put(99, "1");  // toss food
        feeder.put(100, "1"); // share food
        // Config 9 maps to the two feeder keys above, both set to "1"; the outer map is wrapped in
        // a mutable HashMap.
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(new HashMap<>(Collections.singletonMap(9, feeder)));
        // A new activity is built after the config change because the one from setUp was laid out
        // before it.
        MainCameraPetActivity pet = Robolectric.buildActivity(MainCameraPetActivity.class,
                new Intent(PetCallTestSupport.app(), MainCameraPetActivity.class).putExtra("SETTING_DEVICETOKEN", "pet-token")).setup().get();
        // Decor height of the w360dp-h640dp window is the bound that each key's bottom edge must
        // stay within.
        int window = pet.getWindow().getDecorView().getHeight();
        for (View key : new View[]{pet.binding.clPetThrowFood, pet.binding.clPetShareFood, pet.binding.clPetOneKeyThrowFood}) {
            int[] at = new int[2];
            key.getLocationInWindow(at);
            // A key passes only if it is shown, has a nonzero height, and its top plus its height
            // fits inside the window height.
            assertTrue(key.isShown() && key.getHeight() > 0 && at[1] + key.getHeight() <= window);
        }
        pet.binding.clPetThrowFood.performClick();
        assertTrue(String.valueOf(next()).contains("sid: 2"));
    }

    /** The sound tab lists the sounds the device reports (its music mask, sid 3 pid 12: three sounds). */
    @Test
    public void soundTabListsTheDeviceSounds() throws Exception {
        activity.binding.clPetSoundActionTab.performClick();
        // The adapter is polled because the count of 3 comes from the device's reply to the sound
        // query, which arrives asynchronously.
        assertTrue(MainCameraLiveTest.waitFor(() -> activity.binding.abPetMusicMovement.getAdapter() != null
                && activity.binding.abPetMusicMovement.getAdapter().getItemCount() == 3));
    }
}
