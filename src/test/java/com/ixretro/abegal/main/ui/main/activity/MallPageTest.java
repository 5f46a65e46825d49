package com.ixretro.abegal.main.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainSmllFragmentBindingImpl;
import com.ixretro.abegal.cloud.CloudTestSupport;
import com.ixretro.common.config.FlavorMallConfig;
import com.weidian.open.lib.WDBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** The mall tab's navigation opens the mall page on the shop URL it was given. */
@RunWith(RobolectricTestRunner.class)
public class MallPageTest {

    /** Until the main module's mapper joins the build, the test maps the mall page's layout. */
    private static void registerLayout() throws Exception {
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        ((MergedDataBinderMapper) f.get(null)).addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                return layoutId == R.layout.main_smll_fragment && "layout/main_smll_fragment_0".equals(view.getTag())
                        ? new MainSmllFragmentBindingImpl(c, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/main_smll_fragment_0".equals(tag) ? R.layout.main_smll_fragment : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }

            @Override
            public List<DataBinderMapper> collectDependencies() {
                return Collections.singletonList(new com.ixretro.common.DataBinderMapperImpl());
            }
        });
    }

    @Test
    public void theMallTabOpensTheShopPage() throws Exception {
        registerLayout();
        ARouter.init(CloudTestSupport.app());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // The route of group "main" (its table is another part's).
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/main/activity/MainPageMallActivity",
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
    }
}
