package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding,
    LongVideoViewModel> implements View.OnClickListener{
    private static final String TAG;
    private Handler mHandler = new Handler();

    private ABPlayerController mPlayerController;

    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";

    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";

    private void stopLocalRec(boolean isCancel) {
        // Stops all five local recordings. The savePath fields must already hold this recording's
        // file paths, because both callbacks reset them.
        mPlayerController.stopFiveLocalRec()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code+"    path   : "+savePath, false);
                    if (code == 0) {
                        String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                        // The timer text must have the form "HH:mm:ss". Fewer than three parts
                        // fails at time[1] or time[2].
                        String[] time = recordTime.split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hour = Integer.parseInt(time[0]);
                        int minute = Integer.parseInt(time[1]);
                        int scond = Integer.parseInt(time[2]);
                        // Recordings shorter than five seconds are discarded. For example, a timer
                        // reading "00:00:04" deletes all five files, and "00:00:05" keeps them.
                        // Any text that is not three colon-separated numbers makes the parse above
                        // throw.
                        if (hour == 0 && minute == 0 && scond < 5) {
                            ABToast.showLong(getString(R.string.S0881));
                            File folder = new File(savePath);
                            folder.delete();
                            File folder1 = new File(savePath1);
                            folder1.delete();
                            File folder2 = new File(savePath2);
                            folder2.delete();
                            File folder3 = new File(savePath3);
                            folder3.delete();
                            File folder4 = new File(savePath4);
                            folder4.delete();
                        } else {
                            ABToast.showShort(R.string.record_saved);
                        }

                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                        binding.customCircleProgressView.setVisibility(View.GONE);
                        clearDownloadRecordTime();
                        resetDownloadProgress();
                        binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                        binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                        if (isCancel){
                            binding.tvDone.setVisibility(View.GONE);
                            binding.tvDone.setText(getString(R.string.download));
                        }else{
                            binding.tvDone.setVisibility(View.VISIBLE);
                            binding.tvDone.setText(getString(R.string.configure_done));
                        }
                    }
                    // The album scan runs for every emitted code, not only 0. It also runs after
                    // the short-recording delete above.
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath4);
                    // Clearing the paths keeps a later stop from scanning or deleting the files of
                    // this recording.
                    savePath = "";
                    savePath1 = "";
                    savePath2 = "";
                    savePath3 = "";
                    savePath4 = "";
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    // On error the paths are cleared without any album scan. The UI keeps its
                    // recording state, because that state is only reset when code is 0.
                    savePath = "";
                    savePath1 = "";
                    savePath2 = "";
                    savePath3 = "";
                    savePath4 = "";
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
    }

    private boolean isLoading = false;
    Disposable disposable = null;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private EventMsgInterface msgInterface;
    /**
     * 用于动态展示视频可选择天数
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans = null;

    private Map<String, Integer>mapSDDate;
    private int currentMaxValue = 0;
    private String currentCheckTime = "";



    /**
     * 展示当天月份所有日期
     *
     * @param curDate
     * @param curTime
     */
    private void initDateList(String curDate, String curTime) {
        // curDate is expected as "yyyy.MM". curTime is compared against the list's "yyyy-MM-dd"
        // days.
        int year = Integer.parseInt(ABTimeUtil.string2String(curDate, "yyyy.MM", "yyyy"));
        int month = Integer.parseInt(ABTimeUtil.string2String(curDate, "yyyy.MM", "MM"));
        rebuildMonthDateList(year, month);

        // If curTime is not in the rebuilt month, playback falls back to the first day of the
        // month.
        int position = findDatePosition(curTime);
        if (position < 0) {
            position = 0;
        }

        updatePlaybackDateBar(curTime);
        // initTimeToPlay indexes the list, so it runs only when the month produced at least one
        // day.
        if (!mLongVideoTimeBeans.isEmpty()) {
            initTimeToPlay(position);
        }
    }

    /**
     * 展示当月所有日期
     *
     * @param year
     * @param month
     */
    private void rebuildMonthDateList(int year, int month) {
        Date nowMonth = ABTimeUtil.getLastDay(year, month);
        int[] yearMonthDayLong = ABTimeUtil.getYMD(nowMonth);
        if (mLongVideoTimeBeans == null) {
            mLongVideoTimeBeans = new ArrayList<>();
        } else {
            mLongVideoTimeBeans.clear();
        }

        // yearMonthDayLong[2] is the last day of the month, so the loop adds one entry per day,
        // counting back from that day. For February 2024 this gives 29 entries.
        for (int index = 0; index < yearMonthDayLong[2]; index++) {
            LongVideoTimeBean timeBean = new LongVideoTimeBean();
            timeBean.setDay(ABTimeUtil.getOldDate(nowMonth, -index));
            // A day missing from mapSDDate gets count 0, which later selects the no-data path.
            // mapSDDate must not be null here.
            Integer count = mapSDDate.get(timeBean.getDay());
            timeBean.setCount(count == null ? 0 : count);
            mLongVideoTimeBeans.add(timeBean);
        }
        // After the reverse, the list is in ascending date order, so index 0 is the first of the
        // month.
        Collections.reverse(mLongVideoTimeBeans);

    }

    /**
     * 更新 日历
     *
     * @param curTime
     */
    private void updatePlaybackDateBar(String curTime) {
        List<String> videoDayList = new ArrayList<>();
        // Keys may be dashed or dotted. All of them are reduced to "yyyyMMdd" for the date bar.
        for (String sdDate : mapSDDate.keySet()) {
            videoDayList.add(toCompactDate(sdDate));
        }
        binding.playbackDateBar.setVideoDayList(videoDayList);
        binding.playbackDateBar.setSelectedDate(toCompactDate(curTime));
    }

    private void selectDayToPlay(String compactDate) {
        String dashedDate = toDashedDate(compactDate);
        if (TextUtils.isEmpty(dashedDate)) {
            return;
        }

        int position = findDatePosition(dashedDate);
        if (position < 0) {
            // The date lies outside the month currently listed, so the list is rebuilt for that
            // date's month before searching again. This replaces the listed month.
            rebuildMonthDateList(Integer.parseInt(compactDate.substring(0, 4)),
                Integer.parseInt(compactDate.substring(4, 6)));
            position = findDatePosition(dashedDate);
        }

        if (position >= 0) {
            selectDayToPlay(position);
        }
    }

    private int findDatePosition(String dashedDate) {
        if (mLongVideoTimeBeans == null) {
            return -1;
        }

        for (int index = 0; index < mLongVideoTimeBeans.size(); index++) {
            if (dashedDate.equals(mLongVideoTimeBeans.get(index).getDay())) {
                return index;
            }
        }
        return -1;
    }

    private String toCompactDate(String dashedOrDottedDate) {
        if (TextUtils.isEmpty(dashedOrDottedDate)) {
            return "";
        }

        // "2024-02-15" becomes "20240215" here. Unpadded input such as "2024.2.5" strips to six
        // characters and falls through to the zero-padding below, giving "20240205".
        String trimmedDate = dashedOrDottedDate.replace("-", "");
        trimmedDate = trimmedDate.replace(".", "");
        if (trimmedDate.length() == 8) {
            return trimmedDate;
        }

        String[] parts = dashedOrDottedDate.split("[-.]");
        // Returns "" when the input does not have exactly three parts or a part is not numeric.
        // Callers treat "" as no date.
        if (parts.length != 3) {
            return "";
        }

        try {
            return String.format(Locale.US, "%04d%02d%02d",
                Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2]));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private String toDashedDate(String compactDate) {
        // Only the length is checked, not that the characters are digits. "20240215" becomes
        // "2024-02-15".
        if (TextUtils.isEmpty(compactDate) || compactDate.length() != 8) {
            return "";
        }
        return compactDate.substring(0, 4) + "-"
            + compactDate.substring(4, 6) + "-"
            + compactDate.substring(6, 8);
    }

    /**
     * 封装 切换日期后，onItemChildClick刷新视频列表时播放时间复用
     * @param position
     */
    private void initTimeToPlay(int position){
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean recordPlay = mPlayerController.IsRecordPlay();
            if (recordPlay){
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay"+"isRecordPlay="+recordPlay+"getConnectStatus="+mPlayerController.getConnectStatus(), false);
        }

        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
        // startDate and endDate hold the long from string2LongTime as a decimal string. Later code
        // parses startDate back with Long.parseLong.
        startDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");

        // now need to refresh end date
        String nowDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(nowDate)) {
            // For today, the range ends at the current time instead of at the end of the day.
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }

        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");

        int stateData = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);
        // Count 0 means the day has no recordings, so the timeline is reset to an empty day and
        // nothing is requested from the device.
        if (stateData == 0) {//判断该天视频是否有文件

            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
            resetNoDataTimelineToDate(Long.parseLong(startDate));
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            if (mPlayerController.getConnectStatus() == 2) {
                // Both lists are emptied before loading, so entries from the previously selected
                // day do not mix with the new one.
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

    /**
     * VP 点击日历的通用操作
     *
     * @param position
     */
    private void selectDayToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));
        //选择 停止播放
        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.playbackDateBar.setSelectedDate(toCompactDate(currentCheckTime));
        // now need to refresh start date and end date
        String nowDate = ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd");
        if (currentCheckTime.equals(nowDate)) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }

        startDate = "" + ABTimeUtil.string2LongTime(currentCheckTime + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("PlaybackDateBar", "endDate=" + endDate + ", startDate=" + startDate, false);
        logTimelineDateSwitch("selectDayToPlay afterDateRange, position=" + position, Long.parseLong(startDate));
        // Both timelines, the standalone one and the one inside vpSdcardVideo, are set and moved
        // to the same start so they show the same day.
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        // currentMaxValue is reset so progress tracked for the previous day does not carry over.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);
        logTimelineDateSwitch("selectDayToPlay afterSetDateAndMove, position=" + position, Long.parseLong(startDate));

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(position).getDay(), false);

        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");

        int stateData = mLongVideoTimeBeans.get(position).getCount();
        logTimelineDateSwitch("selectDayToPlay stateData=" + stateData + ", position=" + position, Long.parseLong(startDate));
        if (stateData == 0) {// 判断该天 日历视频是否存在
            videoFinishStateChange(0);
            resetNoDataTimelineToDate(Long.parseLong(startDate));
        } else {
            videoFinishStateChange(2);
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
                // Here the disconnected case also calls networkError, which initTimeToPlay does
                // not do.
                networkError();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }


    private String startDate, endDate;//本次视频播放的开始时间,开始结束时间都是本地的时间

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
            // The player is disposed before disconnect is requested. The disconnect result is
            // subscribed with no callbacks.
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);

        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        // Clears the keep-screen-on flag so the screen can turn off once the player is gone.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Removes every pending callback and message so none run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void hidePlayerLoadingOnNoData() {
        // Clears the loading flag along with hiding the error panel, so a later load can start
        // again.
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }
}
