package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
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

public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    List<LongVideoItemBean> mLongVideoList;

    List<LongVideoItemBean> mEventVideoList;
    Disposable disposable = null;
    private Handler mHandler = new Handler();
    private String startDate, endDate, mDeviceCreateTime, currentCheckTime = "";
    private boolean isLoading = false;
    private int currentMaxValue;

    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private ABPlayerController mPlayerController;
    private String mYearSD = "", mMonthSD = "", mDaySD = "";
    private int recyclerViewCheckPosition = 0;
    private SurfaceTexture mSurfaceTexture, mSurfaceTexture1;
    private EventMsgInterface msgInterface;

    private static final String TAG;

    private void initTimeToPlay(int recyclerViewCheckPosition) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlayisRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        this.recyclerViewCheckPosition = recyclerViewCheckPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        // The day is reformatted from yyyy-MM-dd to yyyy.MM for the header, and the same string is
        // split below to get the year and month, so changing this pattern also changes what
        // changeMonthView receives.
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        // split takes a regex, so the dot must be escaped; an unescaped "." matches every
        // character, leaves an empty array and makes split[1] throw.
        String[] split = currentTime.split("\\.");
        changeMonthView(split[0], split[1]);


        String time1 = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        String year1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "yyyy");
        String month1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "MM");
        String day1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "dd");
        mYearSD = year1;
        mMonthSD = month1;
        mDaySD = day1;
        int stateData = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);

        // A count of zero means the selected day has no recordings, so no file list is requested
        // for it.
        if (stateData == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            // 2 means the P2P connection is established
            if (mPlayerController.getConnectStatus() == 2) {
                // Both lists are created if needed and emptied before loadFileByDay, so results
                // for the new day are not mixed with entries from the previous day.
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if (mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false);
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
            }
        }
    }

    private void selectDayToPlay(int recyclerViewCheckPosition) {
        showPlayerLoading(getString(R.string.loading_sd));

        // Remote playback is paused only while the play button is selected, and the countdown is
        // stopped before the pause message is sent.
        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }

        this.recyclerViewCheckPosition = recyclerViewCheckPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] split = currentTime.split("\\.");
        changeMonthView(split[0], split[1]);

        // The last entry's range ends at the current time instead of at the end of its day.
        if (recyclerViewCheckPosition == (longVideoTimeAdapter.getData().size() - 1)) {
            endDate = ABTimeUtil.obtainCurrentItemTime();
            endDate = ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + "";
        } else {
            // Other days end at " 24:00:00" of the same day, and the start below is " 00:00:00",
            // so the range covers the whole day.
            endDate = longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 24:00:00";
            endDate = ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + "";
        }

        startDate = longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 00:00:00";
        // startDate and endDate hold the long from string2LongTime as decimal text, and it is
        // parsed back with Long.parseLong below.
        startDate = ABTimeUtil.string2LongTime(startDate, "yyyy-MM-dd HH:mm:ss") + "";
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate


                + "longStartTime=" + startDate, false);

        // Both timelines are reset to the start of the chosen day together so they stay in step,
        // and currentMaxValue is cleared for the new day.
        binding.abPlayTime.setDate(Long.parseLong(startDate));
       binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), false);
        String time1 = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        String year1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "yyyy");
        String month1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "MM");
        String day1 = ABTimeUtil.string2String(time1, "yyyy-MM-dd", "dd");
        mYearSD = year1;
        mMonthSD = month1;
        mDaySD = day1;
        int stateData = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getCount();
        if (stateData == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            // 2 means the P2P connection is established
            if (mPlayerController.getConnectStatus() == 2) {
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if (mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
                // Here a missing connection is reported through networkError before any file list
                // is requested.
                networkError();
            }
        }
    }


    // Hides the next-month button when the given month is the current month
    private void changeMonthView(String y, String m) {
        ABLogUtil.LOGI("MonthChange", "y=" + y + "m=" + m + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        final String s2 = ABTimeUtil.obtainCurrentItemTime();
        String Y = ABTimeUtil.string2String(s2, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String M = ABTimeUtil.string2String(s2, "yyyy-MM-dd HH:mm:ss", "MM");

        // The visibility change is posted to the UI thread, so this method may be called from a
        // callback on another thread.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Y and M are formatted as yyyy and MM, which matches the zero-padded strings
                // split from yyyy.MM, so plain string equality works. Changing either format
                // breaks the comparison.
                if (Y.equals(y)) {
                    if (M.equals(m)) {
                        binding.tvNextMonth.setVisibility(View.GONE);
                    } else {
                        binding.tvNextMonth.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                // The previous-month button is always shown, whatever month is selected.
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is disposed and the field is nulled, so a repeated destroy does nothing
        // here.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);

        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;

        if (mPlayerController != null) {
            // The controller is disposed before disconnect is requested. The disconnect result is
            // only observed on the main thread, with no handlers.
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Passing null removes every pending runnable and message, so none of them run after the
        // fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);

    }


    private void hidePlayerLoadingOnNoData() {
        // Clears the loading flag and hides the error panel when there is nothing to play.
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }
}
