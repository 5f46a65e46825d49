package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardAdaptiveVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

/**
 * Playback screen for SD-card recordings. It wires two timelines, the player controls and up to
 * five TextureViews to an ABPlayerController. Which surface slot each view feeds depends on the
 * device's camera and picture counts in devConfigs.
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;
    private boolean isToScreenFull;
    /**
     * Picture layout count, 5 by default. Only the value 3 switches picture handling to
     * setPictureSwitch(index) and enables resetPictureStatus.
     */
    private int mPictureCount = 5;
    private AudioManager mAudioManager;
    /**
     * -1 means no event has been chosen yet. The tips button sets it to 0 before playing the first
     * list item.
     */
    private int positionForCurrentEvent = -1;
    private int mRingerVolume = 0;//备份系统的音量
    private boolean mIsMute = false;
    private Integer customDevConfigId = 0;
    private Map<Integer,String> devConfigs;
    private CountDownTimer countDownTimer;
    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    List<LongVideoItemBean> mLongVideoList;


    /**
     * Registers every listener for this screen: both timelines, the player callbacks, the control
     * buttons and the five surface listeners. Each handler that reaches the controller returns
     * early while mPlayerController is null.
     */
    private void initListener() {


        //设备时间轴切换天
        binding.playbackDateBar.setOnDateSelectedListener(this::selectDayToPlay);

        //点击设备时间轴的回调
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int index, int positionForCurrentEvent, long time) {

                // The device timeline and the sorted timeline both start playback through the same
                // method.
                startVidePlay(index, positionForCurrentEvent, time);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);

                if (null == mPlayerController) {
                    return;
                }
                // Before pausing, the current timeline position is formatted as hh:mm:ss and
                // written into the player. This way the displayed time matches where playback
                // stopped. The sorted-timeline pause does not do this.
                long timeLineLongSate = binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval();
                String hhMmSs = ABTimeUtil.getHhMmSs(timeLineLongSate);
                binding.vpSdcardVideo.setNowPlayTime(hhMmSs);
                mPlayerController.recordDualPause();


            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);

            }

            @Override
            public void reStartPlay(int index, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);

            }

            @Override
            public void filtratePosition(int index, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                // Resetting the texture view after filtering drops the frame of the previous
                // selection.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int now_time) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int lastOrNext, int seekTime, int currentChannelState, long fileNameLong) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });

        //排序回放时间轴
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int index, int positionForCurrentEvent, long time) {
                startVidePlay(index, positionForCurrentEvent, time);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);

                if (null == mPlayerController) {
                    return;
                }
                mPlayerController.recordDualPause();

            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);

            }

            @Override
            public void reStartPlay(int index, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);

            }

            @Override
            public void filtratePosition(int index, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);

                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int now_time) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);

            }

            @Override
            public void eventVideoLastAndNextState(int lastOrNext, int seekTime, int currentChannelState, long fileNameLong) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);

            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);

            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardAdaptiveVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stop(int tag) {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (null == mPlayerController) {
                    return;
                }
                stopCountDownTimer();//点击暂停的时候需要停止倒计时
                binding.ivNextVideo.setSelected(false);
                binding.ivNextVideo.setText(getString(R.string.S0877));
                binding.ivNextVideo.setTextColor(getResources().getColor(R.color.black_color4));
                //设置上一个事件(按钮的状态)
                binding.ivLastVideo.setSelected(false);
                binding.ivLastVideo.setText(getString(R.string.S0876));
                binding.ivLastVideo.setTextColor(getResources().getColor(R.color.black_color4));
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivPlayLongVideo.setText(getString(R.string.S1121));
                // The pause request is sent with an empty payload, after all three buttons are set
                // back to their unselected text and state.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);

                if (null == mPlayerController) {
                    return;
                }
                // The auto-stop timer is only re-armed when the device config reports support for
                // customDevConfigId. 1000 * 60 * 10 = 600000 ms.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)){
                    stopCountDownTimer();
                    //默认为十分钟
                    startCountDownTimer(1000 * 60 * 10);
                }
                binding.ivPlayLongVideo.setSelected(true);
                binding.ivPlayLongVideo.setText(getString(R.string.S1120));
                // The date and time built here only feed the log line. REC_CONTINUE is sent with
                // an empty payload.
                long timeLineLongSate = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(timeLineLongSate).replace("-", "");
                String time = ABTimeUtil.getTime(timeLineLongSate);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());

            }


            @Override
            public void deleteEvent() {

            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Flips the full-screen flag and passes the new value to setControllerVisibility,
                // so the two always agree.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);

                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);

                }
                // A screen value of -1 or 0 switches the timeline view to type 1.
                if (binding.vpSdcardVideo.getScreen() == -1 || binding.vpSdcardVideo.getScreen() == 0) {
                    //切换自己的类型
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                }
                //切换屏幕要重新倒计时
                if (countDownTimer != null) {
                    // Calling start() on a running CountDownTimer computes a new end time, so the
                    // countdown restarts from its full length.
                    countDownTimer.start();
                }
            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);

                toggleController();
            }

            @Override
            public void stopVideo() {

            }

            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);

                if (null == mPlayerController) {
                    return;
                }
                seekRecordPlay(progress);
            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);

            }

            @Override
            public void IsMute() {
                // The mute flag toggles on every call. The current STREAM_MUSIC volume must be
                // read before it is set to 0, otherwise unmuting would restore 0. This changes the
                // device music volume, not only this player. Flag 0 shows no volume UI.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {

                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);

                }
                // The icon follows the new mute state.
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }
        });
        //双摄播放控制
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.customCircleProgressView.setOnClickListener(this);
        binding.ivVideoDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);
        //切换屏幕(取消和完成)

        binding.tvCancel.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);
        //事件筛选
        binding.llEventFilter.setOnClickListener(this);
        binding.tvPlayerRightTitle.setOnClickListener(this);
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mLongVideoList must be assigned before this button can be clicked. An empty list
                // only hides the tips panel.
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = 0;

                    //隐藏提示框
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(positionForCurrentEvent));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }

            }
        });
        //设置SurfaceTexture监听事件(双摄)
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);

                // A Surface is created only when the controller exists. The texture is kept either
                // way so later size changes can be checked against it.
                if (null != mPlayerController) {
                    Surface mSurface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(mSurface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                // Size changes are forwarded only while the texture is still held and a controller
                // exists.
                if (null != mSurfaceTexture && null != mPlayerController) {
                    mPlayerController.changeSurfaceSize(i, i1);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                // Returning true lets TextureView release the SurfaceTexture, so the stored
                // reference is cleared here.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // The texture is stored before the camera check. With more than one camera this
                // view feeds slot 1; otherwise it becomes the main surface.
                mSurfaceTexture1 = surfaceTexture;
                if (null != mPlayerController) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1) {
                        Surface mSurface = new Surface(surfaceTexture);
                        mPlayerController.setSurface1(mSurface);
                    } else {
                        Surface mSurface = new Surface(surfaceTexture);
                        mPlayerController.setSurface(mSurface);
                    }
                }

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (null != mSurfaceTexture1 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + i + " height===" + i1, false);
                    mPlayerController.changeSurfaceSize1(i, i1);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                // This view is used when there are 3 or more cameras, or exactly 2 cameras with
                // more than 2 pictures.
                if (null != mPlayerController && devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) > 2))) {
                    Surface mSurface = new Surface(surfaceTexture);
                    ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                    // When pictures outnumber cameras, this view feeds slot 2, and the cut-channel
                    // value is applied before the surface is set. Otherwise it feeds slot 3.
                    // Example: 2 cameras and 3 pictures go to slot 2; 3 cameras and 3 pictures go
                    // to slot 3.
                    if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId) > 0) && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId))){
                        int channelPicture = ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId);
                        if (channelPicture > 0){
                            mPlayerController.setCutChannelPicture(channelPicture);
                        }
                        mPlayerController.setSurface2(mSurface);
                    } else {
                        mPlayerController.setSurface3(mSurface);
                    }
                }
                mSurfaceTexture2 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture2 && null != mPlayerController) {
                // Uses the same condition as the surface assignment so the resize reaches the same
                // slot the surface was given.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) || ABConfigConstant.getCutChannelPicture(devConfigs,customDevConfigId) > 0) && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId))){
                    mPlayerController.changeSurfaceSize2(i,i1);
                } else {
                    mPlayerController.changeSurfaceSize3(i, i1);
                }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);
                // This view is used for 3 cameras with 4 or 5 pictures, or for more than 3
                // cameras.
                if (null != mPlayerController && devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4
                        || ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 3 || ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5)) {
                    Surface mSurface = new Surface(surfaceTexture);
                    ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId), false);
                    // Slot 4 is used for 4 cameras, 3 cameras with 5 pictures, or 5 cameras with 4
                    // pictures. Any other case with unequal counts uses slot 3, for example 3
                    // cameras with 4 pictures. With equal counts, such as 5 and 5, no surface is
                    // attached.
                    if ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5) || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4))) {
                        mPlayerController.setSurface4(mSurface);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                        mPlayerController.setSurface3(mSurface);
                    }
                }
                mSurfaceTexture3 = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture3 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    // Mirrors the slot choice made when the surface became available.
                    if ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5) || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 4))) {
                        mPlayerController.changeSurfaceSize4(i, i1);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                        mPlayerController.changeSurfaceSize3(i, i1);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        binding.vpSdcardVideo.getTextureView4().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);
                // Only used when the camera count or the picture count is 5. The texture is stored
                // only in that case, so size changes are otherwise ignored.
                if (null != mPlayerController && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5)) {
                    Surface mSurface = new Surface(surfaceTexture);
                    mPlayerController.setSurface5(mSurface);
                    mSurfaceTexture4 = surfaceTexture;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (null != mSurfaceTexture4 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + i + " height===" + i1, false);
                    if ((ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 5)) {
                        mPlayerController.changeSurfaceSize5(i, i1);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ",false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        //切换图片
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardAdaptiveVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int index) {
                if (null == mPlayerController) {
                    return;
                }
                // In three-picture mode the tapped index is passed straight through. Otherwise the
                // index is recorded and the switch flag toggles between 0 and 1; any other value
                // is left unchanged.
                if (mPictureCount == 3) {
                    setPictureSwitch(index);
                } else {
                    mPlayerController.setMultiplePictureStatus(index);
                    int temp = mPlayerController.getPictureSwitch();
                    if (temp == 0) {
                        mPlayerController.setPictureSwitch(1);
                    } else if (temp == 1) {
                        mPlayerController.setPictureSwitch(0);
                    }
                }

            }

            @Override
            public void resetPictureStatus() {

                // Runs only in three-picture mode and only when all three labels exist. It
                // restores the default captions and sets both the switch and last status back to
                // 0.
                if (mPictureCount == 3 && null != mPlayerController
                        && binding.vpSdcardVideo.getTextView() != null
                        && binding.vpSdcardVideo.getTextView1() != null
                        && binding.vpSdcardVideo.getTextView2() != null) {
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    mPlayerController.setPictureSwitch(0);
                    mPlayerController.setLastPictureStatus(0);
                }

            }
        });

    }
}
