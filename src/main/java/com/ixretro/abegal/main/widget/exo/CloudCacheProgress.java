package com.ixretro.abegal.main.widget.exo;

/**
 * How much of one cloud recording sits in the player's disk cache: the bytes cached from the
 * start without a gap, and the recording's length in bytes when the server told it (else -1).
 */
public final class CloudCacheProgress {
    private final long contiguousCachedBytes;
    private final long totalCachedBytes;
    private final long contentLength;

    public CloudCacheProgress(long contiguousCachedBytes, long totalCachedBytes, long contentLength) {
        this.contiguousCachedBytes = contiguousCachedBytes;
        this.totalCachedBytes = totalCachedBytes;
        this.contentLength = contentLength;
    }

    public long getContiguousCachedBytes() {
        return contiguousCachedBytes;
    }

    public long getTotalCachedBytes() {
        return totalCachedBytes;
    }

    public long getContentLength() {
        return contentLength;
    }

    /**
     * Percent (0..100) of the recording that can be played without loading: the part cached from
     * the start. With an unknown length nothing can be said, and 0 is returned. The player's own
     * position and buffer only matter when the cache knows nothing (then 0 as well).
     */
    public int getBufferedEndPercent(long positionMs, long bufferedAheadMs) {
        if (contentLength <= 0) {
            return 0;
        }
        long percent = contiguousCachedBytes * 100L / contentLength;
        if (percent < 0) {
            return 0;
        }
        return (int) Math.min(100L, percent);
    }
}
