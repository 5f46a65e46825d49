package com.ixretro.abegal.cloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$album;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.StartHost;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;


import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import com.ixretro.abegal.login.LoginTestSupport;

import java.util.function.BooleanSupplier;

/**
 * What the cloud-storage and top-up tests share: the server stand-ins reached through the app's
 * own settings (as StandInAppSettingsTest), a signed-in user, ARouter with the album and activity
 * route tables, and waiting for replies that arrive on the IO pool.
 */
public final class CloudTestSupport {

    /** Where "/main/Mainactivity" leads in these tests (the home page is another part's). */
    public static class HomeStandInActivity extends Activity {
    }

    private static boolean routed;

    public final StandInState state;
    public final StandInGrpcServer grpc;
    public final StandInRestServer rest;
    public StandInState.User user;
    public String token;

    public CloudTestSupport() throws Exception {
        Application app = app();
        state = StandInGrpcServer.defaultState();
        grpc = new StandInGrpcServer(state);
        grpc.start(0);
        rest = new StandInRestServer(state);
        rest.start(0);
    }

    /** Points the app at the stand-ins (region list cache + SERVICE_REGION) and signs a user in. */
    public void connect(String account, String password) throws Exception {
        Application app = app();
        File dir = new File(app.getFilesDir(), "service");
        dir.mkdirs();
        Files.write(new File(dir, "serviceList.txt").toPath(), grpc.serviceListCacheJson().getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", state.getHomeRegion());
        ServiceRegionConfig.getInstance().InitService();
        ServiceRegionConfig.getInstance().setHttpPortUrl(rest.baseUrl());
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
        user = state.createUser(account, password);
        token = UserWrapper.getInstance().appLogin(account, password, "com.ixretro.neutral")
                .timeout(20, TimeUnit.SECONDS).blockingFirst().getDataLoginRes().getToken();
        GrpcUtil.getInstance().setAppToken(token);
    }

    public void stop() {
        GrpcUtil.getInstance().getChannel().shutdownNow();
        grpc.stop();
        rest.stop();
    }

    public static Application app() {
        return LoginTestSupport.app();
    }

    /** ARouter as AppConfig.initConfig starts it, with the route tables of these pages. */
    public static void initRouter() throws Exception {
        if (routed) {
            return;
        }
        StartHost.startRouter(app(), new ARouter$$Group$$album(), new ARouter$$Group$$activity(), atlas -> atlas.put("/main/Mainactivity",
                RouteMeta.build(RouteType.ACTIVITY, HomeStandInActivity.class, "/main/Mainactivity", "main", null, -1, Integer.MIN_VALUE)));
        routed = true;
    }

    /** What a page does: a REST call with the user's token; returns the reply's "data". */
    public JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(rest.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Calls a method of the JS bridge a page sees as window.injectedAndroid. */
    public static Object callBridge(WebView webView, String method, Object... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("injectedAndroid");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    public static void idle() {
        LoginTestSupport.idle();
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        LoginTestSupport.waitFor(what, condition);
    }

    /** The next activity started from the page or from the application, or null. */
    public static Intent nextStarted(Activity from) {
        return LoginTestSupport.nextStarted(from);
    }
}
