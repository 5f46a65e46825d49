package com.ixretro.abegal.main.widget.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

public class ABFullVideoPlayer extends ConstraintLayout {
    private final static String TAG = ABFullVideoPlayer.class.getName();
    /**
     * Read from the ABShadowView proportion attribute in the constructor; it is 0 when the
     * attribute is absent.
     */
    private int mProportion = 0;

    private ABPlayerController mPlayerController;
    private AppCompatImageView mSnapImage;
    private TextureView mTextureView;
    private TextureView mTextureView1;
    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    private TextView tvZoomValue;
    private TextView tvSmallWindow;
    private AppCompatImageView ivFocusing;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    Context mContext;
    /**
     * True while the pinch scale or realSc is above 1. At the end of onTouchEvent it decides
     * whether the parent may intercept touches, so a zoomed image keeps its drag gestures.
     */
    private boolean mIsScale = false;
    /**
     * The layout size captured after sizing; the pan limits use it as the unscaled size, and it is
     * the size sent to the controller.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    /**
     * Pinch zoom factor, applied as the main texture view's scaleX/scaleY and kept within [1,
     * maxScale] by onScale.
     */
    private float mScale = 1f;
    /**
     * Zoom level reported to zoomChangedListener, never below 1. The ruler, the double tap and
     * setZoomProgress set it.
     */
    private float realSc = 1f;
    /**
     * PlayerScaleGestureListener declares its own preScale, so only onDoubleTap writes this outer
     * field.
     */
    private float preScale = 1f;
    /**
     * Upper bound for mScale in onScale; setScaleMul replaces it.
     */
    private float maxScale = 4.0f;
    private int zoomX = 0;
    private int zoomY = 0;
    /**
     * Delays the single-tap callback by 200 ms so that a following double tap can cancel it
     * through isDouble.
     */
    private Handler doubleHandler = new Handler();
    /**
     * Runs the delayed zoom-label hiding and the delayed presenter click;
     * removeCallbacksAndMessages(null) on a short release cancels both.
     */
    private Handler mHandler = new Handler();
    private boolean isClick = false;
    /**
     * Cleared by onSingleTapUp and set by onDoubleTap. The delayed single-tap runnable fires only
     * if it is still false after 200 ms.
     */
    private boolean isDouble = true;
    private VerticalRulerView rulerView;
    private TextView tvMul;
    private String mDeviceType;
    private String mUserToken;
    private String mInitStr;
    private String mDid;
    private OnClickTextureView mOnClickTextureView;
    private Map<Integer, String> mDevConfigs;
    private Integer customDevConfigId = 0;
    private int mDevType;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private onPictureSwitchListener mOnPictureSwitchListener;
    /**
     * x1/y1 hold the last one-finger down position, x2/y2 the up position and x3/y3 the latest
     * move position. Swipe and drag distances are measured from x1/y1.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0, x3 = 0, y3 = 0;
    /**
     * pointerStatus becomes true on any two-finger event and blocks the one-finger up/move
     * handling until the next ACTION_DOWN. The two move flags are recomputed on each move and gate
     * the swipe callbacks.
     */
    boolean pointerStatus = false, isLeftOrRightMove = false, isTopOrBottomMove = false;
    private long startClickTime;
    /**
     * Threshold in milliseconds between a presenter click sent by the delayed runnable and a short
     * release that cancels it.
     */
    private long MAX_CLICK_DURATION = 600;
    private boolean isLongClick = false;
    /**
     * onScroll writes these values and ACTION_MOVE reads them to judge whether the panned image
     * has reached an edge.
     */
    float moveDeltaX = 0, moveDeltaY = 0, moveCurScaleWidth = 0, moveCurScaleHeight = 0;
    private OnZoomChangedListener zoomChangedListener;
    private OnOneClickListener onOneClickListener;

    public ABFullVideoPlayer(Context context) {
        this(context, null);
    }

    public ABFullVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);

    }

    /**
     * All constructors funnel here. It reads the proportion attribute, inflates the children, then
     * waits for the first layout before sizing the video.
     */
    public ABFullVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = mTypedArray.getInt(R.styleable.ABShadowView_proportion, 0);
        //回收
        mTypedArray.recycle();
        //初始化
        this.mContext = context;
        // Must run before the posted block, which reads mTextureView from the inflated layout.
        init();
        {//延时初始化
            // Runs after this view has been measured, so getHeight() returns the real height
            // rather than 0.
            post(() -> {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                params.height = getHeight();
                // Width follows from the height at 16:9 with integer arithmetic, for example
                // height 540 gives 540*16/9 = 960 and height 1080 gives 1920.
                params.width = getHeight() * 16 / 9;
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                mTextureView.setLayoutParams(params);
                // These four values become the reference that pinch clamping, onScroll limits and
                // setJNISurface rely on. Until this block runs they stay 0.
                mTextureViewInitPivotX = mTextureView.getPivotX();
                mTextureViewInitPivotY = mTextureView.getPivotY();
                mTextureViewInitWidth = params.width;
                mTextureViewInitHeight = params.height;
                // Sends the new size only if the surface already exists and the controller is
                // built; otherwise setJNISurface or the size-changed callback later passes a size.
                if (null != mSurfaceTexture && null != mPlayerController) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                    mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                }
            });
        }
    }

    /**
     * After 250 ms, resizes the main video to the full container width with height width*7.6/16,
     * truncated. For example, width 1080 gives 8208/16 = 513. It then refreshes the reference size
     * and pivot and resizes the native surface, as the constructor does for the 16:9 case.
     */
    public void resetParam() {
        postDelayed(() -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
            params.width = getWidth();
            params.height = (int) (getWidth() * 7.6 / 16);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            mTextureView.setLayoutParams(params);
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = params.width;
            mTextureViewInitHeight = params.height;
            if (null != mSurfaceTexture && null != mPlayerController) {
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }
        }, 250);
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceType"})
    private void init() {
        // inflate with this as root attaches the layout's children to this view, so mRoot is this
        // layout.
        View mRoot = inflate(mContext, R.layout.main_video_player, this);
        mSnapImage = mRoot.findViewById(R.id.iv_snap_image);
        clView = mRoot.findViewById(R.id.cl_view);
        clView1 = mRoot.findViewById(R.id.cl_view1);
        tvZoomValue = mRoot.findViewById(R.id.tv_zoom_value);
        tvSmallWindow = mRoot.findViewById(R.id.tv_small_window);
        ivFocusing = mRoot.findViewById(R.id.iv_focusing_full);
        // Keeps the small-window label drawn above siblings that the layout declares later.
        tvSmallWindow.bringToFront();
        rulerView = mRoot.findViewById(R.id.vr_scale);
        tvMul = mRoot.findViewById(R.id.tv_mul);
        // Ruler changes take effect only when a zoom listener is set. The progress is clamped to
        // at least 1, mIsScale follows it, and the change is reported as type 2 with fixed
        // coordinates 960, 540. State 0 shows the multiplier label and state 1 hides it.
        rulerView.setProgressCallBack((state, progress) -> {
            if (zoomChangedListener != null) {
                realSc = progress;
                if (realSc <= 1.0f) {
                    realSc = 1.0f;
                    mIsScale = false;
                } else {
                    mIsScale = true;
                }
                zoomChangedListener.onZoomChanged(960, 540, realSc, false, 2, state);
                tvMul.setText(String.format("%.1fX", realSc));
                if (state == 0) {
                    tvMul.setVisibility(VISIBLE);
                } else if (state == 1) {
                    tvMul.setVisibility(View.GONE);
                }
            }

        });
        mTextureView = mRoot.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = mRoot.findViewById(R.id.abtv_main_video_player1);
        // Listener for the main texture. It hands each new surface to the controller and keeps
        // mSurfaceTexture non-null only while the texture is alive, which the size-change paths
        // use as their "surface ready" test.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {

                    // A new Surface wraps the texture for the controller. If the controller is not
                    // built yet, only the texture is stored and setJNISurface must pass it later.
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface(surface1);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                // Sends the view's current size and replaces non-positive dimensions with 0. It
                // does nothing before the surface is stored or the controller is built.
                if (mSurfaceTexture != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
                    int textureWidth = 0;
                    int textureHeight = 0;
                    if (mTextureView.getWidth() > 0) {
                        textureWidth = mTextureView.getWidth();
                    }

                    if (mTextureView.getHeight() > 0) {
                        textureHeight = mTextureView.getHeight();
                    }
                    mPlayerController.changeSurfaceSize(textureWidth, textureHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                // Returning true tells TextureView to release the SurfaceTexture itself once this
                // callback returns.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // Listener for the small picture. It mirrors the main one but uses setSurface1 and
        // changeSurfaceSize1.
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                // The second surface goes to the controller only when the device configuration
                // reports a camera number of 2. The texture is stored in every case, so
                // setJNISurface1 can still pass it later.
                if (mPlayerController != null && mDevConfigs != null) {
                    Integer cameraNumber = ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId);
                    if (cameraNumber == 2 && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)
                            != 3) {
                        Surface surface1 = new Surface(surface);
                        mPlayerController.setSurface1(surface1);
                    }
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    int textureWidth = 0;
                    int textureHeight = 0;
                    if (mTextureView1.getWidth() > 0) {
                        textureWidth = mTextureView1.getWidth();
                    }
                    if (mTextureView1.getHeight() > 0) {
                        textureHeight = mTextureView1.getHeight();
                    }
                    mPlayerController.changeSurfaceSize1(textureWidth, textureHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        // Drags the focusing marker inside this layout and, on release, reports the marker centre
        // converted to video coordinates through OnClickTextureView.
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            private int startX;
            private int startY;
            private long startClickTime;
            private static final int MAX_CLICK_DURATION = 150;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used so the delta stays correct while the
                        // marker itself moves under the finger.
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        // The delta is taken from the previous event and startX/startY are reset
                        // after each move, so it accumulates step by step instead of from the
                        // first press.
                        int moveX = nowX - startX;
                        int moveY = nowY - startY;
                        int l = ivFocusing.getLeft();
                        int t = ivFocusing.getTop();
                        //新位置
                        l = l + moveX;
                        t = t + moveY;
                        int r = ivFocusing.getWidth() + l;
                        int b = ivFocusing.getHeight() + t;
                        //防止移出屏幕
                        if (l <= 0) {
                            l = 0;
                            r = ivFocusing.getWidth();
                        }
                        if (t <= 0) {
                            t = 0;
                            b = ivFocusing.getHeight();
                        }
                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - ivFocusing.getWidth();
                        }
                        if (b >= getHeight()) {
                            b = getHeight();
                            t = getHeight() - ivFocusing.getHeight();
                        }
                        ivFocusing.layout(l, t, r, b);
                        startX = nowX;
                        startY = nowY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The marker centre is taken in this layout's coordinates, where its left
                        // and top are truncated to whole pixels before the half size is added.
                        float x = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2f;
                        float y = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2f;
                        int height1 = mTextureView.getHeight();
                        int width = mTextureView.getWidth();
                        ABLogUtil.LOGI(TAG, "getHeight()======" + getHeight() + "   height====" + height1 + "" +
                                "  getWidth()====" + getWidth() + "   width===" + width, false);

                        // width2 and height are view-size/centre ratios, so the video coordinate
                        // equals videoSize*centre/viewSize. For example, a 960 px wide view with
                        // centre 480 gives width2 = 2; a 1920 px video is first cut to 640, giving
                        // 320. A centre of 0 yields an infinite ratio and a coordinate of 0. The
                        // controller must already be built.
                        float height = height1 / y;
                        float width2 = width / x;
                        float width3;
                        float height3;
                        if (mPlayerController.getVideoWidth() == 1920) {
                            // For exactly 1920×1080 video, each axis is divided by 3 with integer
                            // division before scaling.
                            width3 = mPlayerController.getVideoWidth() / 3;
                            width3 = width3 / width2;
                        } else {
                            width3 = mPlayerController.getVideoWidth() / width2;
                        }
                        if (mPlayerController.getVideoHeight() == 1080) {
                            int videoHeight = mPlayerController.getVideoHeight() / 3;
                            height3 = videoHeight / height;
                        } else {
                            height3 = mPlayerController.getVideoHeight() / height;
                        }

                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) width3, (int) height3, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + width3 + "  height===" + height3, false);
                        }
                        break;
                }
                return true;
            }
        });
        // Touching the small picture drags its whole clView1 container with the same clamping as
        // the marker. Any press released within 150 ms, including a short drag, toggles the
        // picture switch.
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            private int startX;
            private int startY;
            private long startClickTime;
            private static final int MAX_CLICK_DURATION = 150;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int moveX = nowX - startX;
                        int moveY = nowY - startY;
                        int l = clView1.getLeft();
                        int t = clView1.getTop();
                        //新位置
                        l = l + moveX;
                        t = t + moveY;
                        int r = clView1.getWidth() + l;
                        int b = clView1.getHeight() + t;
                        //防止移出屏幕
                        if (l <= 0) {
                            l = 0;
                            r = clView1.getWidth();
                        }
                        if (t <= 0) {
                            t = 0;
                            b = clView1.getHeight();
                        }
                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - clView1.getWidth();
                        }
                        if (b >= getHeight()) {
                            b = getHeight();
                            t = getHeight() - clView1.getHeight();
                        }
                        clView1.layout(l, t, r, b);
                        startX = nowX;
                        startY = nowY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                        if (clickDuration < MAX_CLICK_DURATION) {
                            setPictureSwitch();
                        }
                        break;
                }
                return true;
            }
        });
        {//手势处理
            mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(),
                    new PlayerGestureListener());

            mScaleGestureDetector = new ScaleGestureDetector(
                    Utils.getApp().getApplicationContext(),
                    new PlayerScaleGestureListener());
        }
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16f));
        mTextureView1.setClipToOutline(true);
    }

    /**
     * Toggles the controller between modes 0 and 1 and notifies the listener with the new mode.
     * Any other mode is left as it is and triggers no notification.
     */
    private void setPictureSwitch() {
        int mode = mPlayerController.getPictureSwitch();
        if (mode == 0) {
            mPlayerController.setPictureSwitch(1);
            if (mOnPictureSwitchListener != null) {
                mOnPictureSwitchListener.onPictureSwitch(1);
            }
        } else if (mode == 1) {
            mPlayerController.setPictureSwitch(0);
            if (mOnPictureSwitchListener != null) {
                mOnPictureSwitchListener.onPictureSwitch(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ABLogUtil.LOGI(TAG, "onTouch PointerCount : " + event.getPointerCount() + " , action : " + event.getAction(), false);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Each release while the zoom label is visible queues another hide after 3 s. Earlier
            // queued hides are not removed, so the first one to run hides the label.
            if (tvZoomValue.getVisibility() == VISIBLE) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvZoomValue.setVisibility(GONE);
                    }
                }, 3000);
            }
        }
        // The super call returns without the one-finger logic. pointerStatus then suppresses the
        // up/move handling of the finger left on screen after the pinch.
        if (event.getPointerCount() == 2) {//双指
            mScaleGestureDetector.onTouchEvent(event);
            pointerStatus = true;
            return super.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            // Read on every one-finger event, so the controller must be built before the user
            // touches the view.
            int mode = mPlayerController.getPictureSwitch();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pointerStatus = false;
                    x1 = event.getX();
                    y1 = event.getY();

                    // While the small picture is shown and the mode is 0, a press is mapped to
                    // video coordinates with the same arithmetic as the focusing marker. The
                    // presenter click is then scheduled after MAX_CLICK_DURATION.
                    if (clView1.getVisibility() != GONE) {
                        if (mode == 0) {
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();

                            float x = (int) event.getX();
                            float y = (int) event.getY();
                            int width1 = mTextureView.getWidth();
                            int height1 = mTextureView.getHeight();
                            float height = height1 / y;
                            float width2 = width1 / x;
                            int width;
                            int height3;
                            if (mPlayerController.getVideoWidth() == 1920) {
                                width = mPlayerController.getVideoWidth() / 3;
                                width = (int) (width / width2);
                            } else {
                                width = (int) (mPlayerController.getVideoWidth() / width2);
                            }
                            if (mPlayerController.getVideoHeight() == 1080) {
                                int videoHeight = mPlayerController.getVideoHeight() / 3;
                                height3 = (int) (videoHeight / height);
                            } else {
                                height3 = (int) (mPlayerController.getVideoHeight() / height);
                            }
                            float finalWidth = width;
                            float finalHeight = height3;
                            // The runnable compares this down x with the current x1. If another
                            // ACTION_DOWN at a different x arrives within 600 ms, the old click is
                            // dropped.
                            float finalDownX = event.getX();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // A release within 600 ms sets isLongClick to true and clears
                                    // mHandler, so this callback runs only for presses held longer
                                    // than 600 ms.
                                    if (!isLongClick) {
                                        if (mOnClickTextureView != null) {
                                            if (x1 == finalDownX) {
                                                mOnClickTextureView.onClickTextureCallBack((int) finalWidth, (int) finalHeight, true);
                                            }
                                        }
                                    }
                                }
                            }, MAX_CLICK_DURATION);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!pointerStatus) {
                        // Reports state 4 on every one-finger release not preceded by a pinch,
                        // before any drag or swipe checks. onOneClickListener must be set.
                        onOneClickListener.onMoveClickCallBack(4);
                        x2 = event.getX();
                        y2 = event.getY();
                        // When the zoom listener is set and realSc > 1, the release is a drag of
                        // the remote view. Axes under 50 px are zeroed. For example, down at x 400
                        // and up at x 300 with little vertical travel sends (100, 0), but only
                        // while the local pinch scale is exactly 1.
                        if (zoomChangedListener != null && realSc > 1.0f) {
                            //滑动
                            int x = (int) (x1 - x2);
                            int y = (int) (y1 - y2);
                            ABLogUtil.LOGI("onTouchEvent", "onTouchEvent tranx=" + x + " trany=" + y, false);
                            if (Math.abs(x) < 50) {
                                x = 0;
                            }
                            if (Math.abs(y) < 50) {
                                y = 0;
                            }
                            if ((x != 0 || y != 0) && (mScale == 1.0f)) {
                                zoomChangedListener.onZoomChanged(x, y, 65535, false, 1, 255);
                            }
                        } else {//点击
                            if (clView1.getVisibility() != GONE) {
                                if (mode == 0) {
                                    // A short release cancels the pending presenter click and
                                    // sends (0, 0, false) instead. A longer one leaves the
                                    // scheduled click to fire.
                                    long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                                    if (clickDuration > MAX_CLICK_DURATION) {
                                        isLongClick = false;
                                    } else {
                                        isLongClick = true;
                                        if (tvZoomValue.getVisibility() == VISIBLE) {
                                            tvZoomValue.setVisibility(GONE);
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                        if (mOnClickTextureView != null) {
                                            mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                        }
                                    }
                                }
                            }

                            // Swipes count only without pinch zoom and need more than 200 px.
                            // Vertical is tested first, so down at y 500 and up at y 250 reports 0
                            // even when the horizontal travel is larger. Each direction also needs
                            // its move flag from the last ACTION_MOVE.
                            if (!(mScale > 1.0f) ){
                                if (y1 - y2 > 200) {//向上滑动
                                    if (isTopOrBottomMove) {
                                        onOneClickListener.onOneClickCallBack(0);
                                    }
                                } else if (y2 - y1 > 200) {//向下滑动
                                    if (isTopOrBottomMove) {
                                        onOneClickListener.onOneClickCallBack(1);
                                    }
                                } else {//左右
                                    if (x1 - x2 > 200) {//向左
                                        if (isLeftOrRightMove) {
                                            onOneClickListener.onOneClickCallBack(2);
                                        }
                                    } else {//向右
                                        if (x2 - x1 > 200) {
                                            if (isLeftOrRightMove) {
                                                onOneClickListener.onOneClickCallBack(3);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!pointerStatus) {
                        // An image narrower than the container can always swipe. Otherwise the
                        // flag is set only when the last pan step would put the translation past
                        // half of the extra scaled width, that is, at an edge.
                        if (mTextureView.getWidth() * mScale < getWidth()) {
                            isLeftOrRightMove = true;
                        } else {
                            isLeftOrRightMove =
                                            !(Math.abs(mTextureView.getTranslationX() - moveDeltaX) <=
                                                  (moveCurScaleWidth - mTextureViewInitWidth) / 2);

                        }
                        if (mTextureView.getWidth() * mScale < getWidth()) {
                            isTopOrBottomMove = true;
                        } else {
                            // The vertical flag is set when the last pan step would leave either
                            // the lower or the upper translation bound that onScroll enforces.
                            isTopOrBottomMove = !((mTextureView.getTranslationY() - moveDeltaY)
                                                    >= -(moveCurScaleHeight - mTextureViewInitHeight) / 2 - (mTextureViewInitHeight - getHeight())) || !(mTextureView.getTranslationY() - moveDeltaY <= (moveCurScaleHeight - mTextureViewInitHeight) / 2);
                        }
                        x3 = event.getX();
                        y3 = event.getY();
                        // Live swipe reporting happens only while neither remote zoom (with a
                        // listener) nor pinch zoom is active. It uses the same 200 px thresholds
                        // and vertical-first order as the release, and repeats on every move event
                        // beyond the threshold.
                        if (!(zoomChangedListener != null && (realSc > 1.0f)) && !(mScale > 1.0f)) {
                            if (y1 - y3 > 200) {//向上滑动
                                if (isTopOrBottomMove) {
                                    onOneClickListener.onMoveClickCallBack(0);
                                }
                            } else if (y3 - y1 > 200) {//向下滑动
                                if (isTopOrBottomMove) {
                                    onOneClickListener.onMoveClickCallBack(1);
                                }
                            } else {//左右
                                if (x1 - x3 > 200) {//向左
                                    if (isLeftOrRightMove) {
                                        onOneClickListener.onMoveClickCallBack(2);
                                    }
                                } else {//向右
                                    if (x3 - x1 > 200) {
                                        if (isLeftOrRightMove) {
                                            onOneClickListener.onMoveClickCallBack(3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
            // The gesture detector sees only one-finger events. When it consumes one, as
            // onSingleTapUp and a panning onScroll do, the parent is stopped from intercepting.
            if (mGestureDetector.onTouchEvent(event)) {//单指时候走手势处理
                requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        // Keeps the touch stream in this view while zoomed, so the zoomed image can be panned.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Clips the small picture to a rounded rectangle with the size of its globally visible part
     * and its origin at (0,0). A partly hidden view therefore gets a smaller outline.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect selfRect = new Rect();
            view.getGlobalVisibleRect(selfRect);

            Rect rect = new Rect(0, 0, selfRect.right - selfRect.left, selfRect.bottom - selfRect.top);

            outline.setRoundRect(rect, mRadius);
        }
    }

    /**
     * Applies pinch zoom to the main texture view and pulls its translation back within bounds
     * when the scale drops.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector
            .SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // The scale factor is cumulative across events. For example, mScale 2 with factor 1.1
            // gives 2.2, then it is clamped to [1, maxScale].
            mScale *= scaleFactor;
            if (mScale <= 1.0f) {
                mScale = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= maxScale) {
                mScale = maxScale;
            }
            tvZoomValue.setVisibility(VISIBLE);
            // Rounds to one decimal for display, for example 2.26 becomes round(22.6) = 23, shown
            // as 2.3X.
            tvZoomValue.setText((float) Math.round(mScale * 10) / 10 + "X");
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);
            float translationX = mTextureView.getTranslationX();
            float translationY = mTextureView.getTranslationY();
            int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
            int curScaleHeight = (int) (mTextureViewInitHeight * mScale);
            // At scale 1, horizontal offset is cleared. When the video and container heights
            // differ, vertical offset is kept between (containerHeight - initHeight) and 0;
            // otherwise it is cleared too.
            if (mScale == 1.0f) {
                if (translationX != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (getHeight() != mTextureViewInitHeight) {
                    if (translationY > 0) {
                        mTextureView.setTranslationY(0);
                    }
                    if (translationY < (curScaleHeight - mTextureViewInitHeight) / 2.0f
                            - (mTextureViewInitHeight - getHeight())) {
                        mTextureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2.0f
                                - (mTextureViewInitHeight - getHeight()));
                    }
                } else {
                    if (translationY != 0) {
                        mTextureView.setTranslationY(0);
                    }
                }
            } else {
                // Only shrinking clamps. The allowed horizontal offset is ±(curScaleWidth -
                // initWidth)/2. For example, init width 960 at scale 2 gives ±480, so an offset of
                // 600 becomes 480. Vertical limits add the video/container height difference
                // below.
                if (preScale > mScale) {
                    if (Math.abs(translationX) > (curScaleWidth - mTextureViewInitWidth) / 2.0f) {
                        mTextureView.setTranslationX(Math.signum(translationX) * (curScaleWidth - mTextureViewInitWidth) / 2.0f);
                    }
                    if (translationY > (curScaleHeight - mTextureViewInitHeight) / 2.0f) {
                        mTextureView.setTranslationY((curScaleHeight - mTextureViewInitHeight) / 2.0f);
                    }
                    if (translationY < -((curScaleHeight - mTextureViewInitHeight) / 2.0f
                            + (mTextureViewInitHeight - getHeight()))) {
                        mTextureView.setTranslationY(-((curScaleHeight - mTextureViewInitHeight) / 2.0f
                                + (mTextureViewInitHeight - getHeight())));
                    }
                }
            }
            // Stored after each step so the next onScale can tell shrinking from growing.
            preScale = mScale;
            return true; //返回为true则表示要处理多指的触摸事件并且被消耗掉。
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // Resets the zoom point fields at the end of each pinch.
            zoomX = 0;
            zoomY = 0;
            ABLogUtil.LOGI(TAG, "onScale focusX = end", false);
            super.onScaleEnd(detector);
        }
    }

    /**
     * Handles one-finger taps, double taps and panning of the zoomed main view. It shares outer
     * state with onTouchEvent and the scale listener.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

        private float mOldX = 0;
        private float mOldY = 0;

        @Override
        public boolean onDown(MotionEvent e) {
            // Clears the last position at each press so the first scroll of a new gesture starts
            // from that press's coordinates.
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Toggles realSc between 1 and 4; any other value, such as one set from the ruler,
            // goes back to 1.
            if (realSc == 4f) {
                realSc = 1f;
            } else {
                if (realSc == 1.0f) {
                    realSc = 4f;
                } else {
                    realSc = 1f;
                }
            }
            // Without a zoom listener, realSc changes but nothing is reported or reset. With one,
            // the tap point is reported as type 1, the ruler and label follow, and a return to 1
            // also clears the local pinch transform.
            if (zoomChangedListener != null) {
                zoomChangedListener.onZoomChanged((int) e.getX(), (int) e.getY(), realSc, true, 1, 255);
                rulerView.setProgress(realSc);
                tvMul.setText(String.format("%.1fX", realSc));
                if (realSc == 1.0f) {
                    mTextureView.setScaleY(1);
                    mTextureView.setScaleX(1);
                    mTextureView.setTranslationY(0);
                    mTextureView.setTranslationX(0);
                    mScale = 1.0f;
                    mIsScale = false;
                    preScale = mScale;
                } else {
                    mIsScale = true;
                }
            }
            // Setting isDouble cancels the single-tap callback that the first tap scheduled.
            isDouble = true;
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returns true so the gesture detector counts the tap as consumed. The single-tap
            // callback waits 200 ms for a possible double tap.
            isDouble = false;
            // delay to distinguish single click from double click
            doubleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDouble) {
                        if (null != onOneClickListener) {
                            onOneClickListener.onOneClickCallBack(4);
                        }
                    }
                }
            }, 200);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (null == e1 || null == e2) {
                return false;
            }
            // Pinches are left to the scale detector.
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float translationX = mTextureView.getTranslationX();
            float translationY = mTextureView.getTranslationY();
            int curScaleWidth = (int) (mTextureViewInitWidth * mScale);
            moveCurScaleWidth = curScaleWidth;
            int curScaleHeight = (int) (mTextureViewInitHeight * mScale);
            moveCurScaleHeight = curScaleHeight;

            // Panning applies when zoomed by either path, or when the video height differs from
            // the container height.
            if (mIsScale == true || realSc > 1.0f || getHeight() != mTextureView.getHeight()) {//放大后
                if (mOldX == 0) {
                    mOldX = e1.getX(); // MOTIONEVENT_DOWN
                }
                if (mOldY == 0) {
                    mOldY = e1.getY();
                }
                float x = e2.getX(); // MOTIONEVENT_MOVE
                float y = e2.getY();
                // The delta runs from the previous scroll point to the current one, so each call
                // moves the image by the step since the last call.
                float deltaX = mOldX - x;
                moveDeltaX = deltaX;
                float deltaY = mOldY - y;
                moveDeltaY = deltaY;
                if (zoomChangedListener != null) {
                    //滑动
                    int x1 = -(int) (mTextureView.getTranslationX() - deltaX);
                    int y1 = -(int) (mTextureView.getTranslationY() - deltaY);
                    if (Math.abs(x1) < 50) {
                        x1 = 0;
                    }
                    if (Math.abs(y1) < 50) {
                        y1 = 0;
                    }
                    if (x1 == 0 && y1 == 0) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                    float widthTrans = (curScaleWidth - mTextureViewInitWidth) / 2.0f;
                    float heightTrans = (curScaleHeight - mTextureViewInitHeight) / 2.0f;
                    if (!(Math.abs(translationX - deltaX) < widthTrans && Math.abs(translationY - deltaY) < heightTrans)) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                }
                // Each axis is moved only if it stays inside its bound. The vertical lower bound
                // also subtracts the video/container height difference. At mScale 1 the view is
                // never translated here.
                if (mScale != 1) {
                    if (Math.abs(translationX - deltaX) <= (curScaleWidth - mTextureViewInitWidth) / 2.0f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - deltaX);
                    }
                    if (translationY - deltaY >= -((curScaleHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))) {
                        if (translationY - deltaY <= (curScaleHeight - mTextureViewInitHeight) / 2.0f) {
                            mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY);
                        }
                    }
                }
                mOldX = x;
                mOldY = y;

                return true;
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * Always returns 0.
     */
    public float getRadius() {
        return 0;
    }

    public void setRadius(float radiusX, float radiusY) {
    }

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public TextureView getTextureView1() {
        return mTextureView1;
    }

    public void setOnClickTextureViewListener(OnClickTextureView mOnClickTextureView) {
        this.mOnClickTextureView = mOnClickTextureView;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener mOnPictureSwitchListener) {
        this.mOnPictureSwitchListener = mOnPictureSwitchListener;
    }

    public void setOnZoomChangedListener(OnZoomChangedListener onChangedListener) {
        this.zoomChangedListener = onChangedListener;
    }

    public void setOneClickListener(OnOneClickListener motionListener) {
        onOneClickListener = motionListener;
    }

    public interface OnOneClickListener {
        /**
         * 0 - 上滑
         * 1 - 下滑
         * 2 - 左滑
         * 3 - 右滑
         * 4 - 点击
         *
         * @param state
         */
        void onOneClickCallBack(int state);

        /**
         * 0 - 上滑
         * 1 - 下滑
         * 2 - 左滑
         * 3 - 右滑
         *
         * @param state
         */
        void onMoveClickCallBack(int state);

    }

    /**
     * Sets realSc, clamped to at least 1, and syncs the ruler and label. It does not notify
     * zoomChangedListener or change mIsScale.
     */
    public void setZoomProgress(float progress) {
        realSc = progress;
        if (realSc < 1.0f) {
            realSc = 1.0f;
        }
        rulerView.setProgress(realSc);
        tvMul.setText(String.format("%.1fX", realSc));
    }

    /**
     * Shows or hides only the ruler, and only when both the ruler and the label exist.
     */
    public void setZoomViewGone(boolean isGone) {
        if (rulerView != null && null != tvMul) {
            if (isGone) {
                rulerView.setVisibility(GONE);
            } else {
                rulerView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Receives video coordinates with isPresenter true for a mapped press or marker release, and
     * (0, 0, false) after a short release.
     */
    public interface OnClickTextureView {
        void onClickTextureCallBack(int x, int y, boolean isPresenter);
    }

    public interface OnZoomChangedListener {
        /**
         * @param type 1 : 手势 ; 2 : 刻度尺
         */
        boolean onZoomChanged(int x, int y, float realSc, boolean b, int type, int state);
    }

    /**
     * Only stores the values. buildPlayerController and the secondary surface check use them
     * later, so this must be called first.
     */
    public void setPlayerControllerParams(int configType, String did,
                                          String token, String initStr, String deviceType,
                                          Map<Integer, String> mIDevConfigs, Integer configId) {
        mInitStr = initStr;
        mDevType = configType;
        mDid = did;
        mUserToken = token;
        mDeviceType = deviceType;
        mDevConfigs = mIDevConfigs;
        customDevConfigId = configId;
    }

    /**
     * Reuses a controller that ABPlayer holds for mDid and writes it back under the same key. When
     * none is found, it constructs a new one from the stored parameters and keeps it only in this
     * view.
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
     * Builds the controller on first use, so callers always get the instance that the surfaces and
     * touch code use.
     */
    public ABPlayerController getPlayerController() {
        if (null == mPlayerController) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController();
        }
        return mPlayerController;
    }

    public void setFocusingVisibility(boolean isVisibility) {
        if (isVisibility) {
            ivFocusing.setVisibility(VISIBLE);
        } else {
            ivFocusing.setVisibility(GONE);
        }
    }

    /**
     * Sends the stored size first, then wraps the current main texture in a new Surface. If the
     * texture is not available yet, only the size is sent.
     */
    public void setJNISurface() {
        if (null != mPlayerController) {
            mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            if (null != surfaceTexture) {
                Surface surface = new Surface(surfaceTexture);
                mPlayerController.setSurface(surface);
            }
        }
    }

    /**
     * Passes both surfaces only when both textures exist, and sends no sizes.
     */
    public void setJNISurface1() {
        if (null != mPlayerController) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture1 = getTextureView1().getSurfaceTexture();
            if (null != surfaceTexture && null != surfaceTexture1) {
                Surface surface = new Surface(surfaceTexture);
                Surface surface1 = new Surface(surfaceTexture1);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
            }
        }
    }

    public interface onPictureSwitchListener {
        void onPictureSwitch(int mode);
    }

    /**
     * The controller and bitmap checks run on the calling thread and fail fast with
     * Observable.error. Only the file write runs on the io scheduler, which emits the saved path
     * or an error when saving returns null.
     */
    public Observable<String> saveLastSnap(String path) {
        if (!(null != mPlayerController && mPlayerController.isLiveStart())) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }
        Bitmap bitmap = mTextureView.getBitmap();
        if (bitmap == null) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        }
        return Observable
                .create((ObservableEmitter<String> emitter) -> {
                    String savePath = ABFileUtil.saveVideoLastSnap(bitmap, path);
                    if (savePath == null) {
                        emitter.onError(new Throwable("snapVideoImage failed"));
                    } else {
                        emitter.onNext(savePath);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Replaces the pinch limit. A current mScale above the new limit is clamped on the next
     * onScale call.
     */
    public void setScaleMul(float maxScale) {
        this.maxScale = maxScale;
    }
}
