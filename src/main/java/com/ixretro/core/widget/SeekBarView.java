/*
 * Draws a horizontal seek bar and turns horizontal drags into an integer progress, measured either
 * from the left end over min..max or, in center mode, outward from the middle, where negative
 * values fill to the left. Attributes are read once in the constructor. onDraw fixes the track
 * width the first time it runs and derives the thumb's x from progress, and clamp maps a touch x
 * back to progress with the inverse formula. Pressing on the thumb grows its radius through an
 * ObjectAnimator driving setMThumbRadius, and releasing shrinks it back. Listeners hear about
 * progress while dragging and again on release.
 */
package com.ixretro.core.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.ixretro.abegal.utils.ABLogUtil;

@SuppressWarnings("unused")
public class SeekBarView extends View {
    
    private final int DEFAULT_TEXT_PADDING = 10;
    private final int DEFAULT_THUMB_COLOR = Color.GRAY;
    /**
     * Track length in pixels. 0 means unset; onDraw then fills it in once from the view width, and
     * it stays fixed after that.
     */
    private float width = 0;
    // seek bar settings
    private int minProgress = 0;
    private int maxProgress = 100;
    private int progressBackColor = Color.BLACK;
    private float progressBackHeight = 10;
    private int progressFrameColor = Color.WHITE;
    private float progressFrameHeight = 3;
    private int progressColor = Color.GREEN;
    private float progressHeight = 20;
    private int progressMinusColor = Color.RED;
    /**
     * Current value. In center mode it may be negative, down to minProgress - maxProgress as
     * setProgress allows.
     */
    private int progress = 50;
    
    private float mThumbNormalRadius = 14;
    /**
     * Radius the thumb grows to while pressed; the drawn radius is animated between this and
     * mThumbNormalRadius.
     */
    private float mThumbPressedRadius = 15 + 9;
    private int mThumbColor = DEFAULT_THUMB_COLOR;
    private float mTextLocation = 1;
    private float mTextSize = 40;
    private int mTextColor = 0xFFFFFFFF;
    private int mTextBackColor = 0x7DD2D3D4;
    private float mTextBackRadius = 10;
    
    private boolean mIsCenterState = true;
    /**
     * Radius actually drawn. The animator writes it through setMThumbRadius, and it is copied from
     * mThumbNormalRadius when attributes are given.
     */
    private float mThumbRadius = 15 - 1;
    private boolean isTouchLegal = false;
    /**
     * Ring color drawn around the thumb; it switches to gray while disabled and back to
     * mThumbColor when enabled.
     */
    private int mThumbDrawColor = DEFAULT_THUMB_COLOR;
    /**
     * X of the thumb centre in view pixels. It is recomputed in each onDraw and read by
     * isTouchingTarget, so hit testing uses the last drawn position.
     */
    private float progressPosition; // progress dot position
    /**
     * Time of the last redraw during a drag, used by the 50 ms throttle in onTouchEvent.
     */
    private long mLastTime;
    
    /**
     * Always holds an animator, so the touch handlers can cancel it before replacing it.
     */
    private ObjectAnimator mAnimator;
    
    private final Paint paint;
    private RectF mTextRectF;
    private RectF mBackRectF;
    private RectF mProgressRectF;
    
    public SeekBarView(Context context) {
        this(context, null);
    }
    
    public SeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CenterSeekBar, 0, 0);
            // seek bar settings
            maxProgress = typedArray.getInteger(R.styleable.CenterSeekBar_S_maxProgress, 100);
            minProgress = typedArray.getInteger(R.styleable.CenterSeekBar_S_minProgress, 0);
            width = typedArray.getDimension(R.styleable.CenterSeekBar_S_width, 0);
            mIsCenterState = typedArray.getBoolean(R.styleable.CenterSeekBar_S_centerState, true);
            progressBackColor = typedArray.getColor(R.styleable.CenterSeekBar_S_backColor, progressBackColor);
            progressBackHeight = typedArray.getDimension(R.styleable.CenterSeekBar_S_backHeight, progressBackHeight);
            progressFrameColor = typedArray.getColor(R.styleable.CenterSeekBar_S_backFrameColor, progressFrameColor);
            progressFrameHeight = typedArray.getDimension(R.styleable.CenterSeekBar_S_backFrameSize, progressFrameHeight);
            // Falls back to the back height read just above, not to this field's own default of
            // 20.
            progressHeight = typedArray.getDimension(R.styleable.CenterSeekBar_S_progressHeight, progressBackHeight);
            progressMinusColor = typedArray.getColor(R.styleable.CenterSeekBar_S_progressMinusColor, progressMinusColor);
            progress = typedArray.getInteger(R.styleable.CenterSeekBar_S_progress, 50);
            mThumbNormalRadius = typedArray.getDimension(R.styleable.CenterSeekBar_S_thumbNormalRadius, mThumbNormalRadius);
            mThumbPressedRadius = typedArray.getDimension(R.styleable.CenterSeekBar_S_thumbPressRadius, mThumbPressedRadius);
            mThumbColor = typedArray.getColor(R.styleable.CenterSeekBar_S_thumbColor, Color.BLUE);
            progressColor = typedArray.getColor(R.styleable.CenterSeekBar_S_progressColor, Color.BLUE);
            mTextLocation = typedArray.getInteger(R.styleable.CenterSeekBar_S_textLocation, 1);
            mTextColor = typedArray.getColor(R.styleable.CenterSeekBar_S_textColor, mTextColor);
            mTextSize = typedArray.getDimension(R.styleable.CenterSeekBar_S_textSize, 40);
            mTextBackColor = typedArray.getColor(R.styleable.CenterSeekBar_S_textBackColor, mTextBackColor);
            mTextBackRadius = typedArray.getDimension(R.styleable.CenterSeekBar_S_textBackRadius, 10);
            // The drawn radius and ring color start from the attribute values; without attrs the
            // field defaults stay.
            mThumbRadius = mThumbNormalRadius;
            mThumbDrawColor = mThumbColor;
            // Recycled once every value has been copied out, so the array must not be read after
            // this.
            typedArray.recycle();
        }
        // Creates a starting animator so that cancel() in the touch handlers never meets null.
        mAnimator = getTargetAnimator(false);
        mTextRectF = new RectF();
        mBackRectF = new RectF();
        mProgressRectF = new RectF();
    }
    
    /**
     * 设置是否居中
     *
     * @param modeCenter 是否居中
     * @return SeekBarView
     */
    public SeekBarView setCenterModeEnable(boolean modeCenter) {
        // Leaving center mode turns a negative value into its magnitude, because the plain range
        // has no negatives; for example -30 becomes 30.
        if (mIsCenterState && !modeCenter) {
            if (progress < 0) {
                progress = -progress;
            }
        }
        mIsCenterState = modeCenter;
        invalidate();
        return this;
    }
    
    /**
     * 设置进度
     *
     * @param progress 进度值，非居中范围[min, max]，
     *                 居中范围[min - max, max]
     * @return SeekBarView
     */
    public SeekBarView setProgress(int progress) {
        if (mIsCenterState) {
            // Out-of-range values do not clamp to the nearest end; they fall back to minProgress.
            // With 0..100, center mode accepts -100..100, and 150 becomes 0.
            if (progress <= maxProgress && progress >= minProgress - maxProgress) {
                this.progress = progress;
            } else {
                this.progress = minProgress;
            }
        } else {
            if (progress <= maxProgress && progress >= minProgress) {
                this.progress = progress;
            } else {
                this.progress = minProgress;
            }
        }
        invalidate();
        return this;
    }
    
    /**
     * 使设置进度可用或不可用
     *
     * @param enable 是否可用
     * @return SeekBarView
     */
    public SeekBarView setProgressEnable(boolean enable) {
        // Disabling resets progress to 0 and grays the thumb. onTouchEvent then ignores touches
        // because isEnabled() is false.
        if (enable) {
            setEnabled(true);
            mThumbDrawColor = mThumbColor;
        } else {
            setEnabled(false);
            this.progress = 0;
            mThumbDrawColor = DEFAULT_THUMB_COLOR;
        }
        invalidate();
        return this;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        int centerWidth = getWidth() / 2;
        int centerHeight = getHeight() / 2;
        
        // The width is fixed on the first draw: 70 pixels narrower than the view, or 700 if the
        // view has no width yet.
        if (width == 0) {
            if (getWidth() > 0) {
                width = getWidth() - 70;
            } else {
                width = 700f;
            }
        }
        
        // Left end of the track, chosen so the track is centered horizontally.
        float startPos = centerWidth - width / 2;
        paint.setColor(progressBackColor);
        paint.setStrokeWidth(progressBackHeight);
        paint.setStyle(Paint.Style.FILL);
        mBackRectF.left = startPos;
        // The track sits just above the vertical middle, from centerHeight - progressBackHeight
        // down to centerHeight.
        mBackRectF.top = centerHeight - progressBackHeight;
        mBackRectF.right = startPos + width;
        mBackRectF.bottom = centerHeight;
        canvas.drawRoundRect(mBackRectF, mTextBackRadius, mTextBackRadius, paint);
        
        // The same rectangle is drawn again, stroked, to frame the filled track.
        paint.setColor(progressFrameColor);
        paint.setStrokeWidth(progressFrameHeight);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(mBackRectF, mTextBackRadius, mTextBackRadius, paint);
        // draw progress
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);
        paint.setStrokeWidth(progressHeight);
        paint.setColor(progressColor);
        // Center mode measures from the middle, giving half the width to a full (max - min) span.
        // With width 600, view 800 and progress 50 of 0..100 that is 400 + 50*300/100 = 550. Plain
        // mode measures from the left end, so progress 50 gives 100 + 50*600/100 = 400.
        if (mIsCenterState) {
            progressPosition = centerWidth + (int) (progress * (width / 2) / (maxProgress - minProgress));
            startPos = centerWidth;
        } else {
            progressPosition = (progress - minProgress) * width / (maxProgress - minProgress) + startPos;
        }
        mProgressRectF.top = centerHeight - progressBackHeight;
        mProgressRectF.bottom = centerHeight;
        // The fill runs from the start point to the thumb. For zero or negative progress the ends
        // are swapped so that left stays below right.
        if (progress > 0) {
            mProgressRectF.left = startPos;
            mProgressRectF.right = progressPosition;
        } else {
            mProgressRectF.left = progressPosition;
            mProgressRectF.right = startPos;
        }
        canvas.drawRoundRect(mProgressRectF, mTextBackRadius, mTextBackRadius, paint);
        isFirstLoad = true;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        //描绘中心点
        canvas.drawCircle(centerWidth, centerHeight - progressBackHeight / 2, 15, paint);
        //描绘滑块
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The thumb is a white disc with a 5-pixel ring of mThumbDrawColor drawn over it, both at
        // the animated radius.
        canvas.drawCircle(progressPosition, centerHeight - progressBackHeight / 2, mThumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        paint.setColor(mThumbDrawColor);
        //圆圈
        canvas.drawCircle(progressPosition, centerHeight - progressBackHeight / 2, mThumbRadius, paint);
    }

    boolean isFirstLoad = false;   //第一次加载

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the event to other handlers.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down only checks whether the thumb was hit, to start the grow animation;
                // progress changes only on moves.
                checkTouchingTarget(event);
                break;
            
            case MotionEvent.ACTION_MOVE:
                // Progress follows the finger on every move. Redraws and listener calls happen at
                // most once per 50 ms, so the last moves before lifting may only be reported
                // through onFinished.
                progress = (int) clamp((int) event.getX());
                long now = System.currentTimeMillis();
                if (now - mLastTime >= 50) {
                    mLastTime = now;
                    invalidate();
                    // A change listener takes precedence; the progress-only listener is called
                    // only when no change listener is set.
                    if (mOnSeekBarChangeListener != null) {
                        mOnSeekBarChangeListener.onProgress(progress);
                    } else if (mOnSeekBarProgressListener != null) {
                        mOnSeekBarProgressListener.onProgress(progress);
                    }
                }
                break;
            
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                // The running animator is cancelled first, so the shrink starts from the current
                // radius rather than competing with the grow.
                mAnimator.cancel();
                mAnimator = getTargetAnimator(false);
                
                mAnimator.start();
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onFinished(progress);
                } else if (mOnSeekBarFinishedListener != null) {
                    mOnSeekBarFinishedListener.onFinished(progress);
                }
                break;
        }
        return true;
    }
    
    private void checkTouchingTarget(MotionEvent event) {
        if (isTouchingTarget(event)) {
            mAnimator.cancel();
            mAnimator = getTargetAnimator(true);
            
            mAnimator.start();
        }
    }
    
    private boolean isTouchingTarget(MotionEvent event) {
        // The hit test compares the raw screen X with the thumb x shifted by getLeft(), and
        // accepts anything within 40 pixels on either side.
        float thumbCenterX = progressPosition + getLeft();
        ABLogUtil.LOGI("TAG", "progressPostion====" + progressPosition + "  getLeft()===" + getLeft() + " getRawX===" + event.getRawX() + " DEFAULT_TOUCH_TARGET_SIZE==" + DEFAULT_TOUCH_TARGET_SIZE, false);
        boolean isTouchingTarget = (event.getRawX() > thumbCenterX - DEFAULT_TOUCH_TARGET_SIZE) &&
                (event.getRawX() < thumbCenterX + DEFAULT_TOUCH_TARGET_SIZE);
        isTouchLegal = isTouchingTarget;
        return isTouchingTarget;
    }
    
    private static final int DEFAULT_TOUCH_TARGET_SIZE = 40;
    
    private ObjectAnimator getTargetAnimator(boolean pressOrRelease) {
        // Animates from whatever the radius is now to the pressed or normal radius, so an
        // interrupted press or release carries on smoothly.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(this, "mThumbRadius",
                mThumbRadius, pressOrRelease ? mThumbPressedRadius : mThumbNormalRadius);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame redraws, since setMThumbRadius only stores the value.
                postInvalidate();
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Listeners are removed at the end so a finished animator holds no callbacks.
                anim.removeAllListeners();
            }
        });
        anim.setInterpolator(new AccelerateInterpolator());
        return anim;
    }
    
    /**
     * Inverse of the position formula in onDraw: maps a view-local x to progress using the same
     * width and centre.
     */
    private float clamp(int value) {
        float result;
        if (mIsCenterState) {
            int cw = getWidth() / 2;
            float left = cw - width / 2;
            float right = cw + width / 2;
            // Right of centre, progress scales linearly up to maxProgress at the right end. With
            // width 600 and view 800, x 550 gives 100*150/300 = 50. The product is an integer, and
            // the cast truncates toward zero.
            if (value > cw) {
                result = value >= right ? maxProgress : (int) ((maxProgress - minProgress) * (value - cw) / (width / 2));
            } else {
                // Left of centre mirrors this into negatives: x 250 gives -50, and x at or past
                // the left end gives -maxProgress. Exactly at the centre the result is
                // minProgress.
                result = value >= cw ? minProgress : value <= left ? -maxProgress : (int) ((maxProgress - minProgress) * (value - cw) / (width / 2));
            }
        } else {
            int cw = getWidth() / 2;
            float left = cw - width / 2;
            float right = cw + width / 2;
            if (value >= right) {
                result = maxProgress;
            } else if (value <= left) {
                result = minProgress;
            } else {
                // Plain mode is linear between the ends. With 0..100, left 100 and width 600, x
                // 250 gives 25.
                result = minProgress + (maxProgress - minProgress) * (value - left) / width;
            }
        }
        return result;
    }
    
    //==============get/set===============
    public int getProgress() {
        return progress;
    }
    
    // Set by the thumb animator through the "mThumbRadius" property.
    @SuppressWarnings("unused")
    public void setMThumbRadius(float mThumbRadius) {
        this.mThumbRadius = mThumbRadius;
    }
    
    //==============listeners==============
    private OnSeekBarChangeListener mOnSeekBarChangeListener;
    private OnSeekBarFinishedListener mOnSeekBarFinishedListener;
    private OnSeekBarProgressListener mOnSeekBarProgressListener;
    
    public SeekBarView setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        mOnSeekBarChangeListener = onSeekBarChangeListener;
        return this;
    }
    
    public SeekBarView setOnSeekBarFinishedListener(OnSeekBarFinishedListener onSeekBarFinishedListener) {
        mOnSeekBarFinishedListener = onSeekBarFinishedListener;
        return this;
    }
    
    public SeekBarView setOnSeekBarProgressListener(OnSeekBarProgressListener onSeekBarProgressListener) {
        mOnSeekBarProgressListener = onSeekBarProgressListener;
        return this;
    }
    
    /**
     * Implements both callbacks in one object. When it is set, it is the only listener notified.
     */
    public interface OnSeekBarChangeListener extends OnSeekBarProgressListener, OnSeekBarFinishedListener {
    }
    
    public interface OnSeekBarProgressListener {
        void onProgress(int progress);
    }
    
    public interface OnSeekBarFinishedListener {
        void onFinished(int progress);
    }
}
