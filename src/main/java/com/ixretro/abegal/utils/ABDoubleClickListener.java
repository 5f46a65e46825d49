package com.ixretro.abegal.utils;

import android.view.View;

/**
 * Click listener that reacts to a double click only: a second click on the same view within
 * DOUBLE_CLICK_TIME ms of the first calls onDoubleClick. A slower second click starts a new pair.
 */
public abstract class ABDoubleClickListener implements View.OnClickListener {

    private static final long DOUBLE_CLICK_TIME = 300;
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < DOUBLE_CLICK_TIME) {
            // A third quick click must not pair with the second one, so the pair is used up here.
            mLastClickTime = 0;
            onDoubleClick(v);
        } else {
            mLastClickTime = now;
        }
    }

    public abstract void onDoubleClick(View v);
}
