package com.ixretro.abegal.main.ui.long_video.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for SD card playback that shows recordings on a day list and two timelines, and drives
 * an ABPlayerController. Device status codes decide which panel is shown.
 */
public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG = SDCardFourPlayNewFragment.class.getSimpleName();

    /**
     * Consumed and reset to false in onConfigurationChanged.
     */
    private boolean isToScreenFull;
    private boolean isCreate;

    private ABPlayerController mPlayerController;

    /**
     * Null until a no-data state or another path creates it. Cleared in place, not replaced, once
     * it exists.
     */
    List<LongVideoItemBean> mLongVideoList;

    List<LongVideoItemBean> mEventVideoList;

    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;

    /**
     * Releases in this order: the Rx subscription, the link listener, the countdown, the surfaces,
     * then the player. The player is disposed before disconnect(false), and the disconnect result
     * is not used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        // Clears keep-screen-on so the device may sleep again after leaving this screen.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Drops pending controller-hide runnables so none runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Called by every empty-state branch to hide the error panel and its loading gif.
     */
    private void hidePlayerLoadingOnNoData() {
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Disposed and set to null in onDestroy.
     */
    Disposable disposable = null;

    private EventMsgInterface msgInterface;
    /**
     * Both surfaces are dropped in onDestroy before the player is disposed.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;


    // videoFinishState: state code reported for SD card playback
    private void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        // Only state 0 stops a running stream. The selected play button marks playback, so the
        // pause is sent and the link dropped only then.
        if (videoFinishState == 0) {
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    // The countdown is stopped before the pause message so it cannot fire against
                    // a stream that is closing.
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
            // An existing list is cleared in place so any holder of the same instance sees it
            // empty. A null list is replaced, so afterDeleteDataStuff never gets null.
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
            // Both timelines get the same emptied lists so they stay in step.
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {
            // The player view is made visible only if it is GONE, so an INVISIBLE state is left as
            // it is.
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            // Only states 1 and 2 hide llNoVideo. The empty-state branches leave it as it was.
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

    /**
     * Rebuilds the day list only when isToScreenFull is set, then clears the flag so later changes
     * skip the rebuild.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.density;
        // The checked day is read before the list is detached so it can be restored after the
        // rebuild.
        int pos = longVideoTimeAdapter.getCheckPosition();
        if (isToScreenFull) {
            // The old manager and adapter are detached before a new horizontal manager is
            // attached.
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        // A day is played only if its item background is selected.
                        if (view.findViewById(R.id.bg_item).isSelected()) {
                            selectDayToPlay(position);
                        }
                    }
                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(pos);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            // The data is set after the adapter is attached. Then the list scrolls to the saved
            // position so the checked day stays in view.
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(pos);
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }

    /**
     * Handler() binds to the Looper of the thread that builds the fragment. Every pending callback
     * is removed in onDestroy.
     */
    private Handler mHandler = new Handler();

    /**
     * Shows or hides the controller panel. A hide is always scheduled 20 * 1000 = 20000 ms later.
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 20 * 1000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // This removes every callback on mHandler, not only earlier hide runnables.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 20 * 1000);
        }
    }

    private void setControllerVisibility(boolean isShow) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isShow, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(isShow, true);
    }

    /**
     * Passed to the day adapter whenever the list is rebuilt.
     */
    private int mDensityDpi = 1;

    /**
     * If the page becomes hidden while playing, the play toggle is used to pause it. If it becomes
     * visible before creation finished, SD playback is started, but only while an activity is
     * attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) {
            // isCreate guards binding access, which is not ready before the view is created.
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();
                }
            }
        } else {
            if (!isCreate) {
                if (isVisibleToUser && getLifecycleActivity() != null) {
                    initSDPlay();
                }
            }
        }
    }
}
