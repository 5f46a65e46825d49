package com.ixretro.abegal.message.helper;

/**
 * Told by MessageStickyScrollListener when the floating button should hide or show again.
 */
public interface FABStateListener {
    void onFCBHide();

    void onFCBShow();
}
