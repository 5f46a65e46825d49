/*
 * Prepares the Robolectric application and ARouter for the pet home and call tests, and stores one
 * device in the local database for them. setUp must run before any routing. It initialises Utils,
 * starts the router through StartHost, then registers three activity routes as one group, guarded
 * by the static mapped flag so the group is added once per process. device inserts a DeviceNew and
 * polls the database until the row can be read back, so callers get it as if the insert were
 * synchronous.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.ui.call.CallNewDeviceActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Shared by the pet home and call tests: the routes, one device. */
public final class PetCallTestSupport {
    /**
     * Set after the first route registration so later setUp calls in the same process skip adding
     * the group again; being static, it outlives a single test.
     */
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
        // The router is started on every call, even when the route group is already mapped.
        StartHost.startRouter(app());
        if (mapped) {
            return;
        }
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/main/MainCameraPetActivity", RouteMeta.build(RouteType.ACTIVITY, MainCameraPetActivity.class, "/main/maincamerapetactivity", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/MainCameraActivity", RouteMeta.build(RouteType.ACTIVITY, MainCameraActivity.class, "/main/maincameraactivity", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/CallNewDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, CallNewDeviceActivity.class, "/main/callnewdeviceactivity", "main", null, -1, Integer.MIN_VALUE));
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
        // Polls up to 200 times at 10 ms, about two seconds, to allow for the insert completing
        // later; if the row never appears the method returns null, which callers assert against.
        for (int i = 0; i < 200 && ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did) == null; i++) {
            Thread.sleep(10);
        }
        return ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
    }
}
