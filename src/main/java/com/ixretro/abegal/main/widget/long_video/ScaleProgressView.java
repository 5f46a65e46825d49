/*
 * Custom View that draws a horizontal track with a draggable thumb that snaps to four stops, plus
 * a dash at the left and a cross at the right that act as subtract and add buttons. onDraw derives
 * all geometry from the current width, places the thumb around mPointX and clamps it between
 * mStart and mEnd, which are fixed on the first draw. onTouchEvent drags the thumb when a press
 * lands on it and on release snaps it through getUpX, reporting the new stop to the
 * ScaleChangeInterface listener. A release without a drag is tested with isClick for the two
 * buttons.
 */
package com.ixretro.abegal.main.widget.long_video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixretro.abegal.utils.ABLogUtil;

public class ScaleProgressView extends View {
    private Paint mTest;

    private Paint mAxisPaint;
    private Paint mVernierPaint;
    private Paint mScalePaint;
    /**
     * Current stop, 1 to 4; passed to plus and subtract and used for the first-draw placement.
     */
    public  int mVernierType;

    public float mHeight;
    private boolean isSelect = false;

    public int mAxisHeight;
    public int mAxisStart;
    public int mAxisWidth;
    public int mVernierStart;
    public int mVernierEnd;
    /**
     * Thumb centre in pixels; type 1 stores 0, which the left clamp in onDraw turns into the
     * leftmost position.
     */
    public int mPointX = 0;
    public int mLastX = 0;
    /**
     * 游标的宽度
     */
    public int mVernierWidth;
    /**
     * Left and right limits for the thumb, computed once on the first draw and not updated
     * afterwards.
     */
    public int mStart;
    public int mEnd;
    private boolean isInit = false;
    /**
     * Type requested by initType, applied on the next draw; -1 means nothing is pending.
     */
    private int initType = -1;
    private int mDensityDpi=1;

    private ScaleChangeInterface scaleChangeInterface;
    private boolean enableScaleControl = true;

    public ScaleProgressView(Context context) {
        super(context);
        init();
    }

    public ScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mAxisStart = (int) (getWidth() * 0.1);
        mAxisWidth = getWidth() - mAxisStart;
        // Example at 1080 px wide: mAxisStart 108, mAxisWidth 972, thumb width 864 / 6 = 144, so
        // six thumb widths span the track from 108 to 972.
        mVernierWidth = (int) (getWidth() * 0.8) / 6;

        if (isInit) {
            mVernierStart = mPointX - mVernierWidth / 2;
            // The end is pulled in by 1.5 × mHeight, the thumb stroke width, because round caps
            // draw half the stroke past each end.
            mVernierEnd = mPointX + mVernierWidth / 2 - (int) (mHeight * 1.5);
            // Left clamp: with mHeight 78 (480 dpi), mStart is 108 + 144 − 117 = 135, so the start
            // cannot go below 207.
            if (mVernierStart <= mVernierWidth / 2 + mStart) {
                mVernierStart = mStart + mVernierWidth / 2;
                mVernierEnd = mVernierStart + mVernierWidth - (int) (mHeight * 1.5);
            }
            // Right clamp: mEnd = 972 − 144 − 117 = 711, so the end is held at 828 and the start
            // at 711 − 144 + 234 = 801.
            if (mVernierEnd >= mEnd + (int) (mHeight * 1.5)) {
                mVernierEnd = mEnd + (int) (mHeight * 1.5);
                mVernierStart = mEnd - mVernierWidth + (int) (mHeight * 3);
            }
        } else {
            isInit = true;
            // First draw places the thumb from mVernierType, since no touch or pending type has
            // set mPointX yet.
            mVernierStart = mAxisStart + mVernierWidth * mVernierType;
            mVernierEnd = mVernierStart + mVernierWidth - (int) (mHeight * 1.5);
            mStart = mAxisStart + mVernierWidth - (int) (mHeight * 1.5);
            mEnd = mAxisWidth - mVernierWidth - (int) (mHeight * 1.5);
        }


        // A type from initType is applied here because the widths it needs are only known once
        // drawing starts.
        if (initType > -1) {
            if (initType == 1) {
                mPointX = 0;
            } else if (initType == 2) {
                mPointX = mAxisStart + mVernierWidth * 2 + mVernierWidth / 2;
            } else if (initType == 3) {
                mPointX = mAxisStart + mVernierWidth * 4;
            } else {
                mPointX = mAxisStart + mVernierWidth * 6;
            }
            mVernierStart = mPointX - mVernierWidth / 2;
            mVernierEnd = mPointX + mVernierWidth / 2 - (int) (mHeight * 1.5);
            if (mVernierStart <= mVernierWidth / 2 + mStart) {
                mVernierStart = mStart + mVernierWidth / 2;
                mVernierEnd = mVernierStart + mVernierWidth - (int) (mHeight * 1.5);
            }
            if (mVernierEnd >= mEnd + (int) (mHeight * 1.5)) {
                mVernierEnd = mEnd + (int) (mHeight * 1.5);
                mVernierStart = mEnd - mVernierWidth + (int) (mHeight * 3);
            }
            initType = -1;
        }
        ABLogUtil.LOGI("ScaleProgressView", "mAxisStart=" + mAxisStart + "mAxisWidth=" + mAxisWidth + "getWidth()=" + getWidth(), false);
        ABLogUtil.LOGI("ScaleProgressViewF", "mVernierStart=" + mVernierStart + "mVernierEnd=" + mVernierEnd + "mVernierWidth=" + mVernierWidth + "(mHeight * 1.5)=" + mHeight * 1.5, false);

        // Track first, then the thumb over it, then a dash left of mStart and a cross near the
        // right end, all centred 30 dp from the top.
        canvas.drawLine(mAxisStart, dip2px(30), mAxisWidth, dip2px(30), mAxisPaint);
        canvas.drawLine(mVernierStart, dip2px(30), mVernierEnd, dip2px(30), mVernierPaint);

        canvas.drawLine(mStart - dip2px(20), dip2px(30), mStart - dip2px(10), dip2px(30), mScalePaint);
        canvas.drawLine(mAxisWidth - dip2px(10), dip2px(30), mAxisWidth - dip2px(20), dip2px(30), mScalePaint);
        canvas.drawLine(mAxisWidth - dip2px(15), dip2px(25), mAxisWidth - dip2px(15), dip2px(35), mScalePaint);

    }

    private void init() {
        mDensityDpi = this.getResources().getDisplayMetrics().densityDpi;
        // mHeight is the track stroke width and the base for the thumb stroke of 1.5 × mHeight.
        mHeight = dip2px(26);

        // getWidth() is still 0 during construction, so these are placeholders that onDraw
        // overwrites.
        mAxisStart = (int) (getWidth() * 0.15);
        mAxisWidth = (int) (getWidth() * 0.7);


        mAxisPaint = new Paint();
        mAxisPaint.setAntiAlias(true);
        mAxisPaint.setStrokeCap(Paint.Cap.ROUND);

        mAxisPaint.setStrokeWidth(mHeight);
        mAxisPaint.setColor(Color.parseColor("#19FFFFFF"));


        mVernierPaint = new Paint();
        mVernierPaint.setAntiAlias(true);
        mVernierPaint.setStrokeCap(Paint.Cap.ROUND);

        mVernierPaint.setStrokeWidth((float) (mHeight * 1.5));
        mVernierPaint.setColor(Color.parseColor("#65676B"));

        mScalePaint = new Paint();
        mScalePaint.setAntiAlias(true);
        mScalePaint.setStrokeCap(Paint.Cap.ROUND);

        mScalePaint.setStrokeWidth((float) (mHeight * 0.1));
        mScalePaint.setColor(Color.parseColor("#876143"));

        mVernierType = 1;

        mTest = new Paint();
        mTest.setAntiAlias(true);
        mTest.setStrokeCap(Paint.Cap.ROUND);
        mTest.setStrokeWidth((float) (mHeight * 0.1));
        mTest.setColor(Color.parseColor("#ffffff"));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN://当手指按下时
                // A press only starts a drag when it lands between mVernierStart and mVernierEnd.
                boolean touchX = getTouchX(event.getX());
                if (touchX) {
                    isSelect = true;
                    mLastX = (int) event.getX();
                } else {
                    isSelect = false;
                }
                break;

            case MotionEvent.ACTION_MOVE://当手指移动时


                boolean isACTION_MOVE = getTouchX(event.getX());
                if (isSelect == true) {
                    mLastX = (int) event.getX();
                    mPointX = (int) event.getX();
                    ABLogUtil.LOGI("ScaleProgressView", "isACTION_MOVE=" + isACTION_MOVE + "mPointX=" + mPointX, false);
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP://当手指抬起时
            case MotionEvent.ACTION_CANCEL://当按下后的动作被中断时

                if (isSelect == true) {
                    isSelect = false;
                    // Snaps to one of four stops based on the last drag position.
                    mPointX = getUpX(mLastX);
                    invalidate();
                } else {
                    /**
                     * 加减逻辑
                     */
                    int result = isClick(event.getX());
                    // Result 0 is the left dash region and calls subtract, 1 is the right cross
                    // region and calls plus.
                    if (result != -1) {
                        ABLogUtil.LOGI("isClick", "isClick=" + isClick(event.getX()), false);
                        if (enableScaleControl && scaleChangeInterface != null) {
                            if (result == 0) {
                                scaleChangeInterface.subtract(mVernierType);
                            } else {
                                scaleChangeInterface.plus(mVernierType);
                            }
                        }
                    }
                }
                break;


        }
        // Consuming every event keeps MOVE and UP events coming to this view after DOWN.
        return true;

    }

    private float dip2px(float dpValue) {
        // densityDpi / 160 is the display density, so 30 dp becomes 90 px at 480 dpi.
        return (float) (dpValue * (mDensityDpi / 160f));

    }
    public int isClick(float x) {
        // The left zone is the first thumb width of the track, the right zone the sixth; at 1080
        // px wide, 108 to under 252 and over 828 up to 972.
        if (x >= mAxisStart && x < mAxisStart + mVernierWidth) {
            return 0;
        }else if (x > mAxisStart + mVernierWidth * 5 && x <= mAxisStart + mVernierWidth * 6) {
            return 1;
        }
        return -1;
    }

    public int getUpX(float x) {
        int resultX;
        // Thresholds sit at 1.8, 3 and 4.5 thumb widths past mAxisStart; at 1080 px wide these are
        // 367.2, 540 and 756.
        if (x <= mAxisStart + mVernierWidth * 1.8) {
            resultX = 0;
            // The listener is told the new type before mVernierType changes.
            notifyTypeChanged(1);
            mVernierType = 1;
        } else if (mAxisStart + mVernierWidth * 1.8 < x && x <= mAxisStart + mVernierWidth * 3) {
            resultX = +mAxisStart + mVernierWidth * 2 + mVernierWidth / 2;
            notifyTypeChanged(2);
            mVernierType = 2;
        } else if (mAxisStart + mVernierWidth * 3 < x && x <= mAxisStart + mVernierWidth * 4.5) {
            resultX = mAxisStart + mVernierWidth * 4;
            notifyTypeChanged(3);
            mVernierType = 3;
        } else {
            resultX = mAxisStart + mVernierWidth * 6;
            notifyTypeChanged(4);
            mVernierType = 4;
        }
        ABLogUtil.LOGI("ScaleProgressViewS", "resultX=" + resultX + "mAxisStart=" + (mAxisStart + mVernierWidth * 5) + "adadadada=" + (mVernierWidth - (int) (mHeight * 1.5)), false);
        return resultX;

    }

    /**
     * Unlike initType, this moves the thumb at once with the current geometry and ignores values
     * other than 1 to 4.
     */
    public void setType(int type) {
        if (type == 1) {
            mPointX = 0;
            mVernierType = 1;
        } else if (type == 2) {
            mPointX = mAxisStart + mVernierWidth * 2 + mVernierWidth / 2;
            mVernierType = 2;
        } else if (type == 3) {
            mPointX = mAxisStart + mVernierWidth * 4;
            mVernierType = 3;
        } else if (type == 4) {
            mPointX = mAxisStart + mVernierWidth * 6;
            mVernierType = 4;
        }
        invalidate();
    }

    private void notifyTypeChanged(int type) {
        if (enableScaleControl && scaleChangeInterface != null) {
            scaleChangeInterface.typeChange(type);
        }
    }




    public boolean getTouchX(float x) {
        if (x < mVernierStart) {

            return false;
        } else if (x > mVernierEnd) {
            return false;
        }
        return true;

    }
    /**
     * Any value other than 1, 2 or 3 becomes 4, and the position is applied on the next onDraw.
     */
    public void initType(int type) {
        if (type == 1) {
            initType = 1;
            mVernierType = 1;
        } else if (type == 2) {
            initType = 2;
            mVernierType = 2;
        } else if (type == 3) {
            initType = 3;
            mVernierType = 3;
        } else {
            initType = 4;
            mVernierType = 4;
        }
    }

    public void setTypeChangeListener(ScaleChangeInterface scaleChangeInterface1) {
       this.scaleChangeInterface = scaleChangeInterface1;
    }
}
