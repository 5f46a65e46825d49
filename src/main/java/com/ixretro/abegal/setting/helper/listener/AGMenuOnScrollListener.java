package com.ixretro.abegal.setting.helper.listener;

/**
 * Scroll states of the settings menu list (AGMenuRecycleView).
 */
public interface AGMenuOnScrollListener {
    /** The list stopped; no position was known yet. */
    void idle();

    /** The list stopped with this item first visible. */
    void scrollIdlePosition(int position);

    /** A finger drags the list. */
    void dragging();

    /** The list moves on after the finger left. */
    void settling();
}
