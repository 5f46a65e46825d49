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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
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
import java.util.Map;

public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;
    private Handler mHandler = new Handler();
    private ABPlayerController mPlayerController;
    private EventMsgInterface msgInterface;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private boolean isLoading = false;
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";

    private SurfaceTexture mSurfaceTexture, mSurfaceTexture1;
    private String mDeviceCreateTime;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private int currentMaxValue;
    private String startDate;
    private String endDate;
    private int mPage;//toco link双摄分页
    private Map<String, Integer> mapSDDate;//sd卡中各日期的视频数量


    private String savePath = "";

    private void stopLocalRec(boolean isCancel) {
        mPlayerController.stopLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                        if (code == 0) {
                            // The timer text must have exactly three colon-separated numeric parts
                            // (H:M:S). Any other shape throws here inside onNext.
                            String[] reTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);

                            int hour = Integer.parseInt(reTime[0]);
                            int minute = Integer.parseInt(reTime[1]);
                            int second = Integer.parseInt(reTime[2]);
                            // A recording shorter than 5 seconds is not kept: the user is told and
                            // the file at savePath is deleted.
                            if (hour == 0 && minute == 0 && second < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                File file = new File(savePath);
                                file.delete();
                            } else {
                                ABToast.showShort(R.string.record_saved);
                            }
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0f);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            // When cancelled, the button goes back to its hidden "download" state.
                            // Otherwise it shows "done" so the finished recording can be
                            // confirmed.
                            if (isCancel) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }
                        }
                        // The album scan runs for every result code, including a non-zero code and
                        // a file just deleted. savePath is cleared afterwards so the next
                        // recording starts from an empty path.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        savePath = "";
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        // The path is cleared on failure too, so a failed stop does not leave a
                        // stale path for the next recording.
                        savePath = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    /**
     * 根据当前年月,初始化日期列表
     *
     * @param yearMonth 年月对象字符串
     * @param time      当前选中的时间
     */
    private void initDateList(String yearMonth, String time) {
        // yearMonth must be in "yyyy.MM" form. Both parts are parsed as integers.
        int year = Integer.parseInt(ABTimeUtil.string2String(yearMonth, "yyyy.MM", "yyyy"));
        int month = Integer.parseInt(ABTimeUtil.string2String(yearMonth, "yyyy.MM", "MM"));
        Date dayOfMonth = ABTimeUtil.getLastDay(year, month);
        int[] ymd = ABTimeUtil.getYMD(dayOfMonth);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int findIndex = 0;
        // ymd[2] is the day-of-month of the last day, i.e. the number of days in the month. One
        // bean is built per day.
        for (int i = 0; i < ymd[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(dayOfMonth, -i));
            //根据日期从mapSDDate获取该日的视频数量,设置到Count字段
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(dayOfMonth, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);


            // findIndex counts back from the month's last day, because i = 0 is the last day. If
            // no day matches time, it stays 0, so the last day ends up selected.
            if (time.equals(ABTimeUtil.getOldDate(dayOfMonth, -i))) {
                findIndex = i;
            }
            // mLongVideoTimeBeans must already exist. It is only cleared when non-null, so a null
            // list fails here.
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }

        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);
        // Reversing turns the list oldest-first, so adapter position 0 is the 1st of the month.
        // From here on, every position refers to this order.
        Collections.reverse(mLongVideoTimeBeans);

        ABLogUtil.LOGI("MonthChange", "checkPosition=" + findIndex + "size=" + mLongVideoTimeBeans.size(), false);

        int checkPosition;
        if (mLongVideoTimeBeans.size() - findIndex - 1 < 0) {
            checkPosition = 0;
        } else {
            // This maps the backward index onto the reversed list. In a 31-day month, a findIndex
            // of 0 (the 31st) becomes position 30, and a findIndex of 30 (the 1st) becomes
            // position 0.
            checkPosition = mLongVideoTimeBeans.size() - findIndex - 1;
        }

        // The last entry is the month's last day, so its month becomes the header.
        String currentMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(currentMonth);

        longVideoTimeAdapter.setCheckPosition(checkPosition);
        binding.recyclerview.setVisibility(View.VISIBLE);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        // The adapter is given the check position before the new data, so the first bind already
        // highlights the selected day.
        binding.recyclerview.scrollToPosition(checkPosition);
        String[] timeString = currentMonth.split("\\.");
        changeMonthView(timeString[0], timeString[1]);

        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        initTimeToPlay(checkPosition);


    }

    /**
     * SD卡双摄获取sdk,点击日历获取数据
     *
     * @param checkPosition 选中的日期位置
     */
    private void initTimeToPlay(int checkPosition) {
        showPlayerLoading(getString(R.string.loading_sd));

        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                // Ongoing record playback is paused before switching days, so the old day does not
                // keep playing under the loading view.
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay" +
                    "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }


        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        String currentMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentMonth);
        String[] timeString = currentMonth.split("\\.");
        changeMonthView(timeString[0], timeString[1]);
        String day = mLongVideoTimeBeans.get(checkPosition).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");
        // Paging restarts from the first page for each newly selected day.
        mPage = 0;
        int count = mLongVideoTimeBeans.get(checkPosition).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + count, false);
        // A day with no recordings on the SD card stops here without querying the device.
        if (count == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);

            videoFinishStateChange(0);
            return;
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);

            videoFinishStateChange(2);
        }
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);

        // Status 2 is treated as online. Any other status skips loading, and only a log entry
        // records it.
        if (mPlayerController.getConnectStatus() == 2) {//在线才操作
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

    /**
     * 选择月日的len文件列表
     */
    private void selectDayToPlay(int checkPosition) {

        showPlayerLoading(getString(R.string.loading_sd));

        if (mPlayerController != null) {
            if (binding.ivPlayLongVideo.isSelected()) {
                stopCountDownTimer();
                // The play button's selected state is used as "playing". The countdown is stopped
                // before the pause is sent so it does not run on against a paused stream.
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();

        String currentMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentMonth);
        String[] timeString = currentMonth.split("\\.");
        changeMonthView(timeString[0], timeString[1]);

        // For the newest day in the list, the range ends at the current time instead of the end of
        // the day.
        if (checkPosition == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        // startDate and endDate hold epoch times as strings. Both timelines are reset to the start
        // of the selected day.
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);
        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        // The tracked maximum is reset so values from the previous day do not carry over to the
        // new timeline.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(checkPosition).getDay(), false);
        String day = mLongVideoTimeBeans.get(checkPosition).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");
        mPage = 0;
        if (mLongVideoTimeBeans.get(checkPosition).getCount() == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);

            if (mPlayerController.getConnectStatus() == 2) {//在线才操作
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
                networkError();
            }
        }


    }

    private void changeMonthView(final String y, final String m) {
        ABLogUtil.LOGI("MonthChange", "y=" + y + "m=" + m + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        String currentTime = ABTimeUtil.obtainCurrentItemTime();

        final String dy = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        final String dm = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
        // View visibility is changed through the UI thread because this may be called from a
        // non-UI thread.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The "next month" button is hidden only when the displayed month is the current
                // month, so navigation cannot move past today. "Last month" always stays
                // available.
                if (dy.equals(y) && dm.equals(m)) {
                    binding.tvNextMonth.setVisibility(View.GONE);

                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);


                }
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
        // Listeners are removed first, so device events arriving during teardown do not reach this
        // fragment.
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        // A null token removes every pending callback and message on this handler, not just one
        // kind.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);

    }

    Disposable disposable = null;
}
