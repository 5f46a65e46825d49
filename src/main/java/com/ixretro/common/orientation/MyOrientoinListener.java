/*
 * Listens for device rotation angles and logs which of four angle bands each reading falls in. It
 * changes nothing else, and it logs the portrait band only when the current configuration is not
 * already portrait.
 */
package com.ixretro.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.OrientationEventListener;

public class MyOrientoinListener extends OrientationEventListener {

    private static final String TAG = "MyOrientoinListener";
    Context context;
    public MyOrientoinListener(Context context) {
        super(context);

        this.context = context;
    }

    public MyOrientoinListener(Context context, int rate) {
        super(context, rate);
        this.context = context;
    }

    @Override
    public void onOrientationChanged(int o) {
        // Angles of exactly 45, 135, 225 or 315 match no branch and log nothing, and neither does
        // the -1 reported for an unknown angle.
        int screenOrientation = context.getResources().getConfiguration().orientation;
        if ((o >= 0 && o < 45) || o > 315) {//设置竖屏
            if (screenOrientation != Configuration.ORIENTATION_PORTRAIT
                    && o != 9) {
                Log.d(TAG, "设置竖屏");
            }
        } else if (o > 225 && o < 315) { //设置横屏
            Log.d(TAG, "设置横屏");
        } else if (o > 45 && o < 135) {// 反向横屏
            Log.d(TAG, "反向横屏");
        } else if (o > 135 && o < 225) {//反向竖屏
            Log.d(TAG, "反向竖屏");
        }
    }
}
