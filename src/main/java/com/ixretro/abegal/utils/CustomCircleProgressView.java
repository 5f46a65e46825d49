/*
 * Draws a circular progress ring: a full background circle, a gradient arc that runs clockwise
 * from 12 o'clock for a progress value clamped to 0–100, optional dot caps at the arc ends, and an
 * optional icon centred in the view. XML attributes are read once in the constructor, and the
 * paints are then set up from them. onSizeChanged computes a square drawing rectangle first and
 * then the sweep shader, because the shader needs that rectangle's centre. Setters store or clamp
 * the new value, rebuild the shader when colour, progress or geometry change, and invalidate so
 * that onDraw repaints from the shared paints and rectangle.
 */
package com.ixretro.abegal.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class CustomCircleProgressView extends View {

    private final Paint paint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final Paint progressCapPaint = new Paint();
    /**
     * Square bounds of the ring's stroke centre-line, shared by onDraw, drawProgressCaps and
     * updateProgressShader.
     */
    private final RectF rectF = new RectF();
    private final Matrix shaderMatrix = new Matrix();

    private float progress = 0.0f;
    private float strokeWidth = 10.0f;
    private int progressStartColor = 0xFF3B82FD;
    private int progressEndColor = 0xFF3B82FD;
    private int backgroundColor = 0xFFE3E5EB;
    private boolean roundCap = true;
    private boolean showIcon = true;

    private Drawable centerIcon;

    public CustomCircleProgressView(Context context) {
        this(context, null);
    }

    public CustomCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before init(), because init() copies strokeWidth, roundCap and
     * backgroundColor into the paints.
     */
    public CustomCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        init();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Created from code with no attributes, the view keeps the field defaults.
        if (attrs == null) {
            return;
        }
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomCircleProgressView);
        strokeWidth = arr.getDimension(R.styleable.CustomCircleProgressView_utils_strokeWidth, strokeWidth);
        progressStartColor = arr.getColor(R.styleable.CustomCircleProgressView_utils_progressStartColor, progressStartColor);
        progressEndColor = arr.getColor(R.styleable.CustomCircleProgressView_utils_progressEndColor, progressEndColor);
        backgroundColor = arr.getColor(R.styleable.CustomCircleProgressView_utils_backgroundColor, backgroundColor);
        // Progress is clamped to 0–100 here just as in setProgress, so onDraw's sweep never goes
        // past a full turn.
        progress = Math.max(0f, Math.min(100f, arr.getFloat(R.styleable.CustomCircleProgressView_utils_progress, progress)));
        roundCap = arr.getBoolean(R.styleable.CustomCircleProgressView_utils_roundCap, roundCap);
        showIcon = arr.getBoolean(R.styleable.CustomCircleProgressView_utils_showIcon, showIcon);
        arr.recycle();
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        // The progress arc always uses a flat cap; rounded ends are painted separately as circles
        // in drawProgressCaps, which lets each end take its own gradient colour.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(strokeWidth);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(backgroundColor);

        progressCapPaint.setAntiAlias(true);
        progressCapPaint.setDither(true);
        progressCapPaint.setStyle(Paint.Style.FILL);

        // 默认加载下载图标
        int resId = getResources().getIdentifier("ic_download_video_on", "drawable", getContext().getPackageName());
        // getIdentifier returns 0 when no such drawable exists, and the icon then stays null and
        // is skipped in onDraw.
        if (resId != 0) {
            centerIcon = ContextCompat.getDrawable(getContext(), resId);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangle is set before the shader because the shader is centred on rectF.
        updateDrawingRect(w, h);
        updateProgressShader();
    }

    /**
     * Insets the bounds by half the stroke so the stroke fits inside the padding, then shrinks to
     * the largest centred square. For example, w=100, h=80, stroke 10 and no padding gives
     * 5,5,95,75, so available is 90×70 and size 70; left moves by 10, which gives 15,5,85,75.
     */
    private void updateDrawingRect(int w, int h) {
        float safeStroke = Math.max(strokeWidth, backgroundPaint.getStrokeWidth());
        float offset = safeStroke / 2f;
        float left = getPaddingLeft() + offset;
        float top = getPaddingTop() + offset;
        float right = w - getPaddingRight() - offset;
        float bottom = h - getPaddingBottom() - offset;

        float availableWidth = right - left;
        float availableHeight = bottom - top;
        // Before layout or with large padding the available space can be negative, and the size is
        // then floored at 0.
        float size = Math.max(0, Math.min(availableWidth, availableHeight));

        left += (availableWidth - size) / 2f;
        top += (availableHeight - size) / 2f;
        float computedRight = left + size;
        float computedBottom = top + size;

        rectF.set(left, top, computedRight, computedBottom);
    }

    /**
     * Places a filled circle of stroke diameter on the ring radius at the arc start (−90°, top)
     * and at the end angle. For example, progress 25 gives a sweep of 90, an end angle of 0 rad,
     * and an end cap at (centerX + radius, centerY).
     */
    private void drawProgressCaps(Canvas canvas, float sweepAngle) {
        float radius = rectF.width() / 2f;
        float capRadius = strokeWidth / 2f;
        double startAngle = Math.toRadians(-90);
        double endAngle = Math.toRadians(-90 + sweepAngle);

        // Start cap
        progressCapPaint.setColor(progressStartColor);
        float startX = rectF.centerX() + (float) Math.cos(startAngle) * radius;
        float startY = rectF.centerY() + (float) Math.sin(startAngle) * radius;
        canvas.drawCircle(startX, startY, capRadius, progressCapPaint);

        // End cap
        progressCapPaint.setColor(progressEndColor);
        float endX = rectF.centerX() + (float) Math.cos(endAngle) * radius;
        float endY = rectF.centerY() + (float) Math.sin(endAngle) * radius;
        canvas.drawCircle(endX, endY, capRadius, progressCapPaint);
    }

    private void updateProgressShader() {
        // With no size yet or zero progress there is nothing to shade, so the shader is dropped.
        if (rectF.width() <= 0 || rectF.height() <= 0 || progress <= 0) {
            paint.setShader(null);
            return;
        }

        float centerX = rectF.centerX();
        float centerY = rectF.centerY();

        // Start colour at 0 fades to the end colour at the progress fraction and then back to
        // start over the undrawn rest, so the visible arc's tip is always exactly
        // progressEndColor, which matches the end cap.
        int[] colors = new int[]{progressStartColor, progressEndColor, progressStartColor};
        float[] positions = new float[]{0f, progress / 100f, 1f};

        SweepGradient gradient = new SweepGradient(centerX, centerY, colors, positions);
        shaderMatrix.reset();
        // SweepGradient's angle 0 is at 3 o'clock; rotating by −90° lines it up with the arc's
        // −90° start.
        shaderMatrix.setRotate(-90f, rectF.centerX(), rectF.centerY());
        gradient.setLocalMatrix(shaderMatrix);

        paint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawArc(rectF, -90, 360, false, backgroundPaint);

        float sweepAngle = (progress * 360f) / 100f;
        canvas.drawArc(rectF, -90, sweepAngle, false, paint);

        // At a full 360° sweep the ring is closed, so caps are skipped.
        if (roundCap && progress > 0 && sweepAngle < 360) {
            drawProgressCaps(canvas, sweepAngle);
        }

        if (showIcon && centerIcon != null) {
            int width = centerIcon.getIntrinsicWidth();
            int height = centerIcon.getIntrinsicHeight();
            // Drawables with no intrinsic size report −1 or 0, and the icon then falls back to
            // half the view's size.
            if (width <= 0 || height <= 0) {
                width = getWidth() / 2;
                height = getHeight() / 2;
            }
            // The icon is centred on the whole view, not on rectF, so padding does not move it.
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            centerIcon.setBounds(left, top, left + width, top + height);
            centerIcon.draw(canvas);
        }
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        updateProgressShader();
        invalidate();
    }

    /**
     * Non-positive or unchanged widths are ignored. Before layout getWidth() is 0, so the
     * rectangle collapses until onSizeChanged recomputes it.
     */
    public void setStrokeWidth(float width) {
        if (width <= 0 || this.strokeWidth == width) {
            return;
        }
        this.strokeWidth = width;
        paint.setStrokeWidth(width);
        backgroundPaint.setStrokeWidth(width);
        updateDrawingRect(getWidth(), getHeight());
        updateProgressShader();
        invalidate();
    }

    public void setShowIcon(boolean showIcon) {
        if (this.showIcon == showIcon) {
            return;
        }
        this.showIcon = showIcon;
        invalidate();
    }

    public void setRoundCap(boolean roundCap) {
        if (this.roundCap == roundCap) {
            return;
        }
        this.roundCap = roundCap;
        // The progress paint's cap stays BUTT in both modes, and roundCap only controls the
        // background cap and whether onDraw paints the cap circles.
        paint.setStrokeCap(Paint.Cap.BUTT);
        backgroundPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    /**
     * Both colours are replaced before the shader is rebuilt once.
     */
    public void setProgressStartEndColor(int startColor, int endColor) {
        progressStartColor = startColor;
        progressEndColor = endColor;
        updateProgressShader();
        invalidate();
    }

    public void setProgressStartColor(int startColor) {
        progressStartColor = startColor;
        updateProgressShader();
        invalidate();
    }

    public void setProgressEndColor(int endColor) {
        progressEndColor = endColor;
        updateProgressShader();
        invalidate();
    }

    public void setProgressColor(int startColor, int endColor) {
        progressStartColor = startColor;
        progressEndColor = endColor;
        updateProgressShader();
        invalidate();
    }

    /**
     * A single colour gives a gradient with no visible change along the arc.
     */
    public void setProgressColor(int color) {
        setProgressColor(color, color);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }
}
