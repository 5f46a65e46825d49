package com.ixretro.abegal.main.ui.long_video;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBindingImpl;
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

import java.lang.reflect.Field;

/**
 * The cloud playback page: a device whose cloud plan has ended shows the "not activated" text
 * instead of the player.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackScreenTest {

    private CloudTestSupport stand;

    static void registerLayouts() throws Exception {
        // addMapper keeps one mapper per class, so calling this for every test is safe.
        final int layout = R.layout.main_long_video_cloud_fragment;
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        ((MergedDataBinderMapper) f.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                if (layoutId == layout && "layout/main_long_video_cloud_fragment_0".equals(view.getTag())) {
                    return new MainLongVideoCloudFragmentBindingImpl(c, view);
                }
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/main_long_video_cloud_fragment_0".equals(tag) ? layout : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }

    @Before
    public void setUp() throws Exception {
        registerLayouts();
        stand = new CloudTestSupport();
        stand.connect("13700000124", "play-pass2");
    }

    @After
    public void tearDown() {
        stand.stop();
    }

    @Test
    public void anExpiredCloudPlanHidesCloudPlayback() {
        StandInState.Device d = stand.state.addDevice(stand.user.uid, "tok-playback-2", "camera", 1, "Door");
        DeviceNew device = new DeviceNew();
        device.setDid(d.did);
        device.setDeviceToken(d.token);
        device.setRole(1);
        device.setPerm(0L);
        device.setStorageTrial(0);
        UserStorage storage = new UserStorage();
        storage.setStatus(1);
        storage.setBeginTime(System.currentTimeMillis() / 1000 - 40L * 86400);
        storage.setEndTime(System.currentTimeMillis() / 1000 - 86400);
        device.setUserStorage(storage);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CloudPlayNewFragment page = new CloudPlayNewFragment(device, 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        CloudTestSupport.idle();

        MainLongVideoCloudFragmentBinding b = page.binding;
        assertEquals(View.GONE, b.tsPlayerCameraCloud.getVisibility());
        assertEquals(View.VISIBLE, b.tvVideoContent.getVisibility());
        assertEquals(host.getString(R.string.setting_fence_tips_title), b.tvVideoContent.getText().toString());
    }
}
