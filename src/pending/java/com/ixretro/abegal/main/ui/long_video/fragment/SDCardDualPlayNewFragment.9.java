package com.ixretro.abegal.main.ui.long_video.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for SD card recording playback. It switches between the player and a message view
 * according to the state code it receives.
 */
public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding,
        LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private boolean isCreate;

    private Handler mHandler = new Handler();

    private ABPlayerController mPlayerController;
    private DeviceNew mDeviceBean;
    private int mDensityDpi = 1;
    /**
     * This holds 0 until the observer in initDynamicInfo delivers a device.
     */
    private int deviceStatus = 0;

    private CountDownTimer countDownTimer;
    private boolean isToScreenFull;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    /**
     * This may be null until a no-data state creates it.
     */
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private LinearLayoutManager linearLayoutManager;

    private void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        // Only state 0 stops active playback. The other no-data states below only swap the views
        // and empty the lists. Values not listed here change nothing.
        if (videoFinishState == 0) {
            // The buttons are reset only if play was selected, and the player messages are sent
            // only when a controller exists.
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    // The timer is stopped before pausing and disconnecting because its onFinish
                    // sends REC_PAUSE through mPlayerController again, which would then come after
                    // the disconnect.
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            // The lists are cleared in place rather than replaced, so both timelines and any other
            // holder of these instances see the same empty data. A new list is made only when none
            // exists yet.
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            // Both timelines get the same two lists, so the one in abPlayTime and the one inside
            // vpSdcardVideo stay in step.
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {

            // States 1 and 2 both bring the player back and hide llNoVideo. State 1 also shows
            // llSdVideoFinish, and state 2 hides it.
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -212) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == -210) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == -67) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 3) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0550));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 4) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0551));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 5) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0552));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 6) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0553));

            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        }
    }



    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            // true is passed when the panel is gone, so this shows it. The posted call hides it
            // again after 20 * 1000 = 20000 ms.
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20 * 1000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // This removes every pending callback on mHandler, not only the auto-hide, then hides
            // the panel at once and posts a fresh 20-second hide.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> setControllerVisibility(false), 20 * 1000);

        }
    }

    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);

        if (!isVisibleToUser) {
            // isCreate is checked before binding is touched, since this hint can arrive before the
            // views exist. Playback is toggled off only when the play button is selected.
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();
                }
            }
        } else {
            // The SD playback setup runs only while isCreate is false and the fragment has an
            // activity.
            if (!isCreate) {
                if (isVisibleToUser && getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        float density = Resources.getSystem().getDisplayMetrics().density;
        //check selected
        int checkPosition = longVideoTimeAdapter.getCheckPosition();
        if (isToScreenFull) {//当前是全屏显示 设置竖屏的横向滑动
            // The layout manager and adapter are detached first, so the new horizontal manager and
            // the adapter are attached fresh.
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        // Taps on a day whose bg_item is not selected are ignored.
                        if (!view.findViewById(R.id.bg_item).isSelected()) {
                            return;
                        }
                        selectDayToPlay(position);

                    }
                });
            }

            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(checkPosition);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(checkPosition);
            // The flag is cleared so the rebuild runs once per return from full screen, not on
            // every configuration change.
            isToScreenFull = false;
        }

        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);

    }

    private void initDynamicInfo() {
        // The fragment is the observer's owner, so updates stop with its lifecycle. mDeviceBean
        // must be set before this call. Null emissions keep the last known device and status.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, device -> {
            if (device != null) {
                mDeviceBean = device;
                deviceStatus = mDeviceBean.getOnlineStatus();

            }
        });
    }

    private void startCountDownTimer(int millisFuture) {
        // The timer ticks every 1000 ms with no work, so only onFinish matters. The field holds
        // only the newest timer, so stopCountDownTimer reaches only that one.
        countDownTimer = new CountDownTimer(millisFuture, 1000) {
            @Override
            public void onTick(long miliUntilFinish) {
            }

            @Override
            public void onFinish() {//视频播放结束

                // startCountdown runs even when the controller is null. The pause and the
                // play-button reset happen only with a controller.
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        }.start();
    }
}
