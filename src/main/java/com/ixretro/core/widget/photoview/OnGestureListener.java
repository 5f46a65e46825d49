/*
 * Package-private callbacks for drag offsets, fling start point and velocity, and scale around a
 * focal point.
 */
package com.ixretro.core.widget.photoview;

interface OnGestureListener {
    public void onDrag(float dx, float dy);

    public void onFling(float startX, float startY, float velocityX,
                        float velocityY);

    public void onScale(float scaleFactor, float focusX, float focusY);
}
