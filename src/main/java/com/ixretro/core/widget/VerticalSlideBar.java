/*
 * Vertical slider whose value runs from mMin at the bottom to mMax at the top, drawn as a
 * translucent white track with a white round thumb. Touches become values through valueAt and are
 * applied through setValue, which clamps, redraws and, when asked, calls the listener. setRange
 * moves the current value back into a new range.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A vertical zoom slider: bottom is the minimum value (1x), top the maximum. Dragging the thumb
 * reports the value to the listener.
 */
public class VerticalSlideBar extends View {

    private float mMin = 1f;
    private float mMax = 4f;
    private float mValue = 1f;
    /**
     * Thumb diameter in pixels, 24dp by default; it also sets the track inset of half a thumb at
     * each end and the track stroke width, a sixth of it.
     */
    private float mThumbSize;
    private Function1<Float, Unit> mOnValueChangedListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalSlideBar(Context context) {
        this(context, null);
    }

    public VerticalSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
    }

    public void setRange(float min, float max) {
        mMin = min;
        // A max below min is raised to min, so the range never inverts; equal bounds pin the
        // value.
        mMax = Math.max(min, max);
        mValue = clamp(mValue);
        invalidate();
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value, boolean notify) {
        mValue = clamp(value);
        invalidate();
        if (notify && mOnValueChangedListener != null) {
            mOnValueChangedListener.invoke(mValue);
        }
    }

    /** Thumb size in pixels. */
    public void setThumbSize(float size) {
        mThumbSize = size;
        invalidate();
    }

    public void setOnValueChangedListener(Function1<Float, Unit> listener) {
        mOnValueChangedListener = listener;
    }

    private float clamp(float v) {
        return Math.max(mMin, Math.min(mMax, v));
    }

    /** Value at a y position inside the track (top = max, bottom = min). */
    public float valueAt(float y) {
        float track = getHeight() - mThumbSize;
        // Before layout, or when the view is no taller than the thumb, there is no track, so the
        // current value is kept.
        if (track <= 0) return mValue;
        // Measured from the top of the track and flipped so the top gives max: height 224, thumb
        // 24, range 1..4 and y 112 give (112 - 12) / 200 = 0.5, so the value is 2.5.
        float fraction = 1f - Math.max(0f, Math.min(1f, (y - mThumbSize / 2f) / track));
        return mMin + (mMax - mMin) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        mPaint.setColor(Color.argb(0x80, 0xFF, 0xFF, 0xFF));
        mPaint.setStrokeWidth(mThumbSize / 6f);
        canvas.drawLine(cx, mThumbSize / 2f, cx, getHeight() - mThumbSize / 2f, mPaint);
        // Equal bounds put the thumb at the bottom instead of dividing by zero.
        float fraction = mMax == mMin ? 0 : (mValue - mMin) / (mMax - mMin);
        float y = mThumbSize / 2f + (getHeight() - mThumbSize) * (1f - fraction);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, y, mThumbSize / 2f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setValue(valueAt(event.getY()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Consumed so the gesture stays with this view; the last move has already set the
                // value.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
