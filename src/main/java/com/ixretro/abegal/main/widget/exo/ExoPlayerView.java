/*
 * Wraps a Media3 ExoPlayer behind the TMediaInterface playback contract used by Tvd, choosing its
 * stream and callbacks by cameraNum. prepare builds a new player with a 1 MB byte-target load
 * control, picks one URL from a possibly comma-separated address list, gets the media source from
 * ExoSourceManager, and registers this object and an EventLogger as listeners. Player callbacks
 * are reposted through handler to Tvd as prepared, rendering-start, completion, seek, size and
 * error events. For m3u8 sources on the primary camera, a self-rescheduling tick queries cache
 * progress on a shared background thread and pushes a percent to Tvd's buffer bar. release stops
 * the ticks and frees the player and the source manager.
 */
package com.ixretro.abegal.main.widget.exo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.localplayer.TMediaInterface;
import com.ixretro.localplayer.Tvd;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ExoPlayerView extends TMediaInterface implements Player.Listener, AnalyticsListener {
    protected Context mAppContext;
    /**
     * Starts true and is set back to true by prepare and by the AAC retry; handlePlaybackState
     * clears it on the first STATE_READY, so onPrepared is posted once per preparation and not
     * again when the player returns to READY after buffering.
     */
    protected boolean isPreparing = true;
    protected ExoSourceManager mExoHelper;
    protected MediaSource mMediaSource;
    protected Map<String, String> mHeaders = new HashMap<>();
    protected boolean isPreview = false;
    protected boolean isCache = true;
    protected boolean isLooping = false;
    /**
     * Null before prepare and after release; the public control methods check it first and then do
     * nothing or return 0 or false.
     */
    ExoPlayer mInternalPlayer;
    protected MappingTrackSelector mTrackSelector;
    public Handler handler;
    protected File mCacheDir;
    protected String mDataSource;
    private Map<String, String> mMapHeadData;
    private String mOverrideExtension;
    protected EventLogger mEventLogger;
    protected boolean isLastReportedPlayWhenReady;
    protected int lastReportedPlaybackState;
    /**
     * Limits the no-audio re-prepare to one attempt per prepare call; prepare resets it to false.
     */
    private boolean hasRetriedWithoutAac;

    private static final boolean DEBUG_CLOUD_CACHE_PROGRESS_LOG = false;
    /**
     * Minimum gap between background cache queries, measured with SystemClock.uptimeMillis like
     * every other timestamp in this class.
     */
    private static final long CACHE_PROGRESS_QUERY_INTERVAL_MS = 1000;
    private static final long CACHE_PROGRESS_UI_INTERVAL_MS = 1000;
    /**
     * One daemon thread shared by all instances, so cache queries from several cameras run one
     * after another instead of in parallel.
     */
    private static final ExecutorService CACHE_QUERY_EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "exo-cache-progress");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the pending tick.
     */
    private final Runnable mCacheProgressRunnable = new Runnable() {
        @Override
        public void run() {
            tickCacheProgress();
        }
    };
    /**
     * Written on the handler thread by the posted query result and read by the tick; it holds a
     * percent and is narrowed to int when displayed.
     */
    private long mBufferTargetPercent = 0;
    private int mBufferDisplayPercent = 0;
    private long mLastQueryTimeMs = 0;
    // 上一次观测到的播放位置（用于检测 seek / 回退）
    private long mLastObservedPositionMs = -1;
    /**
     * Volatile because it is set on the handler thread and cleared on the executor thread in the
     * failure paths; while true, new queries are skipped, so at most one is outstanding.
     */
    private volatile boolean mCacheQueryInFlight;
    /**
     * Timestamp of the last blocking-call log line, used to limit that log to one line every 2
     * seconds.
     */
    private long mLastPlayerCallLogAt;
    // LoadControl 的目标缓冲字节数：1MB
    private static final int PRELOAD_TARGET_BUFFER_BYTES = 1024 * 1024;

    /**
     * Takes the context from Tvd, starts from STATE_IDLE and creates the source manager with the
     * mHeaders map; no player exists until prepare runs.
     */
    public ExoPlayerView(Tvd tvd) {
        super(tvd);
        mAppContext = this.mTvd.getContext();
        lastReportedPlaybackState = Player.STATE_IDLE;
        mExoHelper = ExoSourceManager.newInstance(mAppContext, mHeaders);
    }

    /**
     * If the player is still buffering, playback begins once it reaches READY, because only
     * playWhenReady is set here.
     */
    @Override
    public void start() {
        ABLogUtil.LOGI("JZVD", " TMediaSystem start  " + cameraNum, false);
        if (mInternalPlayer == null) return;
        mInternalPlayer.setPlayWhenReady(true);
    }

    @Override
    public void setCameraNum(int i) {
        this.cameraNum = i;
    }

    /**
     * Resets the per-source retry and cache-progress state so values from a previous source do not
     * carry into this one, then builds a fresh player.
     */
    @Override
    public void prepare() {
        hasRetriedWithoutAac = false;
        mBufferTargetPercent = 0;
        mBufferDisplayPercent = 0;
        mLastQueryTimeMs = 0;
        mLastObservedPositionMs = -1;
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setTargetBufferBytes(PRELOAD_TARGET_BUFFER_BYTES)
                .build();
        mInternalPlayer = new ExoPlayer.Builder(mTvd.getContext())
                .setLoadControl(loadControl)
                .build();
        handler = new Handler();
        Uri uri = null;
        if (mTvd.mTDataSource != null) {
            String rawUrl = mTvd.mTDataSource.getCurrentUrl().toString();
            //设置多路摄像头不同地址，通过","分隔
            if (rawUrl.contains(",")) {
                String[] addresses = rawUrl.split(",");
                int index = 0;
                // Example: rawUrl "a,b,c" with cameraNum 3 gives index 2 and plays "c"; cameraNum
                // 5 gives index 4, which is past the end, so it falls back to "a"; cameraNum 0, 1
                // or above 5 always uses "a".
                if (cameraNum >= 2 && cameraNum <= 5) {
                    index = cameraNum - 1;
                }
                if (index >= addresses.length) {
                    index = 0;
                }
                uri = Uri.parse(addresses[index]);
                //多路视频一次只播放一路视频，其余的都为静音
                if (index > 0 && mInternalPlayer != null) {
                    mInternalPlayer.setVolume(0);
                }
            } else {
                uri = Uri.parse(rawUrl);
            }
        }
        // The string form is what the m3u8 checks and the stale-result check in
        // queryCacheProgressTarget compare against.
        mDataSource = uri.toString();
        mMediaSource = mExoHelper.getMediaSource(mDataSource, isPreview, isCache, isLooping,
                mCacheDir, mOverrideExtension);
        // Created once and kept across prepare calls; here it is passed to EventLogger.
        if (mTrackSelector == null) {
            mTrackSelector = new DefaultTrackSelector(mAppContext);
        }
        mEventLogger = new EventLogger(mTrackSelector);

        mInternalPlayer.addListener(this);
        mInternalPlayer.addAnalyticsListener(this);
        mInternalPlayer.addListener(mEventLogger);
        // SAVED_SURFACE is filled by setsurfacetexture before it calls prepare for the first
        // texture.
        currentSurface = new Surface(SAVED_SURFACE);
        mInternalPlayer.setVideoSurface(currentSurface);
        mInternalPlayer.setMediaSource(mMediaSource);
        mInternalPlayer.prepare();
        //准备完成后不自动播放
        mInternalPlayer.setPlayWhenReady(false);
        // Player callbacks are delivered later through the player's application looper, so when
        // prepare runs on that looper's thread this flag is already set before any STATE_READY
        // arrives.
        isPreparing = true;

    }

    @Override
    public void pause() {
        if (mInternalPlayer == null) return;
        mInternalPlayer.setPlayWhenReady(false);
    }

    /**
     * Buffering counts as playing while playWhenReady is true, so a stall during playback still
     * reports true.
     */
    @Override
    public boolean isPlaying() {
        if (mInternalPlayer == null) return false;
        int state = mInternalPlayer.getPlaybackState();
        switch (state) {
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
                return mInternalPlayer.getPlayWhenReady();
            case Player.STATE_IDLE:
            case Player.STATE_ENDED:
            default:
                return false;
        }
    }

    @Override
    public void seekTo(long time) {
        if (mInternalPlayer == null) return;
        // getDuration returns C.TIME_UNSET, a large negative value, while the duration is unknown;
        // then any non-negative time is greater, so the call resumes playback instead of seeking.
        if (time > getDuration()) {
            start();
            return;
        }
        mInternalPlayer.seekTo(time);
    }

    @Override
    public void release() {
        // Polling stops first so no tick is left queued against the player that is about to be
        // nulled.
        stopCacheProgressPolling();
        if (mInternalPlayer != null) {
            if (mInternalPlayer != null) {
                mInternalPlayer.setVideoSurface(null);
                mInternalPlayer.release();
                mInternalPlayer = null;
            }
            if (mExoHelper != null)
                mExoHelper.release();
            mEventLogger = null;
        }

    }

    @Override
    public long getCurrentPosition() {
        if (mInternalPlayer == null) return 0;
        return mInternalPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        if (mInternalPlayer == null) return 0;
        return mInternalPlayer.getDuration();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // The player has one volume, so the two channels are averaged: 0.2 and 0.8 give 0.5.
        if (mInternalPlayer != null) mInternalPlayer.setVolume((leftVolume + rightVolume) / 2);
    }

    @Override
    public void setSpeed(float speed) {
        // Pitch stays at 1, so only the speed changes.
        PlaybackParameters playbackParameters = new PlaybackParameters(speed, 1f);
        if (mInternalPlayer != null) mInternalPlayer.setPlaybackParameters(playbackParameters);
    }

    @Override
    public void setSurface(Surface surface) {
        if (mInternalPlayer != null) mInternalPlayer.setVideoSurface(surface);
        // Stored even with no player; prepare later replaces it with a new Surface built on
        // SAVED_SURFACE.
        this.currentSurface = surface;
    }

    @Override
    public void setsurfacetexture(SurfaceTexture surfaceTexture) {
        //设置不同的surface texture,从activity还是fragment获取
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surfaceTexture;
            prepare();
        } else if (cameraNum == 2) {
            if (mTvd.getFrag1() != null)
                mTvd.getFrag1().setSurfaceTexture(SAVED_SURFACE);
        } else if (cameraNum == 3) {
            if (mTvd.getFrag2() != null)
                mTvd.getFrag2().setSurfaceTexture(SAVED_SURFACE);
        } else if (cameraNum == 4) {
            if (mTvd.getFrag3() != null)
                mTvd.getFrag3().setSurfaceTexture(SAVED_SURFACE);
        } else {
            mTvd.getFrag().setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public SurfaceTexture getSurface() {
        return SAVED_SURFACE;
    }

    @Override
    public void onSurfaceTextureAvailable(
            SurfaceTexture surfaceTexture, int width, int height) {
        setsurfacetexture(surfaceTexture);
    }

    @Override
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the SurfaceTexture, so SAVED_SURFACE
        // stays usable for reattachment.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (isLoading) {
            if (handler == null) return;
            handler.post(() -> {

            });
        }
    }

    @Override
    public void onPlaybackStateChanged(@Player.State int playbackState) {
        // Forwards the state to the shared playback-state handler.
        handlePlaybackState(playbackState);

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.State int playbackState) {
    }

    /**
     * Only cameraNum below 2 gets rendering-start, cache polling and auto-completion; other
     * cameras only report onPrepared. Nothing is posted on READY when isTwoPicture equals 6.
     * handler is non-null here because prepare creates it before registering listeners.
     */
    private void handlePlaybackState(@Player.State int playbackState) {
        if (playbackState == Player.STATE_READY) {
            if (mTvd.isTwoPicture != 6 && isPreparing) {
                handler.post(() -> {
                    mTvd.onPrepared(cameraNum);
                });
                if (cameraNum < 2) {
                    handler.post(() -> {
                        mTvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, playbackState);
                    });
                    startCacheProgressPolling();
                }
                isPreparing = false;
            }
        } else if (playbackState == Player.STATE_ENDED) {
            if (cameraNum < 2) {
                handler.post(() -> {
                    mTvd.onAutoCompletion();
                });
            }
        }
    }

    @Override
    public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
        // Runs on every timeline change, so an m3u8 stream whose playlist refreshes logs a new
        // line each time.
        logCloudVodDiagnostic();
    }


    /**
     * 云存点播诊断（仅 m3u8）
     * 打印 duration、isCurrentWindowLive 与窗口数，用于区分点播与直播
     */
    private void logCloudVodDiagnostic() {
        if (mInternalPlayer == null || mDataSource == null) return;
        // A case-insensitive substring test, so ".M3U8" matches and so does ".m3u8" inside a query
        // string.
        if (!mDataSource.toLowerCase().contains(".m3u8")) return;
        long durationMs = mInternalPlayer.getDuration();
        boolean isCurrentWindowLive = mInternalPlayer.isCurrentWindowLive();
        String diagnostic = "云存点播诊断 url=" + mDataSource
                + " ,duration=" + (durationMs == C.TIME_UNSET ? "TIME_UNSET(直播判定)" : durationMs + "ms")
                + " ,isCurrentWindowLive=" + isCurrentWindowLive
                + " ,窗口数=" + mInternalPlayer.getCurrentTimeline().getWindowCount();
        ABLogUtil.LOGI("CloudVodDiag", diagnostic, false);
    }

    /**
     * 每秒 tick:
     * 1. 拖动进度条时只推迟下一次查询
     * 2. 到达查询间隔时异步更新目标值
     * 3. 将显示的缓冲进度同步到目标值
     */
    private void tickCacheProgress() {
        // Returning without rescheduling ends the tick chain, which is how polling stops after
        // release.
        if (mInternalPlayer == null || mTvd == null || handler == null) return;

        // While the bar is dragged, only the query clock is pushed forward, so the first query
        // after release waits a full interval and the displayed value is left alone.
        if (mTvd.isTouchingProgressBar()) {
            mLastQueryTimeMs = SystemClock.uptimeMillis();
            handler.postDelayed(mCacheProgressRunnable, CACHE_PROGRESS_UI_INTERVAL_MS);
            return;
        }

        long nowMs = SystemClock.uptimeMillis();
        // Example: last query at 10000 ms and a tick at 11050 ms gives 1050, at least 1000, so a
        // query starts; after a seek mLastQueryTimeMs is 0, so the next tick queries at once.
        if (nowMs - mLastQueryTimeMs >= CACHE_PROGRESS_QUERY_INTERVAL_MS) {
            mLastQueryTimeMs = nowMs;
            queryCacheProgressTarget();
        }

        // 目标值有变化时直接更新显示
        smoothBufferProgressToTarget();

        if (mInternalPlayer != null) {
            handler.postDelayed(mCacheProgressRunnable, CACHE_PROGRESS_UI_INTERVAL_MS);
        }
    }

    /**
     * 在后台线程查询已缓存位置，数据源已变化时丢弃结果
     */
    private void queryCacheProgressTarget() {
        if (mDataSource == null || !mDataSource.toLowerCase().contains(".m3u8")) return;
        if (mCacheQueryInFlight) return;

        // Negative means unavailable; the fallbacks are Tvd's display position, then the last
        // observed position, then the player's own position.
        long playerPositionMs = mTvd.getDisplayPositionMs();
        if (playerPositionMs < 0) playerPositionMs = mLastObservedPositionMs;
        if (playerPositionMs < 0) playerPositionMs = mInternalPlayer.getCurrentPosition();

        final long finalPositionMs = playerPositionMs;
        // 检测回退：position 比上次小 500ms 以上时打印日志
        long prevPositionForLog = mLastObservedPositionMs;
        mLastObservedPositionMs = finalPositionMs;
        // Example: previous 30000 ms, now 29200 ms is 800 ms back, more than 500, so it logs;
        // after a seek the previous value is -1 and nothing is logged.
        if (prevPositionForLog >= 0 && finalPositionMs < prevPositionForLog - 500) {
            ABLogUtil.LOGI("CloudBufferUI", "【播放位置回退】cameraNum=" + cameraNum
                    + " ," + prevPositionForLog + "ms→" + finalPositionMs + "ms" + " ,回退="
                    + (prevPositionForLog - finalPositionMs) + "ms", false);
        }

        // Times the player call on the handler thread and logs when it takes 12 ms or more.
        long t = SystemClock.uptimeMillis();
        final long exoTotalBufferedMs = mInternalPlayer.getTotalBufferedDuration();
        long blocked = SystemClock.uptimeMillis() - t;
        if (blocked >= 12 && t - mLastPlayerCallLogAt > 2000) {
            mLastPlayerCallLogAt = t;
            ABLogUtil.LOGI("CloudBufferUI", "getTotalBufferedDuration 阻塞 " + blocked + "ms cameraNum=" + cameraNum, false);
        }
        // Snapshot taken before going off-thread so the result can be dropped if the source
        // changes meanwhile.
        final String expectedDataSource = mDataSource;
        mCacheQueryInFlight = true;

        CACHE_QUERY_EXECUTOR.execute(() -> {
            CloudCacheProgress progress;
            try {
                progress = ExoSourceManager.queryCloudCacheProgress(expectedDataSource);
            } catch (Throwable e) {
                progress = null;
            }

            if (progress == null) {
                mCacheQueryInFlight = false;
                return;
            }

            // Computed on the executor thread from the position and the buffered-ahead duration
            // captured on the handler thread.
            int targetPercent = progress.getBufferedEndPercent(finalPositionMs, exoTotalBufferedMs);
            // The field is read once so the null check and the post use the same reference.
            Handler currentHandler = handler;
            if (currentHandler == null) {
                mCacheQueryInFlight = false;
                return;
            }
            currentHandler.post(() -> {
                mCacheQueryInFlight = false;
                // The flag is cleared before this check, so a stale result still frees the next
                // query slot.
                if (!expectedDataSource.equals(mDataSource)) return;
                mBufferTargetPercent = targetPercent;
            });
        });
    }

    /**
     * 将显示的缓冲进度直接设为目标值
     */
    private void smoothBufferProgressToTarget() {
        int targetPercent = (int) mBufferTargetPercent;
        int currentPercent = mBufferDisplayPercent;

        // Tvd is only called when the percent changes, so steady ticks make no UI call.
        if (targetPercent != currentPercent) {
            mBufferDisplayPercent = targetPercent;
            mTvd.setBufferProgress(mBufferDisplayPercent);
        }
    }

    private void startCacheProgressPolling() {
        if (handler == null) return;
        // Removing first keeps repeated starts from running two tick chains at once.
        handler.removeCallbacks(mCacheProgressRunnable);
        handler.post(mCacheProgressRunnable);
    }

    private void stopCacheProgressPolling() {
        if (handler != null) {
            handler.removeCallbacks(mCacheProgressRunnable);
        }
    }


    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // The retry path skips onError entirely; otherwise errorCode is passed as both error
        // values.
        if (shouldRetryWithoutAac(error)) {
            retryWithoutAacStream();
            return;
        }

        handler.post(() -> {
            mTvd.onError(error.errorCode, error.errorCode, cameraNum);
        });
    }

    /**
     * 监听每次分片下载完成,打印"领先缓冲"与"播放位置"
     */
    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo,
                                MediaLoadData mediaLoadData) {
        // Only media chunk loads are logged, not playlist or other data loads; this method only
        // writes a log line.
        if (mediaLoadData.dataType != C.DATA_TYPE_MEDIA) return;
        if (mInternalPlayer == null || mDataSource == null) return;
        if (!mDataSource.toLowerCase().contains(".m3u8")) return;
        long bufferedAheadMs = mInternalPlayer.getTotalBufferedDuration();
        if (bufferedAheadMs < 0) bufferedAheadMs = 0;
        long displayMs = mTvd == null ? bufferedAheadMs : mTvd.getDisplayPositionMs();
        if (displayMs < 0) displayMs = bufferedAheadMs;
        String message = "预读观测 cameraNum=" + cameraNum + " ,领先缓冲=" + bufferedAheadMs + "ms" + " ,播放位置=" + displayMs + "ms";
        ABLogUtil.LOGI("CloudPreload", message, false);
    }

    private void logCacheProgress() {
        ExoSourceManager.logCloudCacheProgress(mDataSource, cameraNum);
    }

    private boolean shouldRetryWithoutAac(@NonNull PlaybackException error) {
        // Only m3u8 sources, and only before the first retry of this preparation, qualify.
        if (hasRetriedWithoutAac || mDataSource == null || !mDataSource.toLowerCase().contains(".m3u8")) {
            return false;
        }
        // Walks the whole cause chain, so the message matches whether it sits on the exception or
        // on any nested cause.
        Throwable current = error;
        while (current != null) {
            String message = current.getMessage();
            if (message != null && message.contains("Loading finished before preparation is complete")) {
                return true;
            }
            current = current.getCause();
        }
        return false;
    }

    private void retryWithoutAacStream() {
        // Set before re-preparing so the same failure a second time goes to onError instead of
        // looping.
        hasRetriedWithoutAac = true;
        isPreparing = true;
        ABLogUtil.LOGI("JZVD", "HLS 检测到空 AAC 音轨，忽略音轨后重新准备：" + mDataSource, false);
        // The extra true argument selects the source variant the log line describes as ignoring
        // the audio track; the player, listeners and surface are reused.
        mMediaSource = mExoHelper.getMediaSource(mDataSource, isPreview, isCache, isLooping,
                mCacheDir, mOverrideExtension, true);
        mInternalPlayer.setMediaSource(mMediaSource);
        mInternalPlayer.prepare();
        mInternalPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        // Only seeks reset state: the query clock goes to 0 so the next tick queries at once, and
        // the observed position goes to -1 so the jump is not logged as a rewind.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            mLastQueryTimeMs = 0;
            mLastObservedPositionMs = -1;
            handler.post(() -> mTvd.onSeekComplete(cameraNum));
        }
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition,
                                        Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public void onVideoSizeChanged(@NonNull EventTime eventTime, @NonNull VideoSize videoSize) {
        // Comes from the analytics callback and is reposted to Tvd with this camera's number.
        handler.post(() -> mTvd.onVideoSizeChanged(cameraNum, videoSize.width, videoSize.height));

    }

    @Override
    public Bitmap getNowBitmap(Uri uri, Context context) {
        return null;
    }
}
