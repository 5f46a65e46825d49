/*
 * Plays one camera slot's video with Android's MediaPlayer and relays the player's events to the
 * owning mTvd. prepare() releases any earlier player, starts a fresh background HandlerThread, and
 * posts the player's setup to it. start, pause, seek, volume, speed, surface binding and release
 * are all queued on that thread in order, so they run after setup. Listener callbacks are reposted
 * through handler, which is created on the thread that called prepare. cameraNum picks which
 * comma-separated URL part to play, and it decides which events reach mTvd. The saved
 * SurfaceTexture is reattached to the player whenever a view's texture becomes available.
 */
package com.ixretro.localplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.ixretro.abegal.utils.ABLogUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Acts as the listener for every MediaPlayer event it registers, so a single instance serves
 * exactly one player at a time.
 */
public class TMediaSystem extends TMediaInterface implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * Null until prepare's queued task runs, and set back to null at once by release(). Readers
     * copy it into a local before checking it, so a concurrent release cannot null it between the
     * check and the use.
     */
    public MediaPlayer mediaPlayer;

    public TMediaSystem(Tvd tvd) {
        super(tvd);
    }

    @Override
    public void prepare() {
        ABLogUtil.LOGI("JZVD", " TMediaSystem prepare  " + cameraNum + " " + mTvd.mTDataSource.getCurrentUrl(), false);
        release();
        // A new thread is created on each prepare. The release() call above has already queued the
        // quit of the previous thread after that player is freed.
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the looper of the thread calling prepare, which therefore needs a Looper. All
        // mTvd callbacks are delivered there.
        handler = new Handler();

        mMediaHandler.post(() -> {
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                this.mediaPlayer = mediaPlayer;
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setLooping(mTvd.mTDataSource.looping);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setOnSeekCompleteListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnInfoListener(this);
                mediaPlayer.setOnVideoSizeChangedListener(this);
                Class<MediaPlayer> clazz = MediaPlayer.class;
                Method setDataSourceMethod = clazz.getDeclaredMethod("setDataSource", String.class, Map.class);
                // Slots 2 to 5 take URL parts 1 to 4 and are muted, while any other slot takes
                // part 0 with sound. For example, "a,b,c" with cameraNum 3 plays "c" silently.
                // cameraNum is read when this task runs, not when prepare was called.
                if (mTvd.mTDataSource.getCurrentUrl().toString().contains(",")) {
                    String[] param = mTvd.mTDataSource.getCurrentUrl().toString().split(",");

                    if (cameraNum == 2) {
                        setDataSourceMethod.invoke(mediaPlayer, param[1], mTvd.mTDataSource.headerMap);
                        mediaPlayer.setVolume(0, 0);
                    } else if (cameraNum == 3) {
                        setDataSourceMethod.invoke(mediaPlayer, param[2], mTvd.mTDataSource.headerMap);
                        mediaPlayer.setVolume(0, 0);
                    } else if (cameraNum == 4) {
                        setDataSourceMethod.invoke(mediaPlayer, param[3], mTvd.mTDataSource.headerMap);
                        mediaPlayer.setVolume(0, 0);
                    } else if (cameraNum == 5) {
                        setDataSourceMethod.invoke(mediaPlayer, param[4], mTvd.mTDataSource.headerMap);
                        mediaPlayer.setVolume(0, 0);
                    } else {
                        setDataSourceMethod.invoke(mediaPlayer, param[0], mTvd.mTDataSource.headerMap);
                    }

                } else {
                    setDataSourceMethod.invoke(mediaPlayer, mTvd.mTDataSource.getCurrentUrl().toString(), mTvd.mTDataSource.headerMap);
                }

                // The surface is attached after prepareAsync. If no texture is saved yet,
                // onSurfaceTextureAvailable binds one later.
                mediaPlayer.prepareAsync();
                if (SAVED_SURFACE != null) {
                    currentSurface = new Surface(SAVED_SURFACE);
                    mediaPlayer.setSurface(currentSurface);
                }


            } catch (Exception e) {
                // Any failure here, including a URL with too few parts for this slot, is printed
                // and reported to mTvd through onError.
                e.printStackTrace();
                handler.post(() -> mTvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, cameraNum));
            }
        });
    }

    @Override
    public void start() {

        ABLogUtil.LOGI("JZVD", " TMediaSystem start  " + cameraNum, false);
        // The task is queued behind prepare's setup task on the same handler, so the player
        // created there is visible by the time this runs.
        if (mMediaHandler != null)
            mMediaHandler.post(() -> {
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            });
    }

    @Override
    public void setCameraNum(int num) {
        cameraNum = num;
    }

    @Override
    public void pause() {
        ABLogUtil.LOGI("JZVD", " TMediaSystem pause  " + cameraNum, false);
        if (mMediaHandler != null)
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    MediaPlayer mediaPlayer = TMediaSystem.this.mediaPlayer;
                    // The isPlaying check means a pause is only issued to a player that is
                    // currently playing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
            });
    }

    @Override
    public boolean isPlaying() {
        // Called on the caller's thread rather than the media thread, and returns false when no
        // player exists.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void seekTo(long time) {
        final MediaPlayer player = mediaPlayer;
        final Handler mediaHandler = mMediaHandler;
        if (player == null || mediaHandler == null) return;
        ABLogUtil.LOGI("JZVD", " TMediaSystem seekTo =time=" + time + " " + cameraNum, false);
        mediaHandler.post(() -> {
            try {
                // A non-positive duration is treated as unseekable, so playback is resumed instead
                // of seeking.
                if (player.getDuration() <= 0) {
                    player.start();
                    return;
                }
                // The long is narrowed to int milliseconds. Values above Integer.MAX_VALUE (about
                // 24.8 days) wrap around, so 3,000,000,000 becomes a negative position.
                player.seekTo((int) time);
            } catch (IllegalStateException | IllegalArgumentException e) {
                ABLogUtil.LOGI("JZVD", " TMediaSystem seekTo ignored  " + cameraNum + " " + e.getMessage(), false);
            }
        });
    }

    @Override
    public void release() {
        if (mMediaHandler == null || mMediaHandlerThread == null)
            return;
        ABLogUtil.LOGI("JZVD", " TMediaSystem release  " + cameraNum, false);
        final HandlerThread handlerThread = mMediaHandlerThread;
        final MediaPlayer mediaPlayer = this.mediaPlayer;
        // Pending tasks for the old player, such as start or seek, are dropped so they never reach
        // a player that is being released.
        mMediaHandler.removeCallbacksAndMessages(null);
        mMediaHandler.post(() -> {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(null);
                mediaPlayer.release();
            }
            handlerThread.quit();
        });
        // Cleared synchronously while the actual release runs later on the media thread. From here
        // on, callers see no player.
        this.mediaPlayer = null;
        // SAVED_SURFACE is this instance's, so clearing it leaves the other slots' textures.
        if (mediaPlayer != null) SAVED_SURFACE = null;
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when no player exists, and otherwise the player's position in milliseconds.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        // Returns 0 when no player exists.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaHandler == null) return;
        mMediaHandler.post(() -> {
            // The field is read when the task runs, so the volume applies to whichever player
            // exists at that moment.
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(leftVolume, rightVolume);
            }
        });
    }

    @Override
    public void setSpeed(float speed) {
        // The player is captured now. If release happens before the task runs, the resulting
        // IllegalStateException is caught and logged.
        final MediaPlayer player = mediaPlayer;
        final Handler mediaHandler = mMediaHandler;
        if (player == null || mediaHandler == null) return;

        mediaHandler.post(() -> {
            try {
                PlaybackParams pp = player.getPlaybackParams();
                pp.setSpeed(speed);
                player.setPlaybackParams(pp);
            } catch (IllegalStateException | IllegalArgumentException e) {
                ABLogUtil.LOGI("JZVD", " TMediaSystem setSpeed ignored  " + cameraNum + " " + e.getMessage(), false);
            }
        });

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onPrepared  " + cameraNum, false);
        handler.post(() -> {
            mTvd.onPrepared(cameraNum);
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onCompletion  " + cameraNum, false);

        // Only slots 0 and 1 report completion. Secondary camera slots finishing does not trigger
        // auto-completion.
        if (cameraNum < 2) {
            handler.post(() -> mTvd.onAutoCompletion());
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onBufferingUpdate percent=" + percent, false);
        // Buffering progress is forwarded only for slots 0 and 1.
        if (cameraNum < 2) {
            handler.post(() -> mTvd.setBufferProgress(percent));
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

        ABLogUtil.LOGI("JZVD", " TMediaSystem onSeekComplete  " + cameraNum, false);
        // Seek completion is forwarded only for slots 0 and 1.
        if (cameraNum < 2) {
            handler.post(() -> mTvd.onSeekComplete());
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onError  " + cameraNum, false);
        handler.post(() -> mTvd.onError(what, extra, cameraNum));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onInfo  " + cameraNum, false);
        // Info events are forwarded only for slots 0 and 1, and are reported back to the player as
        // not handled.
        if (cameraNum < 2) {
            handler.post(() -> mTvd.onInfo(what, extra));
        }

        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Size changes are forwarded for every slot, tagged with cameraNum, so each view can size
        // itself.
        handler.post(() -> mTvd.onVideoSizeChanged(cameraNum, width, height));
    }

    @Override
    public void setSurface(Surface surface) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem setSurface  " + cameraNum, false);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // With no player yet, the surface is only stored, not attached.
        if (mediaPlayer != null)
            mediaPlayer.setSurface(surface);
        currentSurface = surface;//Save this surface for whenever we actually load video
    }

    @Override
    public void setsurfacetexture(SurfaceTexture s) {
        // Stores the texture without attaching it to a player.
        SAVED_SURFACE = s;//一旦得到了一个有用的SurfaceTexture，就把它放到水槽底部备用
    }

    @Override
    public SurfaceTexture getSurface() {
        return SAVED_SURFACE;
    }

    @Override
    public Bitmap getNowBitmap(Uri uri, Context context) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Returns null when there is no player.
        if (mediaPlayer != null) {
            return captureCurrentFrame(mediaPlayer, uri, context);
        } else {
            return null;
        }
    }

    /**
     * Decodes the frame from videoUri through a separate retriever, using the player only for its
     * current position. For example, 12,345 ms becomes 12,345,000 µs. getFrameAtTime without an
     * option returns the closest sync frame, so the image can differ slightly from what is on
     * screen.
     */
    public static Bitmap captureCurrentFrame(MediaPlayer mediaPlayer, Uri videoUri, Context context) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
            long currentPosition = mediaPlayer.getCurrentPosition(); // 获取当前播放位置
            return retriever.getFrameAtTime(currentPosition * 1000L); // 提取该时间点的帧（毫秒转微秒）
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                // The checked IOException from release is wrapped, so callers only see unchecked
                // exceptions.
                throw new RuntimeException(e);
            }
        }
    }

    private TTextureView getTargetTextureView() {
        // The split count chooses between the plain texture views and the fragment views. Slot 5
        // maps to textureView5 in both branches, and any slot other than 2 to 5 gets the primary
        // view.
        if (mTvd.getUrlSplitCount() >= 4) {
            if (cameraNum == 2) return mTvd.textureView2;
            if (cameraNum == 3) return mTvd.textureView3;
            if (cameraNum == 4) return mTvd.textureView4;
            if (cameraNum == 5) return mTvd.textureView5;
            return mTvd.textureView;
        } else {
            if (cameraNum == 2) return mTvd.getFrag1();
            if (cameraNum == 3) return mTvd.getFrag2();
            if (cameraNum == 4) return mTvd.getFrag3();
            if (cameraNum == 5) return mTvd.textureView5;
            return mTvd.getFrag();
        }
    }

    /**
     * Saves the texture immediately, then wraps it in a new Surface on the media thread. That
     * ordering keeps it in step with prepare's own surface attachment.
     */
    private void bindSurfaceTexture(SurfaceTexture surfaceTexture) {
        SAVED_SURFACE = surfaceTexture;
        if (mMediaHandler != null) {
            mMediaHandler.post(() -> {
                try {
                    MediaPlayer mediaPlayer = this.mediaPlayer;
                    // The saved texture is checked again because a release may have cleared it
                    // before this task runs.
                    if (mediaPlayer != null && SAVED_SURFACE != null) {
                        currentSurface = new Surface(SAVED_SURFACE);
                        mediaPlayer.setSurface(currentSurface);
                    }
                } catch (IllegalStateException | IllegalArgumentException e) {
                    ABLogUtil.LOGI("JZVD", " TMediaSystem bindSurfaceTexture ignored  " + cameraNum + " " + e.getMessage(), false);
                }
            });
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onSurfaceTextureAvailable  " + cameraNum + " " + SAVED_SURFACE, false);
        // The first texture is bound directly, and playback is prepared if none exists yet.
        if (SAVED_SURFACE == null) {
            bindSurfaceTexture(surfaceTexture);
            if (mediaPlayer == null) {
                prepare();
            }
        } else {
            // Reattach the saved texture to this camera's view; fall back to the new one if it is rejected
            TTextureView targetTextureView = getTargetTextureView();
            if (targetTextureView != null) {
                try {
                    // Putting the saved texture back on the view keeps the existing video frames
                    // across the view's recreation. If there is no target view, the new texture is
                    // ignored.
                    targetTextureView.setSurfaceTexture(SAVED_SURFACE);
                    bindSurfaceTexture(SAVED_SURFACE);
                } catch (IllegalArgumentException e) {
                    bindSurfaceTexture(surfaceTexture);
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("JZVD", " TMediaSystem onSurfaceTextureDestroyed  " + cameraNum, false);
        // Returning false tells TextureView not to release the texture itself, which keeps the
        // saved texture usable for reattaching later.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
