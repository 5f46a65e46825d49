package com.ixretro.core.widget.photoview;

import android.view.View;

/**
 * Tap anywhere on the view, not only on the photo, with its position.
 */
public interface OnViewTapListener {
    /**
     * A callback to receive where the user taps on the view.
     */
    void onViewTap(View view, float x, float y);
}
