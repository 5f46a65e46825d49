package com.ixretro.localplayer.videointerface;

/**
 * Receives the playback progress of a player on every progress tick.
 */
public interface VideoProgressChangeInterface {
    /**
     * @param progress    position as a percentage of the duration, 0..100
     * @param secProgress position inside the current clip, in ms
     * @param secDuration duration of the current clip, in ms
     * @param secTotal    position on the caller's timeline: secProgress plus the clip's start time
     *                    given to startVideo/changeUrl
     */
    void progress(int progress, long secProgress, long secDuration, long secTotal);
}
