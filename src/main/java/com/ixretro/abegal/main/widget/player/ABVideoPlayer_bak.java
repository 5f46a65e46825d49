/*
 * Hosts a TextureView for live video plus a snapshot image, hands the texture's Surface to an
 * ABPlayerController, and lets the user pan and pinch-zoom the picture. setPlayerControllerParams
 * must run before buildPlayerController or getPlayerController, which look up or create the
 * controller by device id; the SurfaceTextureListener callbacks then pass surface creation,
 * resizing and destruction on to it. Touches go through a GestureDetector and a
 * ScaleGestureDetector that edit mUserMatrix, fixTranslate then pulls the zoomed picture back to
 * the centre or to an edge, and onDraw applies the base and user transforms to the canvas so the
 * child views are drawn moved, zoomed and clipped.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.shadow.ABShapeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ABVideoPlayer_bak extends ConstraintLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "ABVideoPlayer";
    /**
     * Indices into the nine-value array filled by Matrix.getValues; of these, only MSCALE_X is
     * read here, as the current scale.
     */
    private static final int MSCALE_X = 0;   // 水平缩放
    private static final int MSKEW_X = 1;  // 水平倾斜
    private static final int MTRANS_X = 2;   // 水平移动
    private static final int MSKEW_Y = 3;   // 垂直倾斜
    private static final int MSCALE_Y = 4;   // 垂直缩放
    private static final int MTRANS_Y = 5;  // 垂直移动
    private static final int MPERSP_0 = 6;  // 透视X
    private static final int MPERSP_1 = 7;  // 透视Y
    private static final int MPERSP_2 = 8;

    Context mContext;

    private float mRadius; // 角弧度
    private Paint mPaint;
    /**
     * Total canvas matrix captured in onDraw; onScroll divides finger movement by its scale so the
     * picture tracks the finger.
     */
    private Matrix mCanvasMatrix = new Matrix();
    /**
     * Inverse of mCanvasMatrix, refreshed in each onDraw and used by scalaProportion to map the
     * view centre.
     */
    private Matrix mInvertMatrix = new Matrix();
    /**
     * User pan and zoom, applied after the base transform; its scale is kept between MIN_SCALE and
     * MAX_SCALE by getRealScaleFactor.
     */
    private Matrix mUserMatrix = new Matrix();
    /**
     * Scratch buffer overwritten by every getMatrixValue call.
     */
    private float[] matrixValues = new float[9];
    /**
     * Raw screen position of the last single-finger down, compared on up to detect a tap.
     */
    private float pointX;
    private float pointY;
    private int mDevType;
    private String mDid;
    private String mUserToken;
    private String mInitStr;
    /**
     * Static, so one value is shared by every instance. Set when fixTranslate snaps the zoomed
     * picture to a horizontal edge, cleared on a down while zoomed in or with two or more
     * pointers, or when the right edge sits exactly at the view width, and returned inverted from
     * onScroll.
     */
    public static boolean mTouchFlag = false;
    private TextureView mTextureView;
    private AppCompatImageView mSnapImage;
    private SurfaceTexture mSurfaceTexture;
    private ABPlayerController mPlayerController;
    /**
     * Top-right corner radius used for the clip path in onDraw.
     */
    private float mTR = 0;
    @SuppressWarnings("unused")
    private float mBR = 0;
    /**
     * 0 leaves the picture unscaled, 1 sizes the texture to 16:9 of the width and allows only
     * horizontal panning, and any other value sizes it to 16:9 from the height.
     */
    private int mProportion = 0; //比例模式，0 不做缩放
    /**
     * Fit transform computed in onSizeChanged and applied before mUserMatrix in both onDraw and
     * fixTranslate.
     */
    private float mBaseScale ;
    private float mBaseTranslateX ;
    private float mBaseTranslateY ;
    GestureDetector mGestureDetector;
    ScaleGestureDetector mScaleGestureDetector;
    /**
     * Bounds on the cumulative user zoom, not on a single gesture step.
     */
    private static final float MIN_SCALE = 1.f;
    private static final float MAX_SCALE = 4.f;

    public ABVideoPlayer_bak(Context context) {
        this(context, null);
    }

    public ABVideoPlayer_bak(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ABVideoPlayer_bak(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Corner radius and proportion mode come from the ABShadowView attribute set; the radius
        // seeds both mRadius and mTR.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyle, 0);
        mTR = mRadius = (float) a.getDimensionPixelSize(R.styleable.ABShadowView_cornerRadiusTR, 0);
        mProportion = a.getInt(R.styleable.ABShadowView_proportion,0);
        a.recycle();
        mContext =context;
        // Children are inflated before the gesture detectors and the proportion pass, which reads
        // their layout params.
        init();
        mPaint = new Paint();
        initGesture(mContext);
        scalaProportion();
    }
    private void init() {
        // Inflating with this as root attaches the layout's views directly to this
        // ConstraintLayout.
        View view = View.inflate(mContext, R.layout.main_video_player, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView.setSurfaceTextureListener(this);
        // ViewGroups skip onDraw by default; enabling it lets onDraw transform and clip the canvas
        // for the children.
        setWillNotDraw(false);
    }


    public void setPlayerControllerParams(int devType, String did, String userToken) {
        //设置Play的相关属性。
        mDevType = devType;
        mDid = did;
        mUserToken = userToken;
    }

    /**
     * Reuses a controller already registered with ABPlayer for mDid and registers it again;
     * otherwise creates one from the stored params, so setPlayerControllerParams has to come
     * first.
     */
    public void buildPlayerController() {
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
    }


    /**
     * Builds the controller lazily on first access.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            buildPlayerController();
        }
        return mPlayerController;
    }

    /**
     * Gives the controller a Surface over the current texture, and does nothing without a
     * controller or before the texture exists. This covers a controller built after
     * onSurfaceTextureAvailable has already fired, since that callback only hands over a Surface
     * when a controller exists.
     */
    public void setJNISurface() {
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);
            }
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
        if (mPlayerController != null) {
            Surface surface1 = new Surface(surface);
            mPlayerController.setSurface(surface1);
        }
        // Kept so size changes are forwarded only while a texture is live.
        mSurfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture != null && mPlayerController != null)  {
            // Uses the TextureView's own size rather than the callback arguments, with 0 for any
            // non-positive dimension.
            int playerWidth = 0;
            if (mTextureView.getWidth() > 0) {
                playerWidth = mTextureView.getWidth();
            }
            int playerHeight = 0;
            if (mTextureView.getHeight() > 0) {
                playerHeight = mTextureView.getHeight();
            }
            mPlayerController.changeSurfaceSize(playerWidth,playerHeight);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Cleared first so later size callbacks skip the controller.
        mSurfaceTexture = null;
        ABLogUtil.LOGI(TAG, "onSurfaceTextureDestroyed ", false);
        if (mPlayerController != null) {
            ABLogUtil.LOGI(TAG, "onSurfaceTextureDestroyed deleteSurface", false);
            mPlayerController.deleteSurface();
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    /**
     * Fails at once unless the controller reports live playback. The frame is captured on the
     * calling thread, while the file write runs on the io scheduler after subscription and emits
     * the saved path, or an error when ABFileUtil returns null.
     */
    public Observable<String> saveLastSnap(String deviceId) {
        //这是吧数据缓存到本地
        if (!(mPlayerController != null && mPlayerController.isLiveStart())) {
           return Observable.error(new Throwable("player snapVideoImage status error"));
        }
        Bitmap bitmap = mTextureView.getBitmap();
        if (bitmap != null) {
            return Observable.create((ObservableEmitter<String> e) -> {
                String path = ABFileUtil.saveVideoLastSnap(bitmap, deviceId);
                if (path == null) {
                    e.onError(new Throwable("snapVideoImage failed"));
                } else {
                    e.onNext(path);
                }
            }).subscribeOn(Schedulers.io());
        } else {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }
    }



    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * Does nothing in mode 0. Otherwise it posts the work so the view has been laid out, resets
     * all three matrices, sizes the texture and snapshot to a 16:9 box and sets a user zoom that
     * fills the view. Example, mode 1 on a 1080 x 1920 view: baseHeight = 1080 / (16/9) = 607.5
     * and baseScale = 1920 / 607.5 ≈ 3.16; with the user scale reset to 1 this stays under
     * MAX_SCALE, so the zoom is 3.16.
     */
    public void scalaProportion() {
        ABLogUtil.LOGI(TAG,  "======》   mProportion    " + mProportion, false);
        if (mProportion == 0) {
            return;
        }
        post(() -> {
            mUserMatrix.reset();
            mCanvasMatrix.reset();
            mInvertMatrix.reset();
            float cx = getWidth() / 2;
            float cy = getHeight() / 2;

            if (mProportion == 1) {
                float baseHeight =  ((float) getWidth()) / (float) (16.0 /9.0);
                float baseScale = (float) (getHeight() ) / baseHeight;
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
                // Params are rewritten only when both dimensions differ from the target; the
                // snapshot image receives the same params object.
                if (layoutParams.width != getWidth() && layoutParams.height != (int) baseHeight) {
                    layoutParams.width = getWidth();
                    layoutParams.height = (int) baseHeight;
                    mTextureView.setLayoutParams(layoutParams);
                    mSnapImage.setLayoutParams(layoutParams);
                }

                // mInvertMatrix was just reset, so this pivot is the view centre.
                float[] point = mapPoint(cx, cy, mInvertMatrix);
                float scaleFactor = getRealScaleFactor(baseScale);
                mUserMatrix.postScale(scaleFactor, scaleFactor, point[0], point[1]);
            } else {
                // Here the 16:9 box is derived from the height; for example, a height of 600 gives
                // baseWidth ≈ 1066.7, and the zoom is width / baseWidth.
                float baseWidth =  getHeight() / (float) ( 9.0 /  16.0 );
                float baseScale =  getWidth()  / baseWidth;
                ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
                if (layoutParams.width != (int) baseWidth && layoutParams.height != getHeight()) {
                    layoutParams.width = (int) baseWidth;
                    layoutParams.height = getHeight();
                    mTextureView.setLayoutParams(layoutParams);
                    mSnapImage.setLayoutParams(layoutParams);
                }
                float[] point = mapPoint(cx, cy, mInvertMatrix);
                float scaleFactor = getRealScaleFactor(baseScale);
                mUserMatrix.postScale(scaleFactor, scaleFactor, point[0], point[1]);
            }

        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event; the method always returns true, so this view keeps the
        // whole gesture.
        mGestureDetector.onTouchEvent(event);
        mScaleGestureDetector.onTouchEvent(event);
        // Re-clamps the position when the finger lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_UP ) {
            fixTranslate();
        }
        float  mUserMatrixMScale = getMatrixValue(MSCALE_X,mUserMatrix);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (event.getPointerCount() >=2) {
                mTouchFlag = false;
            } else if (mUserMatrixMScale > 1) {
                mTouchFlag = false;
            }
        }
        // A single-finger down records its raw position; an up within 5 pixels on both axes counts
        // as a tap and calls performClick.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 1) {
            pointX = event.getRawX();
            pointY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_POINTER_UP &&
                event.getPointerCount() == 1 &&
                Math.abs(event.getRawX() - pointX) < 5 && Math.abs(event.getRawY() - pointY) < 5) {
            performClick();
        }
        return true;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int w = getWidth();
        final int h = getHeight();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
        // Order matters: base translate, base scale, then the user matrix, matching the composite
        // built in fixTranslate.
        canvas.translate(mBaseTranslateX,mBaseTranslateY);
        canvas.scale(mBaseScale,mBaseScale);
        canvas.save();
        canvas.concat(mUserMatrix);
        // The resulting total matrix and its inverse are kept for onScroll and scalaProportion.
        mCanvasMatrix = canvas.getMatrix();
        mCanvasMatrix.invert(mInvertMatrix);
        // Because the canvas is left transformed and clipped, the children drawn after onDraw
        // appear zoomed, panned and clipped to this rounded rectangle, whose only non-zero radius
        // is mTR.
        Path path = ABShapeUtils.INSTANCE.roundedRect(0, 0, (float)w, h , 0, mTR, 0, 0);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.clipPath(path);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float viewRatio = getWidth() * 1.0F / getHeight() ;
        if (viewRatio > w * 1.0F / h * 1.0F) {
            mBaseScale = w * 1.0F / getWidth();
            mBaseTranslateX = 0;
            mBaseTranslateY = (h - getHeight()*mBaseScale)/2.0F;
        } else {
            mBaseScale = (h * 1.0F / getHeight()) * 1.0F;
            mBaseTranslateX = (w - getWidth()*mBaseScale)/2.0F;
            mBaseTranslateY = 0;
        }
    }


    private void initGesture(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dividing by the current canvas scale converts screen pixels to user-matrix
                // units, so at scale 2 a 100-pixel drag moves 50 units and shows as 100 pixels.
                // Mode 1 drops the vertical part.
                float scale = getMatrixValue(MSCALE_X, mCanvasMatrix);
                float transX = -distanceX / scale;
                float transY = mProportion == 1 ? 0 : -distanceY / scale;
                mUserMatrix.preTranslate(transX, transY);
                fixTranslate();
                // Returns false once a horizontal edge has been hit.
                return !mTouchFlag;
            }
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps are consumed without any zoom change.
                return true;
            }

        });

        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float cx = getWidth() / 2F;
                float cy = getHeight() / 2F;
                // The pivot is the view centre mapped through the view's own transform matrix.
                float[] position = mapPoint(cx, cy, getMatrix());
                // The step is clamped so the cumulative zoom stays within 1 to 4, and the position
                // is then re-clamped.
                factor = getRealScaleFactor(factor);
                mUserMatrix.preScale(factor, factor, position[0], position[1]);
                fixTranslate();
                return true;
            }
        });
    }

    /**
     * Builds the full screen transform (view matrix, base translate, base scale, user matrix),
     * then adjusts mUserMatrix. At user scale 1 or below it shifts the picture so its centre
     * returns to the view centre. When zoomed in, an axis whose scaled size is under the view size
     * is shifted by its centre offset; otherwise a gap at either edge is closed. Example: width
     * 1000, scale 2, left edge mapped to 100 gives a shift of -100 / 2 = -50 user units, which
     * puts the left edge at 0.
     */
    private void fixTranslate() {
        Matrix matrix = getMatrix();
        matrix.preTranslate(mBaseTranslateX,mBaseTranslateY);
        matrix.preScale(mBaseScale,mBaseScale);
        matrix.preConcat(mUserMatrix);
        Matrix invSrc = new Matrix();
        matrix.invert(invSrc);
        Rect rect2 = new Rect();
        getGlobalVisibleRect(rect2);
        ABLogUtil.LOGI(TAG, " rect : "  + rect2.toString(), false);
        final float  mUserMatrixScale = getMatrixValue(MSCALE_X,mUserMatrix);
        final float scale = getMatrixValue(MSCALE_X, matrix);
        float cx = getWidth() / 2.0F;
        float cy = getHeight() / 2.0F;
        float[] position = mapPoint(cx, cy, matrix);
        float  mDx = position[0] - getWidth()/ 2f;
        float   mDy = position[1] - getHeight() / 2f;
        // mapVectors ignores translation, so wh holds the scaled width and height of the content.
        float[] wh = mapVectors(getWidth(), getHeight(),  matrix);
        ABLogUtil.LOGI(TAG, " center[0]  " + position[0] + "  center[1]   " + position[1]  + "  wh[0]   " + wh[0]  + "  wh[1]   " + wh[1]  + "   userScale " + mUserMatrixScale + "   ", false);
        if (mUserMatrixScale <= 1) {
            mUserMatrix.preTranslate(- mDx / scale, - mDy / scale);
        } else {
            float[] leftPoint = mapPoint(0.F, 0.F, matrix);
            float[] rightPoint = mapPoint((float) getWidth(), (float) getHeight(), matrix);
            if (wh[0] < getWidth()) {
                mUserMatrix.preTranslate(mDx / scale, 0);
            } else if (leftPoint[0] > 0) {
                mUserMatrix.preTranslate(- leftPoint[0] / scale, 0);
                mTouchFlag = true;
            } else if (rightPoint[0] < getWidth()) {
                mUserMatrix.preTranslate((getWidth() - rightPoint[0]) / scale, 0);
                mTouchFlag = true;
            } else if (rightPoint[0] == getWidth()){
                mUserMatrix.preTranslate((getWidth() - rightPoint[0]) / scale, 0);
                mTouchFlag = false;
            } else if (leftPoint[0] ==  0) {
                mTouchFlag = true;
            }


            // Vertical clamping follows the same rules but never touches mTouchFlag.
            if (wh[1] < getHeight()) {
                mUserMatrix.preTranslate(0, -mDy / scale);
            } else if (leftPoint[1] > 0){
                mUserMatrix.preTranslate(0, -leftPoint[1] / scale);
            } else if (rightPoint[1] < getHeight()) {
                mUserMatrix.preTranslate(0, (getHeight() - rightPoint[1]) / scale);
            }
        }
        // Redraws so onDraw applies the corrected matrix.
        invalidate();
    }

    /**
     * Returns a new array, so callers can keep the result.
     */
    private float[] mapPoint(float x, float y, Matrix matrix) {
        float[] point = new float[] {x, y};
        matrix.mapPoints(point);
        return point;
    }

    private float[] mapVectors(float width, float height, Matrix matrix) {
        float[]  vector = new float[] {width, height};
        matrix.mapVectors(vector);
        return vector;
    }

    @MatrixName
    private float getMatrixValue(int index, Matrix matrix) {
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    /**
     * Turns a requested zoom step into one that keeps the cumulative scale within MIN_SCALE and
     * MAX_SCALE. At scale 3, a factor of 1.5 would give 4.5, so it becomes 4 / 3. At scale 1.5, a
     * factor of 0.5 would give 0.75, so it becomes 1 / 1.5 ≈ 0.67. Factors that stay in range pass
     * unchanged.
     */
    private float getRealScaleFactor(float factor) {
        final float  mUserMatrixScale = getMatrixValue(MSCALE_X,mUserMatrix);
        float result = factor * mUserMatrixScale ;
        if (factor > 1 && result > MAX_SCALE) {
            factor = MAX_SCALE / mUserMatrixScale;
        } else if (factor < 1 && result < MIN_SCALE) {
            factor = MIN_SCALE / mUserMatrixScale;
        }
        return factor;
    }

    /**
     * Source-only IntDef over the Matrix.getValues indices.
     */
    @SuppressWarnings("unused")
    @IntDef({MSCALE_X, MSKEW_X, MTRANS_X, MSKEW_Y, MSCALE_Y, MTRANS_Y,  MPERSP_0, MPERSP_1, MPERSP_2})
    @Retention(RetentionPolicy.SOURCE)
    private @interface MatrixName
    {
    }


    public float getRadius() {
        return mRadius;
    }

    /**
     * Stores the new radii only when one of them differs, without requesting a redraw; mTR takes
     * effect at the next onDraw.
     */
    public void setRadius(float tr, float br) {
        if (this.mTR != tr || this.mBR != br) {
            this.mTR = tr;
            this.mBR = br;
        }
    }

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

}
