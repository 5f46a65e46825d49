package com.ixretro.abegal.main.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityWebViewBindingImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/** A web page (privacy, terms, support) opens the URL it is given, with the app language. */
@RunWith(RobolectricTestRunner.class)
public class ABWebViewActivityTest {

    /**
     * Until the main module's DataBinderMapperImpl joins the build, the test hands DataBindingUtil
     * the one layout of this screen.
     */
    private static void registerWebViewLayout() throws Exception {
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        MergedDataBinderMapper merged = (MergedDataBinderMapper) f.get(null);
        merged.addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                return layoutId == R.layout.activity_web_view && "layout/activity_web_view_0".equals(view.getTag())
                        ? new ActivityWebViewBindingImpl(c, view) : null;
            }
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }
            @Override
            public int getLayoutId(String tag) {
                return "layout/activity_web_view_0".equals(tag) ? R.layout.activity_web_view : 0;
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
    public void privacyPageOpensItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        registerWebViewLayout();
        Intent intent = new Intent(app, ABWebViewActivity.class)
                .putExtra("ABWEBVIEW_TITLE", "Privacy")
                .putExtra("ABWEBVIEW_URL", "http://127.0.0.1:8080/privacy.html");
        ActivityController<ABWebViewActivity> c = Robolectric.buildActivity(ABWebViewActivity.class, intent);
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();

        String loaded = shadowOf(c.get().binding.wvAbContent).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/privacy.html?language="));
        assertEquals("Privacy", c.get().binding.tlToolbar.tvToolbarTitle.getText().toString());
    }
}
