package com.ixretro.core.widget.photoview;

import android.widget.ImageView;

/**
 * Tap callback for the part of the ImageView the photo does not cover.
 */
public interface OnOutsidePhotoTapListener {
    /**
     * A callback for taps outside the bounds of the photo.
     */
    void onOutsidePhotoTap(ImageView imageView);
}
