package com.ixretro.core.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that keeps no pages besides the shown one and its direct neighbours; the off-screen
 * limit can be lowered to 0 here (ViewPager itself enforces at least 1).
 */
public class NoCacheViewPager extends ViewPager {

    private int mOffscreenLimit = 0;

    public NoCacheViewPager(Context context) {
        super(context);
    }

    public NoCacheViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        mOffscreenLimit = Math.max(0, limit);
        super.setOffscreenPageLimit(Math.max(1, limit));
    }

    @Override
    public int getOffscreenPageLimit() {
        return mOffscreenLimit;
    }
}
