/*
 * Adapts an AliPlayer to the TMediaInterface contract used by Tvd, playing the URL from Tvd's data
 * source on the saved SurfaceTexture. Playback is set up when the texture becomes available:
 * prepare configures the player and registers this object as its listener. Player callbacks are
 * forwarded to Tvd through the Handler that prepare creates. The reported position comes from the
 * periodic CurrentPosition info events, and seeks update it directly.
 */
package com.ixretro.abegal.main.widget.aliyunplayer;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.FileUtils;
import com.ixretro.localplayer.TMediaInterface;
import com.ixretro.localplayer.Tvd;

import java.io.File;

public class AliyunPlayerView extends TMediaInterface implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener, IPlayer.OnCompletionListener, IPlayer.OnLoadingStatusListener, IPlayer.OnInfoListener, IPlayer.OnSeekCompleteListener {


    /**
     * Created in the constructor, set to null by release and created again by prepare; start,
     * seekTo, setVolume and onCompletion use it without a null check.
     */
    private AliPlayer aliPlayer;

    /**
     * Last known playback position, updated by CurrentPosition info events and set directly by
     * seekTo.
     */
    private long currentPosition=0;

    /**
     * Created in prepare; every callback that posts to Tvd relies on it, so prepare must have run
     * first.
     */
    public Handler handler;

    public AliyunPlayerView(Tvd tvd) {
        super(tvd);
        aliPlayer=AliPlayerFactory.createAliPlayer(mTvd.getContext());
        aliPlayer.setTraceId("DisableAnalytics");

    }

    @Override
    public void seekTo(long time) {
        ABLogUtil.LOGI("AliFrameWork","app -------- seekTo"+time,false);

        // The seek is done as a stop, seek and re-prepare, so onPrepared fires again and restarts
        // playback from the new position.
        aliPlayer.stop();
        aliPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
        aliPlayer.prepare();
        // Set immediately rather than waiting for a position event, so getCurrentPosition reflects
        // the target at once.
        currentPosition=time;
        // Completion is reported straight away instead of waiting for a player seek event.
        onSeekComplete();
    }


    @Override
    public void setSpeed(float speed) {
        if(aliPlayer!=null){
            aliPlayer.setSpeed(speed);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        // Only the left channel level is passed to the player.
        aliPlayer.setVolume(left);
    }

    @Override
    public void start() {
        ABLogUtil.LOGI("AliFrameWork","app -------- start",false);
        aliPlayer.start();
    }

    @Override
    public void pause() {
        ABLogUtil.LOGI("AliFrameWork","app -------- pause",false);
        if(aliPlayer!=null){
            aliPlayer.pause();
        }
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition ;
    }

    @Override
    public long getDuration() {
        if(aliPlayer!=null){
            // A zero duration is reported as -1, the same value returned when no player exists.
            if(aliPlayer.getDuration()==0){
                return -1;
            }else {
                return  aliPlayer.getDuration();
            }
        }else{
            return  -1;
        }
    }

    @Override
    public void setSurface(Surface surface) {

    }

    @Override
    public void prepare() {
        ABLogUtil.LOGI("AliFrameWork","app -------- prepare"+mTvd.mTDataSource.getCurrentUrl().toString(),false);
        // A player is created again here after release has set it to null.
        if(aliPlayer==null){
            aliPlayer=AliPlayerFactory.createAliPlayer(mTvd.getContext());
            aliPlayer.setTraceId("DisableAnalytics");

        }
        handler = new Handler();

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(mTvd.mTDataSource.getCurrentUrl().toString());

        aliPlayer.setOnPreparedListener(this);
        aliPlayer.setOnCompletionListener(this);
        aliPlayer.setOnErrorListener(this);
        aliPlayer.setOnInfoListener(this);
        aliPlayer.setOnLoadingStatusListener(this);

        PlayerConfig playerConfig = aliPlayer.getConfig();
        // Position events arrive every 100 ms, which sets how fresh currentPosition is.
        playerConfig.mPositionTimerIntervalMs=100;
        AliPlayerGlobalSettings.enableLocalCache(true,0, FileUtils.getDir(mTvd.getContext())+"cache"+File.separator);
        // 40 * 1000 gives a delta of 40000.
        aliPlayer.setMaxAccurateSeekDelta(40* 1000);
        aliPlayer.setConfig(playerConfig);
        // An accurate seek to 1 is requested before the data source is set and the player is
        // prepared.
        aliPlayer.seekTo(1,IPlayer.SeekMode.Accurate);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
        // Requires SAVED_SURFACE, which onSurfaceTextureAvailable stores before calling this
        // method.
        aliPlayer.setSurface(new Surface(SAVED_SURFACE));

    }

    @Override
    public void release() {
        ABLogUtil.LOGI("AliFrameWork","app -------- release",false);
        if(aliPlayer!=null){
            aliPlayer.release();
        }
        aliPlayer=null;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public void onPrepared() {
        ABLogUtil.LOGI("AliFrameWork","app -------- onPrepared",false);
        // Tvd is notified on the handler's thread, and playback starts automatically once the
        // player is prepared.
        handler.post(() -> {
            mTvd.onPrepared();
        });
        if(aliPlayer!=null){
            aliPlayer.start();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("AliFrameWork","app -------- onSurfaceTextureAvailable",false);

        SAVED_SURFACE = surface;
        // Preparation is driven by the surface becoming available, not by an outside prepare call.
        prepare();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("AliFrameWork","app -------- onSurfaceTextureSizeChanged",false);
        if(aliPlayer!=null){
            aliPlayer.surfaceChanged();
        }

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("AliFrameWork","app -------- onSurfaceTextureDestroyed",false);
        if(aliPlayer!=null){
            aliPlayer.setSurface(null);
        }

        // Returning false tells the TextureView not to release the SurfaceTexture itself, so the
        // saved texture stays usable.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSeekComplete() {
        ABLogUtil.LOGI("AliFrameWork","app -------- onSeekComplete",false);
        handler.post(() -> {
            mTvd.onSeekComplete();
        });
    }

    @Override
    public void onCompletion() {

        handler.post(() -> {
            mTvd.onAutoCompletion();
        });
        // The player is stopped after completion, so a later seekTo is needed to play again.
        aliPlayer.stop();
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ABLogUtil.LOGI("AliFrameWork","-------- onError"+errorInfo.getExtra(),false);
        handler.post(() -> {
            // Every player error reaches Tvd as MEDIA_ERROR_UNKNOWN with zero extras; the error
            // details are only logged.
            mTvd.onError(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, 0);
        });
    }

    @Override
    public void onLoadingBegin() {
        ABLogUtil.LOGI("AliFrameWork","-------- onLoadingBegin",false);


    }

    @Override
    public void onLoadingProgress(int i, float v) {
        ABLogUtil.LOGI("AliFrameWork","-------- onLoadingProgress",false);

    }

    @Override
    public void onLoadingEnd() {
        ABLogUtil.LOGI("AliFrameWork","-------- onLoadingEnd",false);
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Info code value 4 is forwarded to Tvd as info 3, with the event's extra value cast to
        // int.
        if(infoBean.getCode().getValue()==4){
            handler.post(() -> {
                mTvd.onInfo(3,(int)infoBean.getExtraValue());

            });

        }
        if(infoBean.getCode()== InfoCode.CurrentPosition){
            // The extra value of a CurrentPosition event is the position stored for
            // getCurrentPosition.
            currentPosition=(long)infoBean.getExtraValue();
        }


    }



}
