package com.ixretro.common.arouter;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Page navigation by route path (see ARouterConstant) through ARouter. ARouter must have been
 * initialised (AppConfig.initConfig does it).
 */
public class ARouterUtils {

    /**
     * Set by the firmware-upgrade pages when an upgrade finished; the camera pages read it when
     * they come back to the front.
     */
    public static boolean deviceUpgradeResult = false;

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Opens the page with the given Intent flags, e.g. NEW_TASK | CLEAR_TASK to restart a task.
     */
    public static void navigation(String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation();
    }

    /**
     * Opens the page with the bundle as its extras; a null bundle adds none.
     */
    public static void navigation(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * Opens the page for a result, delivered to activity.onActivityResult with requestCode.
     */
    public static void navigation(String path, Activity activity, int requestCode) {
        navigation(path, null, activity, requestCode);
    }

    public static void navigation(String path, Bundle bundle, Activity activity, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
    }

    /**
     * Releases ARouter's state when the app ends.
     */
    public static void destroy() {
        ARouter.getInstance().destroy();
    }
}
