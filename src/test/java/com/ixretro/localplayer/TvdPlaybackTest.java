/*
 * Drives Tvd players through their state machine with Robolectric's ShadowMediaPlayer as the
 * engine. Each clip's duration comes from addMediaInfo and each failure from addException. A
 * TMediaSystem engine works on its own handler thread and reports back on the main thread, and
 * playback waits for the texture view to have a surface. The helpers therefore idle the main
 * looper for layout, hand the views surfaces through StartHost.giveSurfaces, then drain the engine
 * thread and the main thread in turn. State callbacks are collected in reported, so a test can
 * check the exact order of states. tearDown releases every player and the shadow's static media
 * table so that tests stay independent.
 */
package com.ixretro.localplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixretro.abegal.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A player takes a data source and goes NORMAL, PREPARING, PREPARED, PLAYING, PAUSE, back to
 * NORMAL, with MediaPlayer (Robolectric's shadow) as the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class TvdPlaybackTest {

    /**
     * Registered in setUp as a 60 s clip with no preparation delay.
     */
    private static final String URL = "http://media.example.test/clip.mp4";

    private TvdStd tvd;
    /**
     * Names of the state callbacks, in the order the player fired them.
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        tvd = new TvdStd(RuntimeEnvironment.getApplication());
        tvd.setOnStateCallback(reported::add);
        // The player must sit in an activity's window for its texture view to be laid out.
        screen().setContentView(tvd);
    }

    private static Activity screen() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Tvd keeps the current player in a static field, so every player is released before the
        // next test builds a new one.
        Tvd.releaseAllVideos();
        ShadowMediaPlayer.resetStaticState();
    }

    /** The engine's thread and then the main thread run what is queued on them. */
    private static void runQueued(TMediaSystem engine) {
        // The engine thread runs first, then the main thread that handles its callbacks, then the
        // engine thread again for work those callbacks queued back onto it.
        shadowOf(engine.mMediaHandlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(engine.mMediaHandlerThread.getLooper()).idle();
    }

    /** The player in a screen, where the host gives its laid-out texture view a surface as a device's renderer does. */
    private static TMediaSystem surfaceAppears(Tvd player) {
        TMediaSystem engine = (TMediaSystem) player.mediaInterface;
        // Lets layout run, so the texture view has a size before it gets a surface.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartHost.giveSurfaces(player);
        runQueued(engine);
        // Drained a second time, so that work queued by the first round of callbacks also runs.
        runQueued(engine);
        return engine;
    }

    private TMediaSystem surfaceAppears() {
        return surfaceAppears(tvd);
    }

    @Test
    public void playsThroughItsStates() {
        tvd.setUp(URL, "clip", Tvd.SCREEN_NORMAL);
        // setUp only stores the source; nothing plays until startVideo.
        assertEquals(Tvd.STATE_NORMAL, tvd.state);
        assertEquals(URL, tvd.mTDataSource.getCurrentUrl());

        tvd.startVideo();
        assertEquals(Tvd.STATE_PREPARING, tvd.state);
        assertTrue(tvd.mediaInterface instanceof TMediaSystem);
        // startVideo makes this player the process-wide current one.
        assertTrue(Tvd.MCurrentTvd == tvd);

        // PLAYING is reached only after the surface exists and both threads have run.
        TMediaSystem engine = surfaceAppears();
        assertEquals(Tvd.STATE_PLAYING, tvd.state);
        assertTrue(engine.mediaPlayer.isPlaying());
        // The duration is the 60 s from the media info registered in setUp.
        assertEquals(60000, tvd.getDuration());

        // startButtonClick toggles: from playing it pauses, and from paused it plays again.
        tvd.startButtonClick();
        runQueued(engine);
        assertEquals(Tvd.STATE_PAUSE, tvd.state);
        assertTrue(!engine.mediaPlayer.isPlaying());

        tvd.startButtonClick();
        runQueued(engine);
        assertEquals(Tvd.STATE_PLAYING, tvd.state);

        // reset releases the engine and clears the current player before returning.
        tvd.reset();
        assertEquals(Tvd.STATE_NORMAL, tvd.state);
        assertNull(tvd.mediaInterface);
        assertNull(Tvd.MCurrentTvd);

        // onPrepared falls between preparing and playing, and the pause and the resume each add
        // one entry.
        assertEquals(Arrays.asList("onStateNormal", "onStatePreparing", "onPrepared", "onStatePlaying",
                "onStatePause", "onStatePlaying", "onStateNormal"), reported);
    }

    @Test
    public void startsAtTheOffsetOfAClip() {
        tvd.setUp(URL, "", Tvd.SCREEN_NORMAL);
        long clipStart = 1_700_000_000_000L;
        // Asks to start 20,000 ms into the source, with clipStart as the clip's origin on the
        // caller's timeline.
        tvd.startVideo(clipStart, 20000, true);
        TMediaSystem engine = surfaceAppears();
        assertEquals(Tvd.STATE_PLAYING, tvd.state);
        long position = engine.getCurrentPosition();
        // The position must be at the 20 s offset, with up to a second of allowance for the
        // shadow's clock.
        assertTrue("position " + position, position >= 20000 && position < 21000);
        // Progress reports add this to the position to give the time on the caller's timeline.
        assertEquals(clipStart, tvd.mSeekTimeCreate);
    }

    @Test
    public void pauseForBackgroundAndResume() {
        tvd.setUp(URL, "", Tvd.SCREEN_NORMAL);
        tvd.startVideo();
        TMediaSystem engine = surfaceAppears();

        // The static call acts on the current player, not on an instance it is given.
        Tvd.goOnPlayOnPause();
        runQueued(engine);
        assertEquals(Tvd.STATE_PAUSE, tvd.state);
        Tvd.goOnPlayOnResume();
        runQueued(engine);
        assertEquals(Tvd.STATE_PLAYING, tvd.state);
        assertTrue(engine.mediaPlayer.isPlaying());
    }

    @Test
    public void preloadingStaysPausedWhenPrepared() {
        tvd.setUp(URL, "", Tvd.SCREEN_NORMAL);
        // With preloading set, the player prepares and then stays paused instead of starting.
        tvd.setPreloading(true);
        tvd.startVideo();
        TMediaSystem engine = surfaceAppears();
        assertEquals(Tvd.STATE_PAUSE, tvd.state);
        assertTrue(!engine.mediaPlayer.isPlaying());
    }

    @Test
    public void aClipThatCannotBeOpenedEndsInError() {
        String missing = "/storage/emulated/0/DCIM/deleted.mp4";
        // The shadow throws this from setDataSource for that path.
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("setDataSource failed."));
        tvd.setUp(missing, "", Tvd.SCREEN_NORMAL);
        tvd.startVideo();
        TMediaSystem engine = (TMediaSystem) tvd.mediaInterface;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartHost.giveSurfaces(tvd);
        // One pass of each thread is enough here: the engine fails to open the source and the main
        // thread takes the error.
        shadowOf(engine.mMediaHandlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tvd.STATE_ERROR, tvd.state);
        assertTrue(reported.contains("onError"));
    }

    @Test
    public void eachCameraOfASplitUrlDrawsOnItsOwnPicture() {
        String part = "http://media.example.test/lens";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(part + "0.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(part + "1.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Four comma-separated URLs form one split source; only the first two have media info
        // registered.
        tvd.setUp(part + "0.mp4," + part + "1.mp4," + part + "2.mp4," + part + "3.mp4", "", Tvd.SCREEN_NORMAL);
        tvd.startVideo();
        TMediaSystem main = surfaceAppears();
        // The second camera's engine draws on its own view, which becomes available later.
        TMediaSystem second = new TMediaSystem(tvd);
        second.setCameraNum(2);
        tvd.textureView2 = new TTextureView(tvd.getContext());
        tvd.textureView2.setSurfaceTextureListener(second);
        tvd.textureViewContainer.addView(tvd.textureView2, new ViewGroup.LayoutParams(-1, -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartHost.giveSurfaces(tvd);
        // Each engine must hold the surface texture of its own view, not the other's.
        assertNotSame(main.getSurface(), tvd.textureView2.getSurfaceTexture());
        assertSame(tvd.textureView2.getSurfaceTexture(), second.getSurface());
        // Releasing one camera's player leaves the other's picture in place.
        runQueued(second);
        second.release();
        assertSame(tvd.textureView.getSurfaceTexture(), main.getSurface());
    }

    @Test
    public void cloudPlayerReportsTimelineTime() {
        TvdCloud cloud = new TvdCloud(RuntimeEnvironment.getApplication());
        screen().setContentView(cloud);
        long[] reportedTotal = new long[]{-1};
        // Keeps the last total reported; it starts at -1 so that a missing report shows.
        cloud.setProgressListener((progress, position, duration, total) -> reportedTotal[0] = total);
        // The cloud set-up takes seconds.
        cloud.setUp(URL, "clip", Tvd.SCREEN_NORMAL, TMediaSystem.class, 0L);
        assertEquals(Tvd.STATE_NORMAL, cloud.state);
        long clipStart = 1_700_000_000_000L;
        // Only the clip start is given, so playback begins at the source's own start.
        cloud.startVideo(clipStart);
        surfaceAppears(cloud);
        assertEquals(Tvd.STATE_PLAYING, cloud.state);

        // Feeds percent 25, position 15 s and duration 60 s straight into the progress handler.
        cloud.onProgress(25, 15000, 60000);
        // The reported total is clipStart + 15,000 ms, while the bottom bar shows the percent
        // unchanged.
        assertEquals(clipStart + 15000, reportedTotal[0]);
        assertEquals(25, cloud.bottomProgressBar.getProgress());
        // Releases the engine, since the shared tearDown does not know about this player.
        cloud.reset();
    }

    @Test
    public void cloudPlayerOffersRetryWhenPlaybackFails() {
        String missing = "http://media.example.test/missing.mp4";
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("not found"));
        TvdCloud cloud = new TvdCloud(RuntimeEnvironment.getApplication());
        screen().setContentView(cloud);
        cloud.setUp(missing, "clip", Tvd.SCREEN_NORMAL, TMediaSystem.class, 0L);
        // Starts without a clip offset, since only the failure matters here.
        cloud.startVideo();
        TMediaSystem engine = (TMediaSystem) cloud.mediaInterface;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartHost.giveSurfaces(cloud);
        // The engine fails to open the source and reports it on the main thread, which releases it.
        shadowOf(engine.mMediaHandlerThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tvd.STATE_ERROR, cloud.state);
        // Reaching the error state also shows the retry layout.
        assertEquals(View.VISIBLE, cloud.mRetryLayout.getVisibility());
    }
}
