package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private ABPlayerController mPlayerController;
    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;

    /**
     * Holds the music stream volume saved at mute time, so it can be restored on unmute.
     */
    private int mRingerVolume = 0;
    private boolean mIsMute = false;
    private AudioManager mAudioManager;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    /**
     * Passed to the time adapter in initView, so it must be set before that call.
     */
    private int mDensityDpi = 1;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;

    List<LongVideoItemBean> mLongVideoList;
    /**
     * -1 means no event is selected yet.
     */
    private int positionForCurrentEvent = -1;


    private CountDownTimer countDownTimer;
    private boolean isToScreenFull;
    private String endDate;

    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // The adapter starts empty and is filled later.
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<LongVideoItemBean>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // The timelines are anchored to midnight of endDate's day. The time part is dropped and "
        // 00:00:00" is appended, so 12:34:56 on any day becomes 00:00:00 of that day. endDate must
        // already hold a "yyyy-MM-dd HH:mm:ss" value.
        String startDate = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setDate(ABTimeUtil.string2LongTime(startDate,
                "yyyy-MM-dd HH:mm:ss"));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(ABTimeUtil.string2LongTime(startDate,
                "yyyy-MM-dd HH:mm:ss"));

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");

        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    private BottomSheetBehavior mSheetBehavior;

    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        // The 100 value goes through dip2px because BottomSheetBehavior takes the peek height in
        // pixels.
        int peekHeight = CommonUtils.dip2px(getContext(), 100.0F);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

    }

    /**
     * This must run after initView, because it uses the adapter created there.
     */
    private void initListener() {
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose background is marked selected start playback. Taps on
                // unselected days are logged and ignored.
                if (view.getId() == R.id.rl_long_video_bg) {
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });

        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recyclerViewCheckPosition, int positionForCurrentEvent, long minuteNumber) {
                startVidePlay(recyclerViewCheckPosition, positionForCurrentEvent, minuteNumber);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                // Pause is a no-op until a player controller exists, and the same holds for the
                // other controller calls below.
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
            public void reStartPlay(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                // Repositioning on the timeline clears the player's texture view, but only once a
                // controller is attached.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int typeCode) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int recyclerViewCheckPosition, int positionForCurrentEvent, int typeCode, long startTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int seekPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });

        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int recyclerViewCheckPosition, int positionForCurrentEvent, long minuteNumber) {
                ABLogUtil.LOGI(TAG, "FDSAFDSFSDDFS========000000=" + minuteNumber, false);
                startVidePlay(recyclerViewCheckPosition, positionForCurrentEvent, minuteNumber);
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
            public void reStartPlay(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int recyclerViewCheckPosition, int positionForCurrentEvent) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int typeCode) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int recyclerViewCheckPosition, int positionForCurrentEvent, int typeCode, long playTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int seekPosition) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });

        // Scale steps 1 to 4 map to timeline types 7, 4, 3 and 1. Any other value is ignored.
        // Scale changes are dropped while a download is in progress.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                if (binding.abPlayTime.getDownloadVideoStatus()) {
                    return;
                }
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

            @Override
            public void plus(int lastType) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // The next step is lastType plus one. From 4 the result is 5, which matches no
                // branch, so the scale never goes past step 4. The scale bar and the timeline are
                // updated together to stay in step.
                if ((lastType + 1) == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if ((lastType + 1) == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if ((lastType + 1) == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if ((lastType + 1) == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int lastType) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                // The previous step is lastType minus one. From 1 the result is 0, which matches
                // no branch, so the scale never drops below step 1.
                if ((lastType - 1) == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if ((lastType - 1) == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if ((lastType - 1) == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if ((lastType - 1) == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFourVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void changeControllerPanel() {

                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                // Each call flips the controller panel between visible and hidden.
                setControllerVisibility(!(binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.VISIBLE));
            }

            @Override
            public void stop(int stopPlayTimeInt) {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (null == mPlayerController) {
                    return;
                }
                // Stopping only pauses the recording stream through a REC_PAUSE message; the
                // controller is kept. The countdown and the play, previous and next selection
                // states are cleared to match.
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void seek(int currentProgress) {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + currentProgress, false);
                if (null == mPlayerController) {
                    return;
                }
                seekRecordPlay(currentProgress);
            }

            @Override
            public void play() {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (null == mPlayerController) {
                    return;
                }
                // The auto countdown runs only when the device config supports customDevConfigId.
                // Stopping first restarts it from the full 600000 ms, which is 10 minutes, instead
                // of stacking a second timer.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                binding.ivPlayLongVideo.setSelected(true);

                long currentInterval = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(currentInterval).replace("-", "");
                String time = ABTimeUtil.getTime(currentInterval);

                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                // Resuming sends REC_CONTINUE on the same stream. The date and time computed above
                // are used only in the log line.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void full() {

                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Screen 0 hides the controller panel and any other value shows it. The timeline
                // is reset to type 1 for screens -1 and 0, and hidden otherwise.
                if (binding.vpSdcardVideo.getScreen() == 0) {
                    isToScreenFull = false;
                    setControllerVisibility(isToScreenFull);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(isToScreenFull);
                }
                if (binding.vpSdcardVideo.getScreen() == (-1) || binding.vpSdcardVideo.getScreen() == 0) {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                } else {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().setVisibility(View.GONE);
                }
                // Full-screen changes restart the existing countdown. Nothing starts when no timer
                // has been created.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void live() {

                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void IsMute() {

                // Mute and unmute alternate on each call, starting from unmuted. The music stream
                // volume is saved before it is zeroed and restored on unmute. Flags 0 change the
                // volume without showing system volume UI.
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

            @Override
            public void deleteEvent() {

            }

            @Override
            public void stopVideo() {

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
            public void onClick(View v) {
                // The tips button plays the newest entry, the last in the list, and records its
                // index as the current event. With an empty list it only hides the tips.
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
        // The first view always feeds the main surface. A Surface is wrapped only when a
        // controller exists, but the texture is kept either way. The size callback acts only while
        // both are present.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (null != mPlayerController) {
                    final Surface mSurface = new Surface(surface);
                    mPlayerController.setSurface(mSurface);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (null != mSurfaceTexture && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                // The field is cleared so later size changes for this view are ignored. Returning
                // true lets the TextureView release the SurfaceTexture itself.
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // With one camera this second view is given to the main surface through setSurface. It
        // gets surface 1 only when more than one camera is configured. The texture is stored even
        // without a controller, so resize callbacks can check that it is still live.
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                mSurfaceTexture1 = surface;
                if (null != mPlayerController) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        final Surface mSurface = new Surface(surface);
                        mPlayerController.setSurface1(mSurface);
                    } else {
                        final Surface mSurface = new Surface(surface);
                        mPlayerController.setSurface(mSurface);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (null != mSurfaceTexture1 && null != mPlayerController) {
                    mPlayerController.changeSurfaceSize1(width, height);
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

        // A picture is routed here only for three or more cameras, or two cameras with more than
        // two pictures. The inner test passes only when there are more pictures than cameras, and
        // that picture goes to surface 2. Otherwise it goes to surface 3. For example, 2 cameras
        // and 3 pictures use surface 2, while 3 cameras and 3 pictures use surface 3.
        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (null != mPlayerController && devConfigs != null) {
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3)
                            || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant
                            .getPictureNumber(devConfigs, customDevConfigId) > 2)) {
                        final Surface mSurface = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant
                                .getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId)) {
                            int cutChannelPicture = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (cutChannelPicture > 0) {
                                mPlayerController.setCutChannelPicture(cutChannelPicture);
                            }
                            mPlayerController.setSurface2(mSurface);
                        } else {
                            mPlayerController.setSurface3(mSurface);
                        }
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int i, int i1) {

                // This size routing must match the routing in onSurfaceTextureAvailable above.
                // With more pictures than cameras it resizes surface 2, and otherwise surface 3.
                // When devConfigs is null it falls through to surface 3.
                if (null != mSurfaceTexture2 && null != mPlayerController) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                            .getPictureNumber(devConfigs, customDevConfigId)) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.changeSurfaceSize2(i, i1);
                        } else {
                            mPlayerController.changeSurfaceSize3(i, i1);
                        }
                    } else {
                        mPlayerController.changeSurfaceSize3(i, i1);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // This view is bound only for three cameras with four pictures, or for more than three
        // cameras. Four cameras use surface 4. Other counts use surface 3 only when cameras and
        // pictures differ. For example, 3 cameras and 4 pictures put this view on surface 3,
        // because the third view took surface 2.
        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (null != mPlayerController && devConfigs != null) {
                    if ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4)
                            || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) {
                        final Surface mSurface = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant
                                .getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId), false);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                            mPlayerController.setSurface4(mSurface);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                                .getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(mSurface);
                        }
                    }
                }
                mSurfaceTexture3 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                // This resize follows the same camera-count rule as the binding above: surface 4
                // for four cameras, surface 3 when cameras and pictures differ, and nothing
                // otherwise.
                if (null != mSurfaceTexture3 && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + width + " height===" + height, false);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4) {
                        mPlayerController.changeSurfaceSize4(width, height);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant
                            .getPictureNumber(devConfigs, customDevConfigId)) {
                        mPlayerController.changeSurfaceSize3(width, height);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardFourVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int index) {
                setPictureSwitch(index);
            }

            @Override
            public void resetPictureStatus() {
                // The four picture labels and the controller's picture and last-picture status are
                // reset to 0 together. Nothing changes without a controller.
                if (null != mPlayerController) {
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                    binding.vpSdcardVideo.getTextView3().setText(getString(R.string.S0922));
                    mPlayerController.setPictureSwitch(0);
                    mPlayerController.setLastPictureStatus(0);
                }
            }
        });

    }
}
