package com.ixretro.abegal.main.ui.long_video.fragment;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFourLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SDCardFourPlayNewFragment extends LibBindingFragment<MainFourLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;
    private ABPlayerController mPlayerController;
    private Handler mHandler = new Handler();
    /**
     * Year, month and day of the selected day, in the "yyyy", "MM" and "dd" forms passed to
     * loadFileByDay.
     */
    private String mYearSD = "", mMonthSD = "", mDaySD = "";//SD
    private int currentMaxValue;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private Map<String, Integer> mapSDDate;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private String startDate;
    private String endDate;
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    /**
     * Output paths for the current local recording. They are emptied after every stop, whether it
     * succeeds or fails.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";

    private void saveSnap(Bitmap bmp, String filename, int width, int height) {
        SaveFileSnap(bmp, filename, width, height);
        binding.ivSnapSmallImg.setImageBitmap(bmp);
        // The preview is set up only while hidden. A snap taken within the 1000 ms window just
        // swaps the image and does not restart the hide delay.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.clParentView);
            // "w," makes the width follow the height at 18.2:16.
            constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            constraintSet.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    private void SaveFileSnap(Bitmap bitmap, String fileName, int width, int height) {
        // The save runs on the io scheduler and is bound to this fragment's lifecycle. Success is
        // ignored and failure is only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), fileName, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(aBoolean -> {
                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
    }

    private void stopLocalRec(boolean isCancel) {
        mPlayerController.stopFourLocalRec().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer errCode) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                        if (errCode == 0) {
                            // The timer text must hold three colon-separated numeric fields, or
                            // the parsing below throws inside onNext.
                            String[] timerStr = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            int hour = Integer.parseInt(timerStr[0]);
                            int min = Integer.parseInt(timerStr[1]);
                            int sec = Integer.parseInt(timerStr[2]);
                            // recordings shorter than 5 seconds are discarded
                            if (hour == 0 && min == 0 && sec < 5) {
                                ABToast.showLong(getString(R.string.S0881));
                                // All four output files are removed together, so a short recording
                                // leaves no partial file behind.
                                new File(savePath).delete();
                                new File(savePath1).delete();
                                new File(savePath2).delete();
                                new File(savePath3).delete();
                            } else {
                                ABToast.showShort(R.string.record_saved);
                            }
                            binding.cCameraRecordTimer.stop();
                            binding.gCameraRecord.setVisibility(View.GONE);
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
                            binding.customCircleProgressView.setVisibility(View.GONE);
                            binding.customCircleProgressView.setProgress(0);
                            binding.ivDownload.setVisibility(View.GONE);
                            binding.vpSdcardVideo.getmFull().setVisibility(View.VISIBLE);
                            binding.vpSdcardVideo.getmVoice().setVisibility(View.VISIBLE);
                            // A cancelled recording hides the button and resets its label to
                            // download; otherwise it shows as done.
                            if (isCancel) {
                                binding.tvDone.setVisibility(View.GONE);
                                binding.tvDone.setText(getString(R.string.download));
                            } else {
                                binding.tvDone.setVisibility(View.VISIBLE);
                                binding.tvDone.setText(getString(R.string.configure_done));
                            }
                        }

                        // These run whatever the error code is, and the paths are emptied
                        // afterwards so a later stop never touches files from this recording.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        // On failure only the paths are cleared; the recording UI keeps its
                        // current state.
                        savePath = "";
                        savePath1 = "";
                        savePath2 = "";
                        savePath3 = "";
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                    }
                });
    }

    private void initDateList(String ymd, String checkDate) {

        Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(ymd, "yyyy.MM", "MM")));
        int[] ints = ABTimeUtil.getYMD(date);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int checkPosition = 0;
        // One entry per day, counting back from the month's last day, with ints[2] taken as the
        // day field of that date.
        for (int i = 0; i < (int) ints[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
            // Days missing from mapSDDate keep the bean's default count, which later means no
            // recordings for that day.
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);
            if (checkDate.equals(ABTimeUtil.getOldDate(date, -i))) {
                checkPosition = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }
        ABLogUtil.LOGI(TAG, "" + mLongVideoTimeBeans.size(), false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + checkPosition + "size=" + mLongVideoTimeBeans.size(), false);
        // The list was built from the last day backwards and then reversed, so index i maps to
        // size - i - 1. In a 30-day month, a check date on the 28th is found at i = 2 and ends up
        // at 27. A check date outside the month leaves i at 0, which selects the last day.
        checkPosition = mLongVideoTimeBeans.size() - checkPosition - 1;
        if (checkPosition < 0) checkPosition = 0;
        // After the reverse, the last entry is the month's final day, so this gives the shown
        // "yyyy.MM" label.
        String ym = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(ym);
        longVideoTimeAdapter.setCheckPosition(checkPosition);
        binding.rlTimeType.setVisibility(View.VISIBLE);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);
        String[] split = ym.split("\\.");
        changeMonthView(split[0],split[1]);
        ABLogUtil.LOGI(TAG, ints[2] + "------", false);
        initTimeToPlay(checkPosition);
    }

    private void initTimeToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            // Playback is paused before switching days, so the old day's stream does not keep
            // running while the new one loads.
            boolean ispause = mPlayerController.IsRecordPlay();
            if (ispause) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlayisRecordPlay=" + ispause + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String ym = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(ym);
        String[] split = ym.split("\\.");
        changeMonthView(split[0],split[1]);
        String getDay = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "dd");
        int stateData = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + stateData, false);

        // A day with a count of 0 loads nothing and only switches the view state to 0.
        if (stateData == 0) {
            ABLogUtil.LOGI(TAG, "\u53cc\u6444\u672a\u627e\u5230\u5f53\u6708\u4fe1\u606f", false);
            videoFinishStateChange(0);
        } else {
            ABLogUtil.LOGI(TAG, "\u53cc\u6444\u627e\u5230\u5f53\u6708\u4fe1\u606f", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            // Files are listed only when the connection status is 2. Both lists are emptied first
            // so the results of the new day are not mixed with the previous one.
            if (mPlayerController.getConnectStatus() == 2) {
                if (mLongVideoList == null)
                    mLongVideoList = new ArrayList<>();
                mLongVideoList.clear();
                if (mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false);
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            } else {
                // Unlike selectDayToPlay, a lost connection here is only logged and no network
                // error is shown.
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=\u65ad\u5f00\u8fde\u63a5", false);
            }
        }
    }

    private void selectDayToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));
        // The pause is sent only when the play button is selected, and the countdown is stopped
        // before it.
        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String ym = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(ym);
        String[] split = ym.split("\\.");
        changeMonthView(split[0],split[1]);
        // The last entry's range ends at the current time; every other day ends at 24:00:00 of
        // that day.
        if (position == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        // Start and end are kept as decimal strings and parsed back with Long.parseLong, so they
        // must hold plain numbers.
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);

        binding.abPlayTime.setDate(Long.parseLong(startDate));
        binding.vpSdcardVideo.getAbPlayTimeLineView().setDate(Long.parseLong(startDate));
        // Both timelines are reset to the start of the selected day along with currentMaxValue.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        binding.vpSdcardVideo.getAbPlayTimeLineView().moveToDate(Long.parseLong(startDate), false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(position).getDay(), false);
        String getDay = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(getDay, "yyyy-MM-dd", "dd");
        int stateData = mLongVideoTimeBeans.get(position).getCount();
        // Returning here skips the file request entirely for days without recordings.
        if (stateData == 0) {
            videoFinishStateChange(0);
            return;
        }
        videoFinishStateChange(2);
        if (mPlayerController.getConnectStatus() == 2) {
            if (mLongVideoList == null)
                mLongVideoList = new ArrayList<>();
            mLongVideoList.clear();
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            loadFileByDay(mYearSD, mMonthSD, mDaySD);
        } else {
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=\u65ad\u5f00\u8fde\u63a5", false);
            // Unlike initTimeToPlay, a selection made while disconnected reports a network error.
            networkError();
        }
    }

    private String mDeviceCreateTime;

    private void changeMonthView(String y,String m){
        ABLogUtil.LOGI("MonthChange","y="+y+"m="+m+"mDeviceCreateTime="+mDeviceCreateTime,false);
        // The current year and month are read before posting, so the comparison uses the time of
        // the call.
        String nowtime = ABTimeUtil.obtainCurrentItemTime();
        String nowY = ABTimeUtil.string2String(nowtime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String nowM = ABTimeUtil.string2String(nowtime, "yyyy-MM-dd HH:mm:ss", "MM");
        // The view changes are posted to the UI thread, so callers need not be on it.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // the next-month button is hidden on the current month
                if (nowY.equals(y)&&nowM.equals(m)){
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                // The previous-month button is always shown, whichever month is selected.
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }
}
