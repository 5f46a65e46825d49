package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

/**
 * Fragment that plays SD-card recordings onto two texture views, driven by two timeline views and
 * a scale slider.
 */
public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private ABPlayerController mPlayerController;
    List<LongVideoItemBean> mLongVideoList;

    /**
     * -1 until the play-tips button selects the last list entry.
     */
    private int positionForCurrentEvent = -1;
    /**
     * Music-stream volume saved at mute time and restored on unmute.
     */
    private int mRingerVolume = 0;
    private boolean mIsMute = false;
    private AudioManager mAudioManager;
    private boolean isToScreenFull;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private Integer customDevConfigId = 0;
    /**
     * Created only through startCountDownTimer. While null, full() restarts nothing.
     */
    private CountDownTimer countDownTimer;
    private Map<Integer, String> devConfigs;

    /**
     * Wires the day list, both timelines, the scale slider, the player callbacks, the buttons and
     * both texture views to the controller. It reads binding and longVideoTimeAdapter, so those
     * must already exist when it runs.
     */
    private void initListener() {

        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.rl_long_video_bg) {
                    // A day cell starts playback only when its bg_item view is already selected. A
                    // tap on any other day is logged and dropped.
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });

        // Both timelines send startPlay to the same startVideoPlay. A seek on either one goes
        // through the same path.
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recordType, int position, long timeInterval) {
                startVideoPlay(recordType, position, timeInterval);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) return;
                // Only the player's own timeline writes the paused position back into the player.
                // The abPlayTime pause below skips this step.
                String time = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                binding.vpSdcardVideo.setNowPlayTime(time);
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int position, int fileType) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int position, int direction) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                // Without a controller, filtering a position leaves the texture view as it is.
                if (mPlayerController == null) return;
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int showType, int position, int direction, long timeStamp) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int currentPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

        });
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recordType, int position, long timeInterval) {
                startVideoPlay(recordType, position, timeInterval);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) return;
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int position, int fileType) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int position, int direction) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) return;
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int showType, int position, int direction, long timeStamp) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int currentPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

        });

        // Maps slider levels 1 to 4 onto timeline types 7, 4, 3 and 1. Other levels change
        // nothing. While getDownloadVideoStatus() is true, slider moves leave the timeline type
        // alone.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                if (!binding.abPlayTime.getDownloadVideoStatus()) {
                    ABLogUtil.LOGI(TAG, "typeChange===" + type, false);
                    if (type == 1) {
                        binding.abPlayTime.changeType(7);
                    } else if (type == 2) {
                        binding.abPlayTime.changeType(4);
                    } else if (type == 3) {
                        binding.abPlayTime.changeType(3);
                    } else if (type == 4) {
                        binding.abPlayTime.changeType(1);
                    }
                }
            }

            // This receives the current scale and steps one level up. A result of 5 matches no
            // branch, so zooming in stops at level 4. The slider is also set here because the
            // click does not move it, unlike typeChange.
            @Override
            public void plus(int scale) {
                ABLogUtil.LOGI(TAG, "plus", false);
                scale = scale + 1;
                if (scale == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (scale == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (scale == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (scale == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int scale) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                // The same step one level down. A result of 0 matches no branch, so zooming out
                // stops at level 1.
                scale = scale - 1;
                if (scale == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (scale == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (scale == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (scale == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardDoalVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stopVideo() {
            }

            @Override
            public void stop(int currentState) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) return;
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                // The pause request goes to the device with an empty payload. The timer and the
                // three control buttons are reset first, so the UI shows stopped even if the
                // message fails.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) return;
                // The countdown runs only when the device configs list customDevConfigId. It is
                // stopped first so that only one timer is ever running. 10 * 60 * 1000 = 600000
                // ms, which is ten minutes.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                binding.ivPlayLongVideo.setSelected(true);
                long timeStamp = binding.abPlayTime.getCurrentInterval();
                // Hyphens are stripped from the date. The date and time are only logged and are
                // not sent with REC_CONTINUE.
                String date = ABTimeUtil.getDate(timeStamp).replace("-", "");
                String time = ABTimeUtil.getTime(timeStamp);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Each call flips the fullscreen flag and the controller visibility together, so
                // repeated calls alternate between the two states.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // A screen value of -1 or 0 puts the embedded timeline back to type 1. Any other
                // value hides that timeline.
                if(binding.vpSdcardVideo.getScreen()==-1||binding.vpSdcardVideo.getScreen()==0){
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                }else {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().setVisibility(View.GONE);
                }
                // CountDownTimer.start() counts again from its full duration, so a fullscreen
                // switch resets the remaining time.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);
                if (mPlayerController == null) return;
                seekRecordPlay(progress);
            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    // The music-stream volume is saved before it is zeroed, and unmuting restores
                    // that saved value. A flag of 0 changes the volume without showing UI or
                    // playing a sound.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

        });
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivVideoDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play-tips button plays the last entry in the list and records its index as
                // the current event. On an empty list it only hides the tips.
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    LongVideoItemBean currentLongVideoItemBean = mLongVideoList.get(mLongVideoList.size() - 1);
                    startRecordPlay(currentLongVideoItemBean);
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });

        // The controller receives a Surface only if it already exists. The texture is kept either
        // way, so size changes are tracked from then on.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Size changes are ignored until a texture is available or after it is destroyed.
                // The view's measured size is used instead of the callback arguments. A dimension
                // that is not positive is sent as 0.
                if (mSurfaceTexture == null) {
                    return;
                }
                if (mPlayerController != null) {
                    int mWidth = 0;
                    int mHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView().getWidth() > 0) {
                        mWidth = binding.vpSdcardVideo.getTextureView().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView().getHeight() > 0) {
                        mHeight = binding.vpSdcardVideo.getTextureView().getHeight();
                    }
                    ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + mWidth + " height====" + mHeight, false, false);
                    mPlayerController.changeSurfaceSize(mWidth, mHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                // Returning true lets the TextureView release the SurfaceTexture. Clearing the
                // field stops later size updates from reaching the controller.
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // This mirrors the first texture listener for the second picture. It uses setSurface1,
        // changeSurfaceSize1 and mSurfaceTexture1.
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }

                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 == null) {
                    return;
                }
                if (mPlayerController != null) {
                    int mWidth = 0;
                    int mHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) {
                        mWidth = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) {
                        mHeight = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + mWidth + " height====" + mHeight, false);
                    mPlayerController.changeSurfaceSize1(mWidth, mHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                // The picture-switch value toggles between 0 and 1. Any other value is left
                // unchanged.
                mPlayerController.setMultiplePictureStatus(status);
                int switchPicture = mPlayerController.getPictureSwitch();
                if (switchPicture == 0) {
                    mPlayerController.setPictureSwitch(1);
                } else if (switchPicture == 1) {
                    mPlayerController.setPictureSwitch(0);
                }
            }
        });
    }

}
