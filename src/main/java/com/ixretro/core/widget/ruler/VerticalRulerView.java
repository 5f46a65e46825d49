/*
 * Draws a fixed-size vertical scale whose major ticks are stacked upward from the bottom edge,
 * labelled 1X at the bottom up to (maxCount+1)X at the top, with a rectangular marker at
 * mCurrentValue. init sizes the paints from styled attributes, and onMeasure fixes the view's
 * size. onDraw and onTouchEvent share one mapping, y = height - dp2px(10) - (value - 1) *
 * (dp2px(15) + dp2px(20)). Dragging the marker updates the value and reports each step through
 * onProgressCallBack, while setProgress sets the value from code.
 */
package com.ixretro.core.widget.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.R;

public class VerticalRulerView extends View {

    /**
     * Measured width in px; init replaces it with the rulerWidth attribute, default 500.
     */
    private int mWidth = 500;

    private int mHeight = 0;

    private float mLongLineHeight;//长刻度线高度
    private float mShortLineHeight;//短刻度线高度
    private Paint mCirclePaint;//拖动文件的画笔线条
    private Paint mLinePaint;//短刻度线画笔
    private Paint mLineLongPaint;//长刻度线画笔
    private int mTextSize;//刻度下方文字大小
    private Paint mTextPaint;//刻度文字画笔
    private Paint mTextShowPaint;//刻度值显示的画笔
    private float mCircleRadius;//内圆半径
    private boolean isDragging = false;//是否正在拖动
    /**
     * A value of 1 places the marker on the bottom tick; dragging keeps the value between 1 and
     * maxCount+1.
     */
    private float mCurrentValue = 1;//当前值
    /**
     * Multiplier from the rulerMul attribute; dp2px and both text sizes scale by it.
     */
    private float viewMul = 1.0f;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        setPadding(0,0,0,20);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray activityTypeArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        mWidth = activityTypeArray.getDimensionPixelSize(R.styleable.RulerView_rulerWidth, 500);
        // viewMul must be read before the dp2px and sp2px calls below, because all of their
        // results depend on it.
        viewMul = activityTypeArray.getFloat(R.styleable.RulerView_rulerMul, 1.0f);
        activityTypeArray.recycle();
        //长刻度线、短刻度线相关设置
        mLongLineHeight = dp2px(longLineHeight);
        mShortLineHeight = mLongLineHeight / 2;
        mTextSize = sp2px(10 * viewMul);
        mCircleRadius = dp2px(15f);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStrokeWidth(dp2px(0.5f));

        mLineLongPaint = new Paint();
        mLineLongPaint.setAntiAlias(true);
        mLineLongPaint.setColor(Color.WHITE);
        mLineLongPaint.setStrokeWidth(dp2px(1f));
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(mTextSize);
        mTextShowPaint = new Paint();
        mTextShowPaint.setAntiAlias(true);
        mTextShowPaint.setColor(Color.WHITE);
        mTextShowPaint.setTextSize(sp2px(20 * viewMul));
        //中间点点的画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.STROKE); // 设置空心
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setStrokeWidth(dp2px(2f));
        // Gives the marker outline drawn with this paint corners rounded at a radius of 10 px.
        CornerPathEffect effects = new CornerPathEffect(10);
        mCirclePaint.setPathEffect(effects);
    }

    /**
     * Field initializers run before the constructor body calls init, so these are already set
     * there; at viewMul 1, 15, 20 and 10 dp become 39, 52 and 26 px, putting major ticks 91 px
     * apart.
     */
    private final int longLineHeight = 15;
    private final int intervalHeight = 20;
    private final int lineHeight = 10;
    private final int viewPadding = 5;
    /**
     * Number of gaps between major ticks; 7 gives eight labels and also sets the measured height.
     */
    private int maxCount = 7;


    /**
     * Ignores the parent's measure specs; at viewMul 1 the height is 7 * (39 + 52 + 15) = 742 px,
     * with the trailing 15 in raw px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //强制Vertical覆盖父类设置的尺寸
        setMeasuredDimension(mWidth, (int) (maxCount * (mLongLineHeight + dp2px(intervalHeight) + 15) ));
        mHeight = getMeasuredHeight();
        ABLogUtil.LOGI("onMeasure1111" , mHeight + " mWidth = " + mWidth, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ABLogUtil.LOGI("onMeasure1111" , mHeight + " mWidth = " + mWidth, false);

        // Receives the top tick's y, so that the spine drawn after the loop runs from the top tick
        // down to the bottom one.
        float startPointY = 0;
        //绘制刻度尺主线条
        for (int i = 0; i <= maxCount; i++) {
            float startX = mCircleRadius + dp2px(3);//竖线X

            // Major tick i sits i * 91 px (at viewMul 1) above the bottom tick, and the bottom
            // tick sits 26 px above the bottom edge.
            float startY = getHeight() - i * (mLongLineHeight + dp2px(intervalHeight)) - dp2px(lineHeight);//竖线Y

            canvas.drawLine(startX , startY, startX + dp2px(lineHeight), startY, mLineLongPaint);

            //绘制长线下方的文字
            String text = (i + 1) + "X";
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float fontHeight = metrics.bottom - metrics.top;
            // The label sits 20 dp right of the tick start and is shifted by half the font height,
            // less 14 px, to line up with the tick.
            canvas.drawText(text, startX + dp2px(intervalHeight), startY + fontHeight / 2 - 14, mTextPaint);

            // The top tick gets a label but no short ticks above it, so the loop stops here.
            if (i == maxCount) {
                startPointY = startY;
                break;
            }

            //绘制短线
            for (int j = 1; j <= 9; j++) {
                // Nine short ticks step up by a tenth of the long tick plus 1.9 dp, which is 8.84
                // px at viewMul 1 and covers about 79.6 px of the 91 px gap.
                float startShortY = startY - (((mLongLineHeight / 10) + dp2px(1.9f)) * j);//每个小线的Y
                canvas.drawLine(startX , startShortY, startX + dp2px(lineHeight / 2), startShortY, mLinePaint);
            }
        }

        //绘制主线(刻度主线)
        float startX = mCircleRadius + dp2px(3) - 1;
        canvas.drawLine(startX, startPointY, startX, getHeight() - dp2px(lineHeight), mLinePaint);
        //绘制刻度尺上的浮标

        float startCircleX = mCircleRadius + dp2px(3);//浮标X
        // Uses the same value-to-y mapping as onTouchEvent; at viewMul 1 a value of 3.5 lands 2.5
        // * 91 = 227.5 px above the bottom tick.
        float startCircleY = getHeight() - dp2px(lineHeight) - (mCurrentValue - 1) * (mLongLineHeight + dp2px(intervalHeight));//浮标Y


        Paint paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔的锯齿效果
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔样式
        paint.setColor(getContext().getResources().getColor(R.color.color_transparent_00));//设置画笔颜色
        // Fills the marker with the color_transparent_00 resource, inset 1 dp on each side from
        // the outline drawn next.
        canvas.drawRect(startCircleX - dp2px(lineHeight) - dp2px(3), startCircleY - mLongLineHeight / 2 + dp2px(1), startCircleX + dp2px(lineHeight) + dp2px(3), startCircleY + mLongLineHeight / 2 - dp2px(1), paint);

        canvas.drawRect(startCircleX - dp2px(lineHeight) - dp2px(4), startCircleY - mLongLineHeight / 2, startCircleX + dp2px(lineHeight) + dp2px(4), startCircleY + mLongLineHeight / 2, mCirclePaint);

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        float startCircleX = mCircleRadius + dp2px(3);//浮标X

        // Recomputed from mCurrentValue on each event, so the hit area also follows the marker
        // after setProgress.
        float startCircleY = getHeight() - dp2px(lineHeight) - (mCurrentValue - 1) * (mLongLineHeight + dp2px(intervalHeight));//浮标Y

        switch (event.getAction()) {
            // A press counts only inside the marker grown by 8 dp to each side and 4 dp above and
            // below, an area a little wider than the drawn outline.
            case MotionEvent.ACTION_DOWN:
                //判断是否在浮标区域内
                if (x >= startCircleX - dp2px(lineHeight) - dp2px(8) && x <= startCircleX + dp2px(lineHeight) + dp2px(8) && y >= startCircleY - mLongLineHeight / 2 - dp2px(4) && y <= startCircleY + mLongLineHeight / 2 + dp2px(4)) {
                    isDragging = true;//可拖动
                    if (progressCallBack != null) {
                        progressCallBack.progressCallback(event.getAction(), mCurrentValue);
                    }
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    //上边界
                    float scaleLineHeight = mLongLineHeight + dp2px(intervalHeight);
                    // The top tick's y; clamping y here keeps the value from going above
                    // maxCount+1.
                    float leftBorder = getHeight() - dp2px(lineHeight) - maxCount * scaleLineHeight;
                    if (y < leftBorder) {
                        y = leftBorder;
                    }
                    //下边界
                    float rightBorder = getHeight() - dp2px(lineHeight);
                    if (y > rightBorder) {
                        y = rightBorder;
                    }
                    // Matches the drawing: y at the bottom tick gives 1, and the top
                    // border gives maxCount+1.
                    float newValue = (getHeight() - dp2px(lineHeight) - y) / scaleLineHeight + 1;
                    if (newValue != mCurrentValue) {
                        mCurrentValue = newValue;
                        invalidate();
                    }

                    // Reported on every move while dragging, even when the value has not changed.
                    if (progressCallBack != null) {
                        progressCallBack.progressCallback(event.getAction(), mCurrentValue);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // Clearing the flag means later MOVE events are ignored until a new press hits
                    // the marker.
                    isDragging = false;
                    if (progressCallBack != null) {
                        // A cancel ends the drag as a release does, so listeners get ACTION_UP.
                        progressCallBack.progressCallback(MotionEvent.ACTION_UP, mCurrentValue);
                    }
                    invalidate();
                }

                break;
        }
        // Returning true for every event, including presses that miss the marker, keeps this view
        // receiving the rest of the gesture.
        return true;
    }

    /**
     * Stores the value as given, without the clamping that a drag applies; 8 puts the marker on
     * the 8X tick at the default maxCount.
     */
    public void setProgress(float progress) {
        ABLogUtil.LOGI(" zoom dp2px" , progress + "", false);
        mCurrentValue = progress;
        invalidate();
    }


    /**
     * dp转换成px
     */
    private float dp2px(float dp) {
        ABLogUtil.LOGI("onMeasure1111 dp2px" , getResources().getDisplayMetrics() + "", false);
        // Uses a fixed 2.6 px per dp times viewMul instead of the display density, so all geometry
        // depends only on viewMul.
        return (float) (dp * 2.6 * viewMul);
    }


    /**
     * sp转px
     */
    private int sp2px(float sp) {
        ABLogUtil.LOGI("onMeasure1111 sp2px" , getResources().getDisplayMetrics() + "", false);
        // Unlike dp2px, this reads the display metrics, so text sizes follow the device density
        // and font scale; the result is truncated to int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }


    private onProgressCallBack progressCallBack;

    public void setProgressCallBack(onProgressCallBack progressCallBack) {
        this.progressCallBack = progressCallBack;
    }

    /**
     * Receives the MotionEvent action (DOWN, MOVE or UP) and the current value, which stays
     * between 1 and maxCount+1 during drags.
     */
    public interface onProgressCallBack {
        void progressCallback(int event, float value);
    }

}
