package com.ixretro.core.widget.photoview;

import android.graphics.RectF;

/**
 * Receives the displayed drawable's new bounds whenever the display matrix is recomputed.
 */
public interface OnMatrixChangedListener {
    /**
     * Callback for when the Matrix displaying the Drawable has changed. This could be because
     * the View's bounds have changed, or the user has zoomed.
     *
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
