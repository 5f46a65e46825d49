package com.ixretro.core.widget.photoview;

import android.widget.ImageView;

/**
 * Paired with OnOutsidePhotoTapListener, which receives the taps this one skips.
 */
public interface OnPhotoTapListener {
    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the actual photo, tapping on 'whitespace' will be ignored.
     */
    void onPhotoTap(ImageView imageView, float x, float y);
}
