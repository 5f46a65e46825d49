/*
 * Evicts entries from a media3 Cache by age and by size. The cache reports span additions,
 * removals and touches, which keep a TreeSet ordered by last touch time and the running
 * currentSize in step. onStartFile first drops every key whose oldest span is older than maxAgeMs,
 * then frees room for the incoming length. Eviction always removes every span of a key at once,
 * and the size loop relies on each cache.removeSpan call coming back through onSpanRemoved to
 * shrink currentSize and the set.
 */
package com.ixretro.abegal.main.widget.exo;

import androidx.media3.common.C;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheEvictor;
import androidx.media3.datasource.cache.CacheSpan;

import com.ixretro.abegal.utils.ABLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public final class TimeAwareLruCacheEvictor implements CacheEvictor {

    private static final String TAG = "CloudCacheEvictor";

    private final long maxBytes;
    private final long maxAgeMs;
    private final TreeSet<CacheSpan> leastRecentlyUsed;
    private long currentSize;

    public TimeAwareLruCacheEvictor(long maxBytes, long maxAgeMs) {
        this.maxBytes = maxBytes;
        this.maxAgeMs = maxAgeMs;
        // Orders by lastTouchTimestamp so first() is the least recently touched span; equal
        // timestamps fall back to CacheSpan's own ordering so distinct spans are not merged as
        // duplicates.
        this.leastRecentlyUsed = new TreeSet<>(TimeAwareLruCacheEvictor::compare);
    }

    @Override
    public boolean requiresCacheSpanTouches() {
        // Must be true for the cache to call onSpanTouched, which keeps the recency order current.
        return true;
    }

    @Override
    public void onCacheInitialized() {
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
        evictExpired(cache);
        // An unknown length counts as 0, so only content already over maxBytes is evicted.
        evictToFit(cache, length == C.LENGTH_UNSET ? 0 : length);
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        leastRecentlyUsed.add(span);
        currentSize += span.length;
        // Rechecks the limit with no extra bytes, since the added span may push the total past
        // maxBytes.
        evictToFit(cache, 0);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        leastRecentlyUsed.remove(span);
        currentSize -= span.length;
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        // A touch yields a new span object with a new timestamp, so the old one must leave the set
        // before the new one is ordered in.
        leastRecentlyUsed.remove(oldSpan);
        leastRecentlyUsed.add(newSpan);
    }

    public int evictExpired(Cache cache) {
        long nowMs = System.currentTimeMillis();
        Set<String> keys = cache.getKeys();
        HashSet<String> expiredKeys = new HashSet<>();
        for (String key : keys) {
            long earliestCachedMs = earliestCachedTime(cache, key);
            // Example: with maxAgeMs of 86,400,000 (24 hours), a key whose oldest span is 25 hours
            // old is expired; keys without a usable time get Long.MAX_VALUE and never expire.
            if (earliestCachedMs != Long.MAX_VALUE && nowMs - earliestCachedMs > maxAgeMs) {
                expiredKeys.add(key);
            }
        }
        int deletedSpans = expiredKeys.isEmpty() ? 0 : removeAssets(cache, expiredKeys);
        if (deletedSpans > 0) {
            ABLogUtil.LOGI(TAG, "过期缓存清理 扫描资源数=" + keys.size() + " ,过期资源数=" + expiredKeys.size()
                    + " ,移除片段数=" + deletedSpans + " ,保留时长=" + (maxAgeMs / (60L * 60L * 1000L)) + "小时", false);
        }
        return deletedSpans;
    }

    private long earliestCachedTime(Cache cache, String key) {
        NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(key);
        if (cachedSpans == null || cachedSpans.isEmpty()) {
            return Long.MAX_VALUE;
        }
        long minMs = Long.MAX_VALUE;
        for (CacheSpan span : cachedSpans) {
            long spanMs = firstCachedTime(span);
            // Non-positive times are ignored, so only spans with a real timestamp count.
            if (spanMs > 0 && spanMs < minMs) {
                minMs = spanMs;
            }
        }
        return minMs;
    }

    private void evictToFit(Cache cache, long additionalBytes) {
        long targetSize = maxBytes;
        while (currentSize + additionalBytes > targetSize && !leastRecentlyUsed.isEmpty()) {
            CacheSpan lruSpan = leastRecentlyUsed.first();
            // Drops the whole key of the least recently touched span; if nothing was removed the
            // set cannot shrink, so the loop stops instead of spinning.
            if (removeAssets(cache, Collections.singleton(lruSpan.key)) == 0) {
                break;
            }
        }
    }

    private int removeAssets(Cache cache, Set<String> keys) {
        // Spans are gathered first and removed afterwards, so no set from getCachedSpans is
        // iterated while the cache changes.
        ArrayList<CacheSpan> spansToRemove = new ArrayList<>();
        for (String key : keys) {
            NavigableSet<CacheSpan> cachedSpans = cache.getCachedSpans(key);
            if (cachedSpans != null) {
                spansToRemove.addAll(cachedSpans);
            }
        }
        for (CacheSpan span : spansToRemove) {
            cache.removeSpan(span);
        }
        return spansToRemove.size();
    }

    private static long firstCachedTime(CacheSpan span) {
        // File.lastModified returns 0 when the time cannot be read, so the last touch time is the
        // fallback.
        if (span.file != null) {
            long fileMs = span.file.lastModified();
            if (fileMs > 0) {
                return fileMs;
            }
        }
        return span.lastTouchTimestamp;
    }

    private static int compare(CacheSpan left, CacheSpan right) {
        long timestampDelta = left.lastTouchTimestamp - right.lastTouchTimestamp;
        if (timestampDelta == 0) {
            return left.compareTo(right);
        }
        // Returns the sign instead of casting the long difference to int, which could overflow.
        return timestampDelta < 0 ? -1 : 1;
    }
}
