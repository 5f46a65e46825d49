package com.ixretro.abegal.main.widget.exo;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;

import com.ixretro.abegal.utils.ABLogUtil;

import java.io.File;
import java.util.Map;

/**
 * Builds the media sources of ExoPlayerView: HTTP with the caller's headers, read through one
 * disk cache shared by all players (TimeAwareLruCacheEvictor keeps it at 512 MB and 3 days), and
 * answers how much of a recording that cache holds. HLS needs the media3 HLS module on the class
 * path (DefaultMediaSourceFactory finds it by reflection); progressive files always play.
 */
public class ExoSourceManager {
    private static final String TAG = "ExoSourceManager";
    static final long CACHE_MAX_BYTES = 512L * 1024 * 1024;
    static final long CACHE_MAX_AGE_MS = 3L * 24 * 60 * 60 * 1000;

    private static Cache sCache;
    private static File sCacheDir;

    private final Context mAppContext;
    private final Map<String, String> mHeaders;

    private ExoSourceManager(Context context, Map<String, String> headers) {
        this.mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mHeaders = headers;
    }

    public static ExoSourceManager newInstance(Context context, Map<String, String> headers) {
        return new ExoSourceManager(context, headers);
    }

    public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean looping,
                                      File cacheDir, String overrideExtension) {
        return getMediaSource(dataSource, preview, cacheEnable, looping, cacheDir, overrideExtension, false);
    }

    /**
     * ignoreAacStream drops the AAC track of MPEG-TS content (recordings whose audio track is
     * empty never finish preparing otherwise). looping is left to the player's repeat mode.
     */
    public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean looping,
                                      File cacheDir, String overrideExtension, boolean ignoreAacStream) {
        Uri uri = Uri.parse(dataSource);
        DataSource.Factory upstream = buildUpstream(uri);
        DataSource.Factory factory = upstream;
        String scheme = uri.getScheme();
        boolean remote = scheme != null && (scheme.startsWith("http"));
        if (cacheEnable && remote) {
            factory = new CacheDataSource.Factory()
                    .setCache(getCache(mAppContext, cacheDir))
                    .setUpstreamDataSourceFactory(upstream)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        if (ignoreAacStream) {
            extractors.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_IGNORE_AAC_STREAM);
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(uri);
        if (overrideExtension != null && overrideExtension.contains("m3u8")) {
            item.setMimeType(androidx.media3.common.MimeTypes.APPLICATION_M3U8);
        }
        return new DefaultMediaSourceFactory(factory, extractors).createMediaSource(item.build());
    }

    private DataSource.Factory buildUpstream(Uri uri) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (mHeaders != null && !mHeaders.isEmpty()) {
            http.setDefaultRequestProperties(mHeaders);
        }
        return new DefaultDataSource.Factory(mAppContext, http);
    }

    /** The shared cache is kept for the process; a player's release leaves it open. */
    public void release() {
    }

    static synchronized Cache getCache(Context context, File cacheDir) {
        if (sCache == null) {
            File dir = cacheDir != null ? cacheDir : new File(context.getCacheDir(), "cloud_exo_cache");
            sCacheDir = dir;
            sCache = new SimpleCache(dir, new TimeAwareLruCacheEvictor(CACHE_MAX_BYTES, CACHE_MAX_AGE_MS),
                    new StandaloneDatabaseProvider(context));
        }
        return sCache;
    }

    /** Null while no cache exists or it holds nothing of this recording. */
    public static CloudCacheProgress queryCloudCacheProgress(String dataSource) {
        Cache cache;
        synchronized (ExoSourceManager.class) {
            cache = sCache;
        }
        if (cache == null || dataSource == null) {
            return null;
        }
        // The default cache key of a data spec is its URI string.
        String key = dataSource;
        long total = 0;
        for (androidx.media3.datasource.cache.CacheSpan span : cache.getCachedSpans(key)) {
            total += span.length;
        }
        if (total == 0) {
            return null;
        }
        long length = ContentMetadata.getContentLength(cache.getContentMetadata(key));
        long contiguous = cache.getCachedLength(key, 0, length == C.LENGTH_UNSET ? Long.MAX_VALUE : length);
        if (contiguous < 0) {
            contiguous = 0;
        }
        return new CloudCacheProgress(contiguous, total, length == C.LENGTH_UNSET ? -1 : length);
    }

    public static void logCloudCacheProgress(String dataSource, int cameraNum) {
        CloudCacheProgress progress = queryCloudCacheProgress(dataSource);
        if (progress == null) {
            ABLogUtil.LOGI(TAG, "cache empty cameraNum=" + cameraNum + " " + dataSource, false);
            return;
        }
        ABLogUtil.LOGI(TAG, "cache cameraNum=" + cameraNum + " contiguous=" + progress.getContiguousCachedBytes()
                + " total=" + progress.getTotalCachedBytes() + " length=" + progress.getContentLength(), false);
    }
}
