/*
 * Resolves colors, strings and drawables by resource id through the application context from
 * Utils.getApp(), so callers need no Context of their own.
 */
package com.ixretro.abegal.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ABResourcesUtil {

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static String getString(int resId) {
        return Utils.getApp().getApplicationContext().getString(resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        // Resolution goes through the application context, so theme-dependent values come from the
        // application's theme, not an activity's.
        return AppCompatResources.getDrawable(Utils.getApp(), resId);
    }
}
