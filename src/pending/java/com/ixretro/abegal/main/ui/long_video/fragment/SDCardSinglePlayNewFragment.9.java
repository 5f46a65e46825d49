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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import java.util.ArrayList;
import java.util.List;

/**
 * SD card playback page. It switches between player, finished and message views by state code, and
 * it pauses playback when the countdown ends or the page is hidden.
 */
public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener{

    private static final String TAG;
    private boolean isCreate;
    private ABPlayerController mPlayerController;

    /**
     * A Handler built with no Looper binds to the looper of the thread that constructs the
     * fragment, and the auto-hide runnables run there.
     */
    private Handler mHandler = new Handler();
    private boolean isToScreenFull;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private LinearLayoutManager linearLayoutManager;
    List<LongVideoItemBean> mLongVideoList;

    List<LongVideoItemBean> mEventVideoList;

    /**
     * Passed to the time adapter whenever the list is rebuilt.
     */
    private int mDensityDpi = 1;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;

    /**
     * Reference point that isIsSeekTime compares progress against.
     */
    private long seekTime = 0;
    private CountDownTimer countDownTimer;

    /**
     * 根据视频状态切换界面显示
     */
    private void videoFinishStateChange(int videoFinishState) {
        // A state value matched by no branch only produces this log line and leaves the views
        // unchanged.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        // Only this state pauses and disconnects the player, and only while the play button is
        // selected. The other empty-result states below leave the connection as it is.
        if (videoFinishState == 0) { //数据为空
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    stopCountDownTimer();
                    // The pause message is sent before disconnect, while the connection is still
                    // open.
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }

            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            //清空数据
            if (mLongVideoList != null) {
                // The lists are cleared in place rather than replaced, so both timelines below are
                // handed the same instances the fragment holds.
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            // The standalone timeline and the one inside the player both get the emptied lists, so
            // the two stay in step.
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) { //视频播放结束
            //恢复视频
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            // States 1 and 2 hide llNoVideo. The message states below never touch it.
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);

            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) { //视频开始
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == -66) { //无SD卡
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -210) { //无数据
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == -67) { //SD卡状态未知
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
            //清空数据
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            //清空数据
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
     * 点击任意位置显示隐藏或展开收起按钮
     *
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            // The panel hides itself 20000 ms after being shown unless a later toggle clears the
            // pending runnable first.
            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // This drops every pending callback and message on mHandler, not only the auto-hide
            // posted in the other branch.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(false);

            mHandler.postDelayed(() -> setControllerVisibility(false), 20000);
        }
    }

    /**
     * 设置可视性
     *
     * @param isVisibility
     */
    private void setControllerVisibility(boolean isVisibility) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isVisibility, false);
        binding.vpSdcardVideo.changeControllerPanelNewVisibility(isVisibility);
    }

    /**
     * //SDCard回放，获取视频信息
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) { //不可见
            // Hiding the page changes play state only when playback looks active, so hiding an
            // idle page does nothing.
            if (mPlayerController != null && isCreate && binding.ivPlayLongVideo.isSelected()) {
                clickPlayChangeState();
            }
        } else if (!isCreate && isVisibleToUser) { //可见并未初始化过
            // initSDPlay needs a host activity. With none, this hint is ignored and first-time
            // setup waits for a later visible hint, since isCreate is not changed here.
            if (getLifecycleActivity() == null) {
                return;
            }
            initSDPlay();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float densityDpi = Resources.getSystem().getDisplayMetrics().density;

        // The selected day is read before the recycler is torn down, so it can be restored and
        // scrolled to after the rebuild. longVideoTimeAdapter has to exist by the time this runs,
        // because it is used here ahead of the null check below.
        int checkPosition = longVideoTimeAdapter.getCheckPosition();

        if (isToScreenFull) {
            // The old layout manager and adapter are detached first, so the recycler takes the
            // fresh horizontal LinearLayoutManager.
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        View bgItem = view.findViewById(R.id.bg_item);
                        if (!bgItem.isSelected()) {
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
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.rlTimeType.setVisibility(View.VISIBLE);
            // Data is set before scrollToPosition, so the saved position exists in the new
            // adapter.
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(checkPosition);
            // Cleared so the rebuild happens once per return from full screen, not on every
            // configuration change.
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }

    /**
     * 倒计时结束后弹出提示并暂停回放
     *
     * @param longTimeStamp
     */
    private void startCountDownTimer(int longTimeStamp) {
        //每隔1秒回调一次
        countDownTimer = new CountDownTimer(longTimeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }
            @Override
            public void onFinish() {
                // The tip dialog is shown first, so it appears even when mPlayerController is null
                // and no pause is sent.
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                // Clears the field, so a later stopCountDownTimer from the dialog buttons finds
                // nothing to cancel.
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        }.start();
    }

    private void startCountdown () {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContext(getString(R.string.S0572));
        dialog.setOnTimeTipsListener(new OnLoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // getLifecycleActivity() is used without a null check, so the fragment has to still be
        // attached when the timer finishes. The activity class name serves as the dialog tag.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    //停止倒计时
    private void stopCountDownTimer() {
        // Cancelling and nulling together make repeated calls harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * True when progress lies within 10 * 1000 of seekTime on either side, ends included. With
     * seekTime 50000, progress 42000 or 58000 gives true and 61000 gives false. The inner progress
     * <= seekTime test can only meet equality here, which is in range anyway.
     */
    private boolean isIsSeekTime(long progress) {
        if (seekTime > progress) {
            return seekTime - progress <= 10 * 1000;
        } else {
            if (progress <= seekTime) {
                return true;
            } else {
                return progress - seekTime <= 10 * 1000;
            }
        }
    }

    /**
     * 获取下载进度
     *
     * @param startTimeStamp
     * @param endTimeStamp
     * @param currentTimeStamp
     * @return
     */
    public int getDownloadProgress(long startTimeStamp, long endTimeStamp, long currentTimeStamp) {
        // The result is clamped to 0..100 and truncated toward zero: start 1000, end 5000, current
        // 2000 gives 25, and current 4990 gives 99, not 100.
        if (currentTimeStamp >= endTimeStamp) {
            return 100;
        } else if (currentTimeStamp <= startTimeStamp) {
            return 0;
        } else {
            // Reached only when startTimeStamp < currentTimeStamp < endTimeStamp, so durationTime
            // is always positive and an empty or reversed range never divides by zero.
            long downloadTime = currentTimeStamp - startTimeStamp;
            long durationTime = endTimeStamp - startTimeStamp;
            return (int) (((double) downloadTime / (double) durationTime) * 100);
        }
    }

}
