/*
 * Pins the arithmetic of the local player with fixed inputs. Covered are TUtils.stringForTime, the
 * Tvd progress, seek and drag helpers, TTextureView.fitSize, and TDataSource's key and URL lookup.
 * Each assertion is a worked example, so any change to rounding or clamping in these helpers shows
 * up as a changed number.
 */
package com.ixretro.localplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;

/**
 * Time text, progress and seek arithmetic, picture fitting and the data source's URL list.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {

    @Test
    public void timeText() {
        // Minutes and seconds take two digits each. Hours appear only from one hour on, unpadded:
        // 3,725,000 ms is 1 h 2 min 5 s, written 1:02:05.
        assertEquals("00:00", TUtils.stringForTime(0));
        // A negative time gives the same text as zero.
        assertEquals("00:00", TUtils.stringForTime(-5000));
        assertEquals("00:59", TUtils.stringForTime(59999));
        assertEquals("01:05", TUtils.stringForTime(65000));
        assertEquals("1:02:05", TUtils.stringForTime(3725000));
        // Exactly 24 hours also gives 00:00.
        assertEquals("00:00", TUtils.stringForTime(24 * 3600 * 1000L));
    }

    @Test
    public void progressAndSeekArithmetic() {
        // 30,000 of 120,000 ms is 25 percent. A zero duration gives 0, and a position past the end
        // caps at 100.
        assertEquals(25, Tvd.progressPercent(30000, 120000));
        assertEquals(0, Tvd.progressPercent(30000, 0));
        assertEquals(100, Tvd.progressPercent(130000, 120000));

        // On a bar of max 1000, 60 s of 120 s is step 500. A time past the end gives the full
        // 1000, and a zero duration gives 0.
        assertEquals(500, Tvd.progressForTime(60000, 120000, 1000));
        assertEquals(1000, Tvd.progressForTime(200000, 120000, 1000));
        assertEquals(0, Tvd.progressForTime(60000, 0, 1000));

        // The inverse: step 500 of 1000 on a 120 s clip is 60,000 ms.
        assertEquals(60000, Tvd.timeForProgress(500, 120000, 1000));
        // A max of 0 counts as 100.
        assertEquals(60000, Tvd.timeForProgress(50, 120000, 0));
        // Round trip on a bar of 1000 loses less than a step (120 ms here).
        long back = Tvd.timeForProgress(Tvd.progressForTime(45678, 120000, 1000), 120000, 1000);
        assertTrue(Math.abs(back - 45678) < 120);
    }

    @Test
    public void surfaceDragSeek() {
        // A quarter of the width on a 60 s video moves 15 s.
        assertEquals(25000, Tvd.gestureSeekTarget(10000, 250f, 1000, 60000));
        // Dragging half the width left would give 10 s − 30 s = −20 s, which clamps to 0.
        assertEquals(0, Tvd.gestureSeekTarget(10000, -500f, 1000, 60000));
        // 50 s plus 900/1000 of 60 s is 104 s, past the end, so the target is the 60 s duration.
        assertEquals(60000, Tvd.gestureSeekTarget(50000, 900f, 1000, 60000));
        // Unknown duration: no move.
        assertEquals(10000, Tvd.gestureSeekTarget(10000, 250f, 1000, 0));
    }

    @Test
    public void pictureFitsItsAspectRatio() {
        // A 1000x1000 view with 1920x1080 video keeps the full width, and the height is
        // 1000·1080/1920 = 562.5, dropped to 562. A portrait video swaps the two.
        assertArrayEquals(new int[]{1000, 562}, TTextureView.fitSize(1000, 1000, 1920, 1080));
        assertArrayEquals(new int[]{562, 1000}, TTextureView.fitSize(1000, 1000, 1080, 1920));
        // Here the width fits, and the height is 640·720/1280 = 360.
        assertArrayEquals(new int[]{640, 360}, TTextureView.fitSize(640, 480, 1280, 720));
        // An unknown video size of 0x0 leaves the view at its own size.
        assertArrayEquals(new int[]{640, 480}, TTextureView.fitSize(640, 480, 0, 0));
    }

    @Test
    public void dataSourceUrls() {
        LinkedHashMap<String, Object> urls = new LinkedHashMap<>();
        urls.put("SD", "http://a.test/sd.mp4");
        urls.put("HD", "http://a.test/hd.mp4");
        // LinkedHashMap keeps insertion order, so index 0 is SD and index 1 is HD.
        TDataSource source = new TDataSource(urls, "t");
        assertEquals("SD", source.getCurrentKey());
        assertEquals("http://a.test/sd.mp4", source.getCurrentUrl());
        // currentUrlIndex is a plain field that selects which entry getCurrentUrl returns.
        source.currentUrlIndex = 1;
        assertEquals("HD", source.getKeyFromDataSource(1));
        assertEquals("http://a.test/hd.mp4", source.getCurrentUrl());
        assertTrue(source.containsTheUrl("http://a.test/sd.mp4"));
        assertFalse(source.containsTheUrl(null));
        // An index past the two entries makes getCurrentUrl return null rather than throw.
        source.currentUrlIndex = 2;
        assertNull(source.getCurrentUrl());
    }
}
