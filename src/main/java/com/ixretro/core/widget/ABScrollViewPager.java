/*
 * ViewPager whose touch paging is gated by mScrollable: when it is false both interception and
 * touch handling return false, so the pager neither takes drags from its children nor moves pages
 * by touch.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be switched off (setScrollable(false)). */
public class ABScrollViewPager extends ViewPager {

    private boolean mScrollable = true;

    public ABScrollViewPager(Context context) {
        super(context);
    }

    public ABScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so the pager's drag tracking sees no events while disabled.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }
}
