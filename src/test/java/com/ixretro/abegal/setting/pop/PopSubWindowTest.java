package com.ixretro.abegal.setting.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An operator pop-up opens as a sub-window over the page, shows once its H5 page reports its size,
 * and the show is recorded per pop and user.
 */
@RunWith(RobolectricTestRunner.class)
public class PopSubWindowTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        SubWindowManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SubWindowManager.getInstance().destroyAll();
        PopShowRecord.clearByUser("u1");
    }

    @Test
    public void popUpShowsOnceAndIsRecorded() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int[] shown = {0};
        SubWindowManager.getInstance().create("7", PopSubWindow.LEVEL_APP, page.getClass().getName(),
                "http://127.0.0.1:8080/pop/index.html", 7, "u1", new Object(), new PopSubWindow.Listener() {
                    @Override public void onShown(String key) { shown[0]++; }
                    @Override public void onClosed(String key) { }
                });
        shadowOf(Looper.getMainLooper()).idle();
        PopSubWindow w = SubWindowManager.getInstance().get("7");
        assertNotNull(w);
        assertEquals("http://127.0.0.1:8080/pop/index.html", shadowOf(w.getWebView()).getLastLoadedUrl());
        // Not shown, and not recorded, before the page reports its size.
        assertEquals(0, shown[0]);
        assertNull(PopShowRecord.get(7, "u1"));

        // The H5 page's resize call, as PopBridgeHost hands it on; a second resize is not a
        // second show.
        w.updateRect(0, 100, 300, 200);
        SubWindowManager.getInstance().requestShow(w);
        shadowOf(Looper.getMainLooper()).idle();
        w.updateRect(0, 100, 300, 220);
        SubWindowManager.getInstance().requestShow(w);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown[0]);
        assertTrue(w.isAttached());
        assertEquals(View.VISIBLE, w.getRootView().getVisibility());
        PopShowRecord.Record r = PopShowRecord.get(7, "u1");
        assertEquals(1, r.showCount);

        SubWindowManager.getInstance().destroy("7");
        assertNull(SubWindowManager.getInstance().get("7"));
        assertFalse(w.isAttached());
    }
}
