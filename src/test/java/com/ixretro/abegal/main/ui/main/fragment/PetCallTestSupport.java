package com.ixretro.abegal.main.ui.main.fragment;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewPetHomeNewBindingImpl;
import com.ixretro.abegal.main.databinding.MainCallPortraitCloudActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceNewCallActivityBindingImpl;
import com.ixretro.abegal.main.ui.call.CallNewDeviceActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

/** Shared by the pet home and call tests: layouts mapped to bindings, the routes, one device. */
public final class PetCallTestSupport {
    private static boolean mapped;

    private PetCallTestSupport() {
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        return app;
    }

    public static void setUp() throws Exception {
        app();
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        ARouter.init(app());
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
        if (mapped) {
            return;
        }
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/main/MainCameraPetActivity", RouteMeta.build(RouteType.ACTIVITY, MainCameraPetActivity.class, "/main/maincamerapetactivity", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/MainCameraActivity", RouteMeta.build(RouteType.ACTIVITY, MainCameraActivity.class, "/main/maincameraactivity", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/CallNewDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, CallNewDeviceActivity.class, "/main/callnewdeviceactivity", "main", null, -1, Integer.MIN_VALUE));
        });
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        ((MergedDataBinderMapper) f.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                if (layoutId == R.layout.main_activity_new_pet_home_new) return new MainActivityNewPetHomeNewBindingImpl(c, view);
                if (layoutId == R.layout.main_device_new_call_activity) return new MainDeviceNewCallActivityBindingImpl(c, view);
                if (layoutId == R.layout.main_call_portrait_cloud_activity) return new MainCallPortraitCloudActivityBindingImpl(c, view);
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
        mapped = true;
    }

    /** Stores one device and waits until the database returns it. */
    public static DeviceNew device(long did, String token) throws Exception {
        DeviceNew device = new DeviceNew();
        device.setDid(did);
        device.setDeviceToken(token);
        device.setRemark("Pet feeder");
        device.setRole(1);
        ABDeviceNewWrapper.getInstance().insertDeviceList(Collections.singletonList(device));
        for (int i = 0; i < 200 && ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did) == null; i++) {
            Thread.sleep(10);
        }
        return ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
    }
}
