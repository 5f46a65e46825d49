/*
 * Checks that the environment switch dialog opens only when the phone field holds
 * EnvEntryHelper.SECRET_CODE and the hidden viewEnvEntry gets a double tap. doubleTap synthesizes
 * the touch events and drains the main looper. switchShown scans the fragment manager for an
 * ABEnvSwitchDialog. The first double tap, with the phone field empty, must open nothing.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.idle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixretro.abegal.login.ui.EnvEntryHelper;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.core.widget.dialog.ABEnvSwitchDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A double tap on the hidden corner of the login page opens the environment switch, with the secret typed. */
@RunWith(RobolectricTestRunner.class)
// A plain Application: these tests set up what the login pages need themselves, not the start.
@Config(application = android.app.Application.class)
public class EnvEntryTest {

    @Before
    public void setUp() throws Exception {
        LoginTestSupport.initRouter();
    }

    /**
     * Sends two down/up pairs at 0, 50, 120 and 170 ms from now, all at point (10, 10). Each event
     * carries the down time of its own pair: times[0] for events 0 and 1, times[2] for events 2
     * and 3.
     */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        long[] times = {t, t + 50, t + 120, t + 170};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < times.length; i++) {
            long down = i < 2 ? times[0] : times[2];
            MotionEvent event = MotionEvent.obtain(down, times[i], actions[i], 10f, 10f, 0);
            view.dispatchTouchEvent(event);
            // MotionEvent.obtain hands out pooled objects, so each event is recycled once it has
            // been dispatched.
            event.recycle();
        }
        // The looper is drained so anything the taps posted runs before the fragments are
        // inspected.
        idle();
    }

    private static boolean switchShown(LoginActivity login) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ABEnvSwitchDialog) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void secretAndDoubleTapOpenTheSwitch() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        doubleTap(login.binding.viewEnvEntry);
        // Without the secret in the phone field, the same gesture must leave the switch closed.
        assertFalse(switchShown(login));

        login.binding.etLoginPhone.setText(EnvEntryHelper.SECRET_CODE);
        doubleTap(login.binding.viewEnvEntry);
        assertTrue(switchShown(login));
    }
}
