package com.ixretro.abegal.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.utils.ABFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The album lists a snapshot saved the way live view saves it, and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class LocalAlbumActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Results come back on the test thread instead of the (paused) main looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        // The album folder may lie outside the test's own files (the app's fallback path): start empty.
        File[] left = new File(ABFileUtil.getLocalAlbumRootDir(
                RuntimeEnvironment.getApplication().getString(R.string.toco_app_name))).listFiles();
        if (left != null) for (File f : left) f.delete();
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    static LocalAlbumActivity openAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LocalAlbumActivity> c = Robolectric.buildActivity(LocalAlbumActivity.class);
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static int dataRows(LocalAlbumActivity a) {
        int n = 0;
        for (LocalAlbumItemSectionBean row : rows(a)) if (!row.isHeader) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<LocalAlbumItemSectionBean> rows(LocalAlbumActivity a) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<LocalAlbumItemSectionBean, ?>)
                a.binding.rvLocalAlbum.getAdapter()).getData();
    }

    @Test
    public void snapshotIsListedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        String path = ABFileUtil.saveSnap(bitmap, "", "AB-123-XYZ", 1_700_000_000_000L, 0, 0,
                app.getString(R.string.toco_app_name)).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(new File(path).exists());

        LocalAlbumActivity album = openAlbum();
        List<LocalAlbumItemSectionBean> rows = rows(album);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isHeader);
        assertEquals(path, rows.get(1).t.getCover());
        assertTrue(album.covers().contains(path));

        album.setEditMode(true);
        rows.get(1).setChecked(true);
        assertEquals(1, album.deleteChecked());
        assertFalse(new File(path).exists());
        assertEquals(0, dataRows(album));
    }
}
