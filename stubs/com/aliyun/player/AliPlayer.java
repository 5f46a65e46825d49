// Stand-in for the ApsaraVideo (Aliyun) player SDK (com.aliyun.player), which no registry serves;
// written for this project from the call sites in AliyunPlayerView, backed by android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * A URL player on a MediaPlayer. prepare() loads the data source asynchronously; a seek asked for
 * before the player is prepared is applied once it is. While prepared, the current position is
 * reported as a CurrentPosition info event every PlayerConfig.mPositionTimerIntervalMs.
 */
public class AliPlayer implements IPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private Surface surface;
    private String traceId;
    private int maxAccurateSeekDelta;
    private boolean prepared;
    private long pendingSeek = -1;
    private SeekMode pendingSeekMode = SeekMode.Inaccurate;
    private float speed = 1f;

    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnInfoListener onInfoListener;

    private final Runnable positionTimer = new Runnable() {
        @Override
        public void run() {
            if (!prepared || mediaPlayer == null) return;
            if (onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition()));
            }
            handler.postDelayed(this, Math.max(1, config.mPositionTimerIntervalMs));
        }
    };

    AliPlayer(Context context) {
        this.context = context;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    /**
     * The delta is only stored: seekNow never reads it, so an Accurate seek always maps to
     * SEEK_CLOSEST, however far it goes. The Aliyun player instead uses it as the largest seek
     * distance that stays accurate.
     */
    public void setMaxAccurateSeekDelta(int deltaMs) {
        this.maxAccurateSeekDelta = deltaMs;
    }

    public PlayerConfig getConfig() {
        PlayerConfig copy = new PlayerConfig();
        copy.mPositionTimerIntervalMs = config.mPositionTimerIntervalMs;
        return copy;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }

    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }

    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { onLoadingStatusListener = l; }

    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }

    public void prepare() {
        if (source == null || source.getUri() == null) {
            error("no data source");
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        MediaPlayer mp = mediaPlayer;
        mp.reset();
        prepared = false;
        mp.setOnPreparedListener(p -> {
            prepared = true;
            if (surface != null) p.setSurface(surface);
            if (speed != 1f) applySpeed();
            if (pendingSeek >= 0) {
                seekNow(pendingSeek, pendingSeekMode);
                pendingSeek = -1;
            }
            if (onPreparedListener != null) onPreparedListener.onPrepared();
            handler.removeCallbacks(positionTimer);
            handler.post(positionTimer);
        });
        mp.setOnCompletionListener(p -> {
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            error("what=" + what + " extra=" + extra);
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingEnd();
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(InfoCode.RenderingStart, 0));
            }
            return false;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (onLoadingStatusListener != null) onLoadingStatusListener.onLoadingProgress(percent, 0f);
        });
        try {
            mp.setDataSource(source.getUri());
            mp.prepareAsync();
        } catch (Exception e) {
            error(String.valueOf(e));
        }
    }

    private void error(String extra) {
        if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(extra));
    }

    public void seekTo(long positionMs, SeekMode mode) {
        if (prepared && mediaPlayer != null) {
            seekNow(positionMs, mode);
        } else {
            pendingSeek = positionMs;
            pendingSeekMode = mode;
        }
    }

    private void seekNow(long positionMs, SeekMode mode) {
        mediaPlayer.seekTo(positionMs, mode == SeekMode.Accurate ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public void start() {
        if (prepared && mediaPlayer != null) mediaPlayer.start();
    }

    public void pause() {
        if (prepared && mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void stop() {
        handler.removeCallbacks(positionTimer);
        if (prepared && mediaPlayer != null) mediaPlayer.stop();
        prepared = false;
    }

    /** The length of the prepared media in ms, 0 before it is prepared. */
    public long getDuration() {
        return prepared && mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (prepared) applySpeed();
    }

    private void applySpeed() {
        PlaybackParams params = mediaPlayer.getPlaybackParams();
        mediaPlayer.setPlaybackParams(params.setSpeed(speed));
    }

    public void setVolume(float volume) {
        if (mediaPlayer != null) mediaPlayer.setVolume(volume, volume);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    /** MediaPlayer follows the surface's size by itself. */
    public void surfaceChanged() {
    }

    public void release() {
        handler.removeCallbacks(positionTimer);
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
