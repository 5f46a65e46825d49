/*
 * Lets the layout be dragged sideways by touch. ACTION_DOWN caches the resting bounds and the
 * touch x. ACTION_MOVE shifts the layout by the drag delta, but never to the left of the cached
 * resting edge. ACTION_UP either slides it one full width to the right and notifies the callback,
 * or snaps it back to rest.
 */
package com.ixretro.core.widget.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FollowConstraintLayout extends ConstraintLayout {


    float newX;
    float oldDx;
    float dX;
    float followX;
    float oldX = 0;
    float minX = 0;
    float width;
    int left;
    int right;

    public FollowConstraintLayout(Context context) {
        super(context);
        init();
    }

    public FollowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FollowConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Before the first layout pass getLeft() is usually 0, so the first ACTION_DOWN re-reads the
     * bounds.
     */
    private void init() {
        left = getLeft();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (minX == 0) {
                    minX = getX();
                }
                if (width == 0) {
                    width = getWidth();
                }

                if (left == 0) {
                    left = getLeft();
                }

                if (right == 0) {
                    right = getRight();
                }

                oldX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:

                newX = event.getX();
                dX = newX - oldX;
                // Calculate the distance moved

                followX = dX + minX; // Calculate the new X position
                if (followX <= minX)
                    followX = minX;


                // Move the view with it
                int left = getLeft() + (int) dX;
                int right = getRight() + (int) dX;
                // A drag that would put the left edge at or past the resting left restores the
                // resting bounds; for example, with a rest of 0 and a dX of -5, left becomes -5
                // and is reset, so the view only moves right.
                if (left <= this.left) {
                    left = this.left;
                    right = this.right;
                }
                layout(left, getTop(), right, getBottom());
                break;

            case MotionEvent.ACTION_UP:

                oldDx = 0;
                // With left 0 and width 400, a release with the left edge at 200 or more moves the
                // view to 400..800 and fires the callback, while a release at 199 returns it to
                // 0..400.
                if (getLeft() >= this.left + width / 2) {
                    layout(this.left + (int) width, getTop(), this.right + (int) width, getBottom());
                    if (mFollowCallBack != null) {
                        mFollowCallBack.disMiss();
                    }
                } else

                {
                    layout(this.left, getTop(), this.right, getBottom());
                }
                break;
        }
        return true;
    }

    /**
     * Restores the cached resting bounds, such as after a release has slid the view one width
     * away.
     */
    public void backToInit() {
        layout(left, getTop(), right, getBottom());
    }

    private FollowCallBack mFollowCallBack;

    public void setFollowCallBack(FollowCallBack followCallBack) {
        mFollowCallBack = followCallBack;
    }
}
