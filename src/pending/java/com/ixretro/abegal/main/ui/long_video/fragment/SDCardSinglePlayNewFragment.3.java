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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;
    private SurfaceTexture mSurfaceTexture;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private int mPage;
    private Map<Integer, String> devConfigs;   //设备配置集合
    private Integer customDevConfigId = 0;
    private CountDownTimer countDownTimer;     //显示10分钟超时定时器
    private ABPlayerController mPlayerController;   //推流播放控制器
    private int positionForCurrentEvent = -1;
    List<LongVideoItemBean> mLongVideoList;
    private boolean isToScreenFull;
    private AudioManager mAudioManager;
    private int mRingerVolume = 0;
    private boolean mIsMute = false;


    private void initListener() {
        // Paging starts from 0 each time the listeners are installed.
        mPage = 0;
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    View view1 = view.findViewById(R.id.bg_item);
                    // Only days whose background is selected can be played. Tapping an unselected
                    // day only logs.
                    if (!view1.isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int eventPosition, int position, long seekPosition) {
                startVideoPlay(eventPosition, position, seekPosition);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                // The current timeline position is shown as hh:mm:ss before the dual recording is
                // paused.
                String hhMmSsTime = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                binding.vpSdcardVideo.setNowPlayTime(hhMmSsTime);
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                // Resets the texture view only once a controller exists. Without one, this call
                // just logs.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int eventPosition) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);

            }

            @Override
            public void eventVideoLastAndNextState(int eventPosition, int lastState, int nextState, long duration) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        // This mirrors the player's embedded timeline listener. The difference is that pause here
        // does not update the shown play time.
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int eventPosition, int position, long seekPosition) {
                startVideoPlay(eventPosition, position, seekPosition);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int eventPosition, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int eventPosition) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);

            }

            @Override
            public void eventVideoLastAndNextState(int eventPosition, int lastState, int nextState, long duration) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                // Zoom changes are dropped while the timeline reports a download in progress.
                if (binding.abPlayTime.getDownloadVideoStatus()) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "typeChange===" + type, false);
                // Scale types map to timeline types as 1→7, 2→4, 3→3 and 4→1. Any other value is
                // ignored.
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

            @Override
            public void plus(int type) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // The step target is type + 1, so a type of 4 gives 5 and nothing changes. Only
                // targets 1 to 4 update the timeline and the scale bar. Unlike typeChange, this
                // runs even while a download is in progress.
                int tempType = type + 1;
                if (tempType == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (tempType == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (tempType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (tempType == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int type) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                // The step target is type - 1, so a type of 1 gives 0 and nothing changes. Only
                // targets 1 to 4 update both views, and there is no download check here either.
                int tempType = type - 1;
                if (tempType == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (tempType == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (tempType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (tempType == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void deleteEvent() {

            }


            @Override
            public void setScreenStatus() {

            }

            @Override
            public void stop(int i) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                // Clears the selected state of all three playback buttons before the device is
                // asked to pause with an empty payload.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                }
                if (devConfigs != null) {
                    // The ten minute timer (600000 ms) is restarted only when the device config
                    // supports customDevConfigId. With no configs loaded, no timer runs.
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                }
                binding.ivPlayLongVideo.setSelected(true);
                long currentInterval = binding.abPlayTime.getCurrentInterval();
                // The date and time are only logged here. The playback position sent to the device
                // is not set by this call.
                String date = ABTimeUtil.getDate(currentInterval);
                String sub = date.replace("-", "");
                String time = ABTimeUtil.getTime(currentInterval);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + sub + "  time====" + time, false);
                if (binding.vpSdcardVideo.getBgImageView() != null) {
                    binding.vpSdcardVideo.getBgImageView().setVisibility(View.GONE);
                }
                // Resumes the recording with an empty payload. The device keeps its own position,
                // so no time is sent.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Each full() call flips the flag, so the controller visibility alternates with
                // every call.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // For screen values -1 and 0 the embedded timeline is reset to type 1. For every
                // other value it is hidden.
                if (binding.vpSdcardVideo.getScreen() == -1 || binding.vpSdcardVideo.getScreen() == 0) {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                } else {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().setVisibility(View.GONE);
                }
                // Arms the existing timeout timer again, if one was created.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(progress);
            }


            @Override
            public void stopVideo() {

            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);

            }

            @Override
            public void IsMute() {
                // This toggles the system music stream, not only this player. The volume is saved
                // before it is set to 0 so unmuting can restore it. Flag 0 means no system volume
                // UI is shown.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

        });
        // These controls are handled by this fragment's onClick.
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
            public void onClick(View v) {
                if (mLongVideoList.size() > 0) {
                    // The current event index is set to the last entry before playback starts, so
                    // later navigation begins from the newest item.
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // If the surface arrives before the controller exists, it is only kept in
                // mSurfaceTexture and not handed to any player here.
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Size changes are forwarded only when a texture and a controller both exist. A
                // view width or height that is not positive is sent as 0.
                if (mSurfaceTexture != null) {
                    if (mPlayerController != null) {
                        int widthSurface = 0;
                        int heightSurface = 0;
                        if (binding.vpSdcardVideo.getTextureView().getWidth() > 0) {
                            widthSurface = binding.vpSdcardVideo.getTextureView().getWidth();
                        }
                        if (binding.vpSdcardVideo.getTextureView().getHeight() > 0) {
                            heightSurface = binding.vpSdcardVideo.getTextureView().getHeight();
                        }
                        ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + widthSurface + " height====" + heightSurface, false, false);
                        mPlayerController.changeSurfaceSize(widthSurface, heightSurface);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                // Returning true lets the TextureView release the SurfaceTexture. The field is
                // cleared so the released texture is not reused.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int checked) {
                // This toggles the picture switch between 0 and 1. Any other current value is left
                // unchanged.
                int mFlagForScreen = mPlayerController.getPictureSwitch();
                ABLogUtil.LOGE(TAG, "BY SAM SKDFJLS;AFDS", false, false);
                if (mFlagForScreen == 0) {
                    mPlayerController.setPictureSwitch(1);
                } else if (mFlagForScreen == 1) {
                    mPlayerController.setPictureSwitch(0);
                }
            }
        });
    }
}
