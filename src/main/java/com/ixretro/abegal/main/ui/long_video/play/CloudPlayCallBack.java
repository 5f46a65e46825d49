package com.ixretro.abegal.main.ui.long_video.play;

import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;

import java.util.List;

/**
 * The screen side of CloudPlay: the calendar with the days that hold cloud recordings, and the
 * timeline with a day's events and clips.
 */
public interface CloudPlayCallBack {

    /** calendarDate is "yyyy.MM" of the selected (last) day. */
    void updateUICalendar(String calendarDate, List<LongVideoTimeBean> longVideoTimeBeans);

    void updateUITimerShaft(List<LongVideoItemBean> eventVideoList, List<LongVideoItemBean> longVideoList);
}
