/*
 * A RecyclerView preset for the video list. It always draws through onDraw, turns off the item
 * animator's change animations so updated items are rebound in place without a crossfade, and
 * disables overscroll effects. The constructor assumes the default item animator is a
 * SimpleItemAnimator. Touch and intercept handling defer to RecyclerView.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class ABVideoRecycleView extends RecyclerView {
    private static final String TAG = "ABVideoRecycleView";
    Context mContext;
    public ABVideoRecycleView(Context context) {
        this(context, null);
    }

    public ABVideoRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABVideoRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mContext =context;
        ((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // On each up event the layout manager's child count is read, and any exception, such as
        // one from a missing layout manager, is only printed.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            try {
                getLayoutManager().getChildCount();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        super.onInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }
}
