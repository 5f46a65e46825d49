package com.ixretro.core.widget.photoview;

/**
 * Drag deltas for the photo, matching the parameters of OnGestureListener.onDrag.
 */
public interface OnViewDragListener {
    /**
     * Callback for when the photo is dragged.
     *
     * @param dx The change of the coordinates in the x-direction
     * @param dy The change of the coordinates in the y-direction
     */
    void onDrag(float dx, float dy);
}
