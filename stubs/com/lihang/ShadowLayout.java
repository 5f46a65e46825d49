// Stand-in for ShadowLayout (com.lihang.ShadowLayout), written for this project from its call
// sites (used as a view type in data-binding classes): a FrameLayout that keeps a margin around
// its children and paints a soft shadow under a rounded rectangle behind them.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mShadowLimit;
    private float mCornerRadius;
    private int mShadowColor = 0x2A000000;
    private int mLayoutBackground = Color.WHITE;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs reaches FrameLayout only, and no shadow attributes are read from XML, so shadow
        // color, shadow limit, corner radius and background keep the defaults set below. The
        // library's ShadowLayout takes them from its declared attributes.
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadowLimit = dp(5);
        mCornerRadius = dp(0);
        applyPaddingAndPaint();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void applyPaddingAndPaint() {
        int pad = (int) mShadowLimit;
        setPadding(pad, pad, pad, pad);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(mLayoutBackground);
        mShadowPaint.setShadowLayer(mShadowLimit * 0.8f, 0, 0, mShadowColor);
        invalidate();
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
        applyPaddingAndPaint();
    }

    public void setShadowLimit(int px) {
        mShadowLimit = px;
        applyPaddingAndPaint();
    }

    public void setCornerRadius(int px) {
        mCornerRadius = px;
        invalidate();
    }

    public void setLayoutBackground(int color) {
        mLayoutBackground = color;
        applyPaddingAndPaint();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mRect.width() > 0 && mRect.height() > 0) {
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
