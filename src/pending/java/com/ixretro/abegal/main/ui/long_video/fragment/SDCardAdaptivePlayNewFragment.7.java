package com.ixretro.abegal.main.ui.long_video.fragment;

import android.text.TextUtils;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAdaptiveLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoTimelineDataHelper;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABLogConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 新协议设备使用
 * 本地回放
 */
public class SDCardAdaptivePlayNewFragment extends LibBindingFragment<MainAdaptiveLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    private static final String TAG;

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private List<LongVideoItemBean> mTimelineLongVideoList;
    private List<LongVideoItemBean> mTimelineEventVideoList;
    private ABPlayerController mPlayerController;

    private String endDate, startDate;
    private int currentMaxValue;

    private boolean mMergeTimelineEvents = false;

    private int positionForCurrentEvent = -1;

    //是否在loading中...
    private boolean isLoading = false;

    private LongVideoItemBean currentLongVideoItemBean;

    private long startTime = 0, endTime = 0;
    private String currentCheckTime = "";

    private DeviceNew mDeviceBean;

    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            final String date = year + month + day;
            final String filePath = "/mnt/sdcard/record/" + date;
            // Each list file is read into a fixed 50 * 2048 = 102400-byte buffer, so the decoded
            // text can be no longer than that.
            final byte[] bDayClipFiles = new byte[50 * 2048];
            // The clip list is fetched first. The event list is requested only after the clips
            // have been turned into mLongVideoList, because setTimelineEvents reconciles events
            // against the clip list.
            mPlayerController.getRecordFilesContent(filePath + "/clip.list",
                                                       bDayClipFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            final String tfListClipContent = ABStringUtil.byte2String(bDayClipFiles);
                            ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + tfListClipContent, false);
                            // An empty or "[]" clip list is reported as error -210, and the event
                            // list is then never fetched for that day.
                            if (TextUtils.isEmpty(tfListClipContent) || tfListClipContent.equals("[]")) {
                                networkError(-210);
                            }else {
                                Type clipType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                }.getType();
                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(tfListClipContent, clipType);

                                dealFileData(tfFileClipContents, year + month + day, 1);
                                setTimelineClipsForCardNewProtocol();

                                final byte[] bDayEventFiles = new byte[50 * 2048];
                                mPlayerController.getRecordFilesContent(filePath + "/event.list",
                                                                               bDayEventFiles)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                final String tfListEventContent = ABStringUtil.byte2String(bDayEventFiles);
                                                ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + tfListEventContent, false);

                                                if (TextUtils.isEmpty(tfListEventContent) || tfListEventContent.equals("[]")) {
                                                    // An empty event list still refreshes the event
                                                    // timeline, so events left from earlier data are
                                                    // reconciled and redrawn.
                                                    setTimelineEvents();
                                                }else {
                                                    Type eventType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                    }.getType();
                                                    List<TFFileDayContentResulteBean.TFFileContent> tfFileEventContents = new Gson().fromJson(tfListEventContent, eventType);
                                                    ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileEventContents.size(), false);
                                                    dealFileData(tfFileEventContents, year + month + day, 0);
                                                    setTimelineEvents();
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                                            }
                                        }, new Action() {
                                            @Override
                                            public void run() throws Exception {

                                            }
                                        }, new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {

                                            }
                                        });

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                            // The error message is parsed as the numeric error code passed on to
                            // networkError.
                            final int errCode = Integer.parseInt(throwable.getMessage());
                            networkError(errCode);

                            if (ABLogConstant.isStartOpenLog()) {
                                viewModel.upLoadLog(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "新协议回放录像异常,错误原因:" +
                                        errCode + "   设备ID:" + mDeviceBean.getDeviceToken());
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {

                        }
                    }, new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    });

        }
    }

    /**
     * Expects mLongVideoList to be non-empty, since get(0) and the last-element lookup have no
     * guard.
     */
    private void setAfterDeleteDataStuff() {
        startTime = mLongVideoList.get(0)
                .getCreateDate();

        LongVideoItemBean lastLongVideoItemBean = mLongVideoList.get(mLongVideoList.size() - 1);
        // Durations are in seconds and create dates in milliseconds. A clip created at T with
        // duration 60 ends at T + 60000.
        endTime = lastLongVideoItemBean.getCreateDate() + lastLongVideoItemBean.getDuration() * 1000;
        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList,
                                                        mLongVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    private void setTimelineClipsForCardNewProtocol() {
        logTimelineDateSwitch("setTimelineClipsForCardNewProtocol before", getStartDateTimeForLog());
        // Sorting has to come before mergeForDisplay, and startTime/endTime are read from the
        // sorted first and last clips.
        mLongVideoList = LongVideoTimelineDataHelper.sortItems(mLongVideoList);
        mTimelineLongVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mLongVideoList);

        // On an empty or null list, startTime and endTime keep their previous values.
        if (mLongVideoList != null && !mLongVideoList.isEmpty()) {
            startTime = mLongVideoList.get(0)
                    .getCreateDate();

            LongVideoItemBean lastLongVideoItemBean = mLongVideoList.get(mLongVideoList.size() - 1);
            endTime = lastLongVideoItemBean.getCreateDate() + lastLongVideoItemBean.getDuration() * 1000;
        }
        // The main timeline and the player's own timeline are given the same data so their ranges
        // stay in step.
        binding.abPlayTime.setClips(mLongVideoList, mTimelineLongVideoList, true, true);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .setClips(mLongVideoList, mTimelineLongVideoList, true, true);
        logTimelineDateSwitch("setTimelineClipsForCardNewProtocol after", getStartDateTimeForLog());
    }

    private void setTimelineEvents() {
        logTimelineDateSwitch("setTimelineEvents before", getStartDateTimeForLog());
        // Events are reconciled against mLongVideoList, so setTimelineClipsForCardNewProtocol must
        // run before this.
        mEventVideoList = LongVideoTimelineDataHelper.reconcileCardEvents(mEventVideoList, mLongVideoList, true);
        mTimelineEventVideoList = LongVideoTimelineDataHelper.mergeForDisplay(mEventVideoList, mMergeTimelineEvents);
        binding.abPlayTime.setEvents(mEventVideoList, mTimelineEventVideoList);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .setEvents(mEventVideoList, mTimelineEventVideoList);
        applyTimelineEventFilter();
        logTimelineDateSwitch("setTimelineEvents after", getStartDateTimeForLog());
    }

    private void resetNoDataTimelineToDate(long selectedStartTime) {
        logTimelineDateSwitch("resetNoDataTimelineToDate before", selectedStartTime);
        // The date is set before the data is cleared, so the empty timeline shows the selected
        // day.
        binding.abPlayTime.setDate(selectedStartTime);
        binding.abPlayTime.clearTimelineDataWithoutSeek();
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .setDate(selectedStartTime);
        binding.vpSdcardVideo.getAbPlayTimeLineView()
                .clearTimelineDataWithoutSeek();
        logTimelineDateSwitch("resetNoDataTimelineToDate after", selectedStartTime);
    }

    private void logTimelineDateSwitch(String step, long selectedStartTime) {
        long mainPlayheadTime = 0;
        long floatingPlayheadTime = 0;
        // Null checks let this logger run before the binding or its views exist. In that case the
        // playhead values log as 0.
        if (binding != null && binding.abPlayTime != null) {
            mainPlayheadTime = binding.abPlayTime.getCurrentInterval();
        }
        if (binding != null && binding.vpSdcardVideo != null) {
            floatingPlayheadTime = binding.vpSdcardVideo.getAbPlayTimeLineView()
                    .getCurrentInterval();
        }
        ABLogUtil.LOGI("TimelineDateSwitch", step +
                ", selectedStartTime=" + selectedStartTime +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", currentCheckTime=" + currentCheckTime +
                ", longVideoSize=" + getListSize(mLongVideoList) +
                ", eventSize=" + getListSize(mEventVideoList) +
                ", mainCurrent=" + mainPlayheadTime +
                ", playerCurrent=" + floatingPlayheadTime, false);
    }

    private int getListSize(List<LongVideoItemBean> list) {
        // Returns -1 for null so the logs tell a missing list apart from an empty one.
        return list == null ? -1 : list.size();
    }

    private void printVideoList(String title, List<LongVideoItemBean> list) {
        ABLogUtil.LOGI(TAG, "获取到的" + title + "，数量=" + (list == null ? 0 : list.size()) + "，内容=" + ABGsonUtil.gsonString(list), false);
    }

    private long getStartDateTimeForLog() {
        // Gives 0 for an empty or non-numeric startDate, so logging never throws.
        if (TextUtils.isEmpty(startDate)) {
            return 0;
        }
        try {
            return Long.parseLong(startDate);
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }


    /**
     * 双摄回放特有处理
     * */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> data, String date, int type) {

        // Works on a sorted copy, so the parsed list is left untouched and null entries are
        // dropped.
        data = sortTfFileContents(data);

        if (data.size() > 0) {
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);

            if (data.size() > 0) {
                List<TFFileDayBean> personFileDayBeans = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent tfFileBean : data) {
                    TFFileDayBean lvvTestDayBean = new TFFileDayBean();

                    final String beginStr = ABTimeUtil.getDateHourPointSeconds(tfFileBean.getBegin_time());
                    lvvTestDayBean.setFile(beginStr);
                    // Converts the HHmmss string to seconds of the day. "013005" gives 1*3600 +
                    // 30*60 + 5 = 5405.
                    final int beginTime = Integer.parseInt(beginStr.substring(0, 2)) * 3600 +
                            Integer.parseInt(beginStr.substring(2, 4)) * 60 +
                            Integer.parseInt(beginStr.substring(4, 6));
                    final String endStr = ABTimeUtil.getDateHourPointSeconds(tfFileBean.getEnd_time());
                    final int endTime = Integer.parseInt(endStr.substring(0, 2)) * 3600 +
                            Integer.parseInt(endStr.substring(2, 4)) * 60 +
                            Integer.parseInt(endStr.substring(4, 6));

                    final int length = endTime - beginTime;
                    // Entries of zero or negative length are dropped, which includes ones whose
                    // end time reads earlier than their begin time. A length has to stay under one
                    // full day.
                    if (length > 0 && length < 86400) {
                        lvvTestDayBean.setLast(String.valueOf(length));
                        lvvTestDayBean.setType(String.valueOf(tfFileBean.getType()));
                        personFileDayBeans.add(lvvTestDayBean);
                    }
                }

                tfFileDayResultBean.setData(personFileDayBeans);
                List<TFFileDayBean> listData = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + listData.size(), false);
                if (listData != null && listData.size() > 0) {
                    for (int i = 0; i < listData.size(); i++) {
                        // Entries with an empty type are skipped and never reach either list.
                        if (!TextUtils.isEmpty(listData.get(i).getType())) {
                            LongVideoItemBean longVideoItemBean = new LongVideoItemBean();

                            // Type "5" is kept as is and goes to the long-video list. Any other
                            // type is shifted by 1000, so type 2 becomes "1002", and goes to the
                            // event list.
                            if (listData.get(i).getType()
                                    .equals("5")) {
                                longVideoItemBean.setEventType(listData.get(i).getType());
                            }else {
                                longVideoItemBean.setEventType(
                                        String.valueOf(Integer.parseInt(listData.get(i).getType()) +
                                                               1000));
                            }

                            longVideoItemBean.setDuration(Long.parseLong(listData.get(i)
                                                                                 .getLast()));
                            // The path is the yyyyMMdd date followed by the HHmmss begin time.
                            // That gives the yyyyMMddHHmmss string parsed into the create date
                            // below.
                            final String sdPlayPath = date + listData.get(i)
                                    .getFile();
                            longVideoItemBean.setPath(sdPlayPath);
                            final  long timestamp = ABTimeUtil.string2LongTime(ABTimeUtil.string2String(
                                    sdPlayPath, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"),
                                                                              "yyyy-MM-dd HH:mm:ss");
                            longVideoItemBean.setCreateDate(timestamp);
                            ABLogUtil.LOGI(TAG, "loadFileByDaytimestamp=" +timestamp +"sdPlayPath= "+ sdPlayPath,
                                                  false);

                            // Results are appended to the member lists. Nothing in this method
                            // clears them first.
                            if (listData.get(i)
                                    .getType()
                                    .equals("5")) {
                                mLongVideoList.add(longVideoItemBean);
                            }else {
                                mEventVideoList.add(longVideoItemBean);
                            }
                        }
                    }
                }
                String eventStr = ABGsonUtil.gsonString(mEventVideoList);
                String longVideoStr = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventStr, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longVideoStr, false);
            }
        }
    }

    private List<TFFileDayContentResulteBean.TFFileContent> sortTfFileContents(
            List<TFFileDayContentResulteBean.TFFileContent> originalData) {
        List<TFFileDayContentResulteBean.TFFileContent> sortedData = new ArrayList<>();
        // Never returns null. Null or empty input gives an empty list.
        if (originalData == null || originalData.size() == 0) {
            return sortedData;
        }

        for (TFFileDayContentResulteBean.TFFileContent content : originalData) {
            if (content == null) {
                continue;
            }
            sortedData.add(copyTfFileContent(content));
        }

        if (sortedData.size() == 0) {
            return sortedData;
        }

        // Ordered by begin_time. Collections.sort is stable, so entries with equal begin times
        // keep their input order.
        Collections.sort(sortedData,
                         new Comparator<TFFileDayContentResulteBean.TFFileContent>() {
                             @Override
                             public int compare(TFFileDayContentResulteBean.TFFileContent o1,
                                                TFFileDayContentResulteBean.TFFileContent o2) {
                                 return Long.compare(o1.getBegin_time(), o2.getBegin_time());
                             }
                         });

        // Indexes are rewritten to 0..n-1 after sorting, replacing the copied source indexes.
        for (int i = 0; i < sortedData.size(); i++) {
            sortedData.get(i)
                    .setIndex(i);
        }
        return sortedData;
    }

    /**
     * A field-by-field copy, so the sort and the setIndex calls do not change the caller's
     * objects.
     */
    private TFFileDayContentResulteBean.TFFileContent copyTfFileContent(
            TFFileDayContentResulteBean.TFFileContent source) {
        TFFileDayContentResulteBean.TFFileContent copied = new TFFileDayContentResulteBean.TFFileContent();
        copied.setIndex(source.getIndex());
        copied.setBegin_time(source.getBegin_time());
        copied.setEnd_time(source.getEnd_time());
        copied.setChecksume(source.getChecksume());
        copied.setType(source.getType());
        return copied;

    }

    private void autoPlayNextVideo() {
        // Plays the next clip in mLongVideoList. After the last clip, the play-over panel is shown
        // and replay restarts from the first recording.
        if (positionForCurrentEvent + 1 < mLongVideoList.size()) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent + 1));
                // The position advances only when startRecordPlay returns without an exception, so
                // a failed start leaves the current index in place.
                positionForCurrentEvent += 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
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


    private String getTimeDate(long time) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. It
        // formats in the device's default time zone.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }


    private long sdValueChangeToDate(int value) {
        // Maps a seek value in 0..currentMaxValue to milliseconds within the current clip. With
        // duration 60 s, max 100 and value 50, this gives 60*1000*50/100 = 30000 ms after the
        // create date. The multiply happens before the divide to keep precision. currentMaxValue
        // must not be 0.
        return currentLongVideoItemBean.getDuration() * 1000 * value / currentMaxValue + currentLongVideoItemBean.getCreateDate();
    }


    /**
     * 显示未播放的loading,并且text
     */
    private void showPlayerLoading(String text) {
        // Set before the panel is shown, so other handlers can see that a load is in progress.
        isLoading = true;

        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        // The spinner GIF is shown only for the SD loading text. Any other text is shown without
        // the spinner.
        if (text != null && text.equals(getString(R.string.loading_sd))) {

            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        }else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(text);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

}
