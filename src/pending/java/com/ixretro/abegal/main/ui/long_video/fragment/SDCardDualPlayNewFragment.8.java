package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private SurfaceTexture mSurfaceTexture, mSurfaceTexture1;
    private static final String TAG;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private Map<String, Integer> mapSDDate;
    private ABPlayerController mPlayerController;
    private EventMsgInterface msgInterface;
    private int currentMaxValue;
    private String mYearSD = "", mMonthSD = "", mDaySD = "";
    private int recyclerViewCheckPosition = 0;
    private String savePath = "", savePath1 = "";
    private String currentCheckTime = "";
    private String mDeviceCreateTime;
    private boolean isLoading = false;

    Disposable disposable = null;
    private String startDate;
    private String endDate;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;

    private void SaveFileSnap(Bitmap bitmap, String localPath, int width, int height) {
        // Saving runs on the io scheduler and results come back on the main thread. RxLife ties
        // the subscription to this fragment's lifecycle, and a failure is only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), localPath, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {

                }, e -> {
                    ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                });
    }

    /**
     * 停止本地录像
     */
    private void stopLocalRec(boolean isCancel) {
        mPlayerController.stopDualLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                        // Only code 0 resets the recording UI. On any other code the paths below
                        // are still scanned and cleared.
                        if (integer == 0) {
                            String time = binding.cCameraRecordTimer.getText().toString().trim();
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            // The timer text must hold exactly three colon-separated integers
                            // (hours, minutes, seconds), or the parsing below throws.
                            String[] times  = time.split(":");
                            int hours = Integer.parseInt(times[0]);
                            int miniutes = Integer.parseInt(times[1]);
                            int seconds = Integer.parseInt(times[2]);
                            // Recordings shorter than five seconds are dropped. "0:0:4" deletes
                            // both files and "0:0:5" keeps them.
                            if (hours == 0 && miniutes == 0 && seconds < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                new File(savePath).delete();
                                new File(savePath1).delete();
                            } else
                                ABToast.showShort(R.string.record_saved);
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            // A cancelled stop hides the button and restores its download label. A
                            // normal stop shows it as done.
                            if (isCancel) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }
                        }
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                        // Both paths are cleared on every result and on error, so the next stop
                        // never reuses a finished recording's files.
                        savePath = "";
                        savePath1 = "";
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        savePath = "";
                        savePath1 = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    /**
     * 时间列表
     */
    private  void initDateList(String ymd, String curDay) {
        //取该月的最后一天
        Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "MM")));
        //格式化成年月日
        int[] dataStr = ABTimeUtil.getYMD(date);
        // The list is reused, not replaced. It must already exist, since entries are added
        // unconditionally below.
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int hilightIndex = 0;
        // Builds one entry per day, counting back from the month's last day, with dataStr[2] used
        // as the number of days. For a 30-day month, i = 0 is the last day and i = 29 is the
        // first.
        for (int i = 0; i < dataStr[2]; i++) {
            LongVideoTimeBean info = new LongVideoTimeBean();

            info.setDay(ABTimeUtil.getOldDate(date, -i));//计算前后几天日期相差多少
            // Days with no entry in mapSDDate keep the bean's default count.
            if (mapSDDate.get(info.getDay()) != null)
                info.setCount(mapSDDate.get(info.getDay()));
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "  dd  " + mapSDDate.get(info.getDay()), false);
            // hilightIndex is an index into the list before it is reversed.
            if (curDay.equals(ABTimeUtil.getOldDate(date, -i)))
                hilightIndex = i;
            mLongVideoTimeBeans.add(info);
        }

        ABLogUtil.LOGI(TAG, "" + mLongVideoTimeBeans.size(), false);
        // Reversal puts the list in ascending order, so the first of the month sits at position 0.
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + hilightIndex + "size=" + mLongVideoTimeBeans.size(), false);
        int checkPosition = hilightIndex;
        // The index was recorded before the reverse, so it is mirrored to size - 1 - i. With 31
        // days and curDay on the last day, i was 0 and the position becomes 30. If curDay matched
        // no day, hilightIndex stays 0 and the last day is selected.
        checkPosition = mLongVideoTimeBeans.size() - checkPosition - 1;
        checkPosition = checkPosition < 0 ? 0 : checkPosition;
        // The month label comes from the last entry, which after the reverse is the month's final
        // day.
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(currentTime);
        longVideoTimeAdapter.setCheckPosition(checkPosition);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);
        String[] times = currentTime.split("\\.");
        changeMonthView(times[0], times[1]);
        ABLogUtil.LOGI(TAG, dataStr[2] + "------", false);

        initTimeToPlay(checkPosition);
    }

    /**
     * 首次加载播放的代码与点击播放的时候的代码建议统一
     * @param checkPosition
     */
    private void initTimeToPlay(int checkPosition) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            // Any running record playback is paused before another day is loaded.
            boolean recordPlay =  mPlayerController.IsRecordPlay();
            if (recordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay"+"isRecordPlay="+recordPlay+"getConnectStatus="+mPlayerController.getConnectStatus(), false);


        }
        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] times = currentTime.split("\\.");
        changeMonthView(times[0], times[1]);

        mYearSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "dd");
        int stateData = mLongVideoTimeBeans.get(checkPosition).getCount();

        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);
        // A day with count 0 has no recordings, so only the empty state is shown and nothing is
        // requested.
        if (stateData == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
            return;
        }
        ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
        videoFinishStateChange(2);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
        // Files are fetched only when the connect status is 2. Otherwise this path only logs and
        // the loading state stays as set above.
        if (mPlayerController.getConnectStatus() == 2) {
            // Both lists are emptied before loading, so the previous day's items do not mix into
            // the new day.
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
     * 选择时间
     *
     * @param checkPosition
     */
    private void selectDayToPlay(int checkPosition) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            // A selected play button means playback is running. The countdown is stopped and the
            // device is told to pause first.
            if (binding.ivPlayLongVideo.isSelected()) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        recyclerViewCheckPosition = checkPosition;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(checkPosition).getDay();
        binding.tvCurrentTime.setText(currentTime);
        String[] times = currentTime.split("\\.");
        changeMonthView(times[0], times[1]);
        // For the last day in the list the range ends at the current time. Earlier days end at the
        // day string with " 24:00:00".
        if (checkPosition == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");

        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        // Bounds are kept as decimal strings of the parsed long and read back with Long.parseLong
        // below.
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(checkPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);

        // Both timelines get the same start so the two views stay aligned.
        binding.abPlayTime.setDate(Long.parseLong(startDate));//开始时间戳
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));//双摄同样开始时间戳
        // The max value restarts at 0 for each newly selected day.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);//开始时间戳
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);//双摄同样开始时间戳

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(checkPosition).getDay(), false);
        mYearSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(mLongVideoTimeBeans.get(checkPosition).getDay(), "yyyy-MM-dd", "dd");
        //再根据日期获取当天的录像文件信息
        if (mLongVideoTimeBeans.get(checkPosition).getCount() == 0) {
            videoFinishStateChange(0);
            return;
        }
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
            // Unlike the first load, a manual day selection without a connection reports a network
            // error.
            networkError();
        }


    }

    /**
     * 改变月份视图
     *
     * @param year
     * @param month
     */
    private void changeMonthView(final String year, final String month) {
        ABLogUtil.LOGI("MonthChange", "y=" + year + "m=" + month + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        final String currentTime = ABTimeUtil.obtainCurrentItemTime();
        final String currentYear = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        final String currentMonth = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
        // Visibility is changed on the UI thread, so this method may be called from any thread.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The strings are compared as they are, so year and month must use the same "yyyy"
                // and "MM" forms as the current time. In the current month the next-month button
                // is hidden.
                if (currentYear.equals(year) && currentMonth.equals(month)) {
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
        if (disposable != null)
            disposable.dispose();
        disposable = null;
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        mSurfaceTexture = null;
        if (mSurfaceTexture1 != null) {
            mSurfaceTexture1 = null;
        }
        if (mPlayerController != null) {
            // The controller is disposed first, then disconnected. The disconnect result is
            // subscribed to but ignored.
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        stopCountDownTimer();

        ABLogUtil.LOGI(TAG, "onDestroy", false);


        // Every listener registered with a static or singleton source is removed here so none can
        // call back into a destroyed fragment.
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        // Clears the keep-screen-on flag so it does not outlive this screen.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Drops every pending callback and message still queued on mHandler.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Uses the looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler();

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        // Passing null as the gif stops the loading animation on the error panel.
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

}
