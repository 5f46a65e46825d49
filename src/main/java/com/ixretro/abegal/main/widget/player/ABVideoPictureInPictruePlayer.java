/*
 * Hosts two TextureViews that display a main and a second video stream from an ABPlayerController,
 * arranged either as a small floating window over the main view or stacked top and bottom. Their
 * SurfaceTextures are wrapped as Surfaces and handed to the controller when available, and later
 * size changes are forwarded to it. setPlayerControllerParams must run before
 * buildPlayerController or getPlayerController, since the controller is built from the stored
 * fields. Touches first reach each TextureView's listener, which records which view was touched in
 * clickTextureViewStatus. onTouchEvent then routes pinch, pan, double tap and single-tap focus to
 * that view's detectors. Both zoom listeners share mIsScale.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

public class ABVideoPictureInPictruePlayer extends ConstraintLayout {

    private final static String TAG = ABVideoPictureInPictruePlayer.class.getName();
    private AppCompatImageView mSnapImage;
    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    private TextView tvSmallWindow;
    private TextView tvSmallWindow1;
    private AppCompatImageView ivFocusing;
    private TextureView mTextureView;
    private TextureView mTextureView1;
    private LinearLayout lin_top;
    private LinearLayout lin_bottom;
    private LinearLayout lin_right;
    private LinearLayout lin_left;
    private Group mGroup;
    private TextView tvZoomValue;
    private TextView tvZoomValue1;
    /**
     * Built by buildPlayerController or lazily by getPlayerController; the focus-marker release,
     * small-window tap and single-tap paths call it directly, so it has to exist before the user
     * touches the view.
     */
    private ABPlayerController mPlayerController;
    private GestureDetector mGestureDetector;
    private GestureDetector mGestureDetector1;
    private ScaleGestureDetector mScaleGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector1;
    /**
     * These connection parameters are only stored by setPlayerControllerParams and are read when
     * the controller is built.
     */
    private String mInitStr;
    private String mDid;
    private int mDevType;
    private String mUserToken;
    /**
     * Passed with customDevConfigId to ABConfigConstant.getCameraNumber; a result of 2 enables the
     * second surface and the second snapshot.
     */
    private Map<Integer, String> mDevConfigs;
    private String mDeviceType;
    /**
     * Read from the ABShadowView_proportion attribute in the constructor and used only by
     * getRadius.
     */
    private int mProportion = 0;

    /**
     * Default frame count, replaced by initialFrames in setPlayerControllerParams and handed to
     * setAvFrame when the controller is built.
     */
    private int mAvFrame = 67;
    /**
     * Non-null only between the available and destroyed callbacks of the matching TextureView; the
     * size-forwarding paths check it before calling the controller.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    /**
     * Sizes at scale 1, taken from layout params; the pan and zoom bounds are measured against
     * them.
     */
    private int mTextureViewInitWidth1;
    private int mTextureViewInitHeight1;
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private float mTextureViewInitPivotX;
    private float mTextureViewInitPivotY;
    /**
     * 0 lets the small window be dragged and the focus marker move over the full height; any other
     * value disables dragging and limits the marker to the upper half. Only setPictureStatus
     * changes it.
     */
    private int pictureStatus = 1;
    /**
     * True while the most recently pinched view is zoomed past 1; both scale listeners write it,
     * and onTouchEvent and both scroll handlers read it.
     */
    private boolean mIsScale = false;
    /**
     * Zoom factors for the main and second view, each kept between 1 and 4 by its scale listener.
     */
    private float mScale = 1.0f;
    private float mScale1 = 1.0f;
    /**
     * Carries the delayed single-tap check and the delayed hiding of the zoom labels;
     * removeCallbacksAndMessages(null) cancels both kinds at once.
     */
    private Handler mHandler = new Handler();
    Context mContext;
    private Integer customDevConfigId = 0;
    /**
     * 0 until a TextureView is touched, then 1 for the main view and 2 for the second;
     * onTouchEvent uses it to pick the gesture and scale detectors.
     */
    private int clickTextureViewStatus = 0;
    /**
     * Press time of the current single-finger touch on the main view; MAX_CLICK_DURATION is both
     * the delay before a tap is reported and the release threshold, in milliseconds.
     */
    private long startClickTime;
    private long MAX_CLICK_DURATION = 600;
    /**
     * Set true when the finger lifts within MAX_CLICK_DURATION of the press and false when it
     * lifts later; the delayed tap check reports nothing while it is true.
     */
    private boolean isLongClick = false;
    /**
     * Refreshed at the start of every onTouchEvent so the delayed tap check sees where the finger
     * is and how many fingers are down at the moment it runs.
     */
    private float mLastTouchX;
    private int mLastPointerCount;
    /**
     * Set by either onDoubleTap to stop the pending single-tap report; the delayed check clears it
     * again.
     */
    private boolean isDoubleClick = false;
    private onPictureSwitchListener mOnPictureSwitchListener;
    private OnClickTextureView mOnClickTextureView;
    private OnDoubleClickListener onDoubleClickListener;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public ABVideoPictureInPictruePlayer(Context context) {
        this(context, null);
    }

    public ABVideoPictureInPictruePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Reads the proportion attribute, inflates the children, then posts a step that runs after the
     * view is attached and queued work is handled, when getWidth holds a real size.
     */
    public ABVideoPictureInPictruePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute array is recycled right after reading so the shared TypedArray is returned
        // to the framework.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = typedArray.getInt(R.styleable.ABShadowView_proportion, 0);
        typedArray.recycle();
        this.mContext = context;
        init();
        // Sizes the main view to the full width at 16:9 with integer math: a width of 1080 gives
        // 1080 * 9 / 16 = 607 (607.5 truncated).
        post(() -> {
            LayoutParams layoutParams = (LayoutParams) mTextureView.getLayoutParams();
            layoutParams.width = getWidth();
            layoutParams.height = getWidth() * 9 / 16;
            // A constraint id of 0 is ConstraintLayout's parent id, so this pins the top of the
            // main view to the top of the parent.
            layoutParams.topToTop = 0;
            mTextureView.setLayoutParams(layoutParams);
            getX();
            getY();
            getWidth();
            getHeight();
            mTextureView.getX();
            mTextureView.getY();
            // The recorded width and height become the scale-1 base for zooming and panning the
            // main view.
            mTextureViewInitPivotX = mTextureView.getPivotX();
            mTextureViewInitPivotY = mTextureView.getPivotY();
            mTextureViewInitWidth = layoutParams.width;
            mTextureViewInitHeight = layoutParams.height;
            // Forwards the new size only if the surface already exists and a controller is built;
            // otherwise the size listener or a later call reports it.
            if (mSurfaceTexture != null && mPlayerController != null) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            }

        });
    }

    // 圆角组件
    public float getRadius() {
        // Returns 0 for every value of mProportion; values other than 0 fall through the default
        // label into case 1.
        float radius;
        switch (mProportion) {
            case 0:
                radius = 0;
                break;
            default:
            case 1:
                radius = 0;
                break;
        }
        return radius;
    }

    /**
     * Clips a view to a rounded rectangle of a fixed corner radius in pixels, set on construction.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            // Only the width and height of the globally visible rect are used; the outline starts
            // at 0,0 in the view's own coordinates, so a view partly off screen gets an outline of
            // just its visible size.
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    rect.right - rect.left - leftMargin, rect.bottom - rect.top - 0);

            outline.setRoundRect(selfRect, mRadius);
        }
    }

    /**
     * Applies the constraints of the picture-in-picture layout to clView and shrinks the second
     * view to a third of the width at 16:9. With a width of 1080 it is 360 wide and (1080 / 3) * 9
     * / 16 = 202 high. Needs a laid-out view, since a width of 0 yields a size of 0. The new size
     * is not sent to the controller here; the size listener on mTextureView1 reports it once the
     * view is laid out again.
     */
    public void setPictureInPicture() {
        ConstraintSet myConstraint = new ConstraintSet();
        //设置僵尸控件的约束规则
        myConstraint.clone(mContext, R.layout.main_video_player_pictrue_in_pictrue);
        //按照新的规则来更新我的根控件
        myConstraint.applyTo(clView);
        LayoutParams layoutParams = (LayoutParams) mTextureView1.getLayoutParams();
        layoutParams.width = getWidth()/3;
        layoutParams.height = getWidth()/3 * 9 / 16;
        mTextureViewInitWidth1 = layoutParams.width;
        mTextureViewInitHeight1 = layoutParams.height;
        // The 10-pixel padding and 16-pixel corner radius frame the small window over the main
        // view.
        clView1.setPadding(10,10,10,10);
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);
        mTextureView1.setLayoutParams(layoutParams);
        ABLogUtil.LOGE(TAG, "ABVideoPicture By Rowan === setPictureInPicture  width=====" + mTextureViewInitWidth1 + "height====" + mTextureViewInitHeight1, false,false);
    }

    /**
     * Applies the constraints of the top-and-bottom layout and gives the second view the full
     * width at 16:9, the same size rule the constructor uses for the main view.
     */
    public void setPictureTopBottom() {
        ConstraintSet myConstraint = new ConstraintSet();
        //设置僵尸控件的约束规则
        myConstraint.clone(mContext, R.layout.main_video_player_top_bottom);
        //按照新的规则来更新我的根控件
        myConstraint.applyTo(clView);
        LayoutParams layoutParams = (LayoutParams) mTextureView1.getLayoutParams();
        layoutParams.width = getWidth();
        layoutParams.height = getWidth() * 9 / 16;
        mTextureViewInitWidth1 = layoutParams.width;
        mTextureViewInitHeight1 = layoutParams.height;
        ABLogUtil.LOGE(TAG, "ABVideoPicture By Rowan === setPictureTopBottom  width=====" + mTextureViewInitWidth1 + "height====" + mTextureViewInitHeight1, false,false);
        // The new size goes to the controller right away only when the second surface and the
        // controller exist and at least one side is non-zero.
        if (mSurfaceTexture1 != null && mPlayerController != null && (layoutParams.width != 0 || layoutParams.height != 0)) {
            mPlayerController.changeSurfaceSize1(mTextureViewInitWidth1, mTextureViewInitHeight1);
        }
        // Padding and corner radius are cleared so the stacked view fills its area with square
        // corners.
        clView1.setPadding(0,0,0,0);
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        mTextureView1.setClipToOutline(true);
        mTextureView1.setLayoutParams(layoutParams);
    }

    /**
     * Inflates the picture-in-picture layout into this view, looks up its children, and installs
     * the surface listeners and touch listeners that the rest of the class relies on.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        // Passing this as the root attaches the inflated children directly, so clView, clView1 and
        // the TextureViews are descendants of this layout.
        View view = View.inflate(mContext, R.layout.main_video_player_pictrue_in_pictrue, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);
        mGroup = view.findViewById(R.id.g_holder_img);
        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvZoomValue1 = view.findViewById(R.id.tv_zoom_value1);
        ivFocusing = view.findViewById(R.id.iv_focusing);
        tvSmallWindow =  view.findViewById(R.id.tv_small_window);
        tvSmallWindow1 = view.findViewById(R.id.tv_small_window1);
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        lin_top = view.findViewById(R.id.lin_top);
        lin_bottom = view.findViewById(R.id.lin_bottom);
        lin_right = view.findViewById(R.id.lin_right);
        lin_left = view.findViewById(R.id.lin_left);
        // Raising these children puts the labels and edge bars above the TextureViews in their
        // parent's drawing and touch order.
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        lin_top.bringToFront();
        lin_bottom.bringToFront();
        lin_right.bringToFront();
        lin_left.bringToFront();
        /**
         * mSurfaceTexture
         */
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Wraps the new texture in a Surface for the controller only if the controller already
            // exists; the texture is kept either way so setJNISurface or the posted layout step
            // can use it later.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            // Sends the view's current size rather than the callback's arguments; a side that is
            // not positive is sent as 0.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged changeSurfaceSize ", false);
                    int initWidth = 0;
                    int initHeight = 0;
                    if (mTextureView.getWidth() > 0) {
                        initWidth = mTextureView.getWidth();
                    }
                    if (mTextureView.getHeight() > 0) {
                        initHeight = mTextureView.getHeight();
                    }
                    mPlayerController.changeSurfaceSize(initWidth, initHeight);
                }
            }

            // Clears the field so no size is forwarded to a dead surface. Returning true lets the
            // TextureView release the SurfaceTexture itself.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        /**
         * mSurfaceTexture1
         */
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Hands the second surface to the controller only when the controller and the device
            // configs exist and the camera number is 2; the texture is stored in every case.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (mPlayerController != null && mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)!=3 ) {
                    Surface surface1 = new Surface(surfaceTexture);
                    mPlayerController.setSurface1(surface1);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            // Same size forwarding as the main view, through changeSurfaceSize1 and the second
            // view's own size.
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    int initWidth = 0;
                    int initHeight = 0;
                    if (mTextureView1.getWidth() > 0) {
                        initWidth = mTextureView1.getWidth();
                    }
                    if (mTextureView1.getHeight() > 0) {
                        initHeight = mTextureView1.getHeight();
                    }
                    mPlayerController.changeSurfaceSize1(initWidth, initHeight);
                }
            }

            // Clears the second texture field; returning true leaves the release of the
            // SurfaceTexture to the TextureView.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture1 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false,false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
        /**
         * ivFocusing
         */
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            // Drags the focus marker with the finger and, on release, reports the marker's centre
            // in video coordinates. The timing fields of this listener are recorded but the
            // release path does not read them.
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    // Moves the marker by the raw-pixel offset since the last event, then clamps
                    // it inside this layout. Positions set through layout() hold only until the
                    // parent lays its children out again.
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int) event.getRawX();
                        int moveY = (int) event.getRawY();
                        // 计算偏移量
                        int offsetX = moveX - startX;
                        int offsetY = moveY - startY;
                        int left = ivFocusing.getLeft();
                        int top = ivFocusing.getTop();
                        int right = ivFocusing.getWidth() + left + offsetX;
                        int bottom = ivFocusing.getHeight() + top + offsetY;
                        left = left + offsetX;
                        top = top + offsetY;
                        // Clamps are applied left, top, right, then bottom, so when the marker is
                        // larger than the area the right and bottom clamps decide the final
                        // position.
                        if (left <= 0) {
                            left = 0;
                            right = ivFocusing.getWidth();
                        }
                        if (top <= 0) {
                            top = 0;
                            bottom = ivFocusing.getHeight();
                        }
                        if (right >= getWidth()) {
                            right = getWidth();
                            left = getWidth() - ivFocusing.getWidth();
                        }
                        // The lower limit depends on pictureStatus: with a height of 1200 and
                        // status 1 the limit is 600, so a 100-pixel marker stops with its top at
                        // 500.
                        if (bottom >= (getPictureStatus() == 0 ? getHeight() : getHeight()/2)) {
                            bottom = getPictureStatus() == 0 ? getHeight() : getHeight()/2;
                            top = (getPictureStatus() == 0 ? getHeight() : getHeight()/2) - ivFocusing.getHeight();
                        }
                        // The anchor moves to the current point so the next move is measured from
                        // here, not from the press.
                        ivFocusing.layout(left, top, right, bottom);
                        startX = moveX;
                        startY = moveY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The casts apply only to getX and getY, so the half-width is added as a
                        // float to a truncated position.
                        float x = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2f;
                        float y = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2f;
                        int initWidth = mTextureView.getWidth();
                        int initHeight = mTextureView.getHeight();
                        // The ratios reduce to videoSize * centre / viewSize. With a view width of
                        // 1080, a centre x of 540 and a 1920-wide video, widthVideo is 640, rateW
                        // is 2 and xVideo is 320.
                        float rateH = initHeight / y;
                        float rateW = initWidth / x;
                        // A width of exactly 1920 or a height of exactly 1080 is divided by 3
                        // before mapping; other sizes are used as reported.
                        float widthVideo = mPlayerController.getVideoWidth()==1920?mPlayerController.getVideoWidth()/3:mPlayerController.getVideoWidth();
                        float heightVideo = mPlayerController.getVideoHeight()==1080?mPlayerController.getVideoHeight()/3:mPlayerController.getVideoHeight();
                        float xVideo = widthVideo / rateW;
                        float yVideo = heightVideo / rateH;
                        // The callback gets truncated video coordinates with isFocusing true;
                        // nothing is sent when no listener is set.
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) xVideo, (int) yVideo, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + xVideo + "  height===" + yVideo, false);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        /**
         * clView1
         */
        clView1.setOnTouchListener(new OnTouchListener() {
            // Drags the small window and treats a short press as a request to swap the two
            // streams, but only while pictureStatus is 0.
            private long startClickTime;
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For any other status the event is not consumed, so it goes on to this layout's
                // own touch handling.
                if (getPictureStatus() == 0) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            startX = (int) event.getRawX();
                            startY = (int) event.getRawY();
                            break;
                        // Same offset-and-clamp dragging as the focus marker, bounded by the full
                        // width and height of this layout.
                        case MotionEvent.ACTION_MOVE:
                            int moveX = (int) event.getRawX();
                            int moveY = (int) event.getRawY();
                            // 计算偏移量
                            int offsetX = moveX - startX;
                            int offsetY = moveY - startY;
                            int left = clView1.getLeft();
                            int top = clView1.getTop();
                            int right = clView1.getWidth() + left + offsetX;
                            int bottom = clView1.getHeight() + top + offsetY;
                            left = left + offsetX;
                            top = top + offsetY;
                            if (left <= 0) {
                                left = 0;
                                right = clView1.getWidth();
                            }
                            if (top <= 0) {
                                top = 0;
                                bottom = clView1.getHeight();
                            }
                            if (right >= getWidth()) {
                                right = getWidth();
                                left = getWidth() - clView1.getWidth();
                            }
                            if (bottom >= getHeight()) {
                                bottom = getHeight();
                                top = getHeight() - clView1.getHeight();
                            }
                            clView1.layout(left, top, right, bottom);
                            startX = moveX;
                            startY = moveY;
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + left + "top=" + top + "right=" + right + "bottom=" + bottom + "X=" + startX + "Y=" + startY, false);
                            break;
                        case MotionEvent.ACTION_UP:
                            long duration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            // Only a release under 150 ms after the press counts as a tap: a 100
                            // ms press toggles the streams, a 200 ms press only drags.
                            if (duration < MAX_CLICK_DURATION) {
                                int pictureSwitch;
                                // Toggles the controller's picture switch between 0 and 1 and
                                // tells the listener the new value; any other value is left
                                // unchanged and nobody is notified.
                                pictureSwitch = mPlayerController.getPictureSwitch();
                                if (pictureSwitch == 0) {
                                    mPlayerController.setPictureSwitch(1);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(1);
                                    }
                                } else if (pictureSwitch == 1) {
                                    mPlayerController.setPictureSwitch(0);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(0);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Consuming the event here means touches that start on the small window never
                    // reach this layout's onTouchEvent.
                    return true;
                } else {
                    return false;

                }
            }
        });
        // One detector pair per TextureView, built on the application context; onTouchEvent picks
        // a pair by clickTextureViewStatus.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mGestureDetector1 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener1());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());
        // The inflated default is the picture-in-picture arrangement, so the second view starts
        // with 16-pixel rounded corners.
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView1.setClipToOutline(true);
        // Returning false leaves the event unconsumed, so it still travels up to clView and this
        // layout after the view is recorded as touched.
        mTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 1;
                return false;
            }
        });
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 2;
                return false;
            }
        });
    }

    /**
     * Routes touches that no child consumed. Two fingers go to the touched view's scale detector.
     * One finger on the main view goes to its gesture detector and then to the tap-to-focus logic.
     * One finger on the second view goes only to its gesture detector. The remaining events decide
     * whether the parent may intercept.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mLastTouchX = event.getX();
        mLastPointerCount = event.getPointerCount();
        // Each release while a zoom label shows schedules both labels to be hidden three seconds
        // later.
        if (event.getAction() == MotionEvent.ACTION_UP && (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvZoomValue.setVisibility(GONE);
                    tvZoomValue1.setVisibility(GONE);
                }
            }, 3000);
        }
        // A pinch is fed to the scale detector of the view touched last; with status 0 no detector
        // sees it.
        if (event.getPointerCount() == 2) {
            if (clickTextureViewStatus == 1) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (clickTextureViewStatus == 2) {
                mScaleGestureDetector1.onTouchEvent(event);
            }
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() == 1) {
            if (clickTextureViewStatus == 1) {
                // A consumed event, for example a pan of the zoomed view, stops the parent from
                // intercepting the rest of the gesture.
                if (mGestureDetector.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                int pictureSwitch = mPlayerController.getPictureSwitch();
                // Tap-to-focus runs only while the small window is not INVISIBLE (VISIBLE and GONE
                // both pass) and the controller's picture switch is 0.
                if (clView1.getVisibility() != INVISIBLE && pictureSwitch == 0) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            int x = (int) event.getX();//当前手指在控件内的x坐标
                            int y = (int) event.getY();//当前手指在控件内的y坐标
                            // Maps the press point to video coordinates as videoSize * touch /
                            // viewSize. A touch at x 270 in a 1080-wide view with a 1280-wide
                            // video gives rateW 4 and xVideo 320. A touch at x 0 gives an infinite
                            // ratio and a video coordinate of 0.
                            int initWidth = mTextureView.getWidth();
                            int initHeight = mTextureView.getHeight();
                            float rateH = initHeight / (float) y;
                            float rateW = initWidth / (float) x;
                            float widthVideo = mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth();
                            float heightVideo = mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight() / 3 : mPlayerController.getVideoHeight();
                            float xVideo = widthVideo / rateW;
                            float yVideo = heightVideo / rateH;
                            // The report waits MAX_CLICK_DURATION so a quick release, a second
                            // finger, a drag or a double tap can still cancel it.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Reports only if the release was not quick, one finger is
                                    // down, the finger has moved less than 14 pixels horizontally
                                    // from the press and no double tap happened; otherwise it just
                                    // clears the double-tap flag.
                                    if (!isLongClick && (mLastPointerCount == 1) && getSumDifferences(x, mLastTouchX) < 14 && !isDoubleClick) {
                                        if (mOnClickTextureView != null) {
                                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + xVideo + "  height===" + yVideo, false);
                                            mOnClickTextureView.onClickTextureCallBack((int) xVideo, (int) yVideo, true);
                                        }
                                    } else {
                                        isDoubleClick = false;
                                    }
                                }
                            }, MAX_CLICK_DURATION);
                            break;
                        // Decides on release whether the press was short, which cancels the
                        // pending report and sends the unfocus callback instead.
                        case MotionEvent.ACTION_UP:
                            if ((Calendar.getInstance().getTimeInMillis() - startClickTime) > MAX_CLICK_DURATION) {
                                isLongClick = false;
                            } else {
                                isLongClick = true;
                                if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE) {
                                    tvZoomValue.setVisibility(GONE);
                                    tvZoomValue1.setVisibility(GONE);

                                }
                                // This removes every queued runnable on mHandler, including the
                                // three-second label hide posted at the start of this event, so
                                // the labels are hidden directly above.
                                mHandler.removeCallbacksAndMessages(null);
                                if (mOnClickTextureView != null) {
                                    // Coordinates 0,0 with isFocusing false tell the listener that
                                    // focusing ended.
                                    mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    // Inside this branch every event is consumed, so the default ConstraintLayout
                    // handling does not run.
                    return true;
                }
            } else if (clickTextureViewStatus == 2) {
                if (mGestureDetector1.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
        }

        // While zoomed, the parent may not intercept, so it cannot take over the pan.
        if (mIsScale) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the absolute difference of the two values, so 100 and 112.5 give 12.5 in either
     * order.
     */
    private float getSumDifferences(float x, float x1) {
        if (x > x1) {
            return x - x1;
        } else if (x1 > x) {
            return x1 - x;
        } else {
            return 0;
        }
    }

    /**
     * Reuses the controller that ABPlayer holds for this device id, reinitialising it with the
     * stored parameters and registering it again under the same id. When ABPlayer has none, a new
     * one is constructed from the same parameters. In both cases the stored frame count is
     * applied.
     */
    public void buildPlayerController() {
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        if (null == mPlayerController) {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }
        mPlayerController.setAvFrame(mAvFrame);
    }

    /**
     * Builds the controller on first use, so later calls return the same instance.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController();
        }
        return mPlayerController;
    }

    public void setFocusingVisibility(boolean isShow) {
        if (isShow) {
            ivFocusing.setVisibility(VISIBLE);
        } else {
            ivFocusing.setVisibility(GONE);
        }

    }

    /**
     * Reads the texture from the view rather than the field, wraps it in a new Surface on each
     * call, and does nothing when either the controller or the texture is missing.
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

    /**
     * Attaches both surfaces together, and neither unless both textures exist. The textures are
     * read from the views, not from the fields.
     */
    public void setJNISurface1() {
        if (mPlayerController != null) {
            SurfaceTexture surfaceTexture = getTextureView().getSurfaceTexture();
            SurfaceTexture surfaceTexture1 = getTextureView1().getSurfaceTexture();
            if (surfaceTexture != null && surfaceTexture1 != null) {
                Surface surface = new Surface(surfaceTexture);
                Surface surface1 = new Surface(surfaceTexture1);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
            }
        }
    }

    /**
     * 只是截取设备画面最后一帧的图片
     * 而不是将传入的 bitmap 生成图片
     */
    public Observable<String> saveLastSnap(String uid, String language) {
        // Fails at once, without touching any file, if there is no controller or its live stream
        // has not started.
        if (mPlayerController == null || !mPlayerController.isLiveStart()) {
            return Observable.error(new Throwable("player snapVideoImage status error"));
        }
        // The frame is captured when this method is called, not when the returned Observable is
        // subscribed.
        Bitmap bitmap = mTextureView.getBitmap();
        if (null == bitmap) {
            return Observable.error(new Throwable("mTextureView bitmap Is null"));
        } else {
            ABLogUtil.LOGI(TAG, "bitmap width====" + bitmap.getWidth(), false);
            // With two cameras the second view's frame is saved right away on the calling thread
            // under the "_double" suffix, and the result of that save is not checked.
            if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId)!=3) {
                Bitmap bitmap1 = mTextureView1.getBitmap();
                if (bitmap1 != null) {
                    ABFileUtil.saveDoubleVideoLastSnap(bitmap1, "_double", uid);
                }
            }
            // The main frame is written on the io scheduler once subscribed; subscribers get one
            // path through onNext, or an error when the save returns null, and no onComplete.
            return Observable.create((ObservableEmitter<String> emitter) -> {
                String result = ABFileUtil.saveVideoLastSnap(bitmap, uid);
                if (result == null) {
                    emitter.onError(new Throwable("snapVideoImage failed"));
                } else {
                    emitter.onNext(result);
                }
            }).subscribeOn(Schedulers.io());
        }
    }


    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    public Group getGroup() {
        return mGroup;
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public TextureView getTextureView1() {
        return mTextureView1;
    }

    public LinearLayout getLinTop() {
        return lin_top;
    }

    public LinearLayout getLinBottom() {
        return lin_bottom;
    }

    public LinearLayout getLinRight() {
        return lin_right;
    }

    public LinearLayout getLinLeft() {
        return lin_left;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener onPictureSwitchListener) {
        mOnPictureSwitchListener = onPictureSwitchListener;
    }

    public void setOnClickTextureViewListener(OnClickTextureView onClickTextureView) {
        mOnClickTextureView = onClickTextureView;
    }

    /**
     * Set this before the user can double-tap: both gesture listeners call it without a null
     * check.
     */
    public void setDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    /**
     * Receives the new picture switch value, 0 or 1, after a short tap on the small window.
     */
    public interface onPictureSwitchListener {
        public void onPictureSwitch(int pictureSwitch);
    }

    public int getPictureStatus() {
        return pictureStatus;
    }

    public void setPictureStatus(int pictureStatus) {
        this.pictureStatus = pictureStatus;
    }

    /**
     * Receives video coordinates with isFocusing true for a focus request, or 0, 0 and false when
     * a short release ends focusing.
     */
    public interface OnClickTextureView {
        public void onClickTextureCallBack(int x, int y, boolean isFocusing);
    }

    public interface OnDoubleClickListener {
        public void onDoubleClickCallBack();
    }

    /**
     * Only stores the values; nothing is built or connected until buildPlayerController or
     * getPlayerController runs.
     */
    public void setPlayerControllerParams(int iType,
                                          String did,
                                          String userToken,
                                          String initStr,
                                          int initialFrames,
                                          String deviceType,
                                          Map<Integer, String> doubleViewCustomDevConfig,
                                          Integer customProductID) {
        mInitStr = initStr;
        mDevType = iType;
        mDid = did;
        mAvFrame = initialFrames;
        mUserToken = userToken;
        mDeviceType = deviceType;
        // The config map and product id are read each time a second surface becomes available and
        // each time a snapshot is taken, not only when they are set here.
        mDevConfigs = doubleViewCustomDevConfig;
        customDevConfigId = customProductID;
    }

    /**
     * Pans the zoomed second view and reports double taps; it moves the view through translation,
     * measured against the scale-1 size recorded for that view.
     */
    public class PlayerGestureListener1 extends GestureDetector.SimpleOnGestureListener {

        private float mOldX = 0;
        private float mOldY = 0;

        /**
         * Clearing the anchors makes the first scroll of each new gesture start from that
         * gesture's press point.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return super.onDown(e);
        }

        /**
         * The flag makes the pending single-tap check report nothing for this tap sequence.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Multi-finger scrolls are left to the scale detector.
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float originX = mTextureView1.getTranslationX();
            float originY = mTextureView1.getTranslationY();
            int scaledWidth = (int) (mTextureViewInitWidth1 * mScale1);
            int scaledHeight = (int) (mTextureViewInitHeight1 * mScale1);
            // An unzoomed view as tall as this layout falls back to the default result instead of
            // being panned.
            if (!mIsScale && getHeight() == mTextureView1.getHeight()) {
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
            // The step is the distance from the previous scroll point, so a finger moving right
            // gives a negative dX and moves the view right.
            float dX = mOldX - newX;
            float dY = mOldY - newY;
            // At scale 1 a step is applied only when it lands exactly on zero translation, which
            // keeps an unzoomed view in place.
            if (mScale1 == 1.0f) {
                if (originX - dX == 0) {
                    mTextureView1.setTranslationX(mTextureView1.getTranslationX() - dX);
                }
                if (mTextureViewInitHeight1 == mTextureViewInitHeight1) {
                    if (originY - dY == 0) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - dY);
                    }
                } else {
                    float originTranslationY = originY - dY;
                    float maxTranslationY = (float) (scaledHeight - mTextureViewInitHeight1) / 2 - (mTextureViewInitHeight1 - mTextureViewInitHeight1);
                    if (originTranslationY >= maxTranslationY && originTranslationY <= 0) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - dY);
                    }
                }
            } else {
                // With the default centre pivot, scaling adds (scaledWidth - width) / 2 on each
                // side; a 360-wide view at scale 2 may move up to 180 pixels either way before its
                // edge would enter the window.
                if (Math.abs(originX - dX) <= (float) (scaledWidth - mTextureViewInitWidth1) / 2) {
                    mTextureView1.setTranslationX(mTextureView1.getTranslationX() - dX);
                }
                float originTranslationY = originY - dY;
                float maxTranslationY = (float) (scaledHeight - mTextureViewInitHeight1) / 2 + (mTextureViewInitHeight1 - mTextureViewInitHeight1);
                // The vertical limit works the same way: a 202-high view at scale 2 may move up to
                // 202 pixels in total, 101 each way.
                if (originTranslationY >= -maxTranslationY && originTranslationY <= (float) (scaledHeight - mTextureViewInitHeight1) / 2) {
                    mTextureView1.setTranslationY(mTextureView1.getTranslationY() - dY);
                }
            }
            // Advancing the anchor keeps each step relative to the last event rather than to the
            // press.
            mOldX = newX;
            mOldY = newY;
            // Returning true makes onTouchEvent stop the parent from intercepting the drag.
            return true;
        }
    }

    /**
     * Same panning and double-tap handling for the main view, using mScale and the main view's
     * scale-1 size.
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
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float originX = mTextureView.getTranslationX();
            float originY = mTextureView.getTranslationY();
            int scaledWidth = (int) (mTextureViewInitWidth * mScale);
            int scaledHeight = (int) (mTextureViewInitHeight * mScale);
            // With a 1080-wide main view and the layout taller than the 607-pixel video, the
            // unzoomed view is not as tall as the layout, so this early exit is skipped and the
            // scale-1 rule below keeps it in place.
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
            float dX = mOldX - newX;
            float dY = mOldY - newY;
            if (mScale == 1.0f) {
                if (originX - dX == 0) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - dX);
                }
                if (mTextureViewInitHeight == mTextureViewInitHeight) {
                    if (originY - dY == 0) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - dY);
                    }
                } else {
                    float originTranslationY = originY - dY;
                    float maxTranslationY = (float) (scaledHeight - mTextureViewInitHeight) / 2 - (mTextureViewInitHeight - mTextureViewInitHeight);
                    if (originTranslationY >= maxTranslationY && originTranslationY <= 0) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - dY);
                    }
                }
            } else {
                // At scale 2 the 1080-wide main view may shift up to (2160 - 1080) / 2 = 540
                // pixels left or right.
                if (Math.abs(originX - dX) <= (float) (scaledWidth - mTextureViewInitWidth) / 2) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - dX);
                }
                float originTranslationY = originY - dY;
                float maxTranslationY = (float) (scaledHeight - mTextureViewInitHeight) / 2 + (mTextureViewInitHeight - mTextureViewInitHeight);
                if (originTranslationY >= -maxTranslationY && originTranslationY <= (float) (scaledHeight - mTextureViewInitHeight) / 2) {
                    mTextureView.setTranslationY(mTextureView.getTranslationY() - dY);
                }
            }
            // The anchor moves to the current point so the next step is measured from here.
            mOldX = newX;
            mOldY = newY;
            return true;
        }
    }

    /**
     * Applies pinch zoom to the second view, shows the factor on its label and keeps the
     * translation within the bounds of the new scale.
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor accumulates over steps: scales of 1.5 and then 1.2 give 1.8.
            mScale1 *= detector.getScaleFactor();
            // Clamping at 1 also marks the view as not zoomed; reaching the upper clamp of 4
            // leaves it marked as zoomed.
            if (mScale1 <= 1.0f) {
                mScale1 = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale1 >= 4.0f) {
                mScale1 = 4.0f;
            }
            tvZoomValue1.setVisibility(VISIBLE);
            // Shows one decimal: a scale of 2.345 becomes round(23.45) / 10 = 2.3, shown as 2.3X.
            tvZoomValue1.setText(Math.round(mScale1 * 10) / 10f + "X");
            mTextureView1.setScaleX(mScale1);
            mTextureView1.setScaleY(mScale1);
            float originX = mTextureView1.getTranslationX();
            float originY = mTextureView1.getTranslationY();
            int scaledWidth = (int) (mTextureViewInitWidth1 * mScale1);
            int scaledHeight = (int) (mTextureViewInitHeight1 * mScale1);
            // Back at scale 1 the translation is reset to 0, since no panning room is left.
            if (mScale1 == 1.0f) {
                if (originX != 0) {
                    mTextureView1.setTranslationX(0);
                }
                if (originY != 0) {
                    mTextureView1.setTranslationY(0);
                }
            } else {
                // Only while zooming out are the translations pulled back inside the smaller
                // bounds, so no empty area shows beside the scaled video.
                if (preScale > mScale1) {
                    // Example: with a 360-wide view, a translation of 150 and a new scale of 1.5,
                    // the limit is (540 - 360) / 2 = 90, so the view moves to 90.
                    if (Math.abs(originX) > (float) (scaledWidth - mTextureViewInitWidth1) / 2) {
                        mTextureView1.setTranslationX(Math.signum(originX) * (float) (scaledWidth - mTextureViewInitWidth1) / 2);
                    }
                    if (originY > (float) (scaledHeight - mTextureViewInitHeight1) / 2) {
                        mTextureView1.setTranslationY((float) (scaledHeight - mTextureViewInitHeight1) / 2);
                    }
                    if (originY < -((float) (scaledHeight - mTextureViewInitHeight1) / 2)) {
                        mTextureView1.setTranslationY(-((float) (scaledHeight - mTextureViewInitHeight1) / 2));
                    }
                }
            }
            // Remembers this step's scale so the next step can tell whether the pinch is
            // shrinking.
            preScale = mScale1;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Each gesture starts its comparison from a stored previous scale of 1.
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Pinch zoom for the main view; it follows the same rules as the second view's listener and
     * also logs each step.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        private float preScale = 1.0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // mScale keeps its value between gestures, so a new pinch continues from the last zoom
            // level.
            mScale *= detector.getScaleFactor();
            ABLogUtil.LOGI(TAG, "set onScale init====scalex====" + mScale, false);
            // The shared flag reflects this view's scale after clamping, overwriting any value the
            // second view's listener left.
            if (mScale <= 1.0f) {
                mScale = 1.0f;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= 4.0f) {
                mScale = 4.0f;
            }
            tvZoomValue.setVisibility(VISIBLE);
            // The label is hidden again three seconds after the finger lifts, by the delayed
            // runnable in onTouchEvent.
            tvZoomValue.setText(Math.round(mScale * 10) / 10f + "X");
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);
            float originX = mTextureView.getTranslationX();
            float originY = mTextureView.getTranslationY();
            int scaledWidth = (int) (mTextureViewInitWidth * mScale);
            int scaledHeight = (int) (mTextureViewInitHeight * mScale);
            // Returning to scale 1 recentres the main view by clearing both translations.
            if (mScale == 1.0f) {
                if (originX != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (originY != 0) {
                    mTextureView.setTranslationY(0);
                }
            } else {
                // For a 607-high view at scale 1.5, a vertical limit of (910 - 607) / 2 = 151.5
                // pulls a translation of 200 back to 151.5.
                if (preScale > mScale) {
                    if (Math.abs(originX) > (float) (scaledWidth - mTextureViewInitWidth) / 2) {
                        mTextureView.setTranslationX(Math.signum(originX) * (float) (scaledWidth - mTextureViewInitWidth) / 2);
                    }
                    if (originY > (float) (scaledHeight - mTextureViewInitHeight) / 2) {
                        mTextureView.setTranslationY((float) (scaledHeight - mTextureViewInitHeight) / 2);
                    }
                    if (originY < -((float) (scaledHeight - mTextureViewInitHeight) / 2)) {
                        mTextureView.setTranslationY(-((float) (scaledHeight - mTextureViewInitHeight) / 2));
                    }
                }
            }
            // Kept per gesture, so only steps within the same pinch are compared.
            preScale = mScale;
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====begin", false);
            // Resetting to 1 at the start means the first step of a pinch is compared against
            // scale 1, not against the previous zoom level.
            preScale = 1.0f;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====end", false);
            super.onScaleEnd(detector);
        }
    }
}
