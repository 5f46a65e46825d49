package com.ixretro.localplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

/**
 * A playback engine behind a Tvd. The Tvd makes one through the constructor that takes the Tvd,
 * sets it as the listener of its texture view, and the engine prepares once a surface is there.
 * The engine reports back through the Tvd's onPrepared, onInfo, onError, onSeekComplete,
 * onAutoCompletion, setBufferProgress and onVideoSizeChanged, on the thread that prepared it.
 */
public abstract class TMediaInterface implements TextureView.SurfaceTextureListener {

    /**
     * The texture the video is drawn into. Kept when its view goes away (fullscreen moves the
     * player to another parent), so a new view can take the same texture over.
     */
    public SurfaceTexture SAVED_SURFACE;

    public Tvd mTvd;
    /** The thread the engine's own calls run on, where an engine uses one. */
    public HandlerThread mMediaHandlerThread;
    public Handler mMediaHandler;
    /** Posts the engine's reports to the thread that called prepare(). */
    public Handler handler;
    /** Which camera of a multi-camera URL this engine plays; 0 and 1 are the main picture. */
    public int cameraNum = 0;
    public Surface currentSurface;

    public TMediaInterface(Tvd tvd) {
        this.mTvd = tvd;
    }

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public void setCameraNum(int num) {
        cameraNum = num;
    }

    public void setsurfacetexture(SurfaceTexture surfaceTexture) {
        SAVED_SURFACE = surfaceTexture;
    }

    public SurfaceTexture getSurface() {
        return SAVED_SURFACE;
    }

    /**
     * The frame being shown, where the engine can take one; null otherwise.
     */
    public Bitmap getNowBitmap(Uri uri, Context context) {
        return null;
    }
}
