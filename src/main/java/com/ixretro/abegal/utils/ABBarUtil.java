package com.ixretro.abegal.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 状态栏、导航栏设置
 */
public class ABBarUtil {

    /**
     * Paints the status bar with color. A light color (luminance above one half, e.g. white) gets
     * dark icons, a dark one light icons. A transparent color also lets the content draw under
     * the bar.
     */
    public static void setStatusBar(Activity activity, int color) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        WindowCompat.setDecorFitsSystemWindows(window, color != Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        boolean lightColor = Color.alpha(color) != 0 && ColorUtils.calculateLuminance(color) > 0.5;
        controller.setAppearanceLightStatusBars(lightColor);
    }

    /**
     * Hides the navigation bar and lets the content use its space; a swipe from the edge shows the
     * bar for a moment.
     */
    public static void setNavBarImmersive(Activity activity) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.navigationBars());
    }

    /**
     * Shows or hides the navigation bar. While hidden, a swipe from the edge shows it for a moment.
     */
    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        if (activity == null) return;
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
        if (isVisible) {
            controller.show(WindowInsetsCompat.Type.navigationBars());
        } else {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }
}
