package com.ixretro.abegal.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.View;

import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state of the device pages: the application context, the height of the camera list, the
 * last screenshot, and the cs_did of each device token.
 */
public class CommonUtils {

    private static Context sContext;
    private static int sMainCameraRecyclerviewHeight;
    private static Bitmap sBitmap;

    /**
     * Kept as the application context, so no activity is held.
     */
    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static void setMainCameraRecyclerviewHeight(int height) {
        sMainCameraRecyclerviewHeight = height;
    }

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The audio manager of the context given to setContext; null before setContext.
     */
    public static AudioManager getAudioManager() {
        if (sContext == null) {
            return null;
        }
        return (AudioManager) sContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Draws the activity's window into a bitmap, kept for getBitmap. The window must have been
     * laid out; before that nothing is kept.
     */
    public static void activityShot(Activity activity) {
        if (activity == null) return;
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        sBitmap = bitmap;
    }

    /**
     * The last screenshot taken by activityShot, or null.
     */
    public static Bitmap getBitmap() {
        return sBitmap;
    }

    /**
     * Device token to cs_did, read from the device table on every call (a new map each time); a token is mapped
     * both by the bean's token and by its device-info token. Values are Strings.
     */
    public static Map<String, Object> getMapCSDID() {
        Map<String, Object> map = new HashMap<>();
        List<DeviceBean> devices = ABDeviceWrapper.getInstance().obtainAllDeviceNoSync();
        if (devices == null) {
            return map;
        }
        for (DeviceBean bean : devices) {
            if (bean == null || bean.getDevice() == null || bean.getDevice().getDeviceMetadata() == null) {
                continue;
            }
            String csDid = bean.getDevice().getDeviceMetadata().getCs_did();
            if (bean.getToken() != null) {
                map.put(bean.getToken(), csDid);
            }
            String infoToken = bean.getDevice().getDeveiceInfotoken();
            if (!infoToken.isEmpty()) {
                map.put(infoToken, csDid);
            }
        }
        return map;
    }
}
