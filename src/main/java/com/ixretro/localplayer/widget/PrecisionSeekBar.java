/*
 * Draws a seek bar by hand. On its first draw it reads fill colors and a corner radius from the
 * background, secondary-progress and progress layers of the progress drawable. Each onDraw then
 * paints the full track, the buffered segment and the played segment as paths, and places the
 * thumb itself. A caller can show a drag position with setDragFraction and go back to the real
 * progress with clearDragFraction; this changes only what is drawn, not getProgress. If the
 * drawable is not a LayerDrawable with gradient layers, or has empty bounds, the stock SeekBar
 * drawing is used.
 */
package com.ixretro.localplayer.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 主播放页进度条：按 progressDrawable 各层颜色自绘轨道、缓冲段与进度段，轨道四边统一圆角；
 * <b>拖动拇指时由触摸比例复写进度与拇指位置</b>。样式无法解析时用系统 SeekBar 绘条。
 */
public class PrecisionSeekBar extends SeekBar {

    /**
     * Scratch objects shared by onDraw, drawSegment and drawThumb, reused on every frame so
     * drawing allocates nothing new.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Rect mTrackRect = new Rect();

    /**
     * resolveStyle runs its checks once; after that mStyleOk is returned as cached, even if the
     * progress drawable is replaced later.
     */
    private boolean mStyleResolved;
    private boolean mStyleOk;
    private float mCornerRadius;

    /**
     * ARGB fallbacks kept when a layer has no color or a fully transparent one.
     */
    private int mTrackColor = 0x4DFFFFFF;
    private int mSecondaryColor = 0x99FFFFFF;
    private int mProgressColor = 0xFF629EFF;

    /** 0..1；&lt;0 表示不用触摸覆盖 */
    private float mDragFraction = -1f;

    /**
     * Path corner radii as x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] mRadii = new float[8];

    public PrecisionSeekBar(Context context) {
        super(context);
        init();
    }

    public PrecisionSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrecisionSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PrecisionSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * @param fraction 0..1，超出范围时截断
     */
    public void setDragFraction(float fraction) {
        // Out-of-range input is clamped, so 1.3 draws as 1 and -0.2 draws as 0.
        if (fraction < 0f) {
            fraction = 0f;
        } else if (fraction > 1f) {
            fraction = 1f;
        }
        // Skips the redraw when an override is already active and the value moved by less than
        // 1e-5; the first call after clearDragFraction always redraws because the field is then
        // -1.
        if (mDragFraction >= 0f && Math.abs(fraction - mDragFraction) < 1e-5f) {
            return;
        }
        mDragFraction = fraction;
        invalidate();
    }

    public void clearDragFraction() {
        if (mDragFraction < 0f) {
            return;
        }
        mDragFraction = -1f;
        invalidate();
    }

    private void init() {
        // Lets this view's onDraw run so the custom drawing happens.
        setWillNotDraw(false);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (!resolveStyle()) {
            super.onDraw(canvas);
            return;
        }
        Drawable d = getProgressDrawable();
        if (d == null) {
            super.onDraw(canvas);
            return;
        }
        // Drawable bounds are relative to the padded content area, so padding is added below to
        // get view coordinates.
        mTrackRect.set(d.getBounds());
        if (mTrackRect.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        float trackL = getPaddingLeft() + mTrackRect.left;
        float trackT = getPaddingTop() + mTrackRect.top;
        float trackR = getPaddingLeft() + mTrackRect.right;
        float trackB = getPaddingTop() + mTrackRect.bottom;
        float trackW = trackR - trackL;
        float trackH = trackB - trackT;

        // A max of zero or less is treated as 100 so the divisions below never divide by zero.
        int max = getMax() > 0 ? getMax() : 100;
        // With max 200 and progress 50 this gives 0.25; during a drag an override of 0.6 is used
        // instead.
        float pFrac = mDragFraction >= 0f
                ? mDragFraction
                : clamp01(getProgress() / (float) max);
        float sFrac = clamp01(getSecondaryProgress() / (float) max);

        // The radius is capped at half the track height, so radius 10 on a 4 px track becomes 2.
        float r = Math.min(mCornerRadius, trackH / 2f);

        drawSegment(canvas, trackL, trackR, trackT, trackB, r, mTrackColor, true);
        // The buffered segment is drawn only when it is ahead of progress; otherwise the progress
        // segment painted next covers it from the left.
        if (sFrac > pFrac) {
            float segR = trackL + trackW * sFrac;
            drawSegment(canvas, trackL, segR, trackT, trackB, r, mSecondaryColor, sFrac >= 1f);
        }
        if (pFrac > 0f) {
            float progR = trackL + trackW * pFrac;
            drawSegment(canvas, trackL, progR, trackT, trackB, r, mProgressColor, pFrac >= 1f);
        }

        drawThumb(canvas, trackL, trackW, pFrac);
    }

    /**
     * 左侧圆角与轨道一致；右侧方角仅在未拉满该段时使用。右缘与已填充色块边界对齐，连成一条条带。
     */
    private void drawSegment(
            Canvas canvas,
            float left,
            float right,
            float top,
            float bottom,
            float r,
            int color,
            boolean rightRound) {
        // Segments narrower than 0.01 px or with no height are skipped.
        if (right - left <= 0.01f || bottom - top <= 0f) {
            return;
        }
        mPath.reset();
        if (r <= 0f) {
            mPath.addRect(left, top, right, bottom, Path.Direction.CW);
        } else if (rightRound) {
            mPath.addRoundRect(left, top, right, bottom, r, r, Path.Direction.CW);
        } else {
            // Left corners are rounded and right corners square, so a partly filled segment ends
            // on a straight edge.
            mRadii[0] = r;
            mRadii[1] = r;
            mRadii[2] = 0f;
            mRadii[3] = 0f;
            mRadii[4] = 0f;
            mRadii[5] = 0f;
            mRadii[6] = r;
            mRadii[7] = r;
            mRect.set(left, top, right, bottom);
            mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        }
        mPaint.setColor(color);
        canvas.drawPath(mPath, mPaint);
    }

    private void drawThumb(Canvas canvas, float trackL, float trackW, float pFrac) {
        Drawable thumb = getThumb();
        if (thumb == null) {
            return;
        }
        int tw = thumb.getIntrinsicWidth();
        int th = thumb.getIntrinsicHeight();
        if (tw <= 0 || th <= 0) {
            return;
        }
        float thumbEff = getThumbOffset();
        // Example: track 300 wide, thumb 20, offset 10 gives travel 300; at pFrac 1 the left edge
        // is trackL + 290, which puts the thumb center on trackR.
        float travel = trackW - tw + 2f * thumbEff;
        float thumbLeft = trackL - thumbEff + pFrac * travel;
        Rect cur = thumb.getBounds();
        // The current top is kept when the height already matches; otherwise the thumb is centered
        // vertically in the padded content height.
        int top = cur.height() == th ? cur.top
                : (getHeight() - getPaddingTop() - getPaddingBottom() - th) / 2;
        if (cur.left != 0 || cur.top != top || cur.right != tw || cur.bottom != top + th) {
            thumb.setBounds(0, top, tw, top + th);
        }
        int save = canvas.save();
        // Bounds start at x = 0, so the canvas is moved to the computed left edge and the top
        // padding.
        canvas.translate(thumbLeft, getPaddingTop());
        thumb.draw(canvas);
        canvas.restoreToCount(save);
    }

    private boolean resolveStyle() {
        if (mStyleResolved) {
            return mStyleOk;
        }
        // This is set before the checks, so a failed resolve is cached too and the fallback
        // drawing stays in use.
        mStyleResolved = true;
        Drawable d = getProgressDrawable();
        if (!(d instanceof LayerDrawable)) {
            return false;
        }
        LayerDrawable ld = (LayerDrawable) d;
        GradientDrawable bg = asGradient(ld.findDrawableByLayerId(android.R.id.background));
        GradientDrawable sec = asGradient(ld.findDrawableByLayerId(android.R.id.secondaryProgress));
        GradientDrawable prg = asGradient(ld.findDrawableByLayerId(android.R.id.progress));
        // The secondary layer is optional; without it the buffered color is taken from the
        // background layer.
        if (bg == null || prg == null) {
            return false;
        }
        mTrackColor = colorOf(bg, mTrackColor);
        mSecondaryColor = colorOf(sec != null ? sec : bg, mTrackColor);
        mProgressColor = colorOf(prg, mProgressColor);
        // The larger of the two layer radii is used for every segment.
        mCornerRadius = Math.max(bg.getCornerRadius(), prg.getCornerRadius());
        mStyleOk = true;
        return true;
    }

    private static GradientDrawable asGradient(Drawable d) {
        if (d instanceof GradientDrawable) {
            return (GradientDrawable) d;
        }
        // Progress layers are often wrapped in a ClipDrawable; only one level of wrapping is
        // unwrapped.
        if (d instanceof ClipDrawable) {
            Drawable inner = ((ClipDrawable) d).getDrawable();
            if (inner instanceof GradientDrawable) {
                return (GradientDrawable) inner;
            }
        }
        return null;
    }

    private static int colorOf(GradientDrawable gd, int fallback) {
        ColorStateList csl = gd.getColor();
        if (csl == null) {
            return fallback;
        }
        int c = csl.getDefaultColor();
        // A color whose alpha is zero counts as unset and the fallback is returned.
        if (c >>> 24 == 0) {
            return fallback;
        }
        return c;
    }

    private static float clamp01(float v) {
        if (v < 0f) {
            return 0f;
        }
        return v > 1f ? 1f : v;
    }

    /**
     * True while a drag override is being drawn.
     */
    public boolean hasDragFraction() {
        return mDragFraction >= 0f;
    }
}
