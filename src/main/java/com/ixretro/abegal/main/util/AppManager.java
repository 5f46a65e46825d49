package com.ixretro.abegal.main.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the event screens' activities (record list, date choice, picture), so that one of
 * them can close the newest. Finished activities are dropped when the next one is added.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isFinishing() || activities.get(i) == activity) activities.remove(i);
        }
        activities.add(activity);
    }

    /** Finishes the newest activity still on the stack. */
    public synchronized void finishActivity() {
        while (!activities.isEmpty()) {
            Activity activity = activities.remove(activities.size() - 1);
            if (!activity.isFinishing()) {
                activity.finish();
                return;
            }
        }
    }
}
