/*
 * Checks the playback screens' timeline arithmetic on hand-made values, with no server or page
 * involved. It covers merging clips for drawing, attaching cloud events to their clips, download
 * and cache percentages, and a day's local midnight. clip() sets the start in milliseconds and the
 * duration in seconds, the units the helpers read.
 */
package com.ixretro.abegal.main.ui.long_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixretro.abegal.main.ui.long_video.fragment.SDCardAdaptivePlayNewFragment;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoTimelineDataHelper;
import com.ixretro.abegal.main.widget.exo.CloudCacheProgress;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.long_video.LongVideoItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Timeline arithmetic of the playback screens. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTimelineRulesTest {

    private static LongVideoItemBean clip(long videoId, long startMs, long seconds, String url) {
        LongVideoItemBean b = new LongVideoItemBean();
        b.setVideoId(videoId);
        b.setCreateDate(startMs);
        b.setDuration(seconds);
        b.setUrl(url);
        return b;
    }

    @Test
    public void clipsCloserThanThreeSecondsDrawAsOneSegment() {
        // The clips are given out of order, yet the merged result starts with a, so the merge
        // orders by start.
        List<LongVideoItemBean> merged = LongVideoTimelineDataHelper.mergeForDisplay(Arrays.asList(
                clip(2, 12_000, 5, "b"), clip(1, 0, 10, "a"), clip(3, 20_001, 4, "c")));
        // 0..10 s and 12..17 s join (gap 2 s); 20.001 s is 3.001 s after 17 s and stays apart.
        assertEquals(2, merged.size());
        assertEquals(0, merged.get(0).getCreateDate());
        // The joined segment runs from 0 to 17 s and keeps the first clip's URL.
        assertEquals(17L, (long) merged.get(0).getDuration());
        assertEquals("a", merged.get(0).getUrl());
        assertEquals(20_001, merged.get(1).getCreateDate());
    }

    @Test
    public void mergedDurationRoundsUpToWholeSeconds() {
        List<LongVideoItemBean> merged = LongVideoTimelineDataHelper.mergeForDisplay(Arrays.asList(
                clip(1, 0, 10, "a"), clip(2, 11_001, 1, "b")));
        // ends at 12.001 s -> 13 s
        assertEquals(1, merged.size());
        assertEquals(13L, (long) merged.get(0).getDuration());
    }

    @Test
    public void cloudEventsTakeTheRangeOfTheirClipAndOrphansAreDropped() {
        // Event 7 shares its videoId with the clip below; orphan 99 has no clip and must be
        // dropped.
        LongVideoItemBean event = clip(7, 63_000, 20, null);
        LongVideoItemBean orphan = clip(99, 70_000, 20, null);
        List<LongVideoItemBean> out = LongVideoTimelineDataHelper.reconcileCloudEvents(
                Arrays.asList(orphan, event), Arrays.asList(clip(7, 60_000, 600, "http://clip7")));
        assertEquals(1, out.size());
        // The event takes its clip's start, length and URL, so playback opens the whole clip.
        assertEquals(60_000, out.get(0).getCreateDate());
        assertEquals(600L, (long) out.get(0).getDuration());
        assertEquals("http://clip7", out.get(0).getUrl());
        // A null clip list yields an empty result, not an exception.
        assertTrue(LongVideoTimelineDataHelper.reconcileCloudEvents(Arrays.asList(event), null).isEmpty());
    }

    @Test
    public void downloadProgressIsThePlayedShareOfTheChosenRange() {
        SDCardAdaptivePlayNewFragment f = new SDCardAdaptivePlayNewFragment();
        // Worked: (2000 - 1000) / (5000 - 1000) = 25%. At the end 5000 it is 100%, and 500, before
        // the start, is 0.
        assertEquals(25, f.getDownloadProgress(1000, 5000, 2000));
        assertEquals(100, f.getDownloadProgress(1000, 5000, 5000));
        assertEquals(0, f.getDownloadProgress(1000, 5000, 500));
        // an unset or reversed range reports nothing
        assertEquals(0, f.getDownloadProgress(0, 5000, 2000));
        assertEquals(0, f.getDownloadProgress(5000, 1000, 2000));
    }

    @Test
    public void cacheProgressCountsOnlyTheGaplessStart() {
        // 40 is 400 of 1000; the 900 does not raise it, as the test name states.
        assertEquals(40, new CloudCacheProgress(400, 900, 1000).getBufferedEndPercent(0, 0));
        assertEquals(100, new CloudCacheProgress(1000, 1000, 1000).getBufferedEndPercent(0, 0));
        // unknown length: nothing can be said
        assertEquals(0, new CloudCacheProgress(400, 400, -1).getBufferedEndPercent(5000, 1000));
    }

    @Test
    public void aChosenDayStartsAtItsOwnLocalMidnight() {
        Calendar day = Calendar.getInstance();
        // clear() drops the time fields, so the calendar holds the day's start in the default
        // zone.
        day.clear();
        day.set(2026, Calendar.DECEMBER, 10);
        long midnight = day.getTimeInMillis();
        // 01:30 local time, when the zone's date and UTC's date may differ.
        assertEquals(midnight, ABTimeUtil.obtainDayZeroTimsStamp(midnight + 90 * 60 * 1000L));
    }
}
