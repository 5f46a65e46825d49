/*
 * Draws an animated radar pulse: rings grow outward from the centre of the view, with a solid disc
 * drawn over them. Each onDraw call grows every ring by mSpeed pixels, drops one ring that has
 * reached the edge, and adds a new ring once the newest one has grown past mDensity. It then calls
 * invalidate, so frames keep coming while the view is shown. onMeasure must run first, because the
 * ring positions are worked out from mWidth and mHeight.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ABRadarView extends View {
    private float mWidth;
    private float mHeight;

    /**
     * Size in dp used for each side that is not given an exact size.
     */
    private float mWidthDP = 120;
    private Context mContext;
    private Paint mPaint;
    private Paint mPaintCentre;
    private List<Circle> mRipples;

    private int mCentreColor;
    private int mColor;
    /*圆之间的间隔*/
    private int mDensity;
    private boolean mIsFill;
    /*是否带透明*/
    private boolean mIsAlpha;
    /*速度*/
    private int mSpeed;
    /**
     * Pixels added to each ring's width on every frame.
     */
    private int sqrtNumber;

    public ABRadarView(Context context) {
        this(context,null);
    }

    public ABRadarView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ABRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mRadarView);

        // The theme colour fills the centre disc and is also the ring colour when no cColor is
        // set.
        mCentreColor = context.getResources().getColor(com.ixretro.abegal.component.resource.R.color.colorTheme5);
        mColor = typedArray.getColor(R.styleable.mRadarView_cColor, mCentreColor);
        mSpeed = typedArray.getInt(R.styleable.mRadarView_cSpeed, 1);
        mDensity = typedArray.getInt(R.styleable.mRadarView_cDensity, 10);

        mIsFill = typedArray.getBoolean(R.styleable.mRadarView_cIsFill, false);
        mIsAlpha = typedArray.getBoolean(R.styleable.mRadarView_cIsAlpha, false);
        typedArray.recycle();
        init();
    }

    private void init() {
        mContext = getContext();

        mPaintCentre = new Paint();
        mPaintCentre.setColor(mCentreColor);
        mPaintCentre.setAntiAlias(true);
        mPaintCentre.setStyle(Paint.Style.FILL);

        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(dip2px(mContext, 1));
        if (mIsFill) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        // The list starts with one ring of width 0, so the spawn check in drawInCircle always has
        // a newest ring to look at.
        mRipples = new ArrayList<>();
        Circle circle = new Circle(0, 255);
        mRipples.add(circle);

        mDensity = dip2px(mContext, mDensity);
        setBackgroundColor(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawInCircle(canvas);
        canvas.drawCircle(mWidth / 2, mHeight / 2, mWidth / 6, mPaintCentre);
    }

    private void drawInCircle(Canvas canvas) {
        canvas.save();
        int tempSize = -1;
        for (int i = 0; i < mRipples.size(); i++) {
            Circle ripple = mRipples.get(i);
            // The removal limit is 20px inside the half-width, which makes up for the +20 added to
            // the drawn radius. With a width of 300 a ring is dropped once it is wider than 130.
            if (ripple.width > mWidth / 2 - 20) {
                tempSize = i;
            } else {
                if (mIsAlpha) {
                    // The ring fades in a straight line with its width, e.g. half-width 150 and
                    // ring 75: 255 - 75*1.7 - 20 = 107.5, stored as 107; below 0 it is held at 0.
                    double alph = 255.0 - ripple.width * (255.0 / (mWidth / 2.0)) - 20.0;
                    ripple.alpha = (int) alph;
                    if (alph <= 0) {
                        ripple.alpha = 0;
                    }
                }
                ripple.width += mSpeed;
                mPaint.setAlpha(ripple.alpha);
                canvas.drawCircle(mWidth / 2, mHeight / 2, ripple.width - mPaint.getStrokeWidth() + 20, mPaint);
            }
        }
        if (tempSize >= 0) {
            // Only the last index found is removed, so any other rings past the limit stay in the
            // list undrawn until later frames.
            mRipples.remove(tempSize);
        }
        if (mRipples.size() > 0) {
            if (mRipples.get(mRipples.size() - 1).width > mDensity) {
                // New rings start at the disc radius less 10, e.g. width 300 gives 40, so they
                // first appear just outside the centre disc.
                mRipples.add(new Circle((int) (mWidth / 6) - 10, 255));
            }
        }
        // Asks for the next frame at once, which keeps the animation running.
        invalidate();
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeWidth == MeasureSpec.EXACTLY) {
            mWidth = specSizeWidth;
        } else {
            mWidth = dip2px(mContext, mWidthDP);
        }

        if (specModeHeight == MeasureSpec.EXACTLY) {
            mHeight = specSizeHeight;
        } else {
            mHeight = dip2px(mContext, mWidthDP);
        }
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 120dp at density 2.0 gives
        // 240.5, stored as 240.
        return (int) (dpValue * scale + 0.5f);
    }

    class Circle {
        int width;
        int alpha;

        Circle(int width, int alpha) {
            this.width = width;
            this.alpha = alpha;
        }
    }
}
