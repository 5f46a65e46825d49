package com.ixretro.abegal.main.widget.aliyunplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixretro.abegal.StartHost;
import com.ixretro.localplayer.TDataSource;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.TvdStd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * With the Aliyun engine chosen, a player prepares the URL once its surface appears, starts playing
 * and reports the clip's length; a seek is reported at once as the new position.
 */
@RunWith(RobolectricTestRunner.class)
public class AliyunPlayerViewTest {

    private static final String URL = "http://media.example.test/clip.mp4";

    @After
    public void tearDown() {
        Tvd.releaseAllVideos();
        ShadowMediaPlayer.resetStaticState();
    }

    @Test
    public void playsTheUrlAndSeeks() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        TvdStd tvd = new TvdStd(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(tvd);
        tvd.setUp(new TDataSource(URL), Tvd.SCREEN_NORMAL, AliyunPlayerView.class, 0);
        tvd.startVideo();
        assertTrue(tvd.mediaInterface instanceof AliyunPlayerView);
        AliyunPlayerView engine = (AliyunPlayerView) tvd.mediaInterface;

        // The host gives the laid-out texture view a surface, as a device's renderer does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartHost.giveSurfaces(tvd);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Tvd.STATE_PLAYING, tvd.state);
        assertEquals(60000, engine.getDuration());

        engine.seekTo(20000);
        assertEquals(20000, engine.getCurrentPosition());
    }
}
