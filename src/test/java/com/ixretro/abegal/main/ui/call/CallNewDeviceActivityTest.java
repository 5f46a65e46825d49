/*
 * Opens CallNewDeviceActivity for device 88 and checks its three exits. Answering starts
 * MainCameraActivity with auto-play and voice on, hanging up finishes the screen, and an
 * unanswered call finishes only once CALL_TIMEOUT_MS has passed on the main looper. setUp must
 * create the device before open, because the intent carries only its id.
 */
package com.ixretro.abegal.main.ui.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixretro.abegal.main.databinding.MainDeviceNewCallActivityBinding;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraActivity;
import com.ixretro.abegal.main.ui.main.fragment.PetCallTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The incoming call screen answers into the live stream, hangs up, and times out. */
@RunWith(RobolectricTestRunner.class)
public class CallNewDeviceActivityTest {

    @Before
    public void setUp() throws Exception {
        PetCallTestSupport.setUp();
        // Device 88 must exist before the screen opens, since the intent passes only the id 88.
        assertNotNull(PetCallTestSupport.device(88L, "bell-token"));
    }

    private CallNewDeviceActivity open() {
        Intent intent = new Intent(PetCallTestSupport.app(), CallNewDeviceActivity.class)
                .putExtra("SETTING_DEVICEID", 88L).putExtra("is_old_device", 0).putExtra("is_auto_play", 1);
        // setup drives the screen to resumed, which is what starts the timeout.
        return Robolectric.buildActivity(CallNewDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void answerOpensTheLiveStreamWithTalkBack() {
        CallNewDeviceActivity activity = open();
        ((MainDeviceNewCallActivityBinding) activity.binding).icIncomingCallDial.performClick();
        Intent next = shadowOf(PetCallTestSupport.app()).getNextStartedActivity();
        // The start may be recorded on the application's shadow or on the activity's, depending on
        // which context launched it, so both are checked.
        if (next == null) next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("answering opens the live view", next);
        assertEquals(MainCameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("is_auto_play", 0));
        assertTrue(next.getBooleanExtra("is_open_voice", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hangUpEndsTheCall() {
        CallNewDeviceActivity activity = open();
        ((MainDeviceNewCallActivityBinding) activity.binding).icIncomingCallHangUp.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unansweredCallTimesOut() {
        CallNewDeviceActivity activity = open();
        // Robolectric's main looper advances only when told to. Stopping 1000 ms short of the
        // timeout keeps the call open, and the next 1000 ms reaches it exactly.
        ShadowLooper.idleMainLooper(CallNewDeviceActivity.CALL_TIMEOUT_MS - 1000, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
