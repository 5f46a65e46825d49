/*
 * Keeps one process-wide registry of Activity objects keyed by int, plus a single wait-for-login
 * flag. The instance is created lazily on the first getInstance call. Callers register an Activity
 * with addActivitySpare, then look it up or take it out by the same key, and read the count with
 * getSize.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.util.SparseArray;

public class ABActivityUtil {

    private static ABActivityUtil sActivityUtils;
    private final SparseArray<Activity> mActivitySparseArray;
    private boolean isWaitIntentLogin = false;

    private ABActivityUtil() {
        mActivitySparseArray = new SparseArray<>();
    }

    public static ABActivityUtil getInstance() {
        if (sActivityUtils == null) {
            sActivityUtils = new ABActivityUtil();
        }
        return sActivityUtils;
    }

    /**
     * Registering under a key that is already in use finishes the Activity held there before
     * replacing it, so each key holds at most one entry.
     */
    public void addActivitySpare(int key, Activity activity) {
        Activity oldActivity = mActivitySparseArray.get(key);
        if (oldActivity != null) {
            //相同id的activity要求finish掉原来的
            oldActivity.finish();
        }
        mActivitySparseArray.put(key, activity);
    }

    public Activity getActivitySpare(int key) {
        return mActivitySparseArray.get(key);
    }

    /**
     * Returns the removed Activity, or null when the key was absent; the Activity is not finished
     * here.
     */
    public Activity removeActivitySpare(int key) {
        Activity oldActivity = getActivitySpare(key);
        if (oldActivity != null) {
            mActivitySparseArray.remove(key);
        }
        return oldActivity;
    }

    public int getSize() {
        return mActivitySparseArray.size();
    }

    public boolean getWaitIntentLogin() {
        return isWaitIntentLogin;
    }

    public void setWaitIntentLogin(boolean aWaitIntentLogin) {
        isWaitIntentLogin = aWaitIntentLogin;
    }
}
