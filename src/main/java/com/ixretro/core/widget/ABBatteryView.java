package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery icon: outline, cap and a fill for the power level (0..1). The fill is green, orange
 * under 40 % and red under 20 %; while charging (status 1 or 5) it is drawn blue with a bolt.
 */
public class ABBatteryView extends View {

    /** Statuses that mean the battery is charging (USB connected / charging). */
    public static final int STATUS_CHARGING = 1;
    public static final int STATUS_CHARGING_FULL = 5;

    private float mPower = 1f;
    private int mBatteryStatus;
    private boolean mFullScreen;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ABBatteryView(Context context) {
        this(context, null);
    }

    public ABBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Power level from 0 to 1; values outside are clamped. */
    public void setPower(float power) {
        mPower = Math.max(0f, Math.min(1f, power));
        invalidate();
    }

    public float getPower() {
        return mPower;
    }

    public void setBatteryStatus(int status) {
        mBatteryStatus = status;
        invalidate();
    }

    public int getBatteryStatus() {
        return mBatteryStatus;
    }

    public boolean isCharging() {
        return mBatteryStatus == STATUS_CHARGING || mBatteryStatus == STATUS_CHARGING_FULL;
    }

    /** Full-screen pages draw the outline white, others dark. */
    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        invalidate();
    }

    /** Fill colour for the current level and status. */
    public int fillColor() {
        if (isCharging()) return Color.rgb(0x3D, 0x8B, 0xFF);
        if (mPower < 0.2f) return Color.rgb(0xF0, 0x3E, 0x3E);
        if (mPower < 0.4f) return Color.rgb(0xFF, 0x9F, 0x1C);
        return Color.rgb(0x2E, 0xC2, 0x6A);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) return;
        float stroke = Math.max(1f, h / 10f);
        float capWidth = w / 12f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(mFullScreen ? Color.WHITE : Color.DKGRAY);
        mRect.set(stroke / 2, stroke / 2, w - capWidth - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(mRect, stroke, stroke, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w - capWidth, h / 3f, w, h * 2 / 3f, mPaint);
        mPaint.setColor(fillColor());
        float inner = stroke * 1.5f;
        float right = inner + (w - capWidth - 2 * inner) * mPower;
        canvas.drawRect(inner, inner, right, h - inner, mPaint);
    }
}
