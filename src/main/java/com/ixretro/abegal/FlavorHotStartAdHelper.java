/*
 * Shows a hot-start ad when the app comes back to the foreground. A lifecycle callback counts
 * started activities across the whole process. A count that falls to 0 marks the app as in the
 * background, and the next start that brings it back to 1 launches HotStartAdActivity. The state
 * is static, so it is shared by everything in the process.
 */
package com.ixretro.abegal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.AdManager;

public final class FlavorHotStartAdHelper {
    private static final String TAG = "FlavorHotStartAdHelper";
    /**
     * Number of activities between onActivityStarted and onActivityStopped. The counter goes up
     * and down once per start and stop.
     */
    private static int activityCount = 0;
    /**
     * Starts as false, so the first launch after process start never shows the ad; only a return
     * after a drop to 0 does.
     */
    private static boolean isAppInBackground;

    private FlavorHotStartAdHelper() {
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
                ABLogUtil.LOGI(TAG, "onActivityStarted activityCount:" + activityCount, false);
                // Example: A starts (count 1, no ad), A stops (count 0, flag set), and when A
                // starts again (count 1, flag set) the ad is considered.
                if (isAppInBackground && activityCount == 1) {
                    isAppInBackground = false;
                    ABLogUtil.LOGI(TAG, "onActivityStarted 进入前台", false);
                    // The ad and splash screens themselves never trigger the ad, and AdManager
                    // gets the final say.
                    if (!(activity instanceof HotStartAdActivity) && !(activity instanceof SplashActivity) && AdManager.checkCanHotStartAdShow()) {
                        Intent intent = new Intent(activity, HotStartAdActivity.class);
                        // The activity's context launches in a new task, and the transition
                        // animation is switched off so the ad appears without one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0,0);
                    }
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
                ABLogUtil.LOGI(TAG, "onActivityStopped activityCount:" + activityCount, false);
                // The flag changes only on a drop to 0, so stops that leave other activities
                // running keep the app in the foreground.
                if (!isAppInBackground && activityCount == 0) {
                    isAppInBackground = true;
                    ABLogUtil.LOGI(TAG, "onActivityStopped 进入后台", false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }
}
