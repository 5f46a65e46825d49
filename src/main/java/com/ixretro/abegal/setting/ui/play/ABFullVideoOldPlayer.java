/*
 * A ConstraintLayout that shows a device's video stream in a TextureView driven by an
 * ABPlayerController, with an image view for snapshots. Callers store device parameters with
 * setPlayerControllerParams first. buildPlayerController or getPlayerController then looks up a
 * controller for the device id or creates a new one. The surface callbacks hand a Surface to that
 * controller and report size changes to it. After layout, the base width and height are captured
 * as the reference for pinch zoom (1x to 4x) and one-finger panning; both gesture listeners share
 * mScale, mIsScale and the texture view's translation. saveLastSnap grabs the current frame and
 * writes it to a file on an IO thread.
 */
package com.ixretro.abegal.setting.ui.play;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public class ABFullVideoOldPlayer extends ConstraintLayout implements TextureView.SurfaceTextureListener {
    private final static String TAG = ABFullVideoOldPlayer.class.getName();
    private ABPlayerController mPlayerController;
    private String mDid;
    private String mUserToken;
    private String mInitStr;
    private int mDevType;
    private TextureView mTextureView;
    private AppCompatImageView mSnapImage;

    /**
     * Read from the proportion attribute of the ABShadowView styleable; defaults to 0.
     */
    private int mProportion = 0;
    /**
     * Pivot and size of the texture view at scale 1, captured after layout by the constructor's
     * post or by resetParam. Every pan and zoom bound is computed against these values.
     */
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureDetector;

    private boolean mIsScale = false;
    /**
     * Current zoom factor, kept in [1, 4] by onScale; mIsScale is true exactly when it is above 1.
     */
    private float mScale = 1;

    Context mContext;

    float x1 = 0, x2 = 0, y1 = 0, y2 = 0, x3 = 0, y3 = 0;
    boolean pointerStatus = false;
    boolean isLeftOrRightMove = false;
    boolean isTopOrBottomMove = false;
    /**
     * Non-null from onSurfaceTextureAvailable until onSurfaceTextureDestroyed; the size-change
     * code only talks to the controller while it is set.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Written by onScroll on each pan step: the last finger delta and the scaled width and height
     * it was checked against.
     */
    float moveDeltaX = 0;
    float moveDeltaY = 0;
    float moveCurScaleWidth = 0;
    float moveCurScaleHeight = 0;

    public interface OnOneClickListener {
        void onOneClickCallBack(int errorId);

        void onMoveClickCallBack(int errorId);
    }

    public ABFullVideoOldPlayer(Context context) {
        this(context, null);
    }

    public ABFullVideoOldPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ABFullVideoOldPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument constructor passes -1 as defStyleAttr, and that value is forwarded here
        // unchanged.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = a.getInt(R.styleable.ABShadowView_proportion, 0);
        // The TypedArray must be recycled after its one read so it goes back to the framework's
        // pool.
        a.recycle();
        mContext = context;

        init();
        // Runs after the first layout pass, so getHeight() returns the measured height rather than
        // 0.
        post(() -> {
            LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();

            params.height = getHeight();
            // Multiplying before dividing keeps the integer result exact where possible; a height
            // of 720 gives a width of 1280.
            params.width = getHeight() * 16 / 9;
            params.topToTop = 0;
            mTextureView.setLayoutParams(params);
            float x = getX();
            float y = getY();
            int width = getWidth();
            int height = getHeight();
            float tvX = mTextureView.getX();
            float tvY = mTextureView.getY();
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = params.width;
            mTextureViewInitHeight = params.height;
            // If the surface and controller already exist, the controller learns the new size
            // here. Otherwise onSurfaceTextureSizeChanged reports it later.
            if (null != mSurfaceTexture && null != mPlayerController) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        });
    }


    /**
     * After a 250 ms delay, switches to a width-filling size: height = width * 7.6 / 16,
     * truncated, so a width of 1600 gives 760. The base sizes are then re-captured so the zoom and
     * pan limits follow the new size.
     */
    public void resetParam() {
        postDelayed(() -> {
            LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();

            params.width = getWidth();
            params.height = (int) (getWidth() * 7.6 / 16);
            params.topToTop = 0;
            mTextureView.setLayoutParams(params);
            float x = getX();
            float y = getY();
            int width = getWidth();
            int height = getHeight();
            float tvX = mTextureView.getX();
            float tvY = mTextureView.getY();
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = params.width;
            mTextureViewInitHeight = params.height;
            if (null != mSurfaceTexture && null != mPlayerController) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        }, 250);
    }

    private void init() {
        //引入布局文件
        View view = View.inflate(mContext, R.layout.main_video_old_player, this);

        mSnapImage = view.findViewById(R.id.iv_snap_image);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView.setSurfaceTextureListener(this);
        // Both detectors are built with the application context rather than the view's context.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
    }

    public float getRadius() {
        return 0;
    }

    public void setRadius(float radiusX, float radiusY) {

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
        if (null != mPlayerController) {
            Surface surface = new Surface(surfaceTexture);
            mPlayerController.setSurface(surface);

        }
        mSurfaceTexture = surfaceTexture;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (null != mSurfaceTexture && null != mPlayerController) {
            ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
            int currentWidth = 0;
            if (mTextureView.getWidth() > 0) {
                currentWidth = mTextureView.getWidth();
            }
            int currentHeight = 0;
            if (mTextureView.getHeight() > 0) {
                currentHeight = mTextureView.getHeight();
            }
            mPlayerController.changeSurfaceSize(currentWidth, currentHeight);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        mSurfaceTexture = null;
        ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }


    /**
     * Depends on mDid, mDevType, mUserToken and mInitStr having been set by
     * setPlayerControllerParams. An existing controller found for the id is written back with
     * setABPlayerController. A newly created one is not registered here.
     */
    public void buildPlayerController() {
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        if (null == mPlayerController) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
    }

    /**
     * Builds the controller lazily on first access, so the result is non-null unless the
     * constructor call fails.
     */
    public ABPlayerController getPlayerController() {
        if (null == mPlayerController) {
            ABLogUtil.LOGI(TAG,  " get playerController is null", false);
            buildPlayerController();
        }
        return mPlayerController;
    }

    public void setRegionStatus(int status) {
        if (null != mPlayerController) {
            mPlayerController.setIsRegion(status);
        }
    }

    /**
     * When the texture is not ready yet and message is true, this blocks the calling thread for
     * 1500 ms and then checks once more. If it is still null, no surface is set.
     */
    public void setJNISurface(boolean message) {
        if (null != mPlayerController) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (null == surfaceTexture && message) {
                try {
                    Thread.sleep(1500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                surfaceTexture = getTextureView().getSurfaceTexture();
            }
            if (null != surfaceTexture) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);
            }
        }
    }

    /**
     * Fails at once with an error Observable if there is no controller, the live stream has not
     * started, or the view returns no bitmap. The bitmap is captured on the calling thread, while
     * the file write runs on Schedulers.io(). The Observable emits the saved path, or an error if
     * saveVideoLastSnap returns null.
     */
    public Observable<String> saveLastSnap(String filePath) {
        if (null != mPlayerController && mPlayerController.isLiveStart()) {
            Bitmap bitmap = mTextureView.getBitmap();

            if (null == bitmap) {
                return Observable.error(new Throwable("mTextureView bitmap Is null"));
            }
            return Observable.create((ObservableEmitter<String> emitter) -> {
                String strPath = ABFileUtil.saveVideoLastSnap(bitmap, filePath);
                if (strPath == null) {
                    emitter.onError(new Throwable("snapVideoImage failed"));
                } else {
                    emitter.onNext(strPath);
                }
            }).subscribeOn(Schedulers.io());
        } else {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }
    }


    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * Only stores the values; they take effect at the next buildPlayerController call.
     */
    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr) {
        mInitStr = initStr;
        mDevType = devType;
        mDid = did;
        mUserToken = userToken;
    }

    /**
     * Pans the texture view by changing its translation. Each step is accepted only if the
     * resulting translation stays within bounds derived from the base size, the current scale and
     * this layout's height.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Last finger position; 0 means unset, so the first scroll after onDown seeds it from the
         * gesture's start point.
         */
        private float mOldX = 0;
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) return false;
            // Multi-finger moves are left to the scale detector.
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            } else {
                float tvTranslationX = mTextureView.getTranslationX();
                float tvTranslationY = mTextureView.getTranslationY();
                float pivotX = mTextureView.getPivotX();
                float pivotY = mTextureView.getPivotY();
                // The scaled size is truncated to int, so the limits below are accurate only to
                // whole pixels.
                int currentWidth = (int) (mTextureViewInitWidth * mScale);
                moveCurScaleWidth = currentWidth;
                int currentHeight = (int) (mTextureViewInitHeight * mScale);
                moveCurScaleHeight = currentHeight;

                // Only pan when zoomed in or when the video doesn't fill the view height
                if (mIsScale || getHeight() != mTextureView.getHeight()) {

                    if (mOldX == 0) {
                        mOldX = e1.getX();
                    }
                    if (mOldY == 0) {
                        mOldY = e1.getY();
                    }
                    float newX = e2.getX();
                    float newY = e2.getY();
                    // Delta is previous minus current, so dragging right gives a negative delta
                    // and increases translationX.
                    moveDeltaX = mOldX - newX;
                    moveDeltaY = mOldY - newY;
                    if (mScale == 1) {
                        // At 1x, a horizontal step is applied only if the new translation is
                        // exactly 0, which keeps the video horizontally fixed.
                        if (tvTranslationX - moveDeltaX == 0) {
                            mTextureView.setTranslationX(mTextureView.getTranslationX() - moveDeltaX);
                        }
                        if (getHeight() != mTextureViewInitHeight) {
                            // At 1x, currentHeight equals the base height, so the allowed range is
                            // [-(base - layoutHeight), 0]. With a base of 760 and a layout height
                            // of 600, that range is [-160, 0].
                            if (tvTranslationY - moveDeltaY >= (currentHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()) && tvTranslationY - moveDeltaY <= 0) {
                                mTextureView.setTranslationY(mTextureView.getTranslationY() - moveDeltaY);
                            }
                        } else {
                            if (tvTranslationY - moveDeltaY == 0) {
                                mTextureView.setTranslationY(mTextureView.getTranslationY() - moveDeltaY);
                            }
                        }
                    } else {
                        // Horizontal range is ±(scaledWidth - base) / 2; a 1280 base at 2x allows
                        // ±640. A step that would leave the range is dropped rather than clamped.
                        if (Math.abs(tvTranslationX - moveDeltaX) <= (currentWidth - mTextureViewInitWidth) / 2.0f) {
                            mTextureView.setTranslationX(mTextureView.getTranslationX() - moveDeltaX);
                        }

                        // Vertical range is [-(extra/2 + base - layoutHeight), extra/2], where
                        // extra = scaledHeight - base. With a base of 760, 2x zoom and a layout
                        // height of 600, that range is [-540, 380].
                        if (tvTranslationY - moveDeltaY >= -((currentHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())) && tvTranslationY - moveDeltaY <=
                                (currentHeight - mTextureViewInitHeight) / 2.0f) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - moveDeltaY);
                        }
                    }

                    // Storing the latest point makes each delta incremental, not measured from the
                    // gesture's start.
                    mOldX = newX;
                    mOldY = newY;
                    return true;
                }
            }
            // Reached when not zoomed and the video height equals the layout height, so no pan
            // happens.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Zooms the texture view around its pivot and pulls its translation back inside the pan bounds
     * that onScroll uses.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        /**
         * Scale seen at the previous onScale of the current gesture, used to detect zooming out.
         */
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleX = detector.getFocusX();
            float scaleY = detector.getFocusY();
            // Factors multiply across events and are clamped to [1, 4]; for example, 1.0 * 0.9 =
            // 0.9 becomes 1 and clears mIsScale.
            mScale *= detector.getScaleFactor();
            if (mScale <= 1.0f) {
                mScale = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= 4.0f) {
                mScale = 4.0f;
            }
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);
            float tvTranslationX = mTextureView.getTranslationX();
            float tvTranslationY = mTextureView.getTranslationY();
            float pivotX = mTextureView.getPivotX();
            float pivotY = mTextureView.getPivotY();
            int currentWidth = (int) (mTextureViewInitWidth * mScale);
            int currentHeight = (int) (mTextureViewInitHeight * mScale);
            // Back at 1x, translation is snapped into the 1x pan range, which is 0 horizontally
            // and [-(base - layoutHeight), 0] vertically.
            if (mScale == 1) {
                if (tvTranslationX != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (tvTranslationY > 0) {
                        mTextureView.setTranslationY(0);
                    }
                    if (tvTranslationY < (currentHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight())) {
                        mTextureView.setTranslationY((currentHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (tvTranslationY != 0) {
                        mTextureView.setTranslationY(0);
                    }
                }
            } else if (preScale > mScale) {
                // Zooming out: pull the translation back inside the scaled bounds
                if (Math.abs(tvTranslationX) > (currentWidth - mTextureViewInitWidth) / 2.0f)
                    mTextureView.setTranslationX(Math.signum(tvTranslationX) * (currentWidth - mTextureViewInitWidth) / 2.0f);
                // Same top and bottom limits as onScroll at the current scale. Zooming in needs no
                // clamp because the limits only widen.
                if (tvTranslationY > (currentHeight - mTextureViewInitHeight) / 2.0f)
                    mTextureView.setTranslationY((currentHeight - mTextureViewInitHeight) / 2.0f);
                if (tvTranslationY < -((currentHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())))
                    mTextureView.setTranslationY(-((currentHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())));
            }
            preScale = mScale;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Reset per gesture. If the scale is already above 1, the first onScale of a new
            // gesture is therefore not treated as zooming out, even when it shrinks.
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }
}
