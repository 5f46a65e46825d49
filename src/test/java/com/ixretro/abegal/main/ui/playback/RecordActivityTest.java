package com.ixretro.abegal.main.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainRelayBindingImpl;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraRecordFragment;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The events screen opened for a device shows the device and its record (events) page. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    /** Until the main module's DataBinderMapperImpl joins the build, the test maps this screen's layouts. */
    static void registerLayouts() throws Exception {
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        ((MergedDataBinderMapper) f.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                Object tag = view.getTag();
                if (layoutId == R.layout.main_activity_record && "layout/main_activity_record_0".equals(tag)) {
                    return new MainActivityRecordBindingImpl(c, view);
                }
                if (layoutId == R.layout.main_fragment_camera_record) {
                    return new MainFragmentCameraRecordBindingImpl(c, view);
                }
                if (layoutId == R.layout.main_fragment_main_relay) {
                    return new MainFragmentMainRelayBindingImpl(c, view);
                }
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/main_activity_record_0".equals(tag) ? R.layout.main_activity_record : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            @Override
            public List<DataBinderMapper> collectDependencies() {
                return Collections.singletonList(new com.ixretro.common.DataBinderMapperImpl());
            }
        });
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);
        registerLayouts();
        ABDevConfigsWrapper.getInstance().setGlobalAllDevice(new HashMap<>());
        ABDatabase db = ABDatabase.getInstance(app);
        ABThreadPoolUtil.getDataBase().submit(() -> {
            db.clearAllTables();
            return null;
        }).get();
    }

    @Test
    public void opensTheEventsOfTheDevice() throws Exception {
        DeviceNew d = new DeviceNew();
        d.setDid(4711L);
        d.setRemark("Porch");
        d.setDeviceToken("TOKEN-4711");
        d.setOnlineStatus(1);
        d.setNewDevice(true);
        d.setRole(1);
        ABThreadPoolUtil.getDataBase().submit(() -> {
            ABDeviceNewWrapper.getInstance().insertDeviceListSync(Collections.singletonList(d));
            return null;
        }).get();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra("SETTING_DEVICETOKEN", "TOKEN-4711")
                .putExtra("MESSAGE_ITEM_INFO", "")
                .putExtra("is_old_device", 0)
                .putExtra("is_auto_play", 0);
        ActivityController<RecordActivity> c = Robolectric.buildActivity(RecordActivity.class, intent).setup();
        RecordActivity activity = c.get();
        NavController nav = Navigation.findNavController(activity, R.id.rl_main_content);
        for (int i = 0; i < 100 && (nav.getCurrentDestination() == null
                || nav.getCurrentDestination().getId() != R.id.main_device_record_fragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(R.id.main_device_record_fragment, nav.getCurrentDestination().getId());
        assertEquals(4711L, activity.getDid());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.rl_main_content);
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(page instanceof MainCameraRecordFragment);
        assertEquals(4711L, page.getArguments().getLong("home_device_token"));
        assertEquals("Porch", ((TextView) activity.findViewById(R.id.tv_main_device_name)).getText().toString());
    }
}
