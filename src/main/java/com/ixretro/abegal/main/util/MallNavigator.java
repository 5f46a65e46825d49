package com.ixretro.abegal.main.util;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 商城页面路由工具类
 */
public final class MallNavigator {

    private MallNavigator() {
    }

    /**
     * 打开商城页面
     *
     * @param urls 商城 URL
     * @param hopId 跳转 ID
     * @see #openMall(String) 无 hopId 时使用
     */
    public static void openMall(String urls, String hopId) {
        // Both overloads open the same route. This one also passes WD_HOP_ID.
        ARouter.getInstance()
               .build("/main/activity/MainPageMallActivity")
               .withString("WD_HOP_URLS", urls)
               .withString("WD_HOP_ID", hopId)
               .navigation();
    }

    /**
     * 打开商城页面（无 hopId）
     */
    public static void openMall(String urls) {
        // Without a hop id, the WD_HOP_ID extra is not set at all.
        ARouter.getInstance()
               .build("/main/activity/MainPageMallActivity")
               .withString("WD_HOP_URLS", urls)
               .navigation();
    }
}
