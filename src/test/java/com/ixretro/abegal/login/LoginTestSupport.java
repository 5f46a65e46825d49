package com.ixretro.abegal.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.LoginMaxActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordActivity;
import com.ixretro.abegal.login.ui.ResetPassWordNewActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * What the login tests share: ARouter with the routes the login pages use, waiting for replies
 * that arrive on the IO pool, and the text of the last toast.
 */
public final class LoginTestSupport {

    /** Where "/main/Mainactivity" leads when the app's route tables are not in the build. */
    public static class HomeStandInActivity extends Activity {
    }

    public static final String HOME = "/main/Mainactivity";

    private static boolean routed;

    private LoginTestSupport() {
    }

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        return app;
    }

    /**
     * Starts ARouter as AppConfig.initConfig does and registers the routes of these pages. ARouter
     * finds route tables by scanning the APK's dex files, which a JVM test does not have, so its
     * own services (autowiring, interceptors) and the login routes are added here.
     */
    public static void initRouter() throws Exception {
        StartHost.startRouter(app());
        if (routed) {
            return;
        }
        // The app's own route tables win where they are in the build.
        if (!hasRoute("/login/LoginActivity")) {
            ARouter.getInstance().addRouteGroup(atlas -> {
                atlas.put("/login/LoginActivity", meta(LoginActivity.class, "/login/LoginActivity", "login"));
                atlas.put("/login/LoginMaxActivity", meta(LoginMaxActivity.class, "/login/LoginMaxActivity", "login"));
                atlas.put("/login/PassWordOrVerifiableCodeActivity", meta(PassWordOrVerifiableCodeActivity.class, "/login/PassWordOrVerifiableCodeActivity", "login"));
                atlas.put("/login/ResetPassWordActivity", meta(ResetPassWordActivity.class, "/login/ResetPassWordActivity", "login"));
                atlas.put("/login/ResetPassWordNewActivity", meta(ResetPassWordNewActivity.class, "/login/ResetPassWordNewActivity", "login"));
                atlas.put("/login/SetPassWordActivity", meta(SetPassWordActivity.class, "/login/SetPassWordActivity", "login"));
            });
        }
        if (!hasRoute(HOME)) {
            ARouter.getInstance().addRouteGroup(atlas ->
                    atlas.put(HOME, meta(HomeStandInActivity.class, HOME, "main")));
        }
        routed = true;
    }

    private static boolean hasRoute(String path) {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (NoRouteFoundException e) {
            return false;
        }
    }

    /** The page class that the home route opens. */
    public static String homePage() {
        Postcard home = ARouter.getInstance().build(HOME);
        LogisticsCenter.completion(home);
        return home.getDestination().getName();
    }

    private static RouteMeta meta(Class<?> destination, String path, String group) {
        return RouteMeta.build(RouteType.ACTIVITY, destination, path, group, null, -1, Integer.MIN_VALUE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come back on the IO pool). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what + " (last toast: " + lastToast() + ")");
    }

    /** The message of the last ABToast, or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view.findViewById(com.ixretro.core.widget.R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }

    /** The next activity the app started from any context, or null. */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        return intent;
    }

    public static String string(int resId, Object... args) {
        return app().getString(resId, args);
    }
}
