/*
 * Draws four bars of rising height, the first mLevel of them green and the rest light grey.
 * setRssi turns a dBm reading into a level, and setLevel clamps it and redraws.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Wi-Fi signal bars: level 0..4 bars filled, the rest grey. */
public class ABWIFIStrengthView extends View {

    public static final int MAX_LEVEL = 4;

    private int mLevel;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ABWIFIStrengthView(Context context) {
        this(context, null);
    }

    public ABWIFIStrengthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABWIFIStrengthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLevel(int level) {
        // Out-of-range levels are clamped: -1 becomes 0 and 7 becomes 4.
        mLevel = Math.max(0, Math.min(MAX_LEVEL, level));
        invalidate();
    }

    public int getLevel() {
        return mLevel;
    }

    /** Maps a signal in dBm to bars: -55 or more 4, -66 3, -77 2, -88 1, below 0. */
    public void setRssi(int rssi) {
        int level;
        if (rssi >= -55) level = 4;
        else if (rssi >= -66) level = 3;
        else if (rssi >= -77) level = 2;
        else if (rssi >= -88) level = 1;
        else level = 0;
        setLevel(level);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The width is split into seven equal slots, with bars in the even ones and gaps between:
        // a 70 px view gets 10 px bars at x 0, 20, 40 and 60.
        float barWidth = w / (MAX_LEVEL * 2 - 1);
        for (int i = 0; i < MAX_LEVEL; i++) {
            mPaint.setColor(i < mLevel ? Color.rgb(0x2E, 0xC2, 0x6A) : Color.LTGRAY);
            // Bar i rises to (i + 1) quarters of the height: in an 80 px view bar 0 starts at y 60
            // and bar 3 at y 0.
            float top = h - h * (i + 1) / MAX_LEVEL;
            canvas.drawRect(i * 2 * barWidth, top, i * 2 * barWidth + barWidth, h, mPaint);
        }
    }
}
