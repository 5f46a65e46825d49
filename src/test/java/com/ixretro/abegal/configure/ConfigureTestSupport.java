package com.ixretro.abegal.configure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$bluetooth;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.lib_tocolink.TocoLinkLib;
import com.ixretro.socket.ABSocketClient;
import com.ixretro.standin.device.StandInCamera;
import com.ixretro.standin.server.DeviceBinding;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;
import com.quamevia.iot.AnyValue;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * What the add-device tests share: the server stand-ins reached through the app's own settings, a
 * signed-in user (also the app's stored user), ARouter with the configure and bluetooth tables,
 * the camera's LAN side reached on this machine (ABSocketClient.SP_DEVICE_LAN_HOST), and a camera
 * known to the cloud but bound to no one.
 */
final class ConfigureTestSupport {

    static final String ACCOUNT = "adder@mail.example";
    static final String PASSWORD = "pass-1234";
    static final String CAMERA_TOKEN = "CAM-4F21";

    /** Where the home page and the device list refresh lead in these tests (another part's). */
    public static class HomeStandInActivity extends Activity {
    }

    public static class RefreshStandIn implements IRefreshDeviceService {
        static int refreshes;

        @Override
        public void refreshDevice() {
            refreshes++;
        }

        @Override
        public void init(Context context) {
        }
    }

    final StandInState state;
    final StandInGrpcServer grpc;
    final StandInRestServer rest;
    final DeviceBinding binding;
    StandInState.User user;
    StandInState.Device factoryCamera;

    ConfigureTestSupport() throws Exception {
        app();
        // The cameras' packets carry the region in four bytes, so the region has a short name.
        state = new StandInState();
        state.addRegion("eu", "", "CN", "US");
        grpc = new StandInGrpcServer(state);
        grpc.start(0);
        rest = new StandInRestServer(state);
        rest.start(0);
        binding = DeviceBinding.of(state);
        factoryCamera = binding.manufacture(CAMERA_TOKEN, "C1", 1);
    }

    /** Points the app at the stand-ins, signs the user in and stores it as the app's user. */
    void connect() throws Exception {
        Application app = app();
        File dir = new File(app.getFilesDir(), "service");
        dir.mkdirs();
        Files.write(new File(dir, "serviceList.txt").toPath(), grpc.serviceListCacheJson().getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", state.getHomeRegion());
        ServiceRegionConfig.getInstance().InitService();
        ServiceRegionConfig.getInstance().setHttpPortUrl(rest.baseUrl());
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
        user = state.createUser(ACCOUNT, PASSWORD);
        String token = UserWrapper.getInstance().appLogin(ACCOUNT, PASSWORD, "com.ixretro.neutral")
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
        ABUser abUser = new ABUser();
        abUser.setId(String.valueOf(user.uid));
        abUser.setToken(token);
        ABUserWrapper.getInstance().insertUser(abUser);
        SPUtils.getInstance("APPCONFIGURE").put(ABSocketClient.SP_DEVICE_LAN_HOST, "127.0.0.1");
        initRouter();
    }

    void stop() {
        // A device starts each app process afresh: the socket client of this run goes with it.
        try {
            java.lang.reflect.Field f = ABSocketClient.class.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            f.set(null, null);
            java.lang.reflect.Field listeners = TocoLinkLib.class.getDeclaredField("mOnEventCallBacks");
            listeners.setAccessible(true);
            listeners.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.getInstance("APPCONFIGURE").remove(ABSocketClient.SP_DEVICE_LAN_HOST);
        GrpcUtil.getInstance().getChannel().shutdownNow();
        grpc.stop();
        rest.stop();
    }

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        return app;
    }

    /** ARouter as AppConfig.initConfig starts it, with this part's tables and stand-ins for home. */
    static void initRouter() throws Exception {
        // Each test has a new application: ARouter starts afresh on it, as in a new process.
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            java.lang.reflect.Field hasInit = Class.forName(cls).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(app());
        ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$configure());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$bluetooth());
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/main/Mainactivity", RouteMeta.build(RouteType.ACTIVITY, HomeStandInActivity.class,
                    "/main/Mainactivity", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/RefreshDevice", RouteMeta.build(RouteType.PROVIDER, RefreshStandIn.class,
                    "/main/RefreshDevice", "main", null, -1, Integer.MIN_VALUE));
        });
        routedProvider();
    }

    /** The provider index entry ARouter looks IRefreshDeviceService up by. */
    private static void routedProvider() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        java.lang.reflect.Field f = warehouse.getDeclaredField("providersIndex");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, RouteMeta> index = (java.util.Map<String, RouteMeta>) f.get(null);
        index.put(IRefreshDeviceService.class.getName(), RouteMeta.build(RouteType.PROVIDER, RefreshStandIn.class,
                "/main/RefreshDevice", "main", null, -1, Integer.MIN_VALUE));
    }

    /** The phone has joined a Wi-Fi network (here: the camera's hotspot): callbacks waiting for one run. */
    static void wifiAvailable() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks().toArray(new ConnectivityManager.NetworkCallback[0])) {
            cb.onAvailable(ShadowNetwork.newInstance(101));
        }
    }

    /**
     * The camera's bind report reaching the app over the TocoLink (event 0x08 of service 100: its
     * device id, and 0 for success), as the link library delivers a device's message.
     */
    static void deliverBindEvent(long did, int code) {
        MesgCmdS event = MesgCmdS.newBuilder().setMsgid(7001).setOption(1)
                .setPdataEveCmd(MesgEveCmd.newBuilder().setSid(100).setEid(0x08)
                        .addValuesIn(MesgPivPar.newBuilder().setVid(0x01).setValue(AnyValue.newBuilder().setVU64(did)))
                        .addValuesIn(MesgPivPar.newBuilder().setVid(0x06).setValue(AnyValue.newBuilder().setVU32(code))))
                .build();
        byte[] bytes = event.toByteArray();
        TocoLinkLib.onRecvMesg(0L, did, 7001, bytes, bytes.length);
    }

    /** Runs the main looper (with real pauses for work on other threads) until the condition holds. */
    static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The next activity the app started, looked for within the time given. */
    static Intent awaitStarted(String className, long millis) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next;
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, millis);
        return found[0];
    }

    /** The text of the last toast the app showed (ABToast shows its text in a custom view). */
    static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            android.widget.TextView text = toast.getView().findViewById(com.ixretro.core.widget.R.id.tv_toast);
            if (text != null) return text.getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** A camera that answers on this machine at the code's TCP ports. */
    StandInCamera camera(String... visibleWifi) throws Exception {
        StandInCamera camera = new StandInCamera(CAMERA_TOKEN, factoryCamera.did, visibleWifi);
        camera.start(9909, 10086);
        return camera;
    }
}
