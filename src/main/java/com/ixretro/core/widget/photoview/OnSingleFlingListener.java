/*
 * Callback that receives a fling's two motion events and velocities and returns a boolean.
 */
package com.ixretro.core.widget.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY);

}
