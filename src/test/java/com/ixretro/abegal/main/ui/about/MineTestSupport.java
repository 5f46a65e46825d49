package com.ixretro.abegal.main.ui.about;


import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.main.service.LoginOutServiceImpl;
import com.ixretro.abegal.main.ui.self.AgednessModeActivity;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.UserWrapper;
import com.ixretro.standin.server.StandInGrpcServer;


import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.ixretro.abegal.login.LoginTestSupport;

import java.util.function.BooleanSupplier;

/**
 * What the "mine" tests share: the account screens' routes, the stand-in server reached through
 * the app's own settings, and a signed-in user.
 */
final class MineTestSupport {

    private static boolean routed;

    private MineTestSupport() {
    }

    static Application app() {
        return LoginTestSupport.app();
    }

    /** ARouter as the app starts it, with the login routes and the account screens' routes. */
    static void initRouter() throws Exception {
        StartHost.startRouter(app());
        if (routed) {
            return;
        }
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put("/main/RefreshDevice", RouteMeta.build(RouteType.PROVIDER, com.ixretro.abegal.main.service.RefreshDeviceServiceImpl.class, "/main/refreshdevice", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/LoginOutService", RouteMeta.build(RouteType.PROVIDER, LoginOutServiceImpl.class, "/main/loginoutservice", "main", null, -1, Integer.MIN_VALUE));
            atlas.put("/main/AccountSettingActivity", meta(AccountSettingActivity.class, "/main/accountsettingactivity"));
            atlas.put("/main/AgednessModeActivity", meta(AgednessModeActivity.class, "/main/agednessmodeactivity"));
            atlas.put("/main/AppVersionActivity", meta(AppVersionActivity.class, "/main/appversionactivity"));
            atlas.put("/main/LogoutActivity", meta(LogoutActivity.class, "/main/logoutactivity"));
            atlas.put("/main/SettingMineActivity", meta(SettingActivity.class, "/main/settingmineactivity"));
            atlas.put("/main/ToggleServiceActivity", meta(ToggleServiceActivity.class, "/main/toggleserviceactivity"));
        });
        // ARouter finds a service (navigation(Class)) through the providers index.
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        index.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, RouteMeta> providers = (Map<String, RouteMeta>) index.get(null);
        new com.alibaba.android.arouter.routes.ARouter$$Providers$$app().loadInto(providers);
        routed = true;
    }

    private static RouteMeta meta(Class<?> destination, String path) {
        return RouteMeta.build(RouteType.ACTIVITY, destination, path, "main", null, -1, Integer.MIN_VALUE);
    }

    /** Points the app at the stand-in through its own settings (cached region list, stored region). */
    static void useServer(StandInGrpcServer grpc) throws Exception {
        Application app = app();
        File dir = new File(app.getFilesDir(), "service");
        dir.mkdirs();
        Files.write(new File(dir, "serviceList.txt").toPath(), grpc.serviceListCacheJson().getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", grpc.state().getHomeRegion());
        ServiceRegionConfig.getInstance().InitService();
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
        GrpcUtil.getInstance().setAppToken(null);
    }

    /** Logs in at the stand-in as the log-in page does and stores the user and token. */
    static ABUser signIn(String account, String password) {
        CommonResp resp = UserWrapper.getInstance().appLogin(account, password, "com.ixretro.neutral")
                .timeout(20, TimeUnit.SECONDS).blockingFirst();
        if (resp.getCode() != 0) {
            throw new AssertionError("log-in refused: " + resp.getMsg());
        }
        LoginRes res = resp.getDataLoginRes();
        GrpcUtil.getInstance().setAppToken(res.getToken());
        SPUtils.getInstance().put("new_platform_app_token", res.getToken());
        ABUser user = new ABUser();
        user.setId(res.getUid() + "");
        user.setPasswd("1");
        user.setMobile(account);
        user.setNickname(res.getNickname());
        user.setImageUrl(res.getImage());
        ABUserWrapper.getInstance().insertUser(user);
        return user;
    }

    static void idle() {
        LoginTestSupport.idle();
    }

    /** Runs the main looper until the condition holds (replies come back on the IO pool). */
    static void waitFor(String what, BooleanSupplier condition) {
        LoginTestSupport.waitFor(what, condition);
    }

    /** The dialog the page shows (the pages show one at a time), or null. */
    static DialogFragment shownDialog(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return (DialogFragment) f;
        }
        return null;
    }

    /** Presses the confirm button of the dialog the page shows. */
    static void confirmDialog(FragmentActivity activity, int buttonId) {
        waitFor("a dialog", () -> shownDialog(activity) != null);
        idle();
        shownDialog(activity).getView().findViewById(buttonId).performClick();
        idle();
    }

    /** The next activity the app started from any context, or null. */
    static Intent nextStarted(Activity from) {
        return LoginTestSupport.nextStarted(from);
    }
}
