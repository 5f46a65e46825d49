package com.ixretro.abegal.main.ui.long_video.wrapper;

import com.ixretro.database.long_video.LongVideoItemBean;

import java.util.List;

/**
 * What LongVideoDataWrapper reports once a time range has been fetched: the clips and the events,
 * or that the request failed.
 */
public interface LongVideoDataInterface {

    void success(List<LongVideoItemBean> longVideoList, List<LongVideoItemBean> eventVideoList);

    void fail();
}
