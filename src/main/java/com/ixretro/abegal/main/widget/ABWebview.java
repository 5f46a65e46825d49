/*
 * A WebView that takes over a touch gesture from its child views once the finger starts to drag.
 * onInterceptTouchEvent records the raw screen position on ACTION_DOWN. On each ACTION_MOVE it
 * returns true once the finger is more than 2px from that point on either axis, so the rest of the
 * gesture goes to this view's own onTouchEvent.
 */
package com.ixretro.abegal.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ABWebview extends WebView {

    float downX;
    float downY;
    float moveX;
    float moveY;
    private boolean isScrollable = true;

    public ABWebview(Context context) {
        super(context);
    }

    public ABWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ABWebview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so scrolling of this view does not shift
                // the reference point between DOWN and MOVE.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = ev.getRawX();
                moveY = ev.getRawY();
                // Intercept once the finger has moved more than 2px in any direction
                if ((downX - moveX) > 2 || (moveX - downX) > 2
                        || (downY - moveY) > 2 || (moveY - downY) > 2) {
                    return true;
                }
                break;
        }
        // Taps, moves of 2px or less, and UP or CANCEL events all fall through here, leaving
        // children to handle them.
        return false;
    }

    public void setScrollable(boolean scrollable) {
        this.isScrollable = scrollable;
    }


}
