package com.ixretro.abegal.main.ui.long_video.fragment;

import android.text.TextUtils;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Plays SD card recordings for a day. Clip and event lists are read from the device, adjacent
 * pieces are merged, and the result is split into long recordings (type 5) and events for the
 * timeline.
 */
public class SDCardFivePlayNewFragment extends LibBindingFragment<MainFiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    private static final String TAG;
    private DeviceNew mDeviceBean;

    private int currentMaxValue;
    /**
     * -1 means nothing is playing yet.
     */
    private int positionForCurrentEvent = -1;
    private LongVideoItemBean currentLongVideoItemBean;
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoTimeBean> mSdTimeList;
    private ArrayList<String> mDateList = new ArrayList<>();//sd卡数据的缓存
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();//sd卡数据的缓存
    private boolean isLoading = false;
    private ABPlayerController mPlayerController;
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Key is "year-month-day"; value 1 marks a day that has recordings.
     */
    private Map<String, Integer> mapSDDate;//日历标记
    /**
     * Millisecond range covered by mLongVideoList, set in setAfterDeleteDataStuff.
     */
    private long startTime = 0;
    private long endTime = 0;


    private void insertData() {
        //吧日期转换为格式数据展示
        Collections.sort(mDateList, Collections.reverseOrder());
        // Sorted newest first. Each day becomes a "year-month-day" key with count 1, in both
        // mSdTimeList and mapSDDate. Both must be non-null before this runs.
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {

            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> dateList = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < dateList.size(); j++) {
                TFFileMonthBean tfFileMonthBean = dateList.get(j);
                for (int n = 0; n < tfFileMonthBean.getDate().size(); n++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(n), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(n));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(n), 1);
                }
            }
        }

        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"), ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day))
            return;
        // The parts are joined with no separator, so month and day must already be two digits to
        // match the record folder name.
        String recordDate = year + month + day;
        String recordPath = "/mnt/sdcard/record/" + recordDate;
        byte[] bDayClipFiles = new byte[102400];
        mPlayerController.getRecordFilesContent(recordPath + "/clip.list", bDayClipFiles).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String clip = ABStringUtil.byte2String(bDayClipFiles);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + clip, false);
                        // With no clip list, the day counts as a failure with code -210, and
                        // event.list is never requested.
                        if (TextUtils.isEmpty(clip) || clip.equals("[]")) {
                            networkError(-210);
                            return;
                        }

                        Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                        }.getType();
                        List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(clip, type);

                        dealFileData(tfFileClipContents, year + month + day, 1);

                        // The timeline is rebuilt from the clip data before event.list is
                        // requested. Events parsed later in the inner callback are only added to
                        // mEventVideoList here.
                        setAfterDeleteDataStuff();
                        byte[] bDayEventFiles = new byte[102400];
                        mPlayerController.getRecordFilesContent(recordPath + "/event.list", bDayEventFiles).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer integer) throws Exception {
                                        String event = ABStringUtil.byte2String(bDayEventFiles);
                                        ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + event, false);

                                        // An empty event list is not an error. The clip data
                                        // already shown stays as it is.
                                        if (TextUtils.isEmpty(event) || event.equals("[]")) {
                                            return;
                                        }

                                        Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                        }.getType();
                                        List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(event, type);
                                        ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileClipContents.size(), false);

                                        dealFileData(tfFileClipContents, year + month + day, 0);
                                    }
                                }, new Consumer<Throwable>() {//sd卡流片断数据获取错误
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                                    }
                                }, new Action() {//sd卡流片断数据获取完成
                                    @Override
                                    public void run() throws Exception {

                                    }
                                }, new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {

                                    }
                                });

                    }
                }, new Consumer<Throwable>() {//sd卡流片断数据获取错误
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                        // The error message must be a numeric code string. Otherwise parseInt
                        // throws inside this handler.
                        int code = Integer.parseInt(throwable.getMessage());
                        networkError(code);
                        if (ABLogConstant.isStartOpenLog()) {
                            viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常," + "错误原因:" + code + "   设备ID:" + mDeviceBean.getDeviceToken());
                        }
                    }
                }, new Action() {//sd卡流片断数据获取完成
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                });
    }

    private void setAfterDeleteDataStuff() {
        // Requires mLongVideoList to hold at least one entry. It also assumes newest-first order,
        // so the range runs from the last element's start to the first element's end. Duration is
        // in seconds. For example, createDate 1000000 with duration 60 gives endTime 1060000.
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView().afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    /**
     * type 1 means the clip list (long recordings), 0 the event list. A null or empty list adds
     * nothing.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> tfFileContentList, String source, int type) {


        List<TFFileDayContentResulteBean.TFFileContent> tempTFFileCintentLists = new ArrayList<>();

        if (tfFileContentList != null && tfFileContentList.size() > 0) {
            if (tfFileContentList.size() != 1) {
                // Merges back-to-back pieces: a run continues while an entry's begin time equals
                // the previous entry's end time. For example [100-200], [200-300], [400-500]
                // become [100-300] and [400-500]. Pairs where the previous begin or end is 0 are
                // skipped. The merged entry takes its type, checksum and index from entry i, not
                // from the run.
                long startTime = 0;

                for (int i = 0; i < tfFileContentList.size(); i++) {
                    long stop_time = tfFileContentList.get(i).getBegin_time();
                    long kidStartTime = tfFileContentList.get(i == 0 ? i : i - 1).getBegin_time();
                    long kidEndTime = tfFileContentList.get(i == 0 ? i : i - 1).getEnd_time();
                    if (startTime == 0) {
                        startTime = kidStartTime;
                    }
                    if (kidStartTime != 0 && kidEndTime != 0 && i > 0) {
                        // 当前片段的开始不接上一段的结束时,把之前连续的片段合并为一段
                        if (stop_time != kidEndTime) {
                            TFFileDayContentResulteBean.TFFileContent tfFileContent = new TFFileDayContentResulteBean.TFFileContent();
                            tfFileContent.setBegin_time(startTime);
                            tfFileContent.setEnd_time(kidEndTime);
                            tfFileContent.setType(tfFileContentList.get(i).getType());
                            tfFileContent.setChecksume(tfFileContentList.get(i).getChecksume());
                            tfFileContent.setIndex(tfFileContentList.get(i).getIndex());
                            tempTFFileCintentLists.add(tfFileContent);
                            startTime = 0;
                        }
                        if (i == tfFileContentList.size() - 1) {
                            // The last entry closes the open run. If a run is still open, its
                            // begin is moved back to the run start. If the run was just closed,
                            // the entry is kept unchanged.
                            tfFileContentList.get(i).setBegin_time(startTime != 0 ? startTime : tfFileContentList.get(i).getBegin_time());
                            tempTFFileCintentLists.add(tfFileContentList.get(i));
                        }

                    }

                }
            } else {
                tempTFFileCintentLists.addAll(tfFileContentList);
            }
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (tempTFFileCintentLists.size() > 0) {
                List<TFFileDayBean> list = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent tfFileContent : tempTFFileCintentLists) {
                    TFFileDayBean tfFileDayBean = new TFFileDayBean();
                    String file = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getBegin_time());
                    tfFileDayBean.setFile(file);
                    // file is read as HHmmss and turned into seconds of the day. For example,
                    // 013000 gives 5400.
                    int startTime = Integer.parseInt(file.substring(0, 2)) * 3600 + Integer.parseInt(file.substring(2, 4)) * 60 + Integer.parseInt(file.substring(4, 6));

                    String endTime = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getEnd_time());
                    int endSecond = Integer.parseInt(endTime.substring(0, 2)) * 3600 + Integer.parseInt(endTime.substring(2, 4)) * 60 + Integer.parseInt(endTime.substring(4, 6));
                    // Only segments of 1 to 86399 seconds are kept. A segment that ends past
                    // midnight gives a negative length and is dropped, and so does a zero-length
                    // one.
                    int last = endSecond - startTime;
                    if (last > 0 && last < 86400) {
                        tfFileDayBean.setLast(String.valueOf(last));
                        tfFileDayBean.setType(String.valueOf(tfFileContent.getType()));
                        list.add(tfFileDayBean);
                    }

                }

                tfFileDayResultBean.setData(list);
                List<TFFileDayBean> data = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + data.size(), false);
                if (data != null && data.size() > 0) {
                    for (int j = 0; j < data.size(); j++) {
                        if (!TextUtils.isEmpty(data.get(j).getType())) {
                            LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                            // Type "5" is long recording and goes to mLongVideoList with its type
                            // unchanged. Any other type gets 1000 added, so "2" becomes "1002",
                            // and goes to mEventVideoList. A non-numeric type throws here.
                            if (data.get(j).getType().equals("5")) {
                                longVideoItemBean.setEventType(data.get(j).getType());
                            } else {
                                longVideoItemBean.setEventType(String.valueOf(Integer.parseInt(data.get(j).getType())+1000));
                            }
                            longVideoItemBean.setDuration(Long.parseLong(data.get(j).getLast()));
                            // source is yyyyMMdd and file is HHmmss, so the 14 characters together
                            // parse as yyyyMMddHHmmss.
                            String recordName = source + data.get(j).getFile();
                            longVideoItemBean.setPath(recordName);
                            String recordDate = ABTimeUtil.string2String(recordName, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                            longVideoItemBean.setCreateDate(ABTimeUtil.string2LongTime(recordDate, "yyyy-MM-dd HH:mm:ss"));
                            if (data.get(j).getType().equals("5")) {
                                mLongVideoList.add(longVideoItemBean);
                            } else {
                                mEventVideoList.add(longVideoItemBean);
                            }
                        }
                    }

                }

                // This reverses the whole accumulated list, not just the entries added in this
                // call. A second call with the same type flips the order back.
                // setAfterDeleteDataStuff reads index 0 as the newest entry, so the list must be
                // left newest first.
                if (type == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }
                String eventList = ABGsonUtil.gsonString(mEventVideoList);
                String longVideo = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, ("双摄转换后的事件流片断数据" + eventList), false);
                ABLogUtil.LOGI(TAG, ("双摄转换后的长录像流片断数据" + longVideo), false);

            }
        }
    }

    /*
     * 自动播放下一个录像
     * */
    private void autoPlayNextVideo() {

        // Playback moves toward index 0, so "next" here means position - 1. Starting from -1, this
        // goes straight to the play-over panel.
        final int nextPosition = positionForCurrentEvent - 1;
        if (nextPosition >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(nextPosition));
                // The position advances only after startRecordPlay returns without throwing. On
                // failure it stays on the old entry.
                positionForCurrentEvent = nextPosition;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//全部播放完成
            showPlayerError(getString(R.string.play_over), getString(R.string.re_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }

    private String getTimeDate(long date) {
        // Formats in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date da = new Date(date);
        String time = sdf.format(da);
        return time;

    }

    /*
     * @desc 跟改上一个下一个选中状态
     * @param positon 当前的位置
     * */
    private void changeViewForState(int positon) {
        if (binding == null || binding.ivNextVideo == null) return;
        // ivNextVideo is selected when there is no position - 1, and ivLastVideo when position + 1
        // reaches the list size. A position beyond the list, or an empty list, leaves state 0 and
        // selects both.
        final int sdSize = mLongVideoList.size();
        int mNextPosition = positon + 1;
        int mLastPosition = positon - 1;

        int state = 0;
        if (mLongVideoList.size() == 0 || (mNextPosition == sdSize && mLastPosition < 0)) {
            state = 0;
        } else if (mNextPosition == sdSize && mLastPosition >= 0) {
            state = 1;
        } else if (mNextPosition < sdSize && mLastPosition < 0) {
            state = 3;
        } else if (mNextPosition < sdSize && mLastPosition >= 0) {
            state = 2;
        }
        switch (state) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
                break;
            default:
                break;
        }
    }


    /*
     * 把用户拖动的进度换算成当前录像内的时间点
     * */
    private long sdValueChangeToDate(int userDragProgressToal) {
        // Maps drag progress onto the recording as a millisecond timestamp. Multiplying before
        // dividing keeps precision. For example, 600 s with progress 30 of 100 gives createDate +
        // 180000. currentMaxValue must not be 0.
        long date = (currentLongVideoItemBean.getDuration() * 1000L * userDragProgressToal / currentMaxValue) + currentLongVideoItemBean.getCreateDate();
        return date;
    }

    /*
     * 显示播放器加载提示
     * */
    private void showPlayerLoading(String tips) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();

        // The spinner is shown only for the exact loading_sd text. Any other tip is shown as text
        // alone.
        if (tips != null && tips.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(tips);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void hidePlayerLoading() {
        // The flag is cleared before the null check, so it resets even after the views are gone.
        isLoading = false;
        if (binding == null || binding.clErrorPanel == null) return;
        binding.clErrorPanel.setVisibility(View.GONE);
    }

    private void showPlayerError(String tips, String buttontxt, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(tips);
        binding.tvPlayerError2Refresh.setText(buttontxt);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /*
     * 显示动画加载
     * */
    private void showDialogLoading() {
        // One dialog is created lazily and reused for every show.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    /*
     * 隐藏动画加载
     * */
    private void dismissDialogLoading() {
        // Dismiss only while the dialog is attached to a fragment manager.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }


}
