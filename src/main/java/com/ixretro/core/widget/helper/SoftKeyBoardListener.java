/*
 * Detects the soft keyboard opening and closing from changes in the visible height of an
 * activity's decor view. On each layout pass, a global layout listener measures the visible
 * display frame and passes its height to onVisibleHeight. That method compares the height with the
 * last accepted height and calls the listener. The static setListener creates the watcher and
 * attaches the callback in one step.
 */
package com.ixretro.core.widget.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches the visible height of an activity's window: a drop of more than 200 px means the soft
 * keyboard opened, a rise of as much that it closed.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int THRESHOLD = 200;

    private final View mRootView;
    private int mRootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener mListener;

    public SoftKeyBoardListener(Activity activity) {
        mRootView = activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            mRootView.getWindowVisibleDisplayFrame(r);
            onVisibleHeight(r.height());
        });
    }

    void onVisibleHeight(int visibleHeight) {
        // The first measurement only becomes the baseline; nothing is reported for it.
        if (mRootViewVisibleHeight == 0) {
            mRootViewVisibleHeight = visibleHeight;
            return;
        }
        if (mRootViewVisibleHeight == visibleHeight) return;
        // The difference is positive when the visible area shrank. Example: with a baseline of
        // 1920 and a new height of 1100, diff is 820 > 200, so keyBoardShow(820) fires and 1100
        // becomes the baseline. Changes of 200 or less leave the baseline where it was.
        int diff = mRootViewVisibleHeight - visibleHeight;
        if (diff > THRESHOLD) {
            if (mListener != null) mListener.keyBoardShow(diff);
            mRootViewVisibleHeight = visibleHeight;
        } else if (-diff > THRESHOLD) {
            if (mListener != null) mListener.keyBoardHide(-diff);
            mRootViewVisibleHeight = visibleHeight;
        }
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        mListener = listener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }
}
