/*
 * The ring is drawn in the largest square that fits inside the padding, centred along the longer
 * side. setProgress clamps the value and invalidates, so the next frame redraws the arc.
 */
package com.ixretro.abegal.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download progress ring: a faint full circle with an arc over it from twelve o'clock,
 * clockwise, for the progress in percent (0..100; values outside are clamped).
 */
public class CircularProgressView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3dp stroke converted to pixels; at density 2.0 this is 6px.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.parseColor("#33FFFFFF"));
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeWidth(stroke);
        // Only the progress arc gets round caps, so its two ends are rounded while the background
        // circle has none.
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setColor(Color.parseColor("#FF3B82F6"));
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pulling the rect in by half the stroke keeps the stroke from being clipped at the
        // square's edge.
        float inset = mProgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Example: a 200x120 view with no padding and a 6px stroke gives size 120, left 40 and top
        // 0, so the rect is 43,3 to 157,117.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Angle 0 is three o'clock, so -90 starts at twelve. Multiplying by 360f first avoids
        // integer truncation; progress 25 sweeps 90 degrees.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgPaint);
    }
}
