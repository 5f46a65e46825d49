package com.ixretro.abegal.main.ui.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A web page (privacy, terms, support) opens the URL it is given, with the app language. */
@RunWith(RobolectricTestRunner.class)
public class ABWebViewActivityTest {

    @Test
    public void privacyPageOpensItsUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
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
