package com.ixretro.abegal.main.widget.long_video;

/**
 * Callbacks of the playback time lines (ABPlayTimeLineView, ABPlayFullTimeLineView) to the screen
 * that plays the recordings: what to play from where, pauses and stops, the filter position, the
 * end of a video and the previous/next event state.
 */
public interface LongVideoPlayInterface {
    void startPlay(int type, int position, long seekTime);

    void pause();

    void stop();

    void reStartPlay(int type, int seekTime);

    void filtratePosition(int type, int seekTime);

    void videoFinishState(int state);

    void eventVideoLastAndNextState(int state, int position, int time1, long time2);

    void onlySeekForLongVideo(int time);
}
