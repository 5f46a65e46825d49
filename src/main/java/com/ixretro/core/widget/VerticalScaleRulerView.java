/*
 * Draws a vertical ruler of 16 evenly spaced ticks and lets the user pick one by touching or
 * dragging. The chosen index maps linearly to a value from 1.0 at the top to 12.0 at the bottom,
 * shown in a bubble to the left of the ruler. Both drawing and touch handling rely on the step
 * height that onSizeChanged computes from the view height. Touch updates currentIndex and
 * invalidates, and onDraw derives every position from that index.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

@SuppressWarnings("unused")
public class VerticalScaleRulerView extends View {
    private static final int TOTAL_STEP = 16;
    private static final int MINOR_PER_GROUP = 3;
    private static final int MAJOR_GROUP_COUNT = 4;
    
    private final float minValue = 1.0f;
    private final float maxValue = 12.0f;
    
    private Paint rulerBgPaint;
    private Paint scalePaint;
    private Paint bubblePaint;
    private Paint textPaint;
    private Paint labelPaint;
    
    private RectF rulerRect = new RectF();
    private RectF bubbleRect = new RectF();
    
    private float rulerWidth;
    private float rulerRadius;
    private float topPadding;
    private float bottomPadding;
    private float stepHeight;
    private float bubbleWidth;
    private float bubbleHeight;
    
    /**
     * Index 0 is the top tick. Starting at 15 puts the indicator on the bottom tick, which shows
     * 12.0.
     */
    private int currentIndex = TOTAL_STEP - 1;
    
    public VerticalScaleRulerView(Context context) {
        this(context, null);
    }
    
    public VerticalScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public VerticalScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        rulerWidth = dp(26f);
        rulerRadius = rulerWidth / 2f;
        topPadding = dp(20f);
        bottomPadding = dp(20f);
        bubbleWidth = dp(66f);
        bubbleHeight = dp(34f);
        
        rulerBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulerBgPaint.setColor(0xFF2B2B2B);
        
        scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scalePaint.setColor(0xFFFFFFFF);
        scalePaint.setStrokeWidth(dp(2f));
        
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setColor(0xFFFFFFFF);
        
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(dp(14f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextSize(dp(12f));
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The 16 ticks span the padded height in 15 gaps; for example, a height of 340 with 40
        // pixels of padding gives 20 pixels per step.
        stepHeight = (h - topPadding - bottomPadding) / (TOTAL_STEP - 1);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // The ruler sits 12 dp in from the right edge, and its ticks are drawn from its right side
        // inward.
        float right = getWidth() - dp(12f);
        float left = right - rulerWidth;
        rulerRect.set(left, topPadding, right, getHeight() - bottomPadding);
        canvas.drawRoundRect(rulerRect, rulerRadius, rulerRadius, rulerBgPaint);
        
        for (int i = 0; i < TOTAL_STEP; i++) {
            float y = topPadding + i * stepHeight;
            // a long tick starts each group of minor ticks
            boolean major = i % (MINOR_PER_GROUP + 1) == 0;
            // Every fourth tick (0, 4, 8, 12) is drawn twice as long.
            float scaleWidth = dp(major ? 14f : 7f);
            canvas.drawLine(right - scaleWidth, y, right, y, scalePaint);
        }
        
        canvas.drawText("1", right + dp(10f), topPadding + dp(6f), labelPaint);
        canvas.drawText("12", right + dp(10f), getHeight() - bottomPadding + dp(12f), labelPaint);
        
        // Linear map from index to value: index 5 gives 1 + 11*5/15 = 4.67, shown as 4.7x.
        float value = minValue + (maxValue - minValue) * currentIndex / (TOTAL_STEP - 1f);
        String bubbleText = String.format("%.1fx", value);
        
        float indicatorY = topPadding + currentIndex * stepHeight;
        // The bubble follows the indicator but stays 4 dp inside the padded area, so near the ends
        // it stops moving while the index still changes.
        float bubbleCenterY = clamp(indicatorY, topPadding + bubbleHeight / 2f + dp(4f), getHeight() - bottomPadding - bubbleHeight / 2f - dp(4f));
        float bubbleRight = left - dp(8f);
        float bubbleLeft = bubbleRight - bubbleWidth;
        bubbleRect.set(bubbleLeft, bubbleCenterY - bubbleHeight / 2f, bubbleRight, bubbleCenterY + bubbleHeight / 2f);
        canvas.drawRoundRect(bubbleRect, dp(10f), dp(10f), bubblePaint);
        
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent puts the vertical
        // middle of the text on the bubble's centre.
        float baseline = bubbleRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(bubbleText, bubbleRect.centerX(), baseline, textPaint);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The touch y is clamped to the ruler and rounded to the nearest step; with 20-pixel
            // steps an offset of 47 gives index 2. Only a change of index triggers a redraw.
            float clampedY = clamp(event.getY(), topPadding, getHeight() - bottomPadding);
            int next = clamp(Math.round((clampedY - topPadding) / stepHeight), 0, TOTAL_STEP - 1);
            if (next != currentIndex) {
                currentIndex = next;
                invalidate();
            }
            return true;
        }
        // Other actions, such as up, go to the default handling.
        return super.onTouchEvent(event);
    }
    
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
    
    private float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
    
    private int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
