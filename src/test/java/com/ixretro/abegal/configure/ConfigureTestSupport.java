package com.ixretro.abegal.configure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$bluetooth;
import com.alibaba.android.arouter.routes.ARouter$$Group$$configure;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.lib_tocolink.TocoLinkLib;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.socket.ABSocketClient;
import com.ixretro.socket.ABWebSocketClient;
import com.ixretro.standin.device.StandInCamera;
import com.ixretro.standin.device.StandInDeviceLink;
import com.ixretro.standin.server.DeviceBinding;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.StandInWebSocketServer;
import com.ixretro.lib_grpcapi.DevTypeConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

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
 * known to the cloud but bound to no one. A test holds it as a JUnit rule: it connects before each
 * test and stops after it (errors the app leaves unhandled on Rx threads are dropped meanwhile).
 */
public final class ConfigureTestSupport extends ExternalResource {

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
    final StandInWebSocketServer webSocket;
    StandInState.User user;
    StandInState.Device factoryCamera;

    @Override
    protected void before() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        connect();
    }

    @Override
    protected void after() {
        stop();
        RxJavaPlugins.setErrorHandler(null);
    }

    ConfigureTestSupport() {
        app();
        // The cameras' packets carry the region in four bytes, so the region has a short name.
        state = new StandInState();
        state.addRegion("eu", "", "CN", "US");
        grpc = new StandInGrpcServer(state);
        rest = new StandInRestServer(state);
        webSocket = new StandInWebSocketServer(state);
        try {
            grpc.start(0);
            rest.start(0);
            webSocket.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        binding = DeviceBinding.of(state);
        // The TocoLink link server, whose stand-in answers for the back end and its cameras.
        state.setServerAddresses(6, java.util.Collections.singletonList("127.0.0.1:" + StartHost.TOCOLINK_PORT));
        StandInDeviceLink.serve(state);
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
        ServiceRegionConfig.getInstance().setWebSocketUrl(webSocket.url());
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
        user = state.createUser(ACCOUNT, PASSWORD);
        String token = UserWrapper.getInstance().appLogin(ACCOUNT, PASSWORD, "com.ixretro.neutral")
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
        ABUser abUser = new ABUser();
        abUser.setId(String.valueOf(user.uid));
        abUser.setToken(token);
        abUser.setMobile(ACCOUNT);
        ABUserWrapper.getInstance().insertUser(abUser);
        // The session's token as the app keeps it for its WebSocket (ABTokenWrapper).
        ABTokenWrapper.getInstance().insertToken(new ABToken(token));
        SPUtils.getInstance().put("new_platform_app_token", token);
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
        ABWebSocketClient.getInstance().disconnect();
        ABWebSocketClient.getInstance().destory();
        GrpcUtil.getInstance().getChannel().shutdownNow();
        webSocket.stop();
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
        StartHost.startRouter(app(), new ARouter$$Group$$configure(), new ARouter$$Group$$bluetooth(), atlas -> {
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

    /** Configuration keys of a camera type (ABConfigConstant): Bluetooth set-up, own hotspot. */
    static final int SUPPORTS_BLUETOOTH = 20;
    static final int SUPPORTS_HOTSPOT = 47;

    /** The camera's type, as the cloud describes it, offers this way of set-up. */
    void cameraSupports(int key) {
        state.putDevTypeConfig(factoryCamera.configId, DevTypeConfig.newBuilder()
                .putProdCfg(key, com.ixretro.lib_grpcapi.AnyValue.newBuilder().setVBool(true).build()).build());
    }

    /**
     * Home (the large-view home when asked) -> its add button -> the scanner, which reads the
     * camera's code (CAMERA_TOKEN) and hands it back -> what home opens next for that code.
     */
    Intent scanFromHome(boolean largeView) throws InterruptedException {
        Application app = app();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // a push SDK started by an earlier test in this JVM binds its service
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, "PushService"), null);
        SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", false);
        org.robolectric.android.controller.ActivityController<com.ixretro.abegal.main.ui.MainPageActivity> c =
                org.robolectric.Robolectric.buildActivity(com.ixretro.abegal.main.ui.MainPageActivity.class).setup();
        com.ixretro.abegal.main.ui.MainPageActivity home = c.get();
        await(() -> false, 1500);
        if (largeView) {
            // The user turns on the large view in the settings and comes back: home swaps its page.
            SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", true);
            c.pause().stop().restart().start().resume();
            await(() -> false, 1500);
        }
        pointAtStandIns();
        home.findViewById(largeView ? com.ixretro.abegal.main.R.id.cl_add_view
                : com.ixretro.abegal.main.R.id.iv_main_toolbar_insert).performClick();
        Intent scanner = awaitStarted("com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity", 3000);
        if (scanner == null) throw new AssertionError("home's add button opens no scanner");
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra(com.king.mlkit.vision.camera.CameraScan.SCAN_RESULT, CAMERA_TOKEN));
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    /**
     * The normal home: scan -> the region check (InsertDeviceReadActivity, next) -> the set-up
     * guide page ("bluePrepare"), whose Next the user taps (its handler calls the app's bridge) -> the first screen of the way
     * the camera's type offers.
     */
    Intent addFromHome() throws Exception {
        Intent regionCheck = scanFromHome(false);
        if (regionCheck == null) throw new AssertionError("no region check after the scan");
        Activity read = org.robolectric.Robolectric.buildActivity(
                com.ixretro.abegal.main.ui.main.activity.InsertDeviceReadActivity.class, regionCheck).setup().get();
        read.findViewById(com.ixretro.abegal.main.R.id.btn_next).performClick();
        Intent guide = awaitStarted("com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity", 10000);
        if (guide == null) throw new AssertionError("no set-up guide after the region check");
        Activity page = org.robolectric.Robolectric.buildActivity(
                com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity.class, guide).setup().get();
        await(() -> false, 300);
        if (!StartHost.tapPage(StartHost.first(page.getWindow().getDecorView(), android.webkit.WebView.class), "Next")) throw new AssertionError("the guide page has no Next");
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, 20000);
        return next[0];
    }

    /**
     * Home reloads the region's addresses, whose REST and WebSocket hosts are fixed names; on this
     * machine those names lead to the stand-ins. The token is stored again (a refresh), on which
     * home connects its WebSocket afresh.
     */
    private void pointAtStandIns() throws InterruptedException {
        ServiceRegionConfig.getInstance().setHttpPortUrl(rest.baseUrl());
        ServiceRegionConfig.getInstance().setWebSocketUrl(webSocket.url());
        ABWebSocketClient.getInstance().disconnect();
        ABWebSocketClient.getInstance().destory();
        ABWebSocketClient.setStatus(-1);
        ABTokenWrapper.getInstance().insertToken(new ABToken(GrpcUtil.getInstance().getAppToken()));
        await(() -> webSocket.connectedClients() > 0, 10000);
    }

    /** A camera that answers on this machine at the code's TCP ports. */
    StandInCamera camera(String... visibleWifi) throws Exception {
        StandInCamera camera = new StandInCamera(CAMERA_TOKEN, factoryCamera.did, visibleWifi);
        camera.start(9909, 10086);
        return camera;
    }
}
