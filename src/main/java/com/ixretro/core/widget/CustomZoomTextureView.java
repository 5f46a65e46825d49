/*
 * A TextureView whose rendered content can be pinch-zoomed and panned by keeping one Matrix and
 * handing it to setTransform after each change. Two-pointer touch events feed a
 * ScaleGestureDetector and a GestureDetector, whose listeners postScale or postTranslate the
 * shared matrix. fixBounds then clamps or centres the mapped content rectangle before the
 * transform is applied. currentScale mirrors the matrix's MSCALE_X through updateMatrixValues and
 * is held between 1 and 5. Fling and animated zoom step the same matrix frame by frame via
 * postOnAnimation, guarded by isFlinging and isDoubleTapZooming.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.OverScroller;

public class CustomZoomTextureView extends TextureView {

    private static final long DOUBLE_TAP_ANIM_DURATION = 200;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch copy of the matrix's nine entries. The fling runnable writes only the translation
     * slots and copies the array back with setValues, so it must hold current scale values
     * beforehand.
     */
    private final float[] values = new float[9];

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OverScroller scroller;

    private float minScale = 1f;
    private float maxScale = 5f;
    /**
     * Treated as the uniform scale, since only MSCALE_X is ever read back into it.
     */
    private float currentScale = 1f;

    private RectF viewRect = new RectF();
    private RectF contentRect = new RectF();

    private boolean isFlinging = false;
    private boolean isDoubleTapZooming = false;

    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();


    public CustomZoomTextureView(Context context) {
        super(context);
        init(context);
    }

    public CustomZoomTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomZoomTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        scroller = new OverScroller(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewRect.set(0, 0, w, h);
        // Every size change discards the current zoom and pan, returning to minScale centred in
        // the new bounds.
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();

        // Only events with exactly two pointers are consumed here; the rest go to the default
        // TextureView handling.
        if (event.getPointerCount() == 2) {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (isFlinging) {
                        scroller.abortAnimation();
                        isFlinging = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // When a gesture ends, bounds are re-fixed only if no fling owns the matrix
                    // and no pinch is running; the fling runnable fixes bounds itself when it
                    // stops.
                    if (!isFlinging && !scaleDetector.isInProgress()) {
                        fixBounds();
                        setTransform(matrix);
                    }
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void startFling(float velocityX, float velocityY) {
        updateMatrixValues();

        final float scaledWidth = getWidth() * currentScale;
        final float scaledHeight = getHeight() * currentScale;

        final int startX = (int) values[Matrix.MTRANS_X];
        final int startY = (int) values[Matrix.MTRANS_Y];

        // Example: width 1000 at scale 2 gives scaledWidth 2000, minX -1000 and maxX 0, so content
        // edges keep covering the view. If the content is not wider, min and max both equal
        // startX, which locks that axis.
        final int minX = scaledWidth > getWidth() ? (int) (getWidth() - scaledWidth) : startX;
        final int maxX = scaledWidth > getWidth() ? 0 : startX;
        final int minY = scaledHeight > getHeight() ? (int) (getHeight() - scaledHeight) : startY;
        final int maxY = scaledHeight > getHeight() ? 0 : startY;

        scroller.fling(startX, startY, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
        isFlinging = true;

        postOnAnimation(flingRunnable);
    }

    private final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            // While the fling runs, each frame writes only the scroller's position into the
            // translation slots, keeping the scale entries read at fling start.
            if (scroller.computeScrollOffset()) {
                values[Matrix.MTRANS_X] = scroller.getCurrX();
                values[Matrix.MTRANS_Y] = scroller.getCurrY();
                matrix.setValues(values);
                setTransform(matrix);
                postOnAnimation(this);
            } else {
                // The flag is cleared before fixBounds so that axes narrower than the view can be
                // centred.
                isFlinging = false;
                fixBounds();
                setTransform(matrix);
            }
        }
    };

    private void animateScaleTo(final float targetScale, final float focusX, final float focusY) {
        // Calls made while an animated zoom is running are ignored.
        if (isDoubleTapZooming) return;
        isDoubleTapZooming = true;

        final float startScale = currentScale;
        final float deltaScale = targetScale - startScale;
        // Each frame scales a copy of this starting matrix rather than the live one, so factors do
        // not compound. Example: start 1, target 3, interpolation 0.5 gives newScale 2, applied as
        // factor 2 to startMatrix.
        final Matrix startMatrix = new Matrix(matrix);

        final long startTime = System.currentTimeMillis();

        postOnAnimation(new Runnable() {
            @Override
            public void run() {
                long elapsed = System.currentTimeMillis() - startTime;
                // Progress comes from wall-clock time and is capped at 1, so the last frame lands
                // exactly on targetScale and slow frames do not stretch the duration.
                float t = Math.min(1f, elapsed / (float) DOUBLE_TAP_ANIM_DURATION);
                float interpolated = interpolator.getInterpolation(t);
                float newScale = startScale + deltaScale * interpolated;
                float scaleFactor = newScale / startScale;

                Matrix currentMatrix = new Matrix(startMatrix);
                currentMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                matrix.set(currentMatrix);

                currentScale = newScale;

                fixBounds();
                setTransform(matrix);

                if (t < 1f) {
                    postOnAnimation(this);
                } else {
                    isDoubleTapZooming = false;
                }
            }
        });
    }

    private void updateMatrixValues() {
        matrix.getValues(values);
        currentScale = values[Matrix.MSCALE_X];
    }

    /**
     * Maps the full view rectangle through the matrix to see where content lands. On an axis where
     * content is larger, it closes any gap at an edge; where smaller, it centres, but only with no
     * fling or pinch under way. Example: width 1000, content from 100 to 2100, so transX is -100.
     */
    private void fixBounds() {
        // Before layout the sizes are zero and there is nothing to clamp against.
        if (getWidth() == 0 || getHeight() == 0) return;

        updateMatrixValues();
        contentRect.set(0, 0, getWidth(), getHeight());
        matrix.mapRect(contentRect);

        float transX = 0, transY = 0;

        if (contentRect.width() > getWidth()) {
            if (contentRect.left > 0) {
                transX = -contentRect.left;
            } else if (contentRect.right < getWidth()) {
                transX = getWidth() - contentRect.right;
            }
        } else if (!isFlinging && !scaleDetector.isInProgress()) {
            transX = (getWidth() - contentRect.width()) / 2 - contentRect.left;
        }

        if (contentRect.height() > getHeight()) {
            if (contentRect.top > 0) {
                transY = -contentRect.top;
            } else if (contentRect.bottom < getHeight()) {
                transY = getHeight() - contentRect.bottom;
            }
        } else if (!isFlinging && !scaleDetector.isInProgress()) {
            transY = (getHeight() - contentRect.height()) / 2 - contentRect.top;
        }

        if (transX != 0 || transY != 0) {
            matrix.postTranslate(transX, transY);
            // Keeps values and currentScale in step with the translated matrix.
            updateMatrixValues();
        }
    }

    public void reset() {
        matrix.reset();
        currentScale = minScale;
        // Pivoting on the view centre keeps content centred if minScale is above 1.
        matrix.postScale(minScale, minScale, getWidth() / 2f, getHeight() / 2f);
        fixBounds();
        setTransform(matrix);
    }

    @Override
    public void setTransform(Matrix matrix) {
        super.setTransform(matrix);
        // Overridden so every transform change also requests a redraw.
        invalidate();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();

            updateMatrixValues();

            float newScale = currentScale * scaleFactor;
            // Clamping rewrites the factor so the matrix reaches the limit exactly. Example:
            // currentScale 4 and factor 1.5 would give 6, so the factor becomes 1.25 and the scale
            // lands on 5.
            if (newScale < minScale) {
                newScale = minScale;
                scaleFactor = minScale / currentScale;
            } else if (newScale > maxScale) {
                newScale = maxScale;
                scaleFactor = maxScale / currentScale;
            }

            // Scaling about the gesture focus keeps the point between the fingers fixed on screen.
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            currentScale = newScale;

            fixBounds();
            setTransform(matrix);
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll events are dropped during a pinch so translation does not fight the scaling.
            if (scaleDetector.isInProgress()) return false;

            if (currentScale > minScale + 0.01f) { // 只有缩放大于1倍时才处理滚动
                // The detector reports distance as previous minus current position, so negating it
                // moves the content with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                setTransform(matrix);
                return true;
            }
            return false;
        }
    }
}
