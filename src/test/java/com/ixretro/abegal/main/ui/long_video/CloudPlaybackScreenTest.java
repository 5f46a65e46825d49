/*
 * Builds a DeviceNew by hand for a device added to the server state, with a UserStorage of status
 * 1 whose end lies a day in the past. It hosts CloudPlayNewFragment in a bare FragmentActivity and
 * checks that the player is hidden and the notice text is shown. setUp logs CloudTestSupport in as
 * a user, and tearDown stops it.
 */
package com.ixretro.abegal.main.ui.long_video;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.long_video.fragment.CloudPlayNewFragment;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBinding;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.UserStorage;
import com.ixretro.standin.server.StandInState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cloud playback page: a device whose cloud plan has ended shows the "not activated" text
 * instead of the player.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackScreenTest {

    private CloudTestSupport stand;

    @Before
    public void setUp() throws Exception {
        stand = new CloudTestSupport();
        stand.connect("13700000124", "play-pass2");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void anExpiredCloudPlanHidesCloudPlayback() {
        // The device is added under the logged-in user's uid, and its did and token are copied
        // into the bean the page receives.
        StandInState.Device d = stand.state.addDevice(stand.user.uid, "tok-playback-2", "camera", 1, "Door");
        DeviceNew device = new DeviceNew();
        device.setDid(d.did);
        device.setDeviceToken(d.token);
        device.setRole(1);
        device.setPerm(0L);
        device.setStorageTrial(0);
        UserStorage storage = new UserStorage();
        storage.setStatus(1);
        // Times are in seconds: the plan began 40 days ago and ended one day ago, so it has both
        // started and lapsed.
        storage.setBeginTime(System.currentTimeMillis() / 1000 - 40L * 86400);
        storage.setEndTime(System.currentTimeMillis() / 1000 - 86400);
        device.setUserStorage(storage);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloudPlayNewFragment page = new CloudPlayNewFragment(device, 0);
        // commitNow runs the transaction synchronously so the binding exists; the idle then lets
        // the page's posted work finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        CloudTestSupport.idle();

        MainLongVideoCloudFragmentBinding b = page.binding;
        assertEquals(View.GONE, b.tsPlayerCameraCloud.getVisibility());
        assertEquals(View.VISIBLE, b.tvVideoContent.getVisibility());
        // Compared against the string resource rather than literal text, so the check holds in any
        // locale.
        assertEquals(host.getString(R.string.setting_fence_tips_title), b.tvVideoContent.getText().toString());
    }
}
