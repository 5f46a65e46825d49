// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.AutoSize), written for this project
// from its call sites: sets an Activity's (and the Application's) DisplayMetrics so that the
// design size in dp fills the screen side it is based on.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * sizeInDp dp along the width (isBaseOnWidth) or the height of the screen size held in
     * AutoSizeConfig become that many pixels.
     */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getApplication() == null) {
            config.init(activity.getApplication());
        }
        if (sizeInDp <= 0) {
            return;
        }
        int screen = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screen <= 0) {
            int[] size = me.jessyan.autosize.utils.ScreenUtils.getScreenSize(activity);
            screen = isBaseOnWidth ? size[0] : size[1];
        }
        float density = screen / sizeInDp;
        float fontRatio = config.getInitDensity() > 0 ? config.getInitScaledDensity() / config.getInitDensity() : 1f;
        float scaledDensity = density * fontRatio;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        apply(activity, density, densityDpi, scaledDensity);
    }

    /** Uses the global design size (meta-data); without one the activity keeps the system density. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean byWidth = config.isBaseOnWidth();
        int design = byWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (design <= 0) {
            cancelAdapt(activity);
            return;
        }
        autoConvertDensity(activity, design, byWidth);
    }

    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt customAdapt) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean byWidth = customAdapt.isBaseOnWidth();
        float size = customAdapt.getSizeInDp();
        if (size <= 0) {
            size = byWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        }
        if (size <= 0) {
            cancelAdapt(activity);
            return;
        }
        autoConvertDensity(activity, size, byWidth);
    }

    /** Puts back the system density. */
    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() <= 0) {
            return;
        }
        apply(activity, config.getInitDensity(), config.getInitDensityDpi(), config.getInitScaledDensity());
    }

    private static void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        set(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        Application app = activity.getApplication();
        if (app != null) {
            set(app.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        }
    }

    private static void set(DisplayMetrics dm, float density, int densityDpi, float scaledDensity) {
        dm.density = density;
        dm.densityDpi = densityDpi;
        dm.scaledDensity = scaledDensity;
    }
}
