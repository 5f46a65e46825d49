/*
 * Checks LocalAlbumActivity.groupByDay, which takes flat rows tagged with a day and returns a list
 * with one header row per day, each followed by that day's items. Inputs are built with row. The
 * assertions read each position's isHeader flag, header text and item time, so they check both the
 * grouping and the newest-first order of days and items.
 */
package com.ixretro.abegal.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Album rules: newest first, one header per day. */
public class LocalAlbumRulesTest {

    /**
     * Builds a non-header row for the given day. The time also makes the item's path unique, so
     * rows differ only by day and time.
     */
    private static LocalAlbumItemSectionBean row(String day, long time) {
        return new LocalAlbumItemSectionBean(day, "dev",
                new LocalAlbumItemDataBean(LocalAlbumItemDataBean.LOCAL_IMAGE, "cam", time, "/a/" + time + ".png"));
    }

    @Test
    public void groupsByDayNewestFirst() {
        // Days are interleaved and times are unsorted, so the expected order (header 2024-01-02,
        // 300, 250, header 2024-01-01, 200, 100) can only come from grouping and sorting, not from
        // input order.
        List<LocalAlbumItemSectionBean> in = Arrays.asList(
                row("2024-01-01", 100), row("2024-01-02", 300), row("2024-01-01", 200), row("2024-01-02", 250));
        ArrayList<LocalAlbumItemSectionBean> out = LocalAlbumActivity.groupByDay(in);
        // Four items plus two day headers give six rows.
        assertEquals(6, out.size());
        assertTrue(out.get(0).isHeader);
        assertEquals("2024-01-02", out.get(0).header);
        assertEquals(300, out.get(1).t.getTime());
        assertEquals(250, out.get(2).t.getTime());
        assertTrue(out.get(3).isHeader);
        assertEquals("2024-01-01", out.get(3).header);
        assertEquals(200, out.get(4).t.getTime());
        assertEquals(100, out.get(5).t.getTime());
    }

    @Test
    public void emptyAndHeadersOnlyGiveNothing() {
        // An empty input and an input holding only a header row both give an empty list, so an
        // existing header is not carried into the result.
        assertTrue(LocalAlbumActivity.groupByDay(new ArrayList<>()).isEmpty());
        assertTrue(LocalAlbumActivity.groupByDay(Arrays.asList(new LocalAlbumItemSectionBean(true, "2024-01-01"))).isEmpty());
    }

    @Test
    public void oneDayOneHeader() {
        ArrayList<LocalAlbumItemSectionBean> out = LocalAlbumActivity.groupByDay(Arrays.asList(row("d", 1), row("d", 2), row("d", 3)));
        // Three items on one day plus one header give four rows, and index 1 holds time 3, the
        // newest.
        assertEquals(4, out.size());
        assertEquals(3, out.get(1).t.getTime());
    }
}
