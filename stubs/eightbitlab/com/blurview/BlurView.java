// Stand-in for BlurView 1.6.x (eightbitlab.com.blurview.BlurView), written for this project from
// its call sites: a FrameLayout whose background is a blurred copy of what the root view given to
// setupWith draws behind it. Before each frame the root is drawn, down-scaled, into a bitmap
// (this view left out), the bitmap is box-blurred (three passes, close to a Gaussian) and drawn
// scaled up under the children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final float DOWNSCALE = 8f;

    private ViewGroup mRoot;
    private Drawable mFrameClearDrawable;
    private float mBlurRadius = 16f;
    private int mOverlayColor;
    private boolean mBlurEnabled = true;
    private boolean mAutoUpdate = true;
    private boolean mCapturing;
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;
    private int[] mPixels;
    private int[] mScratch;
    private int mBlurHash;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] mRootLocation = new int[2];
    private final int[] mLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = () -> {
        if (mAutoUpdate && !mCapturing && isShown()) {
            updateBlur();
        }
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** Blurs what root draws behind this view; root must contain this view. */
    public BlurViewFacade setupWith(ViewGroup root) {
        detachListener();
        mRoot = root;
        if (isAttachedToWindow()) {
            attachListener();
        }
        return this;
    }

    private void attachListener() {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
        }
    }

    private void detachListener() {
        if (mRoot != null) {
            mRoot.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        detachListener();
        super.onDetachedFromWindow();
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        mBlurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        mAutoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        mFrameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        mBlurRadius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        mOverlayColor = overlayColor;
        invalidate();
        return this;
    }

    private void updateBlur() {
        if (mRoot == null || !mBlurEnabled) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        int bw = (int) Math.ceil(w / DOWNSCALE);
        int bh = (int) Math.ceil(h / DOWNSCALE);
        if (mBitmap == null || mBitmap.getWidth() != bw || mBitmap.getHeight() != bh) {
            mBitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mBitmap);
            mPixels = new int[bw * bh];
            mScratch = new int[bw * bh];
        }
        mRoot.getLocationOnScreen(mRootLocation);
        getLocationOnScreen(mLocation);
        int left = mLocation[0] - mRootLocation[0];
        int top = mLocation[1] - mRootLocation[1];

        mBitmap.eraseColor(0);
        mCapturing = true;
        int save = mBitmapCanvas.save();
        try {
            mBitmapCanvas.scale(bw / (float) w, bh / (float) h);
            mBitmapCanvas.translate(-left, -top);
            if (mFrameClearDrawable != null) {
                mFrameClearDrawable.setBounds(0, 0, mRoot.getWidth(), mRoot.getHeight());
                mFrameClearDrawable.draw(mBitmapCanvas);
            }
            mRoot.draw(mBitmapCanvas);
        } catch (RuntimeException e) {
            // Content a software canvas cannot draw (e.g. hardware bitmaps): keep what was drawn.
        } finally {
            mBitmapCanvas.restoreToCount(save);
            mCapturing = false;
        }
        int radius = Math.max(1, Math.round(mBlurRadius / DOWNSCALE));
        mBitmap.getPixels(mPixels, 0, bw, 0, 0, bw, bh);
        // The blur runs on the CPU, in Java, on the thread running the pre-draw pass. BlurView
        // itself passes the bitmap to a BlurAlgorithm, such as RenderScriptBlur, instead.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(mPixels, mScratch, bw, bh, radius, true);
            boxBlur(mScratch, mPixels, bw, bh, radius, false);
        }
        mBitmap.setPixels(mPixels, 0, bw, 0, 0, bw, bh);
        // Only a changed blur asks for another frame, so a still window comes to rest.
        int hash = java.util.Arrays.hashCode(mPixels);
        if (hash != mBlurHash) {
            mBlurHash = hash;
            invalidate();
        }
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, length), w, horizontal)];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, w, horizontal)] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - r, length), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCapturing) {
            // Left out of its own capture.
            return;
        }
        if (mBlurEnabled && mBitmap != null) {
            int save = canvas.save();
            canvas.scale(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            canvas.restoreToCount(save);
            if (mOverlayColor != 0) {
                canvas.drawColor(mOverlayColor);
            }
        }
        super.draw(canvas);
    }
}
