package com.ixretro.abegal.main.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.common.config.FlavorMallConfig;
import com.weidian.open.lib.WDBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall tab's navigation opens the mall page on the shop URL it was given. */
@RunWith(RobolectricTestRunner.class)
public class MallPageTest {

    @Test
    public void theMallTabOpensTheShopPage() throws Exception {
        // The route of group "main" (its table is another part's).
        StartHost.startRouter(CloudTestSupport.app(), atlas -> atlas.put("/main/activity/MainPageMallActivity",
                RouteMeta.build(RouteType.ACTIVITY, MainPageMallActivity.class, "/main/activity/mainpagemallactivity", "main", null, -1, Integer.MIN_VALUE)));

        // What the mall tab does with the shop id of SHOP_CONFIGS.
        String url = FlavorMallConfig.shopUrl("12345");
        ARouter.getInstance().build("/main/activity/MainPageMallActivity").withString("WD_HOP_URLS", url)
                .withString("WD_HOP_ID", "12345").navigation();
        Intent intent = shadowOf(CloudTestSupport.app()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MainPageMallActivity.class.getName(), intent.getComponent().getClassName());

        MainPageMallActivity page = Robolectric.buildActivity(MainPageMallActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WDBrowser browser = (WDBrowser) page.binding.wdMallBrowserContainer.getChildAt(0);
        assertNotNull(browser);
        WebView system = (WebView) browser.getView();
        assertEquals(url, shadowOf(system).getLastLoadedUrl());

        // An item page, once loaded, can be shared; the shop page itself cannot.
        shadowOf(system).getWebViewClient().onPageFinished(system, "https://shop.example/item.html?itemID=7");
        assertEquals(View.VISIBLE, page.binding.ivShopShare.getVisibility());
        shadowOf(system).getWebViewClient().onPageFinished(system, url);
        assertEquals(View.GONE, page.binding.ivShopShare.getVisibility());
    }
}
