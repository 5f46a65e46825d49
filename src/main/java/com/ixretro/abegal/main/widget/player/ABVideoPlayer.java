/*
 * A ConstraintLayout that hosts a TextureView for video drawn by an ABPlayerController, plus an
 * image view for snapshots. After layout, it sizes the texture to 16:9 of its own width and
 * reports that size, and later size changes, to the controller. It also hands the controller a
 * Surface whenever both exist. Touches are split by pointer count: two fingers go to pinch zoom
 * (1x to 4x) and one finger to pan and double tap. Both gesture listeners share mScale, mIsScale
 * and the recorded base size. setPlayerControllerParams must run before buildPlayerController or
 * getPlayerController, because those read the stored fields.
 */
package com.ixretro.abegal.main.widget.player;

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
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

public class ABVideoPlayer extends ConstraintLayout implements TextureView.SurfaceTextureListener {

    private static final String TAG = ABVideoPlayer.class.getName();

    private AppCompatImageView mSnapImage;
    private TextureView mTextureView;
    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Read from the ABShadowView proportion attribute in the constructor, defaulting to 0.
     */
    private int mProportion = 0;
    private String mInitStr;
    private int mDevType;
    private String mDid;
    private String mUserToken;

    /**
     * Defaults to 67, is replaced by setPlayerControllerParams, and is passed to the controller's
     * setAvFrame on every build.
     */
    private int mAvFrame = 67;

    /**
     * Unscaled texture size recorded after the 16:9 sizing; zoom and pan bounds are computed from
     * it, so it must be set before any gesture runs.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;

    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;

    //  手势检测器
    private GestureDetector mGestureDetector;
    //  双击监听
    private OnDoubleClickListener onDoubleClickListener;

    //  缩放手势检测器
    private ScaleGestureDetector mScaleGestureDetector;

    //  缩放标识
    private boolean mIsScale = false;
    //  缩放比例
    private float mScale = 1;

    Context mContext;

    public ABVideoPlayer(Context context) {
        this(context, null);
    }

    public ABVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ABVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes come from the ABShadowView styleable; the TypedArray is recycled right after
        // the single read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = typedArray.getInt(R.styleable.ABShadowView_proportion, 0);
        typedArray.recycle();

        this.mContext = context;

        // init must run before the posted block, because that block reads mTextureView.
        init();

        // Posting defers this until the view has been laid out, so getWidth is real; for example a
        // width of 1080 gives a height of 1080*9/16 = 607 after integer division.
        post(() -> {
            LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
            layoutParams.width = getWidth();
            layoutParams.height = (getWidth() * 9) / 16;
            layoutParams.topToTop = LayoutParams.PARENT_ID;
            mTextureView.setLayoutParams(layoutParams);

            float x = getX();
            float y = getY();   // 到父视图上边缘的距离

            int playerWidth = getWidth();
            int playerHeight = getHeight();

            float textureViewX = mTextureView.getX();
            float textureViewY = mTextureView.getY();   // 到父视图上边缘的距离

            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();

            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;

            // The size is pushed only if the surface and the controller already exist; otherwise
            // the size reaches the native side later through onSurfaceTextureSizeChanged.
            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);

                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        });

    }

    /**
     * Repeats the constructor's sizing after a 250 ms delay, so a pending layout change has
     * finished before the width is read; it also refreshes the zoom base size.
     */
    public void resetParam() {
        postDelayed(() -> {
            LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
            layoutParams.width = getWidth();
            layoutParams.height = (getWidth() * 9) / 16;
            layoutParams.topToTop = LayoutParams.PARENT_ID;
            mTextureView.setLayoutParams(layoutParams);

            float x = getX();
            float y = getY();   // 到父视图上边缘的距离

            int playerWidth = getWidth();
            int playerHeight = getHeight();

            float textureViewX = mTextureView.getX();
            float textureViewY = mTextureView.getY();   // 到父视图上边缘的距离

            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();

            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;

            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);

                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        }, 250);

    }

    private void init() {
        // Inflating with this as root attaches the layout's children directly to this view.
        View view = inflate(mContext, R.layout.main_video_player, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView.setSurfaceTextureListener(this);

        // 创建单指手势检测器
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());

        // 创建多指手势检测器
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
    }

    /**
     * With two pointers only the scale detector runs. With one, a consumed gesture (a pan) blocks
     * the parent from intercepting. Otherwise, and with three or more pointers, interception stays
     * blocked only while zoomed, so the parent cannot steal a pan of enlarged video.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ABLogUtil.LOGI(TAG, "onTouch PointerCount : " + event.getPointerCount() + " , action : " + event.getAction(), false);

        if (event.getPointerCount() == 2) {
            // 多指点击判断
            mScaleGestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            if (mGestureDetector.onTouchEvent(event)) {
                // 单指点击判断
                requestDisallowInterceptTouchEvent(true);
                return true;
            } else {
                // 释放手势
                if (mIsScale) {
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    requestDisallowInterceptTouchEvent(false);
                }
            }
        } else {
            if (mIsScale) {
                requestDisallowInterceptTouchEvent(true);
            } else {
                requestDisallowInterceptTouchEvent(false);
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);

        if (mPlayerController != null) {
            // A Surface is created only when a controller exists; if the controller is built
            // later, setJNISurface supplies it instead.
            Surface surface1 = new Surface(surface);
            mPlayerController.setSurface(surface1);
        }
        // Stored even without a controller, since its non-null value is what allows size changes
        // to be pushed.
        mSurfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture != null && mPlayerController != null) {
            ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
            // Negative sizes are reported as 0.
            int playerWidth = mTextureView.getWidth() > 0 ? mTextureView.getWidth() : 0;
            int playerHeight = mTextureView.getHeight() > 0 ? mTextureView.getHeight() : 0;
            mPlayerController.changeSurfaceSize(playerWidth, playerHeight);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture; clearing the field stops
        // later size pushes.
        this.mSurfaceTexture = null;
        ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Reuses the controller registered under mDid: it is reinitialised with the current params and
     * registered again. A newly created one is not registered here. Either way the frame value is
     * applied last.
     */
    public void buildPlayerController() {
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        this.mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mPlayerController : " + mPlayerController, false);

        if (this.mPlayerController == null) {
            this.mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            this.mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }

        this.mPlayerController.setAvFrame(mAvFrame);
    }

    /**
     * Builds lazily on first access, so it never returns null unless construction fails.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController();
        }
        return mPlayerController;
    }

    /**
     * Needed when the controller is built after the surface already exists; each call wraps the
     * texture in a new Surface.
     */
    public void setJNISurface() {
        if (this.mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (surfaceTexture != null) {
                Surface surface = new Surface(surfaceTexture);
                this.mPlayerController.setSurface(surface);
            }
        }
    }

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public float getRadius() {
        return 0;
    }

    public void setRadius(float radius, float proportion) {
    }

    /**
     * Only stores values; they take effect at the next buildPlayerController.
     */
    public void setPlayerControllerParams(int devType, String did, String token, String initStr, int mAvFrame) {
        this.mInitStr = initStr;
        this.mDevType = devType;
        this.mDid = did;
        this.mAvFrame = mAvFrame;
        this.mUserToken = token;
    }

    /**
     * Fails fast, as an error Observable, if there is no controller or live playback has not
     * started. The bitmap is grabbed on the calling thread; only the file save runs on the io
     * scheduler. On success the saved path is emitted.
     */
    public Observable<String> saveLastSnap(String path) {
        if (this.mPlayerController == null || !this.mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }

        Bitmap bitmap = mTextureView.getBitmap();
        if (bitmap == null) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }

        return Observable.create((ObservableEmitter<String> emitter) -> {
            String snapImagePath = ABFileUtil.saveVideoLastSnap(bitmap, path);
            if (snapImagePath == null) {
                emitter.onError(new Throwable("snapVideoImage failed"));
            } else {
                emitter.onNext(snapImagePath);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * mScale is the running product of scale factors, clamped to [1, 4]; for example 1.5 then 1.2
     * gives 1.8, and a later 0.5 gives 0.9, which is raised to 1 and ends zoom mode.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        //  前一次缩放比例
        private float preScale = 1;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Resetting to 1 means the first event of a gesture that starts zoomed counts as
            // zooming in, so no clamping happens on it.
            preScale = 1;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            mScale *= detector.getScaleFactor();

            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }

            if (mScale >= 4) {
                mScale = 4;
            }

            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);

            float translationX = mTextureView.getTranslationX();
            float translationY = mTextureView.getTranslationY();
            float pivotX = mTextureView.getPivotX();
            float pivotY = mTextureView.getPivotY();

            // The view scales about its pivot, so the content overhangs each side by (scaled minus
            // base)/2; for base width 1080 at 2x that is 540 px, the largest allowed horizontal
            // offset.
            int currentScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int currentScaleHeight = (int) (mTextureViewInitHeight * mScale);

            // At 1x horizontal offset is removed. If the player is shorter or taller than the
            // texture, vertical offset is kept between getHeight() minus base height and 0; for
            // example a player of 500 with a texture of 607 allows sliding up by at most 107 px.
            if (mScale == 1) {
                if (translationX != 0) {
                    mTextureView.setTranslationX(0);
                }

                if (getHeight() != mTextureViewInitHeight) {
                    if (translationY > 0) {
                        mTextureView.setTranslationY(0);
                    }
                    if (translationY < (currentScaleHeight - mTextureViewInitHeight) / 2.f - (mTextureViewInitHeight - getHeight())) {
                        mTextureView.setTranslationY((currentScaleHeight - mTextureViewInitHeight) / 2.f - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (translationY != 0) {
                        mTextureView.setTranslationY(0);
                    }
                }

            } else {
                // Bounds are re-applied only when shrinking, because a smaller scale narrows the
                // allowed range and the old offset could expose empty space. For base height 607
                // at 2x in a 607 player, vertical offset must stay within ±303.5.
                if (preScale > mScale) {
                    if (Math.abs(translationX) > (currentScaleWidth - mTextureViewInitWidth) / 2.f) {
                        mTextureView.setTranslationX(Math.signum(translationX) * (currentScaleWidth - mTextureViewInitWidth) / 2.f);
                    }

                    if (translationY > (currentScaleHeight - mTextureViewInitHeight) / 2.f) {
                        mTextureView.setTranslationY((currentScaleHeight - mTextureViewInitHeight) / 2.f);
                    }

                    if (translationY < -((currentScaleHeight - mTextureViewInitHeight) / 2.f + (mTextureViewInitHeight - getHeight()))) {
                        mTextureView.setTranslationY(-((currentScaleHeight - mTextureViewInitHeight) / 2.f + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }
            // Stored so the next event can tell zoom-in from zoom-out.
            preScale = mScale;

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Tracks the last finger position in mOldX and mOldY. onDown zeroes them so the first scroll
     * seeds them from the down event, and a finger at exactly 0 is reseeded the same way.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        private float mOldX = 0;
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Requires setDoubleClickListener to have been called first; the listener is invoked
            // without a null check.
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Null events are not handled, and returning false leaves the move unconsumed.
            if (e1 == null || e2 == null) {
                return false;
            }
            // Multi-finger moves are left to the scale detector.
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }

            float translationX = mTextureView.getTranslationX();
            float translationY = mTextureView.getTranslationY();
            float pivotX = mTextureView.getPivotX();
            float pivotY = mTextureView.getPivotY();

            int currentScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int currentScaleHeight = (int) (mTextureViewInitHeight * mScale);
            // When unzoomed and the texture fills the player's height, there is nothing to pan, so
            // the default result is returned and onTouchEvent lets the parent intercept.
            if (!mIsScale && getHeight() == mTextureView.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float newX = e2.getX();
            float newY = e2.getY();
            // The distance is old minus new, positive when the finger moves left or up;
            // subtracting it from the translation makes the video follow the finger.
            float disX = mOldX - newX;
            float disY = mOldY - newY;
            if (mScale == 1) {
                // At 1x the horizontal move applies only if the result is exactly 0, which locks
                // horizontal panning.
                if (translationX - disX == 0) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - disX);
                }

                if (getHeight() != mTextureViewInitHeight) {
                    // The same 1x vertical range as in onScale, but a move that would leave the
                    // range is dropped whole rather than clamped.
                    if (translationY - disY >= (currentScaleHeight - mTextureViewInitHeight) / 2.f - (mTextureViewInitHeight - getHeight())) {
                        if (translationY - disY <= 0) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - disY);
                        }
                    }
                } else {
                    if (translationY - disY == 0) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - disY);
                    }
                }
            } else {
                // When zoomed, each axis moves only if the result stays inside the overhang bounds
                // used in onScale; otherwise that step is ignored.
                if (Math.abs(translationX - disX) <= (currentScaleWidth - mTextureViewInitWidth) / 2.f) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - disX);
                }

                if (translationY - disY >= -((currentScaleHeight - mTextureViewInitHeight) / 2.f + (mTextureViewInitHeight - getHeight()))) {
                    if (translationY - disY <= (currentScaleHeight - mTextureViewInitHeight) / 2.f) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - disY);
                    }
                }
            }

            // Updated only after a handled move, so the next distance is measured from this event.
            mOldX = newX;
            mOldY = newY;
            return true;
        }
    }

    /**
     * Callback fired from onDoubleTap.
     */
    public interface OnDoubleClickListener {

        void onDoubleClickCallBack();
    }

    public void setDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

}
