package com.ixretro.abegal.main.helper.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * View of main_fragment_main_camera_vp that draws a {@link PagerIndicator} for the pages of a
 * ViewPager: it follows the pager's scroll position as a page-change listener.
 */
public class PagerIndicatorView extends View implements ViewPager.OnPageChangeListener {

    private final PagerIndicator indicator = new PagerIndicator();
    private int numItems;
    private int position;
    private float positionOffset;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerIndicator getIndicator() {
        return indicator;
    }

    public void setNumItems(int numItems) {
        this.numItems = numItems;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = indicator.getWidth(numItems) + getPaddingLeft() + getPaddingRight();
        int h = indicator.getHeight(numItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        indicator.setBounds(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (numItems > 0) {
            indicator.draw(canvas, numItems, position, positionOffset);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
