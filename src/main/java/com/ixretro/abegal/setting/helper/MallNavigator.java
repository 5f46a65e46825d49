package com.ixretro.abegal.setting.helper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the mall (Weidian shop) screen from the settings H5 page.
 */
public final class MallNavigator {

    private MallNavigator() {
    }

    public static void openMall(String urls) {
        ARouter.getInstance()
               .build("/main/activity/MainPageMallActivity")
               .withString("WD_HOP_URLS", urls)
               .navigation();
    }
}
