/*
 * Static helpers that style the system bars and keep a view's padding or margins offset by window
 * insets. Each apply method records the view's base spacing and installs a ViewCompat insets
 * listener. On every inset dispatch, that listener sets the base plus the selected inset sides,
 * and the method then requests insets at once or when the view is attached. Padding bases are
 * remembered per view in a weak map so repeated calls do not stack insets; margin and IME bases
 * are captured at call time. The style methods add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, set the bar
 * color and choose light or dark icons through WindowInsetsControllerCompat.
 */
package com.ixretro.common.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.Map;
import java.util.WeakHashMap;

public final class LibWindowInsets {

    /**
     * Keys are weak, so an entry goes away once its view is no longer referenced elsewhere. The
     * value is the padding seen on the first applyInsetsPadding call for that view.
     */
    private static final Map<View, PaddingRecord> PADDING_RECORDS = new WeakHashMap<>();

    /**
     * Only static members, so the class is never instantiated.
     */
    private LibWindowInsets() {
    }

    /**
     * windowStatus：窗口状态
     * @param<br>
     * window：窗口
     * fitsSystemWindows: 是否适配WindowState
     */
    public static void setDecorFitsSystemWindows(@Nullable Window window, boolean fitsSystemWindows) {
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows);
        // With false, content is laid out edge to edge and nothing else changes. With true, the
        // legacy flags below are cleared so older fullscreen or translucent settings cannot keep
        // content under the bars.
        if (!fitsSystemWindows) {
            return;
        }

        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // Clears each immersive, fullscreen and layout-extension bit in systemUiVisibility while
        // keeping every other bit as it was.
        visibility &= ~(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setSystemUiVisibility(visibility);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Bar colors set through setStatusBarColor or setNavigationBarColor only show when the
        // window draws the bar backgrounds, which this flag enables and the cleared translucent
        // flags would block.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * setStatus：设置状态栏
     * 参数
     * window：窗口
     * color：颜色
     * darkContent: 是否使用深色图标
     */
    public static void setStatusBarStyle(@Nullable Window window,
                                         @ColorInt int color,
                                         boolean darkContent) {
        if (window == null) {
            return;
        }
        // Adding the flag here lets the color apply even if setDecorFitsSystemWindows was never
        // called.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(window, window.getDecorView());
        // darkContent true asks for a light bar appearance, which means dark icons on the status
        // bar.
        controller.setAppearanceLightStatusBars(darkContent);
    }

    /**
     * NavigationBarStyle：这是一个导航样式
     * @param<br>
     * window： 窗口
     * color： 颜色
     * darkContent：是否使用深色图标
     */
    public static void setNavigationBarStyle(@Nullable Window window,
                                             @ColorInt int color,
                                             boolean darkContent) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(window, window.getDecorView());
        // Same mapping for the navigation bar: true gives dark navigation buttons.
        controller.setAppearanceLightNavigationBars(darkContent);
    }

    /**
     * system：设置状态栏与导航栏样式
     * @param<br>
     * window:窗口
     * statusColor:状态栏颜色
     * statusDarkContent: 状态栏是否使用深色图标
     * navigationColor:导航栏颜色
     * navigationDarkContent：导航栏是否使用深色图标
     */
    public static void setSystemBarsStyle(@Nullable Window window,
                                          @ColorInt int statusColor,
                                          boolean statusDarkContent,
                                          @ColorInt int navigationColor,
                                          boolean navigationDarkContent) {
        // Both calls check the window themselves, so a null window leaves both bars unchanged.
        setStatusBarStyle(window, statusColor, statusDarkContent);
        setNavigationBarStyle(window, navigationColor, navigationDarkContent);
    }

    /**
     * navigation：导航栏内边距
     * @param<br>
     * view：视图
     */
    public static void applyNavigationBarPadding(View view) {
        // Only the bottom side is applied, so a navigation bar inset on the left or right adds
        // nothing here.
        applyInsetsPadding(view,
                WindowInsetsCompat.Type.navigationBars(),
                false,
                false,
                false,
                true);
    }

    /**
     * status：状态栏内边距
     * @param<br>
     * view： 视图
     */
    public static void applyStatusBarPadding(View view) {
        applyInsetsPadding(view,
                WindowInsetsCompat.Type.statusBars(),
                false,
                true,
                false,
                false);
    }

    /**
     * system：系统栏内边距
     * @param<br>
     * view：视图
     */
    public static void applySystemBarsPadding(View view) {
        applyInsetsPadding(view,
                WindowInsetsCompat.Type.systemBars(),
                true,
                true,
                true,
                true);
    }

    /**
     * layout:状态栏与导航栏内边距
     * @param<br>
     * view：视图
     */
    public static void applyStatusAndNavigationBarPadding(View view) {
        // Uses the systemBars type but applies only top and bottom, leaving horizontal insets out.
        applyInsetsPadding(view,
                WindowInsetsCompat.Type.systemBars(),
                false,
                true,
                false,
                true);
    }

    /**
     * keyboard:通过键盘和导航栏控制填充
     * @param<br>
     * view：视图
     */
    public static void applyImeAndNavigationBarPadding(View view) {
        // Padding is captured now and reused on every dispatch, so the bottom does not grow when
        // insets arrive repeatedly.
        int basePaddingLeft = view.getPaddingLeft();
        int basePaddingTop = view.getPaddingTop();
        int basePaddingRight = view.getPaddingRight();
        int basePaddingBottom = view.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(view, (currentView, insets) -> {
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // The keyboard and navigation bar overlap at the bottom, so the larger inset is used
            // instead of the sum. For example, a 48px navigation bar with an 800px keyboard gives
            // 800, and with the keyboard hidden (0) it gives 48.
            int bottomInset = Math.max(imeInsets.bottom, navigationInsets.bottom);
            currentView.setPadding(basePaddingLeft,
                    basePaddingTop,
                    basePaddingRight,
                    basePaddingBottom + bottomInset);
            // Insets are returned unconsumed so child views still receive them.
            return insets;
        });
        requestApplyInsetsWhenAttached(view);
    }

    /**
     * padding：边距
     * @param<br>
     * view：视图
     * typeMask：WindowInsetsCompat
     * applyLeft： 左边距生效
     * applyTop： 顶部生效
     * applyRight: 右边距生效
     * applyBottom: 底部生效
     */
    public static void applyInsetsPadding(View view,
                                          int typeMask,
                                          boolean applyLeft,
                                          boolean applyTop,
                                          boolean applyRight,
                                          boolean applyBottom) {
        // Only the first call stores the base, and later calls reuse it. For example, top padding
        // of 16 with a 24px status bar becomes 40 after the first dispatch, and a second call
        // still starts from 16, giving 40 rather than 64.
        PaddingRecord record = PADDING_RECORDS.get(view);
        if (record == null) {
            record = new PaddingRecord(view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingBottom());
            PADDING_RECORDS.put(view, record);
        }

        final PaddingRecord basePadding = record;
        // A view holds one insets listener, so this replaces any listener set earlier on the same
        // view by another helper.
        ViewCompat.setOnApplyWindowInsetsListener(view, (currentView, insets) -> {
            Insets systemInsets = insets.getInsets(typeMask);
            currentView.setPadding(
                    basePadding.left + (applyLeft ? systemInsets.left : 0),
                    basePadding.top + (applyTop ? systemInsets.top : 0),
                    basePadding.right + (applyRight ? systemInsets.right : 0),
                    basePadding.bottom + (applyBottom ? systemInsets.bottom : 0));
            return insets;
        });
        requestApplyInsetsWhenAttached(view);
    }

    /**
     * navigation：导航栏边距
     * @param<br>
     * view：视图
     */
    public static void applyNavigationBarMargin(View view) {
        applyInsetsMargin(view,
                WindowInsetsCompat.Type.navigationBars(),
                false,
                false,
                false,
                true);
    }

    /**
     * status：状态栏边距
     * @param<br>
     * view：视图
     */
    public static void applyStatusBarMargin(View view) {
        applyInsetsMargin(view,
                WindowInsetsCompat.Type.statusBars(),
                false,
                true,
                false,
                false);
    }

    /**
     * bottom：状态栏与导航栏边距
     * @param<br>
     * view：视图
     */
    public static void applyStatusAndNavigationBarMargin(View view) {
        applyInsetsMargin(view,
                WindowInsetsCompat.Type.systemBars(),
                false,
                true,
                false,
                true);
    }

    /**
     * inset：外边距
     *@param<br>
     * view：视图
     * applyLeft：左边距
     * applyTop：顶部边距
     * applyRight： 右边距
     * applyBottom: 底部边距
     */
    public static void applyInsetsMargin(View view,
                                         int typeMask,
                                         boolean applyLeft,
                                         boolean applyTop,
                                         boolean applyRight,
                                         boolean applyBottom) {
        // A view whose layout params carry no margins is left untouched and gets no listener; this
        // includes a view not yet added to a parent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        final ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) layoutParams;
        // Margins are captured once at call time, so each dispatch recomputes from these values
        // rather than from already shifted ones.
        final int leftMargin = marginLayoutParams.leftMargin;
        final int topMargin = marginLayoutParams.topMargin;
        final int rightMargin = marginLayoutParams.rightMargin;
        final int bottomMargin = marginLayoutParams.bottomMargin;

        ViewCompat.setOnApplyWindowInsetsListener(view, (currentView, insets) -> {
            Insets systemInsets = insets.getInsets(typeMask);
            ViewGroup.LayoutParams params = currentView.getLayoutParams();
            // Checked again because the view's layout params may have been replaced since the
            // listener was installed.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) params;
                lp.leftMargin = leftMargin + (applyLeft ? systemInsets.left : 0);
                lp.topMargin = topMargin + (applyTop ? systemInsets.top : 0);
                lp.rightMargin = rightMargin + (applyRight ? systemInsets.right : 0);
                lp.bottomMargin = bottomMargin + (applyBottom ? systemInsets.bottom : 0);
                // setLayoutParams is needed so the parent lays the view out again with the new
                // margins.
                currentView.setLayoutParams(lp);
            }
            return insets;
        });
        requestApplyInsetsWhenAttached(view);
    }

    /**
     * attach：附加到窗口后请求应用 insets
     * @param<br>
     * view：视图
     */
    public static void requestApplyInsetsWhenAttached(View view) {
        // Insets are only dispatched to attached views, so a detached view waits for attachment
        // before the request is made.
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
            return;
        }

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View attachedView) {
                // The listener removes itself first so the request runs once, on the first attach
                // only.
                attachedView.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(attachedView);
            }

            @Override
            public void onViewDetachedFromWindow(View detachedView) {
                // no-op
            }
        });
    }

    /**
     * Immutable snapshot of a view's padding taken before any inset was added.
     */
    private static final class PaddingRecord {
        final int left;
        final int top;
        final int right;
        final int bottom;

        PaddingRecord(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
