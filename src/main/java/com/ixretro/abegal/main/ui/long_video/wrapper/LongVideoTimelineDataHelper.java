/*
 * Static helpers that turn LongVideoItemBean lists into timeline data. They sort items by
 * createDate, merge segments that nearly touch, and match event entries against video entries.
 * createDate is treated as milliseconds and duration as seconds, since getEndTime adds duration ×
 * 1000 to createDate. mergeForDisplay and both reconcile methods edit only copies made by
 * copyItem, so the fields of the input beans are left unchanged.
 */
package com.ixretro.abegal.main.ui.long_video.wrapper;

import com.ixretro.database.long_video.LongVideoItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LongVideoTimelineDataHelper {
    /**
     * The largest gap in milliseconds between one segment's end and the next segment's start that
     * still merges them. Touching and overlapping segments also merge, because their gap is zero
     * or negative.
     */
    public static final long MERGE_GAP_MS = 3000L;

    private LongVideoTimelineDataHelper() {
    }

    /**
     * Returns a new list of the same bean objects, with nulls dropped. The result is empty for a
     * null or empty source. Collections.sort is stable, so items with equal createDate keep their
     * input order.
     */
    public static List<LongVideoItemBean> sortItems(List<LongVideoItemBean> source) {
        List<LongVideoItemBean> result = new ArrayList<>();
        if (source == null || source.isEmpty()) {
            return result;
        }
        for (LongVideoItemBean item : source) {
            if (item != null) {
                result.add(item);
            }
        }
        Collections.sort(result, (left, right) ->
                Long.compare(left.getCreateDate(), right.getCreateDate()));
        return result;
    }

    public static List<LongVideoItemBean> mergeForDisplay(List<LongVideoItemBean> source) {
        return mergeForDisplay(source, true);
    }

    public static List<LongVideoItemBean> mergeForDisplay(List<LongVideoItemBean> source,
                                                          boolean mergeTimelineSegments) {
        List<LongVideoItemBean> sorted = sortItems(source);
        List<LongVideoItemBean> result = new ArrayList<>();
        // Each item is copied before any change. When merging is off, the result is simply the
        // sorted copies.
        for (LongVideoItemBean item : sorted) {
            LongVideoItemBean copied = copyItem(item);
            if (!mergeTimelineSegments) {
                result.add(copied);
                continue;
            }
            LongVideoItemBean previous = result.isEmpty() ? null : result.get(result.size() - 1);
            if (previous == null) {
                result.add(copied);
                continue;
            }
            long previousEndTime = getEndTime(previous);
            long currentEndTime = getEndTime(copied);
            // Example: the previous item starts at 0 with 10 s and ends at 10000, and the current
            // item starts at 12000 with 5 s and ends at 17000. The gap is 2000 ≤ 3000, so the
            // merged end is 17000 and the duration is (17000+999)/1000 = 17 s, rounded up. When
            // merged, the current item's other fields, such as url and videoId, are dropped, and
            // only the earlier item stands for the span.
            if (copied.getCreateDate() - previousEndTime <= MERGE_GAP_MS) {
                long mergedEndTime = Math.max(previousEndTime, currentEndTime);
                long mergedDurationMs = Math.max(0L, mergedEndTime - previous.getCreateDate());
                previous.setDuration((mergedDurationMs + 999L) / 1000L);
            } else {
                result.add(copied);
            }
        }
        return result;
    }

    /**
     * Keeps each event video whose videoId matches an entry in the second list and replaces its
     * range and playback fields with that entry's values. The result is empty if either list is
     * null or empty. Unmatched events are dropped, and if two entries share a videoId the later
     * one wins. The result is sorted by the matched entries' createDate.
     */
    public static List<LongVideoItemBean> reconcileCloudEvents(List<LongVideoItemBean> eventVideos,
                                                               List<LongVideoItemBean> aiCards) {
        List<LongVideoItemBean> result = new ArrayList<>();
        if (eventVideos == null || eventVideos.isEmpty() || aiCards == null || aiCards.isEmpty()) {
            return result;
        }
        Map<Long, LongVideoItemBean> cardsByVideoId = new HashMap<>();
        for (LongVideoItemBean card : aiCards) {
            if (card != null) {
                cardsByVideoId.put(card.getVideoId(), card);
            }
        }
        for (LongVideoItemBean eventVideo : eventVideos) {
            if (eventVideo == null) {
                continue;
            }
            LongVideoItemBean card = cardsByVideoId.get(eventVideo.getVideoId());
            if (card == null) {
                continue;
            }
            LongVideoItemBean restored = copyItem(eventVideo);
            applyVideoRange(restored, card);
            result.add(restored);
        }
        return sortItems(result);
    }

    /**
     * Returns copies of the cards. With requireVideo true, only cards that overlap a video are
     * kept; with false, every non-null card is kept. The videos are sorted before the empty check,
     * so they are sorted even when there are no cards.
     */
    public static List<LongVideoItemBean> reconcileCardEvents(List<LongVideoItemBean> eventCards,
                                                              List<LongVideoItemBean> videos,
                                                              boolean requireVideo) {
        List<LongVideoItemBean> result = new ArrayList<>();
        List<LongVideoItemBean> sortedVideos = sortItems(videos);
        if (eventCards == null || eventCards.isEmpty()) {
            return result;
        }
        for (LongVideoItemBean eventCard : eventCards) {
            if (eventCard == null) {
                continue;
            }
            LongVideoItemBean staged = copyItem(eventCard);
            LongVideoItemBean matchedVideo = findCardVideo(eventCard, sortedVideos);
            if (matchedVideo != null) {
                // Keep cards that overlap a video segment
                result.add(staged);
            } else if (!requireVideo) {
                result.add(staged);
            }
        }
        return sortItems(result);
    }

    /**
     * Scans the videos in createDate order. A card matches if it starts inside [videoStart,
     * videoEnd], both ends included, or if the two ranges overlap. The scan stops at the first
     * video that starts after the card ends, since later videos start even later. Example: a card
     * from 5000 to 8000 against a video from 0 to 4000 fails both tests; a next video starting at
     * 9000 ends the scan with null.
     */
    private static LongVideoItemBean findCardVideo(LongVideoItemBean eventCard,
                                                   List<LongVideoItemBean> sortedVideos) {
        long cardStart = eventCard.getCreateDate();
        long cardEnd = getEndTime(eventCard);
        for (LongVideoItemBean video : sortedVideos) {
            long videoStart = video.getCreateDate();
            long videoEnd = getEndTime(video);
            boolean cardStartsInsideVideo = cardStart >= videoStart && cardStart <= videoEnd;
            boolean rangesOverlap = cardStart < videoEnd && cardEnd > videoStart;
            if (cardStartsInsideVideo || rangesOverlap) {
                return video;
            }
            if (videoStart > cardEnd) {
                return null;
            }
        }
        return null;
    }

    /**
     * Copies time, duration, path, url, live flag and videoId from the video onto the target, and
     * sets the seek to 0 so playback starts at the segment's beginning. Fields such as eventType
     * stay as they were on the target.
     */
    private static void applyVideoRange(LongVideoItemBean target, LongVideoItemBean video) {
        target.setCreateDate(video.getCreateDate());
        target.setDuration(video.getDuration());
        target.setPath(video.getPath());
        target.setUrl(video.getUrl());
        target.setLive(video.isLive());
        target.setVideoId(video.getVideoId());
        target.setSeekSeconds(0L);
    }

    /**
     * Copies field by field through the setters. The source must not be null, and every caller in
     * this class passes only non-null items.
     */
    public static LongVideoItemBean copyItem(LongVideoItemBean source) {
        LongVideoItemBean copy = new LongVideoItemBean();
        copy.setId(source.getId());
        copy.setUserId(source.getUserId());
        copy.setDeviceToken(source.getDeviceToken());
        copy.setUserToken(source.getUserToken());
        copy.setCloudPlan(source.getCloudPlan());
        copy.setChannel(source.getChannel());
        copy.setSize(source.getSize());
        copy.setMd5(source.getMd5());
        copy.setDuration(source.getDuration());
        copy.setPath(source.getPath());
        copy.setUrl(source.getUrl());
        copy.setCoverPath(source.getCoverPath());
        copy.setPreviewPath(source.getPreviewPath());
        copy.setStreamId(source.getStreamId());
        copy.setEventType(source.getEventType());
        copy.setEventId(source.getEventId());
        copy.setCreateDate(source.getCreateDate());
        copy.setExpDate(source.getExpDate());
        copy.setLive(source.isLive());
        copy.setSeekSeconds(source.getSeekSeconds());
        copy.setVideoId(source.getVideoId());
        copy.setTagName(source.getTagName());
        copy.setAiEventList(source.getAiEventList());

        return copy;
    }

    /**
     * A null item gives 0. A null or negative duration counts as 0, so the end equals createDate.
     * For example, createDate 1000 with a duration of 4 s gives 5000.
     */
    public static long getEndTime(LongVideoItemBean item) {
        long durationSeconds = item == null || item.getDuration() == null
                ? 0L
                : Math.max(0L, item.getDuration());
        return item == null ? 0L : item.getCreateDate() + durationSeconds * 1000L;
    }
}
