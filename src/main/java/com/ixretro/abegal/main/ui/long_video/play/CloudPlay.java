/*
 * Holds the state behind a cloud playback screen: a calendar of per-day counts, and the clip and
 * event lists for the selected day. Each constructor registers two listeners. One observes the
 * view model's date LiveData and builds the calendar. The other receives list results from a
 * LongVideoDataWrapper and passes them to the CloudPlayCallBack. The calendar handler sets
 * currentCheckTime to the last day it builds, and the result handler drops results for any other
 * day. Both handlers use cloudPlayCallBack and mapDate directly, so setCloudPlayCallBackListener
 * and setMapDate or getMapDate need to run before data arrives.
 */
package com.ixretro.abegal.main.ui.long_video.play;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataInterface;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudPlay {
    private final static String TAG = CloudPlay.class.getName();

    private LongVideoViewModel viewModel;
    private LifecycleOwner mOwner;
    /**
     * Maps a day string to its count from the date LiveData. It is created lazily by getMapDate or
     * supplied through setMapDate.
     */
    private Map<String, Integer> mapDate;//用于记录每天的数据
    private List<LongVideoItemBean> mLongVideoList;
    private List<LongVideoItemBean> mEventVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private String cloudDate = "";
    private String longDate = "";
    private String startDate;
    private String endDate;
    private String deviceToken;
    /**
     * The number of calendar days, kept as a decimal string and parsed with Integer.parseInt on
     * each rebuild. With the default "0" the loop builds no days and the calendar callback is
     * skipped.
     */
    private String dateOffset = "0";//日历显示的天数
    private int currentEventPosition = -1;
    private int currentLongVideoPosition = -1;
    private int currentPlayType = -1; //当前播放的类型

    private LongVideoDataWrapper longVideoDataWrapper;
    private String videoUrl = "";
    private CloudPlayCallBack cloudPlayCallBack;
    private String currentCheckTime = "";//当前选中的日期，格式 yyyy-MM-dd
    private int recyclerViewCheckPosition = 0;
    private boolean isChangePosition = false;


    public CloudPlay(LongVideoViewModel viewModel, LifecycleOwner mOwner) {
        this.viewModel = viewModel;
        this.mOwner = mOwner;
        // This constructor owns a new wrapper. The next one shares a wrapper passed in, and
        // initLiveData then replaces that wrapper's single data listener.
        this.longVideoDataWrapper = new LongVideoDataWrapper(this.viewModel, mOwner);
        initLiveData();
    }

    public CloudPlay(LongVideoViewModel viewModel, LifecycleOwner mOwner, LongVideoDataWrapper longVideoDataWrapper) {
        this.viewModel = viewModel;
        this.mOwner = mOwner;
        this.longVideoDataWrapper = longVideoDataWrapper;
        initLiveData();
    }


    /**
     * Resets the three lists and registers both listeners. Calling it again adds another date
     * observer and replaces the wrapper listener.
     */
    public void initLiveData() {

        mLongVideoTimeBeans = new ArrayList<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();


        viewModel.getDateMutableLiveData().observe(mOwner, new Observer<List<LongVideoTimeBean>>() {
            @Override
            public void onChanged(List<LongVideoTimeBean> longVideoTimeBeanList) {
                ABLogUtil.LOGI(TAG, "DateMutableLiveDatalongVideoTimeBeans.size=" + longVideoTimeBeanList.size(), false);
                // Counts merge into mapDate by day. A repeated day overwrites the earlier count,
                // and days from earlier emissions stay in the map.
                for (int i = 0; i < longVideoTimeBeanList.size(); i++) {
                    mapDate.put(longVideoTimeBeanList.get(i).getDay(), longVideoTimeBeanList.get(i).getCount());
                }

                // Builds one bean per offset 0, -1, … down to -(dateOffset-1) through
                // ABTimeUtil.getOldDate. A day missing from mapDate keeps the bean's default
                // count.
                for (int i = 0; i < Integer.parseInt(dateOffset); i++) {
                    LongVideoTimeBean bean = new LongVideoTimeBean();
                    bean.setDay(ABTimeUtil.getOldDate(-i));
                    if (mapDate.get(bean.getDay()) != null) {
                        bean.setCount(mapDate.get(bean.getDay()));
                    }
                    mLongVideoTimeBeans.add(bean);
                }

                // Reversal puts the offset-0 day last. For example, with dateOffset "3" the beans
                // are built for offsets 0, -1 and -2 and end up in the order -2, -1, 0.
                Collections.reverse(mLongVideoTimeBeans);


                // The last bean, the offset-0 day, becomes the selected day. Its "yyyy-MM-dd" day
                // is reformatted to year and month ("yyyy.MM") for the calendar header.
                if (mLongVideoTimeBeans.size() > 0) {
                    String calendarDate = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
                    currentCheckTime = mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay();
                    cloudPlayCallBack.updateUICalendar(calendarDate, mLongVideoTimeBeans);
                }

            }
        });

        longVideoDataWrapper.setDataCallBackListener(new LongVideoDataInterface() {
            @Override
            public void success(List<LongVideoItemBean> longVideoList,
                                List<LongVideoItemBean> eventVideoList) {
                ABLogUtil.LOGI(TAG,
                        "SyncNetNumsuccess" +
                                "longVideoList.size=" + longVideoList.size() +
                                "eventVideoList=" + eventVideoList.size(), false);

                // The day of a result is taken from the createDate of the first item of each list.
                // When both lists have items, the event list's day wins.
                String timeYMD = "";
                if (longVideoList.size() > 0) {
                    timeYMD = ABTimeUtil.millis2String(longVideoList.get(0).getCreateDate(), "yyyy-MM-dd");
                }
                if (eventVideoList.size() > 0) {
                    timeYMD = ABTimeUtil.millis2String(eventVideoList.get(0).getCreateDate(), "yyyy-MM-dd");
                }

                ABLogUtil.LOGI("longVideoDataWrapper", "success=" +
                        "timeYMD=" + timeYMD +
                        "currentCheckTime=" + currentCheckTime, false);

                // Ignore results that belong to a day other than the selected one
                if (timeYMD.equals("") || timeYMD.equals(currentCheckTime)) {
                    // An empty result leaves timeYMD as "" and still passes, so a day with no
                    // videos clears the timeline. A late response for a different day is dropped
                    // and the current lists are kept.
                    mLongVideoList = longVideoList;
                    mEventVideoList = eventVideoList;
                    // The callback receives the event list first and the clip list second.
                    cloudPlayCallBack.updateUITimerShaft(mEventVideoList,mLongVideoList);
                }


            }

            @Override
            public void fail() {
                // A failure is only logged. The lists and the UI keep their previous contents.
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNumfail", false);
            }
        });
    }

    /**
     * The getters create an empty list or map if the field is null and return the field itself, so
     * a caller's changes alter this object's state.
     */
    public List<LongVideoItemBean> getEventVideoList() {
        if (mEventVideoList == null) {
            mEventVideoList = new ArrayList<>();
        }
        return mEventVideoList;
    }

    public List<LongVideoItemBean> getLongVideoList() {
        if (mLongVideoList == null) {
            mLongVideoList = new ArrayList<>();
        }
        return mLongVideoList;
    }

    public List<LongVideoTimeBean> getLongVideoTimeBeans() {
        if (mLongVideoTimeBeans == null) {
            mLongVideoTimeBeans = new ArrayList<>();

        }
        return mLongVideoTimeBeans;
    }

    public Map<String, Integer> getMapDate() {

        if (mapDate == null) {
            mapDate = new HashMap<>();
        }
        return mapDate;
    }

    public String getCurrentCheckTime() {
        return currentCheckTime;
    }

    public LongVideoDataWrapper getLongVideoDataWrapper() {
        return longVideoDataWrapper;
    }

    public void setCloudPlayCallBackListener(CloudPlayCallBack cloudPlayCallBack) {
        this.cloudPlayCallBack = cloudPlayCallBack;
    }

    /**
     * The value should use the "yyyy-MM-dd" format so that it can equal the timeYMD built from
     * results. It decides which later results are accepted.
     */
    public void setCurrentCheckTime(String currentCheckTime) {
        this.currentCheckTime = currentCheckTime;
    }

    /**
     * The setters store the given reference as it is, and the next accepted result replaces it.
     */
    public void setEventVideoList(List<LongVideoItemBean> eventVideoList) {
        this.mEventVideoList = eventVideoList;
    }

    public void setLongVideoDataWrapper(LongVideoDataWrapper longVideoDataWrapper) {
        this.longVideoDataWrapper = longVideoDataWrapper;
    }

    public void setLongVideoList(List<LongVideoItemBean> longVideoList) {
        this.mLongVideoList = longVideoList;
    }

    public void setLongVideoTimeBeans(List<LongVideoTimeBean> longVideoTimeBeans) {
        this.mLongVideoTimeBeans = longVideoTimeBeans;
    }

    public void setMapDate(Map<String, Integer> mapDate) {
        this.mapDate = mapDate;
    }
}
