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
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

/**
 * This fragment plays SD-card recordings through one controller feeding up to five surfaces. The
 * camera and picture counts from devConfigs decide which texture view feeds which controller
 * surface.
 */
public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    // 10 minutes in milliseconds
    private static final int MIN10 = 600000;
    private static final String TAG;
    private CountDownTimer countDownTimer;
    private Map<Integer, String> devConfigs;
    private boolean isToScreenFull;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private AudioManager mAudioManager;
    List<LongVideoItemBean> mLongVideoList;
    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    /**
     * -1 means no list entry has been chosen; the tips button sets it to the last index.
     */
    private int positionForCurrentEvent = -1;
    /**
     * This holds the music stream volume saved at mute time and is restored on unmute.
     */
    private int mRingerVolume = 0;
    private boolean mIsMute = false;
    /**
     * This key is passed with devConfigs to every ABConfigConstant lookup.
     */
    private Integer customDevConfigId = 0;

    /**
     * This dereferences binding, longVideoTimeAdapter and the player's texture views, so it must
     * run after they exist. mAudioManager is read only when mute is toggled.
     */
    private void initListener() {
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item background count. A day whose bg_item is not selected is
                // logged and ignored.
                if (view.getId() == R.id.rl_long_video_bg) {
                    View bgView = view.findViewById(R.id.bg_item);
                    if (!bgView.isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });
        // The player's embedded timeline and abPlayTime both route startPlay to startVidePlay.
        binding.vpSdcardVideo.getAbPlayTimeLineView().setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int type, int position, long seekTime) {
                startVidePlay(type, position, seekTime);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (null == mPlayerController) {
                    return;
                }
                // The time is read from this player's timeline before pausing, so the label shows
                // the paused position. The abPlayTime listener pauses without updating any label.
                String time = ABTimeUtil.getHhMmSs(binding.vpSdcardVideo.getAbPlayTimeLineView().getCurrentInterval());
                binding.vpSdcardVideo.setNowPlayTime(time);
                mPlayerController.recordDualPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void reStartPlay(int type, int seekTime) {

                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int type, int seekTime) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                // Only the texture view is reset; type and seekTime are not used.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int state, int position, int time1, long time2) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void startPlay(int type, int position, long seekTime) {
                startVidePlay(type, position, seekTime);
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
            public void reStartPlay(int type, int seekTime) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void filtratePosition(int type, int seekTime) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (null == mPlayerController) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void videoFinishState(int state) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void eventVideoLastAndNextState(int state, int position, int time1, long time2) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }
        });
        // Scale types 1 to 4 map to timeline types 7, 4, 3 and 1, and any other value is ignored.
        // Nothing changes while the timeline reports a download in progress.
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

            @Override
            public void plus(int position) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // The incoming position is stepped by one before mapping. For example, 2 becomes
                // 3, which gives timeline type 3 and scale type 3. From 4 the step reaches 5,
                // which matches no branch, so the top end stays put.
                position += 1;
                if (position == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (position == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (position == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (position == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int position) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                // From 1 the step reaches 0, which matches no branch, so the bottom end stays put.
                position -= 1;
                if (position == 1) {
                    binding.abPlayTime.changeType(7);
                    binding.scaleProgress.setType(1);
                } else if (position == 2) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(2);
                } else if (position == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (position == 4) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(4);
                }
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardFiveVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (null == mPlayerController) {
                    return;
                }
                // The 10-minute countdown runs only when the device config supports
                // customDevConfigId. It is stopped first so each play starts it fresh.
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(MIN10);
                }
                binding.ivPlayLongVideo.setSelected(true);
                // The date, with dashes stripped, and the time are used only for the log line. The
                // resume request carries no payload.
                long value = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(value).replace("-", "");
                String time = ABTimeUtil.getTime(value);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void stop(int position) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (null == mPlayerController) {
                    return;
                }
                // The countdown is cancelled and the next, last and play buttons are deselected
                // before the pause request is sent.
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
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
            public void stopVideo() {

            }

            @Override
            public void seek(int position) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + position, false);
                if (null == mPlayerController) {
                    return;
                }
                seekRecordPlay(position);
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // Screen values -1 and 0 reset the player's own timeline to type 1.
                if (binding.vpSdcardVideo.getScreen() == -1 || binding.vpSdcardVideo.getScreen() == 0) {
                    binding.vpSdcardVideo.getAbPlayTimeLineView().changeType(1);
                }
                // This restarts the timer only if one was already created; no timer is created
                // here.
                if (null != countDownTimer) {
                    countDownTimer.start();
                }
            }

            @Override
            public void deleteEvent() {

            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    // The music stream volume is saved before zeroing so unmuting can restore it.
                    // This changes the device-wide music stream, not just this player, and flag 0
                    // shows no volume UI.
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
            public void onClick(View v) {
                // mLongVideoList must be non-null. A non-empty list plays its last entry and
                // records that index, while an empty list only hides the tips.
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get((mLongVideoList.size() - 1)));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });

        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface s = new Surface(surface);
                    mPlayerController.setSurface(s);
                }
                // The texture is stored even when there is no controller yet, and size changes are
                // forwarded only while one is stored.
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture != null && mPlayerController != null) {
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                // Returning true lets the TextureView release the SurfaceTexture. The field is
                // cleared so later size callbacks are skipped.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                mSurfaceTexture1 = surface;
                if (mPlayerController != null) {
                    // With more than one camera this texture feeds surface1. Otherwise, including
                    // when devConfigs is null, it becomes the main surface.
                    if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface1(s);
                    } else {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface(s);
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                // Resizes always go to surface size 1, whichever slot the texture was given.
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 " + "width===" + width + " height===" + height, false);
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

        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (mPlayerController != null) {
                    // Texture 2 is bound only when there are at least 3 cameras, or exactly 2
                    // cameras with more than 2 pictures. Because cameras < pictures already
                    // implies cameras != pictures, the inner test comes down to cameras <
                    // pictures. For example, 2 cameras and 3 pictures go to surface2, while 3
                    // cameras and 3 pictures go to surface3.
                    if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) > 2))) {
                        Surface s = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            // The cut channel is set before setSurface2, and only when it is
                            // positive, so the controller has it when the surface arrives.
                            int position = ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId);
                            if (position > 0) {
                                mPlayerController.setCutChannelPicture(position);
                            }
                            mPlayerController.setSurface2(s);
                        } else {
                            mPlayerController.setSurface3(s);
                        }
                    }
                }
                // The texture is stored even when no surface was bound. Size changes then go to
                // whichever slot the rule picks.
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    // This uses the same camera/picture rule as binding, so the resize reaches the
                    // slot, 2 or 3, that the texture was given.
                    if (null != devConfigs && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) || ABConfigConstant.getCutChannelPicture(devConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                        mPlayerController.changeSurfaceSize2(width, height);
                    } else {
                        mPlayerController.changeSurfaceSize3(width, height);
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

        binding.vpSdcardVideo.getTextureView3().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);
                if (mPlayerController != null) {
                    // Texture 3 is bound for 3 cameras with 4 or 5 pictures, or for more than 3
                    // cameras. For example, 3 cameras and 4 pictures go to surface3, and 3 cameras
                    // and 5 pictures go to surface4. With 5 cameras and 5 pictures no branch
                    // binds, because the counts are equal.
                    if (null != devConfigs && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) || ( ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 3) || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5))) {
                        Surface s = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId), false);
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==5)) {
                            mPlayerController.setSurface4(s);
                        } else {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                                mPlayerController.setSurface3(s);
                            }
                        }
                    }
                }
                mSurfaceTexture3 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture3 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 " + "width===" + width + " height===" + height, false);
                    // This slot rule must match the one in onSurfaceTextureAvailable, or the
                    // resize goes to a surface other than the one this texture feeds.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==5)) {
                        mPlayerController.changeSurfaceSize4(width, height);
                    } else {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)) {
                            mPlayerController.changeSurfaceSize3(width, height);
                        }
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

        binding.vpSdcardVideo.getTextureView4().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);
                if (mPlayerController != null) {
                    // Texture 4 feeds surface5 only when the camera or picture count is 5.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface5(s);
                        // Unlike the other textures, this one is stored only when it was bound.
                        // Size changes are therefore forwarded only for a texture the controller
                        // actually holds.
                        mSurfaceTexture4 = surface;
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture4 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 " + "width===" + width + " height===" + height, false);
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
                        mPlayerController.changeSurfaceSize5(width, height);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }
}
