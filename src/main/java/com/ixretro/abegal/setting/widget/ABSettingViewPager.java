package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the settings menu pages. Paging is driven by the menu list, not by swipes: the pager
 * takes no touch events unless swiping is enabled.
 */
public class ABSettingViewPager extends ViewPager {
    private boolean scrollEnabled;

    public ABSettingViewPager(Context context) {
        super(context);
    }

    public ABSettingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
