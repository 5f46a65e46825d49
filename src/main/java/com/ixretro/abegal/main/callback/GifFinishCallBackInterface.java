package com.ixretro.abegal.main.callback;

/** Told when the animated preview of an event row has played to its end. */
public interface GifFinishCallBackInterface {
    void gifAnimationEnd(String eventId);
}
