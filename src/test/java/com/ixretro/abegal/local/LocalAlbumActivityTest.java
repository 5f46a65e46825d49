/*
 * Saves media into the album root the way the app does, opens LocalAlbumActivity under
 * Robolectric, and follows taps into ImagePreviewActivity and VideoPreviewActivity. setUp swaps
 * RxJava's main-thread and single schedulers for the trampoline so album work finishes on the test
 * thread, and tearDown resets them. The snapshot test checks the listing, the preview page, the
 * FileProvider share and the deletion. The recording test writes a minimal .mp4 and checks that
 * the video list keeps it and that the player reports its length.
 */
package com.ixretro.abegal.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$local;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.StartHost;
import com.ixretro.abegal.local.album.activity.ImagePreviewActivity;
import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.local.album.activity.VideoPreviewActivity;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.localplayer.Tvd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The album lists a snapshot saved the way live view saves it, previews it, shares it through the
 * app's FileProvider and deletes it; it keeps a recording and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalAlbumActivityTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Registers the local module's route group with the router before any album screen is
        // built.
        StartHost.startRouter(app, new ARouter$$Group$$local());
        // Results come back on the test thread instead of the (paused) main looper.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Work the activities post to the main thread scheduler now runs at once on the thread
        // that posts it; without this it would wait in the paused main looper and the row
        // assertions would see an empty list.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The single scheduler is replaced too, so work scheduled on it also completes before the
        // next line.
        RxJavaPlugins.setSingleSchedulerHandler(s -> Schedulers.trampoline());
        // Shared storage as on a phone: the app's media folder (the album root) lies under the
        // primary external storage, inside the test's own files.
        StartHost.deviceMedia();
    }

    @After
    public void tearDown() {
        // Plugin handlers are static, so resetting them keeps the trampoline from leaking into
        // later test classes.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    static LocalAlbumActivity openAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<LocalAlbumActivity> c = Robolectric.buildActivity(LocalAlbumActivity.class);
        // The theme is applied to the activity before setup() so it is in place when the activity
        // is created; it is looked up by name in the app's own package.
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        // Runs whatever the main looper still holds, such as list updates posted during start,
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /**
     * Counts only item rows, since each section also contributes a header row; for the snapshot
     * test the list goes from 2 rows (1 header + 1 item) to 0 items after deletion.
     */
    private static int dataRows(LocalAlbumActivity a) {
        int n = 0;
        for (LocalAlbumItemSectionBean row : rows(a)) if (!row.isHeader) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static List<LocalAlbumItemSectionBean> rows(LocalAlbumActivity a) {
        // The cast is unchecked because the adapter's second type argument is unknown; getData
        // exposes the adapter's row list.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<LocalAlbumItemSectionBean, ?>)
                a.binding.rvLocalAlbum.getAdapter()).getData();
    }

    private static ActivityController<ImagePreviewActivity> nextPreview(Application app) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call sees
        // the next start in turn.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ImagePreviewActivity> c = Robolectric.buildActivity(ImagePreviewActivity.class, started);
        c.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    @Test
    public void snapshotIsListedPreviewedSharedAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        // The save is an Observable, so blockingFirst waits for its first value, the saved path,
        // and the 10 s timeout fails the test instead of hanging.
        String path = ABFileUtil.saveSnap(bitmap, "", "AB-123-XYZ", 1_700_000_000_000L, 0, 0,
                app.getString(R.string.toco_app_name)).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertTrue(new File(path).exists());

        LocalAlbumActivity album = openAlbum();
        List<LocalAlbumItemSectionBean> rows = rows(album);
        // One snapshot yields one header row followed by one item whose cover is the saved path.
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).isHeader);
        assertEquals(path, rows.get(1).t.getCover());
        assertTrue(album.covers().contains(path));

        // Tap the row: the image preview opens on that file.
        album.binding.rvLocalAlbum.findViewHolderForAdapterPosition(1).itemView.performClick();
        ActivityController<ImagePreviewActivity> c = nextPreview(app);
        ImagePreviewActivity preview = c.get();
        // The preview must open on the tapped file, so the first visible page's entry in the image
        // list has to be that path.
        int page = preview.linearLayoutManager.findFirstVisibleItemPosition();
        assertEquals(path, preview.getMImageArr().get(page));

        // Tap its share button: a chooser for ACTION_SEND with a content:// uri of the app's FileProvider.
        RecyclerView.ViewHolder shown = preview.binding.rvImagePreview.findViewHolderForAdapterPosition(page);
        shown.itemView.findViewById(R.id.iv_image_share).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // These typed getParcelableExtra overloads take the expected class and return null on a
        // type mismatch, so a wrong extra shows up as a null failure on the next line.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        // The provider opens the same file. (Its descriptor is read through a plain stream: closing
        // a ParcelFileDescriptor needs --add-opens java.base/java.io under Robolectric on JDK 17.)
        ParcelFileDescriptor pfd = app.getContentResolver().openFileDescriptor(uri, "r");
        try (InputStream in = new FileInputStream(pfd.getFileDescriptor())) {
            // A byte-for-byte match proves the content uri resolves to the saved file and not to a
            // copy with other contents.
            assertTrue(Arrays.equals(Files.readAllBytes(new File(path).toPath()), in.readAllBytes()));
        }
        // The preview is taken down before returning to the album, so the delete below runs with
        // only the album active.
        c.pause().stop().destroy();

        album.setEditMode(true);
        // rows was captured before the preview opened; checking its second entry marks the
        // snapshot for deletion.
        rows.get(1).setChecked(true);
        assertEquals(1, album.deleteChecked());
        assertFalse(new File(path).exists());
        // After the delete the adapter's list holds no item rows, not even an empty section entry.
        assertEquals(0, dataRows(album));
    }

    @Test
    public void recordingIsKeptAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A recording as the camera's recorder leaves it: an .mp4 whose movie header says 5 s.
        File movie = new File(ABFileUtil.obtainVideoPath("", "AB-123-XYZ", app.getString(R.string.toco_app_name)));
        movie.getParentFile().mkdirs();
        // 124 bytes: an 8-byte "free" box, then a "moov" box of 116 bytes (8-byte header + 108)
        // wrapping a 108-byte "mvhd". ByteBuffer is big-endian by default, as MP4 is.
        java.nio.ByteBuffer box = java.nio.ByteBuffer.allocate(8 + 8 + 108);
        // mvhd version/flags, creation and modification times are 0, the timescale is 1000 units
        // per second and the duration 5000 units, so 5000 / 1000 = 5 s; the rest of the box stays
        // zero.
        box.putInt(8).put("free".getBytes()).putInt(8 + 108).put("moov".getBytes()).putInt(108).put("mvhd".getBytes())
                .putInt(0).putInt(0).putInt(0).putInt(1000).putInt(5000);
        Files.write(movie.toPath(), box.array());

        LocalAlbumActivity album = openAlbum();
        // Switches the album to its video list, and idle() then lets the list update run.
        album.binding.btLocalVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(movie.getPath(), rows(album).get(1).t.getCover());
        // The file must survive the video scan; the message is only printed if it was removed.
        assertTrue("the scan deleted it", movie.exists());

        album.binding.rvLocalAlbum.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<VideoPreviewActivity> preview = Robolectric.buildActivity(VideoPreviewActivity.class, started);
        preview.get().setTheme(app.getResources().getIdentifier("Theme.AppCompat.Light.NoActionBar", "style", app.getPackageName()));
        preview.setup();
        // Lets the main looper run for up to 2000 ms so the player can open the file and start.
        StartHost.runMainLooper(2000);
        assertEquals(Tvd.STATE_PLAYING, Tvd.MCurrentTvd.state);
        // 5000 matches the header's 5000 units at 1000 per second, i.e. 5 s reported in
        // milliseconds.
        assertEquals(5000, Tvd.MCurrentTvd.getDuration());
        // The current player is held in class-level state (MCurrentTvd), so releasing all videos
        // keeps it from carrying into other tests.
        Tvd.releaseAllVideos();
    }
}
