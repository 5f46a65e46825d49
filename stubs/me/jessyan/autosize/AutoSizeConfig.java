// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.AutoSizeConfig), written for this
// project from its call sites. It holds the design size (application meta-data
// design_width_in_dp / design_height_in_dp), the screen size and the system density, and once
// init(Application) has run (InitProvider does it at start-up) it adapts every Activity and
// AndroidX Fragment as it is created or started.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT_IN_DP = "design_height_in_dp";
    private static volatile AutoSizeConfig sInstance;

    private Application mApplication;
    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private int mScreenWidth;
    private int mScreenHeight;
    private float mInitDensity = -1;
    private int mInitDensityDpi;
    private float mInitScaledDensity;
    private boolean mBaseOnWidth = true;
    private onAdaptListener mOnAdaptListener;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    /** Reads the design size and the system density and starts adapting Activities and Fragments. */
    public AutoSizeConfig init(final Application application) {
        // A second init call returns here without error and changes nothing, unlike
        // AndroidAutoSize, whose init throws if it has already run.
        if (mApplication != null) {
            return this;
        }
        mApplication = application;
        readDesignSize(application);
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        mInitDensity = dm.density;
        mInitDensityDpi = dm.densityDpi;
        mInitScaledDensity = dm.scaledDensity;
        int[] size = ScreenUtils.getScreenSize(application);
        mScreenWidth = size[0];
        mScreenHeight = size[1];
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                if (newConfig.fontScale > 0) {
                    mInitScaledDensity = systemScaledDensity(newConfig);
                }
                int[] s = ScreenUtils.getScreenSize(application);
                mScreenWidth = s[0];
                mScreenHeight = s[1];
            }

            @Override
            public void onLowMemory() {
            }
        });
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
        return this;
    }

    private float systemScaledDensity(Configuration config) {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density * config.fontScale;
    }

    private void readDesignSize(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                mDesignWidthInDp = info.metaData.getInt(KEY_DESIGN_WIDTH_IN_DP, 0);
                mDesignHeightInDp = info.metaData.getInt(KEY_DESIGN_HEIGHT_IN_DP, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: only CustomAdapt targets are adapted
        }
    }

    public Application getApplication() {
        return mApplication;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() {
        return mOnAdaptListener;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        if (screenWidth > 0) {
            mScreenWidth = screenWidth;
        }
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        if (screenHeight > 0) {
            mScreenHeight = screenHeight;
        }
        return this;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        mBaseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return mBaseOnWidth;
    }

    public float getInitDensity() {
        return mInitDensity;
    }

    public int getInitDensityDpi() {
        return mInitDensityDpi;
    }

    public float getInitScaledDensity() {
        return mInitScaledDensity;
    }

    /** Adapts the activity for a target (the activity itself or one of its fragments). */
    void adapt(Object target, Activity activity) {
        onAdaptListener listener = mOnAdaptListener;
        if (listener != null) {
            listener.onAdaptBefore(target, activity);
        }
        if (target instanceof me.jessyan.autosize.internal.CancelAdapt) {
            AutoSize.cancelAdapt(activity);
        } else if (target instanceof me.jessyan.autosize.internal.CustomAdapt) {
            AutoSize.autoConvertDensityOfCustomAdapt(activity, (me.jessyan.autosize.internal.CustomAdapt) target);
        } else {
            AutoSize.autoConvertDensityOfGlobal(activity);
        }
        if (listener != null) {
            listener.onAdaptAfter(target, activity);
        }
    }

    private final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        private final FragmentManager.FragmentLifecycleCallbacks mFragmentCallbacks =
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                        Activity activity = f.getActivity();
                        if (activity != null) {
                            adapt(f, activity);
                        }
                    }
                };

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // This stub always registers the fragment callbacks, so every AndroidX Fragment is
            // adapted when it is created. AndroidAutoSize does that only after
            // setCustomFragment(true) has been called, and by default it leaves Fragments alone.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(mFragmentCallbacks, true);
            }
            adapt(activity, activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            adapt(activity, activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .unregisterFragmentLifecycleCallbacks(mFragmentCallbacks);
            }
        }
    }
}
