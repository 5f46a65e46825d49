/*
 * Adds a hidden environment-switch entry to a screen by turning double taps on a chosen view into
 * a chain of dialogs. A double tap first asks the caller's checker whether the secret has been
 * matched. If it has, a switch dialog offers formal or other environment, and EnvSwitchHelper
 * applies the choice. A real change leads to a restart dialog whose acknowledgement closes every
 * activity of the task and kills the process. The class holds no state; each bind builds its own
 * gesture detector, and the dialogs carry the activity forward through callbacks.
 */
package com.ixretro.abegal.login.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.EnvSwitchHelper;
import com.ixretro.core.widget.dialog.ABEnvRestartDialog;
import com.ixretro.core.widget.dialog.ABEnvSwitchDialog;
import com.ixretro.core.widget.toast.ABToast;

public final class EnvEntryHelper {

    private static final String TAG = "EnvEntryHelper";
    public static final String SECRET_CODE = "#*#*666";

    public interface EnvSecretChecker {
        /**
         * 体验开关口令是否命中。
         */
        boolean isEnvSecretMatched();
    }

    private EnvEntryHelper() {
    }

    /**
     * 在指定界面挂载“环境切换双击热区”能力。
     *
     * @param activity    宿主 Activity
     * @param targetView  接收双击热区的视图
     * @param secretChecker 密码命中判定
     */
    public static void bindDoubleTapEntry(FragmentActivity activity,
                                          View targetView,
                                          EnvSecretChecker secretChecker) {
        // A null for any argument makes binding a silent no-op, so no touch listener is installed.
        if (activity == null || targetView == null || secretChecker == null) {
            return;
        }
        String pageName = activity.getClass().getSimpleName();
        GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onEntryDoubleTap(activity, secretChecker, pageName);
                return true;
            }
        });
        // Returning true consumes every touch event on the view, so its own click handling never
        // runs; the detector needs the full down and up stream to recognize a double tap.
        targetView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    private static void onEntryDoubleTap(FragmentActivity activity,
                                         EnvSecretChecker secretChecker,
                                         String pageName) {
        // The checker is asked on each double tap rather than at bind time, so a secret entered
        // after binding still opens the dialog.
        boolean matched = secretChecker.isEnvSecretMatched();
        ABLogUtil.LOGI(TAG, "双击环境切换热区 from=" + pageName + " 密令命中=" + matched, false);
        if (!matched) {
            return;
        }
        showEnvSwitchDialog(activity);
    }

    private static void showEnvSwitchDialog(FragmentActivity activity) {
        ABEnvSwitchDialog dialog = new ABEnvSwitchDialog(EnvSwitchHelper.isFormalEnv());
        dialog.setEnvSwitchListener(switchToFormal -> doSwitchEnv(activity, switchToFormal));
        dialog.show(activity.getSupportFragmentManager(), "env_switch");
    }

    private static void doSwitchEnv(FragmentActivity activity, boolean switchToFormal) {
        boolean changed = EnvSwitchHelper.switchEnv(activity.getApplicationContext(), switchToFormal);
        // switchEnv reports false when the chosen environment is already active; the user then
        // only gets a toast and no restart is offered.
        if (!changed) {
            ABToast.showLong("当前已经是" + EnvSwitchHelper.getEnvName() + "，无需切换！");
            return;
        }
        showEnvRestartDialog(activity);
    }

    private static void showEnvRestartDialog(FragmentActivity activity) {
        ABEnvRestartDialog dialog = new ABEnvRestartDialog(EnvSwitchHelper.getEnvName());
        dialog.setOnKnowListener(() -> exitApp(activity));
        dialog.show(activity.getSupportFragmentManager(), "env_restart");
    }

    private static void exitApp(FragmentActivity activity) {
        ABLogUtil.LOGI(TAG, "环境切换完成，准备退出App", false);
        // The 800 ms delay lets the restart dialog close before finishAffinity clears this task's
        // activities and killProcess ends the process, so the app must be launched again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            activity.finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        }, 800);
    }
}
