/*
 * Image view that zooms between 1x and 3x by pinch or double tap and pans while zoomed. Three
 * matrices cooperate: mBaseMatrix fits the drawable centred in the view, mSuppMatrix holds the
 * user's zoom and pan, and applyMatrix composes them into mDrawMatrix, which becomes the image
 * matrix. Pinch, double tap and every setScale overload end in zoomBy, which clamps mScale,
 * updates mSuppMatrix and notifies the scale listener. A new drawable resets the zoom, and a size
 * change recomputes the base fit.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixretro.core.widget.photoview.OnScaleChangedListener;
import com.ixretro.core.widget.photoview.OnViewTapListener;

/**
 * An image that can be zoomed by pinch or double tap (1x..3x) and panned while zoomed. The picture
 * is fitted to the view at scale 1.
 */
public class ABPhotoView extends AppCompatImageView {

    public static final float MIN_SCALE = 1f;
    public static final float MID_SCALE = 1.75f;
    public static final float MAX_SCALE = 3f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Zoom relative to the fitted picture; zoomBy keeps it within MIN_SCALE..MAX_SCALE.
     */
    private float mScale = 1f;
    private boolean mZoomEnabled = true;
    private OnViewTapListener mOnViewTapListener;
    private OnScaleChangedListener mOnScaleChangedListener;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ABPhotoView(Context context) {
        this(context, null);
    }

    public ABPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type is what makes setImageMatrix control how the drawable is drawn.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags are ignored at 1x, so the fitted picture cannot be moved off centre.
                if (mScale > MIN_SCALE) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles: below 1.75x it zooms to 1.75x around the tap point, and at
                // or above it, for example after pinching to 2.5x, it returns to 1x.
                setScale(mScale < MID_SCALE ? MID_SCALE : MIN_SCALE, e.getX(), e.getY(), true);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnViewTapListener != null) {
                    mOnViewTapListener.onViewTap(ABPhotoView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    public void setScale(float scale, boolean animate) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f, animate);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Clamps the absolute target, then turns it into a relative factor for zoomBy: at 2x,
        // setScale(3) passes 1.5.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        zoomBy(target / mScale, focalX, focalY);
    }

    public void setZoomable(boolean zoomable) {
        mZoomEnabled = zoomable;
        // Turning zoom off also returns to 1x, and onTouchEvent then hands every event to the base
        // view.
        if (!zoomable) setScale(MIN_SCALE);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mOnViewTapListener = listener;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        mOnScaleChangedListener = listener;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // A pinch can overshoot the limits, so the product is clamped and the factor really
        // applied is derived from it: at 2.5x a factor of 1.5 would give 3.75, so newScale is 3
        // and applied is 1.2.
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * factor));
        float applied = newScale / mScale;
        mScale = newScale;
        mSuppMatrix.postScale(applied, applied, focusX, focusY);
        // Back at 1x the supplementary matrix is cleared, dropping any pan, so the picture snaps
        // to the base fit instead of keeping a leftover offset.
        if (mScale == MIN_SCALE) {
            mSuppMatrix.reset();
        }
        applyMatrix();
        if (mOnScaleChangedListener != null) {
            mOnScaleChangedListener.onScaleChange(applied, focusX, focusY);
        }
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // The user's zoom and pan apply after the base fit, so their translations are in view
        // pixels.
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        // Without a drawable or before layout the base stays identity; onSizeChanged runs this
        // again once the size is known.
        if (d == null || getWidth() == 0 || getHeight() == 0) return;
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        if (src.width() > 0 && src.height() > 0) {
            // CENTER keeps the aspect ratio: a 2000x1000 image in a 1000x1000 view is scaled by
            // 0.5 and shifted 250 px down.
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture starts unzoomed and unpanned.
        mScale = MIN_SCALE;
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) return super.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed the parent, such as a pager, may not intercept, so drags pan the image;
            // at 1x the parent may take the gesture.
            getParent().requestDisallowInterceptTouchEvent(mScale > MIN_SCALE);
        }
        // Consumes every event so both detectors keep receiving the rest of the gesture.
        return true;
    }
}
