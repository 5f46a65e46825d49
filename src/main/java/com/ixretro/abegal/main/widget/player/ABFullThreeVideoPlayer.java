/*
 * Hosts up to five video panes in one ConstraintLayout and binds their TextureView surfaces to a
 * shared ABPlayerController, which renders the device's camera streams into them. Call
 * setPlayerControllerParams first, then buildPlayerController to look up or create the controller
 * by device id, then setJNISurface* or let the surface listeners attach each texture to a slot
 * picked from the camera and picture counts in the config map. Touches reaching onTouchEvent go
 * one of three ways: two fingers to the pinch listener, one finger in modes above three to
 * PlayerZoomGestureListener, otherwise to the swipe and tap logic plus PlayerGestureListener. Zoom
 * from the ruler, double tap or pan goes out through OnZoomChangedListener. Shared state includes
 * mScale/realSc, clickChannelPicture (the last touched pane), pictureNumber and the saved
 * ConstraintSets used for full-window toggling.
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
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Custom view that owns the inflated player layout, its texture views and overlay labels, and
 * routes touch gestures into local scaling, panning, pane switching and listener callbacks.
 */
public class ABFullThreeVideoPlayer extends ConstraintLayout {

    private static final String TAG = ABFullThreeVideoPlayer.class.getName();

    /**
     * Compared against clickChannelPicture in the pinch listener: value 1 selects the main texture
     * and scales it with mScale.
     */
    private static final int VIEW_1 = 1;
    /**
     * Value 2 selects mTextureView2, which the pinch and pan listeners scale with mScale1.
     */
    private static final int VIEW_2 = 2;
    /**
     * Used only by PlayerGestureListener.onSingleTapUp to post the delayed single-tap report, so a
     * following double tap can suppress it through isDouble.
     */
    private Handler doubleHandler = new Handler();

    /**
     * Receives a tap position mapped into the video's coordinate space with isClick true, or (0,
     * 0, false) when a short tap in onTouchEvent cancels the pending point.
     */
    public interface OnClickTextureView {
        void onClickTextureCallBack(int width, int height, boolean isClick);
    }

    /**
     * Called only through applyTopScale, with stringId 0 when the camera name matches the S0500
     * string and 1 for any other non-empty name.
     */
    public interface OnZoomChangeListener {
        void zoomValue(float zoomValue, int stringId);
    }

    /**
     * zoomType is 2 from the ruler callback and 1 from double tap and release-after-pan; none of
     * the calling code in this class reads the returned boolean.
     */
    public interface OnZoomChangedListener {
        boolean onZoomChanged(int offsetX, int offsetY, float zoomValue, boolean isReset, int zoomType, int stringId);
    }

    /**
     * Direction codes used by all three methods: 0 finger moved up, 1 down, 2 left, 3 right (each
     * beyond 200 px), and 4 for a plain tap or finger lift.
     */
    public interface OnOneClickListener {
        //屏幕单击事件
        void onOneClickCallBack(int direction);

        //双击事件
        void onDoubleClickCallback(int channelPicture, boolean isFullWindow);

        /**
         * Reported during ACTION_MOVE with the same 0 to 3 codes as onOneClickCallBack, and with 4
         * on every single-finger ACTION_UP in modes below four.
         */
        void onMoveClickCallBack(int direction);
    }

    /**
     * Called from setPictureSwitch with the new switch position 0, 1 or 2 that was just sent to
     * the controller.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int picturePosition);
    }

    /**
     * Snapshot image view from the layout, exposed only through getSnapImageView.
     */
    private AppCompatImageView mSnapImage;
    /**
     * Main video texture; it is the one scaled by mScale, panned by PlayerGestureListener and
     * captured by saveLastSnap.
     */
    private TextureView mTextureView;
    /**
     * mTextureView1 to mTextureView4 are the secondary panes; in modes below four, touching 1 to 3
     * drags their container and taps switch pictures, in higher modes touching them only marks
     * clickChannelPicture.
     */
    private TextureView mTextureView1;
    private TextureView mTextureView2;
    private TextureView mTextureView3;
    private TextureView mTextureView4;

    /**
     * Each SurfaceTexture field is set when its texture becomes available and nulled when
     * destroyed; the size-change callbacks, setPictureStatus* and setJNISurface5 check them before
     * talking to the controller.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;

    /**
     * clView is the root chain container; clView4 is bound to R.id.cl_texture_view and clView5 to
     * R.id.cl_view4 in init, so the field suffixes do not follow the id suffixes.
     */
    private ConstraintLayout clView;
    private ConstraintLayout clView1;
    private ConstraintLayout clView2;
    private ConstraintLayout clView3;
    private ConstraintLayout clView4;
    /**
     * Pane currently stretched by enterFullWindow; exitFullWindow uses its parent to restore the
     * saved layout and then clears it back to null.
     */
    private ConstraintLayout currentTarget;
    private ConstraintLayout clView5;
    private ConstraintLayout clTopArea;
    private TextView tvSmallWindow;
    private TextView tvSmallWindow2;
    private TextView tvWindow1;
    private TextView tvWindow2;
    private TextView tvWindow3;
    private TextView tvWindow4;
    private TextView tvWindow5;
    private TextView tvZoomValue;
    private TextView tvZoomValue1;
    private TextView tvZoomValue2;
    private TextView tvZoomValue3;
    private AppCompatImageView ivFocusing;
    private FrameLayout flFrameSwitch;
    private FrameLayout flFrameSwitch1;
    private FrameLayout flFrameSwitch2;
    private AppCompatImageView ivFrameSwitch;
    private AppCompatImageView ivFrameSwitch1;
    private AppCompatImageView ivFrameSwitch2;
    /**
     * Base (unscaled) size of the main texture, or of clParentView in four-picture mode, recorded
     * by setPictureStatus* and resetParam; scaleTextureView and PlayerGestureListener.onScroll
     * derive their pan bounds from it.
     */
    private int mTextureViewInitWidth;
    private int mTextureViewInitHeight;
    private int mDevType;
    /**
     * Device config map read through ABConfigConstant; when it is null the surface listeners
     * attach nothing to the extra slots and init skips the window titles.
     */
    private Map<Integer, String> mDevConfigs;
    /**
     * Passed with mDevConfigs to every ABConfigConstant lookup, so both are set together by
     * setPlayerControllerParams.
     */
    private Integer customDevConfigId = 0;
    private String mInitStr, mDid, mUserToken, mDeviceType;
    /**
     * Controller looked up or created by buildPlayerController; many paths check it for null, but
     * setPictureSwitch and the single-finger branch of onTouchEvent in modes below four call it
     * directly.
     */
    private ABPlayerController mPlayerController;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mGestureZoomDetector;
    private OnClickTextureView mOnClickTextureView;
    private OnZoomChangeListener onZoomChangeListener;
    private Handler mHandler = new Handler();
    private OnZoomChangedListener zoomChangedListener;
    private OnOneClickListener onOneClickListener;
    private onPictureSwitchListener mOnPictureSwitchListener;
    private VerticalRulerView rulerView;
    private TextView tvMul;
    private float mTextureViewInitPivotX, mTextureViewInitPivotY;
    private ConstraintLayout clParentView;
    /**
     * Per-pane pinch scales, each kept between 1 and 4: mScale1 drives mTextureView2 (channel 2),
     * mScale2 drives mTextureView3 (channel 3) and mScale3 drives mTextureView1 (channel 4).
     */
    private float mScale1 = 1.0f;
    private float mScale2 = 1.0f;
    private float mScale3 = 1.0f;
    /**
     * Zoom factor shown on tvMul and reported to zoomChangedListener; every writer clamps it to at
     * least 1, and onTouchEvent and the pan listeners treat values above 1 as remote zoom being
     * active.
     */
    private float realSc = 1.0f;
    private boolean isClick = false;
    /**
     * Which pane the latest touch hit: 1 main, 4 for mTextureView1, 2 for mTextureView2, 3 for
     * mTextureView3, 5 for mTextureView4; 0 means none, which the pinch listener treats like the
     * main pane.
     */
    private int clickChannelPicture = 0;
    /**
     * Layout mode last inflated by init (4 four-pane, below 4 three-pane, above 4 five-pane);
     * setUp re-inflates only when asked for a different value.
     */
    private int isFourPicture = 1;
    private boolean isFullWindow = false;

    /**
     * When false, all five onSurfaceTextureSizeChanged handlers stop forwarding new sizes to the
     * controller.
     */
    private boolean isSetPictureViewStatus = true;
    private boolean isSupportFrameSwitch = false;

    private FrameLayout fullContainer;
    /**
     * Picture mode set by buildPlayerController; it picks the branch in setPictureStatus*, which
     * gesture path onTouchEvent uses, and whether secondary panes drag or just mark a channel.
     */
    private int pictureNumber = 1;
    private long startClickTime;
    /**
     * x1/y1 hold the DOWN point, x2/y2 the UP point and x3/y3 the latest MOVE point; swipe
     * direction comes from their differences against a 200 px threshold.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    float x3 = 0;
    float y3 = 0;
    /**
     * Last pan step and scaled size written by the onScroll handlers; onTouchEvent's MOVE branch
     * reads them to decide whether the zoomed image has reached an edge.
     */
    float moveDeltaX = 0f;
    float moveDeltaY = 0f;
    float moveCurScaleWidth = 0f;
    float moveCurScaleHeight = 0f;
    /**
     * originSet is the parent's layout captured once before the first full-window expansion;
     * fullSet is rebuilt for each expansion by initConstraintSet.
     */
    private ConstraintSet originSet = new ConstraintSet();
    private ConstraintSet fullSet = new ConstraintSet();
    private boolean isOriginSaved = false;

    /**
     * Removes both horizontal anchors so the connections made by applyChainStyle replace, rather
     * than combine with, the ones from the layout file.
     */
    private void clearHorizontal(ConstraintSet cs, int viewId) {
        cs.clear(viewId, ConstraintSet.START);
        cs.clear(viewId, ConstraintSet.END);
    }

    /**
     * Rebuilds a horizontal chain cl_view1 to cl_texture_view to cl_view4 inside clView and
     * animates the change; it relies on init having bound clView and is only reached in
     * five-picture mode.
     */
    private void applyChainStyle(int chainStyle) {
        TransitionManager.beginDelayedTransition(clView);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(clView);

        // 清理所有横向约束
        clearHorizontal(cs, R.id.cl_view1);
        clearHorizontal(cs, R.id.cl_texture_view);
        clearHorizontal(cs, R.id.cl_view4);

        // Two dp gap placed on both sides of the middle pane so the three chained panes do not
        // touch.
        int marginPx = ABUIUtil.dp2px(mContext, 2); // 2dp 间距

        // cl_view1
        cs.connect(R.id.cl_view1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        cs.connect(R.id.cl_view1, ConstraintSet.END, R.id.cl_texture_view, ConstraintSet.START);

        // cl_texture_view
        cs.connect(R.id.cl_texture_view, ConstraintSet.START, R.id.cl_view1, ConstraintSet.END, marginPx);
        cs.connect(R.id.cl_texture_view, ConstraintSet.END, R.id.cl_view4, ConstraintSet.START, marginPx);

        // cl_view4
        cs.connect(R.id.cl_view4, ConstraintSet.START, R.id.cl_texture_view, ConstraintSet.END);
        cs.connect(R.id.cl_view4, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        // 设置 chain style（只设置第一个）
        cs.setHorizontalChainStyle(R.id.cl_view1, chainStyle);
        // Spread mode drops the ratios so panes stretch to share the width; packed mode gives each
        // a "w,16:9" ratio, which derives width from height, e.g. a 270 px tall pane becomes 480
        // px wide.
        if (chainStyle == ConstraintSet.CHAIN_SPREAD) {
            cs.setDimensionRatio(R.id.cl_view1, null);
            cs.setDimensionRatio(R.id.cl_texture_view, null);
            cs.setDimensionRatio(R.id.cl_view4, null);
        } else {
            cs.setDimensionRatio(R.id.cl_view1, "w,16:9");
            cs.setDimensionRatio(R.id.cl_texture_view, "w,16:9");
            cs.setDimensionRatio(R.id.cl_view4, "w,16:9");
        }

        // Applied after beginDelayedTransition was started above, so the constraint change is
        // animated rather than jumping.
        cs.applyTo(clView);
    }


    /**
     * Posted so getHeight returns the measured size; in modes below four the main texture becomes
     * full height at 16:9, in mode four clParentView does, and in mode five the panes are packed.
     */
    public void setPictureStatus1() {
        post(new Runnable() {
            @Override
            public void run() {
                if (pictureNumber < 4) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                    params.height = getHeight();
                    // Integer 16:9 width from the height, e.g. height 540 gives width 540 * 16 / 9
                    // = 960.
                    params.width = (getHeight() * 16 / 9);
                    params.topToTop = 0;
                    mTextureView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = mTextureView.getX();
                    float textureViewY = mTextureView.getY();

                    // Pivot of the resized view is recorded before later scaling so the unscaled
                    // centre is known.
                    mTextureViewInitPivotX = mTextureView.getPivotX();
                    mTextureViewInitPivotY = mTextureView.getPivotY();

                    // Stored as the base size that scaleTextureView and
                    // PlayerGestureListener.onScroll multiply by the scale to get pan bounds.
                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    // Only sent once the main surface exists; before that,
                    // onSurfaceTextureSizeChanged or setJNISurface passes the size later.
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                } else if(pictureNumber == 4){
                    // Four-picture mode sizes the parent container of all panes instead of the
                    // main texture, but the size check still uses the main SurfaceTexture.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clParentView.getLayoutParams();
                    params.height = getHeight();
                    params.width = (getHeight() * 16 / 9);
                    params.topToTop = 0;
                    clParentView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = clParentView.getX();
                    float textureViewY = clParentView.getY();

                    mTextureViewInitPivotX = clParentView.getPivotX();
                    mTextureViewInitPivotY = clParentView.getPivotY();

                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                } else if (pictureNumber == 5) {
                    // Five-picture mode only switches the chain to packed 16:9 panes; no base size
                    // is recorded for it.
                    applyChainStyle(ConstraintSet.CHAIN_PACKED);
                }
            }
        });
    }

    /**
     * Same flow as setPictureStatus1 but stretches the target to the whole view width and height
     * with no aspect ratio, and spreads the chain in five-picture mode.
     */
    public void setPictureStatus2() {
        post(new Runnable() {
            @Override
            public void run() {
                if (pictureNumber < 4) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                    params.height = getHeight();
                    // Full width and full height, so on a 2400 by 1080 view the texture becomes
                    // 2400 by 1080 rather than 1920 by 1080.
                    params.width = getWidth();
                    params.topToTop = 0;
                    mTextureView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = mTextureView.getX();
                    float textureViewY = mTextureView.getY();

                    mTextureViewInitPivotX = mTextureView.getPivotX();
                    mTextureViewInitPivotY = mTextureView.getPivotY();

                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                } else if(pictureNumber == 4){
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clParentView.getLayoutParams();
                    params.height = getHeight();
                    params.width = getWidth();
                    params.topToTop = 0;
                    clParentView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = clParentView.getX();
                    float textureViewY = clParentView.getY();

                    mTextureViewInitPivotX = clParentView.getPivotX();
                    mTextureViewInitPivotY = clParentView.getPivotY();

                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                } else if (pictureNumber == 5) {
                    // Spread chain: ratios are cleared so the three panes share the width equally.
                    applyChainStyle(ConstraintSet.CHAIN_SPREAD);
                }
            }
        });
    }

    /**
     * Fits the target to the full width with a 16:9 height; it has no branch for five-picture
     * mode, so in that mode the posted runnable changes nothing.
     */
    public void setPictureStatus3() {
        post(new Runnable() {
            @Override
            public void run() {
                if (pictureNumber < 4) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                    params.width = getWidth();
                    // Height from width in integer math, e.g. width 1080 gives 1080 * 9 / 16 =
                    // 607.
                    params.height = getWidth() * 9 / 16;
                    params.topToTop = 0;
                    mTextureView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = mTextureView.getX();
                    float textureViewY = mTextureView.getY();

                    mTextureViewInitPivotX = mTextureView.getPivotX();
                    mTextureViewInitPivotY = mTextureView.getPivotY();

                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                } else if(pictureNumber == 4){
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clParentView.getLayoutParams();
                    params.width = getWidth();
                    params.height = getWidth() * 9 / 16;
                    params.topToTop = 0;
                    clParentView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = clParentView.getX();
                    float textureViewY = clParentView.getY();

                    mTextureViewInitPivotX = clParentView.getPivotX();
                    mTextureViewInitPivotY = clParentView.getPivotY();

                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                }

            }
        });
    }


    /**
     * Main texture scale, from 1 up to 4 in the pinch path and up to maxScale in scaleTextureView.
     */
    private float mScale = 1.0f;
    /**
     * True while the main texture is zoomed; onTouchEvent uses it to stop the parent from
     * intercepting touches so the pan can continue.
     */
    private boolean mIsScale = false;
    private boolean mIsScale1 = false;
    private boolean mIsScale2 = false;
    private boolean mIsScale3 = false;
    /**
     * Reset by double tap; the pinch listener declares its own preScale field, which shadows this
     * one inside that class.
     */
    private float preScale = 1.0f;
    Context mContext;

    public ABFullThreeVideoPlayer(Context context) {
        this(context, null);
    }

    public ABFullThreeVideoPlayer(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public ABFullThreeVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the proportion attribute from the ABShadowView styleable with a default of 0; the
        // TypedArray is recycled right after.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = ta.getInt(R.styleable.ABShadowView_proportion, 0);
        ta.recycle();
        mContext = context;
        // Inflates the initial layout with isFourPicture still 1, which selects the three-player
        // layout.
        init(isFourPicture);
        // Runs after first layout so the height is known; pictureNumber is still 1 unless
        // buildPlayerController has changed it, so normally the main texture gets the 16:9
        // full-height size of setPictureStatus1.
        post(new Runnable() {
            @Override
            public void run() {
                if (pictureNumber < 4) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                    params.height = getHeight();
                    params.width = (getHeight() * 16 / 9);
                    params.topToTop = 0;
                    mTextureView.setLayoutParams(params);

                    float leftMargin = getX();
                    float topMargin = getY();
                    int width = getWidth();
                    int height = getHeight();

                    float textureViewX = mTextureView.getX();
                    float textureViewY = mTextureView.getY();

                    mTextureViewInitPivotX = mTextureView.getPivotX();
                    mTextureViewInitPivotY = mTextureView.getPivotY();

                    mTextureViewInitWidth = params.width;
                    mTextureViewInitHeight = params.height;
                    if (mSurfaceTexture != null && mPlayerController != null) {
                        ABLogUtil.LOGI(TAG, "post changeSurfaceSize ", false);
                        mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                    }
                }
            }
        });
    }

    /**
     * Switches layout mode; removeAllViews comes first because inflate with this view as root
     * appends, and init then rebinds every field and listener to the new views.
     */
    public void setUp(int pictureNumber) {
        if (isFourPicture != pictureNumber) {
            removeAllViews();
            init(pictureNumber);
        }
    }

    /**
     * After 250 ms, sets the main texture to full width with height width * 7.6 / 16, e.g. 1080
     * wide gives 8208 / 16 = 513, and records and forwards that base size.
     */
    public void resetParam() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTextureView.getLayoutParams();
                params.width = getWidth();
                params.height = (int) (getWidth() * 7.6 / 16);
                params.topToTop = 0;
                mTextureView.setLayoutParams(params);

                float leftMargin = getX();
                float topMargin = getY();
                int width = getWidth();
                int height = getHeight();

                float textureViewX = mTextureView.getX();
                float textureViewY = mTextureView.getY();

                mTextureViewInitPivotX = mTextureView.getPivotX();
                mTextureViewInitPivotY = mTextureView.getPivotY();

                mTextureViewInitWidth = params.width;
                mTextureViewInitHeight = params.height;
                if (mSurfaceTexture != null && mPlayerController != null) {
                    mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
                }
            }
        }, 250);
    }

    /**
     * Inflates the layout for the given mode, binds all views, wires the ruler, the five surface
     * listeners and the touch listeners, and creates fresh gesture detectors; it runs from the
     * constructor and from setUp.
     */
    private void init(int isFourPicture) {
        this.isFourPicture = isFourPicture;
        int viewId = 0;
        // Exactly 4 selects the four-pane layout, anything below 4 the three-pane one and anything
        // above 4 the five-pane one.
        if (isFourPicture == 4) {
            viewId = R.layout.main_four_video_player_type3;
        } else if (isFourPicture < 4) {
            viewId = R.layout.main_three_video_player;
        } else {
            viewId = R.layout.main_five_video_player_type;
        }
        View view = inflate(mContext, viewId, this);
        mSnapImage = view.findViewById(R.id.iv_snap_image);
        flFrameSwitch = view.findViewById(R.id.fl_human_switch);
        flFrameSwitch1 = view.findViewById(R.id.fl_human_switch1);
        flFrameSwitch2 = view.findViewById(R.id.fl_human_switch2);
        ivFrameSwitch = view.findViewById(R.id.iv_human_switch);
        ivFrameSwitch1 = view.findViewById(R.id.iv_human_switch1);
        ivFrameSwitch2 = view.findViewById(R.id.iv_human_switch2);
        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);
        clView2 = view.findViewById(R.id.cl_view2);
        clView3 = view.findViewById(R.id.cl_view3);
        clView4 = view.findViewById(R.id.cl_texture_view);
        clView5 = view.findViewById(R.id.cl_view4);
        clParentView = view.findViewById(R.id.cl_parent_view);
        fullContainer = view.findViewById(R.id.fl_fullscreen_container);
        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvZoomValue1 = view.findViewById(R.id.tv_zoom_value1);
        tvZoomValue2 = view.findViewById(R.id.tv_zoom_value2);
        tvZoomValue3 = view.findViewById(R.id.tv_zoom_value3);
        tvSmallWindow = view.findViewById(R.id.tv_small_window);
        tvSmallWindow2 = view.findViewById(R.id.tv_small_window2);
        tvWindow1 = view.findViewById(R.id.tv_window1);
        tvWindow2 = view.findViewById(R.id.tv_window2);
        tvWindow3 = view.findViewById(R.id.tv_window3);
        tvWindow4 = view.findViewById(R.id.tv_window4);
        tvWindow5 = view.findViewById(R.id.tv_window5);
        ivFocusing = view.findViewById(R.id.iv_focusing_full);
        // Raises the labels and switch frames within their parents so they draw above the texture
        // views they overlap.
        tvSmallWindow.bringToFront();
        tvSmallWindow2.bringToFront();
        tvWindow1.bringToFront();
        tvWindow2.bringToFront();
        tvWindow3.bringToFront();
        tvWindow4.bringToFront();
        tvWindow5.bringToFront();
        flFrameSwitch.bringToFront();
        flFrameSwitch1.bringToFront();
        flFrameSwitch2.bringToFront();
        rulerView = view.findViewById(R.id.vr_scale);
        tvMul = view.findViewById(R.id.tv_mul);
        // Titles are set here only when the config map is already present, which is not the case
        // during construction; setPlayerControllerParams must run before setUp(4) for this to take
        // effect.
        if (isFourPicture == 4) {
            if (mDevConfigs != null) {
                // Each window counts as open when its config value is below 3; setWindowTitle
                // numbers the open ones in order.
                setWindowTitle(ABConfigConstant.IsSupportDirection(mDevConfigs, customDevConfigId) < 3,
                        ABConfigConstant.getRockCamera1(mDevConfigs, customDevConfigId) < 3,
                        ABConfigConstant.getRockCamera2(mDevConfigs, customDevConfigId) < 3,
                        ABConfigConstant.getRockCamera3(mDevConfigs, customDevConfigId) < 3);
            }
        }

        // Ruler callback; all of it, including the label update, runs only when
        // zoomChangedListener is set, and mode 0 shows tvMul while mode 1 hides it.
        rulerView.setProgressCallBack((mode, ration) -> {
            if (zoomChangedListener != null) {
                //1.实际放大倍数最小为1
                this.realSc = ration;
                // Values at or below 1 mean no zoom: realSc is pinned to 1 and mIsScale cleared so
                // the parent may intercept touches again.
                if (ration <= 1.0f) {
                    this.realSc = 1.0f;
                    mIsScale = false;
                } else {
                    mIsScale = true;
                }
                //2.最小放大倍数为1倍
                if (ration <= 1.0f) {
                    ration = 1.0f;
                }
                // Above 4, the first crossing (previous value below 4) sends a reset at 4; later
                // values are sent with stringId 72; the amount beyond 4 is applied as local scale.
                if (ration > 4.0f) {
                    if (proPre < 4.0f) {
                        zoomChangedListener.onZoomChanged(960, 540, 4.0f, true, 2, mode);
                    } else {
                        zoomChangedListener.onZoomChanged(960, 540, ration, false, 2, 72);
                    }
                    // Local scale for the part beyond 4, e.g. ration 5.5 gives
                    // scaleTextureView(2.5).
                    scaleTextureView(ration - 4 + 1);
                } else {
                    zoomChangedListener.onZoomChanged(960, 540, ration, false, 2, mode);
                }

                // Coming back below 4 from at least 4 undoes the local scale so only the remote
                // zoom remains.
                if (proPre >= 4.0f && ration < 4.0f) {
                    scaleTextureView(1.0f);
                }
                tvMul.setText(String.format("%.1fX", realSc));
                if (mode == 0) {
                    tvMul.setVisibility(VISIBLE);
                } else if (mode == 1) {
                    tvMul.setVisibility(GONE);
                }
                // Remembered so the next callback can detect a crossing of 4 in either direction.
                proPre = ration;
            }

        });
        mTextureView = view.findViewById(R.id.abtv_main_video_player);
        mTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        mTextureView2 = view.findViewById(R.id.abtv_main_video_player2);
        mTextureView3 = view.findViewById(R.id.abtv_main_video_player3);
        mTextureView4 = view.findViewById(R.id.abtv_main_video_player4);
        // Main texture: when its surface appears it is wrapped in a new Surface and bound to
        // controller slot 0 if the controller exists; the texture is cached either way for later
        // setJNISurface calls.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface s = new Surface(surface);
                    mPlayerController.setSurface(s);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Size changes reach the controller only after the surface was seen and while
                // isSetPictureViewStatus allows it.
                if (mSurfaceTexture != null && mPlayerController != null && isSetPictureViewStatus) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Clearing the cache makes size callbacks, setPictureStatus* and setJNISurface5
                // skip this pane until a new surface arrives.
                mSurfaceTexture = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // mTextureView1 goes to slot 1 when the config reports more than one camera; otherwise,
        // including a null config map, it is bound to slot 0 like the main texture.
        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                mSurfaceTexture1 = surface;
                if (mPlayerController != null) {
                    if (mDevConfigs != null
                            && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 1) {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface1(s);
                    } else {
                        Surface s = new Surface(surface);
                        mPlayerController.setSurface(s);
                    }

                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Resizes always target slot 1, even when the surface was bound to slot 0.
                if (mSurfaceTexture1 != null && mPlayerController != null && isSetPictureViewStatus) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize1(width, height);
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


        // mTextureView2 is bound only with three or more cameras, or two cameras showing more than
        // two pictures; otherwise only the texture is cached.
        mTextureView2.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (mPlayerController != null && mDevConfigs != null
                        && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) >= 3
                        || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) > 2))) {
                    Surface s = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                    // Slot 2 when pictures outnumber cameras and either counts differ or a cut
                    // channel is set, else slot 3; e.g. 2 cameras and 3 pictures give slot 2, 3
                    // cameras and 3 pictures with no cut give slot 3.
                    if (mDevConfigs != null &&
                            (((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId))
                                    || (ABConfigConstant.getCutChannelPicture(mDevConfigs, customDevConfigId) > 0)) && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)))
                    {
                        // The cut channel is passed to the controller before the surface, and only
                        // when it is positive.
                        int channel = ABConfigConstant.getCutChannelPicture(mDevConfigs, customDevConfigId);
                        if (channel > 0) {
                            mPlayerController.setCutChannelPicture(channel);
                        }
                        mPlayerController.setSurface2(s);
                    } else {
                        mPlayerController.setSurface3(s);
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null && isSetPictureViewStatus) {
                    // Uses the same slot test as onSurfaceTextureAvailable so the resize goes to
                    // the slot that received the surface; with no config map it resizes slot 3.
                    if (mDevConfigs != null && (((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)))
                            || ABConfigConstant.getCutChannelPicture(mDevConfigs, customDevConfigId) > 0)
                            && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)) {
                        mPlayerController.changeSurfaceSize2(width, height);
                    } else {
                        mPlayerController.changeSurfaceSize3(width, height);
                    }
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        mTextureView3.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                // mTextureView3 is bound for 3 cameras with 4 or 5 pictures, or for more than 3
                // cameras.
                if (mPlayerController != null && mDevConfigs != null
                        && ((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3
                        && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 4)
                        || ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 3
                        || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5))) {
                    Surface s = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId), false);
                    // Slot 4 for 4 cameras, 3 cameras with 5 pictures, or 5 cameras with 4
                    // pictures; otherwise slot 3 only when camera and picture counts differ, so 5
                    // cameras with 5 pictures binds nothing.
                    if (!(ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4
                            || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5)
                            || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5
                            && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 4))) {
                        if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)) {
                            mPlayerController.setSurface3(s);
                        }
                    } else {
                        mPlayerController.setSurface4(s);
                    }
                }
                mSurfaceTexture3 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture3 != null && mPlayerController != null && isSetPictureViewStatus) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + width + " height===" + height, false);
                    // Mirrors the slot choice of onSurfaceTextureAvailable, resizing slot 4 or
                    // slot 3 under the same conditions.
                    if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4
                            || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5)
                            || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5
                            && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 4)) {
                        mPlayerController.changeSurfaceSize4(width, height);
                    } else {
                        if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)) {
                            mPlayerController.changeSurfaceSize3(width, height);
                        }
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture3 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        mTextureView4.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                // mTextureView4 is bound to slot 5 when either the camera or picture count is 5,
                // and only then is its texture cached.
                if (mPlayerController != null && mDevConfigs != null
                        && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5
                        || ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5)) {
                    Surface s = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -4 camera====" + ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId), false);
                    mPlayerController.setSurface5(s);
                    mSurfaceTexture4 = surface;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture4 != null && mPlayerController != null && isSetPictureViewStatus) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + width + " height===" + height, false);
                    if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5
                            || ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5) {
                        mPlayerController.changeSurfaceSize5(width, height);
                    }

                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture4 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // Drags the focus marker inside this view's bounds and, on release, reports its centre
        // scaled to a 640 by 360 grid through OnClickTextureView.
        ivFocusing.setOnTouchListener(new OnTouchListener() {

            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;


            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) ev.getRawX();// 获取手指第一次接触屏幕时的横坐标
                        startY = (int) ev.getRawY();// 获取手指第一次接触屏幕时的纵坐标
                        break;
                    }
                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) ev.getRawX();// 获取手指移动位置时的横坐标
                        int newY = (int) ev.getRawY();// 获取手指移动位置时的纵坐标
                        int disX = newX - startX; // 横坐标差值
                        int disY = newY - startY; // 纵坐标差值
                        int l = ivFocusing.getLeft() + disX; // 控件移动后左边的横坐标
                        int t = ivFocusing.getTop() + disY; // 控件移动后上边的纵坐标
                        int r = l + ivFocusing.getWidth(); // 控件移动后右边的横坐标
                        int b = t + ivFocusing.getHeight(); // 控件移动后下边的纵坐标
                        // Each edge check pins the marker against that border, e.g. a computed
                        // left of -12 becomes 0 with right equal to the marker width.
                        if (l <= 0) {//左边界控制
                            l = 0;
                            r = ivFocusing.getWidth();
                        }
                        if (t <= 0) {//上边界控制
                            t = 0;
                            b = ivFocusing.getHeight();
                        }
                        if (r >= getWidth()) {//右边界控制
                            r = getWidth();
                            l = getWidth() - ivFocusing.getWidth();
                        }
                        if (b >= getHeight()) {//下边界控制
                            b = getHeight();
                            t = getHeight() - ivFocusing.getHeight();
                        }
                        // 设置控件在当前的位置
                        ivFocusing.layout(l, t, r, b);
                        // 将当前的位置信息进行记录
                        startX = (int) ev.getRawX();
                        startY = (int) ev.getRawY();
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                        break;

                    case MotionEvent.ACTION_UP:
                        int startXX = (int) ivFocusing.getX();
                        int startYY = (int) ivFocusing.getY();

                        float startXXF, startYYF;
                        startXXF = startXX + ivFocusing.getWidth() / 2f;
                        startYYF = startYY + ivFocusing.getHeight() / 2f;
                        int widthPixels = mTextureView.getWidth();
                        int heightPixels = mTextureView.getHeight();
                        ABLogUtil.LOGI(TAG, "getHeight()======" + getHeight() + "   height====" + heightPixels + "  getWidth()====" + getWidth() + "   width===" + widthPixels, false);
                        // 640 / (width / centre) equals 640 * centre / width, e.g. a 1920 px
                        // texture with centre x 960 gives 320.
                        float widthRatio = 640F / (widthPixels / startXXF);
                        float heightRatio = 360F / (heightPixels / startYYF);

                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) (widthRatio), (int) (heightRatio), true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + widthRatio + "  height===" + heightRatio, false);
                        }
                        break;
                }
                // Always consuming keeps MOVE and UP coming to this listener instead of the
                // container.
                return true;
            }
        });

        // Marks the main pane for pinch handling and, in modes above three, as channel 1;
        // returning false lets the event continue to this view's onTouchEvent.
        mTextureView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (pictureNumber > 3) {
                    clickChannelPicture = 1;
                }
                clickTextureViewStatus = 1;
                return false;
            }
        });
        // In modes below four, drags clView1 within bounds and treats a press under 150 ms as a
        // tap that switches the left picture; in other modes it marks channel 4 and passes the
        // event on.
        mTextureView1.setOnTouchListener(new OnTouchListener() {
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (pictureNumber < 4) {

                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            startX = (int) ev.getRawX();// 获取手指第一次接触屏幕时的横坐标
                            startY = (int) ev.getRawY();// 获取手指第一次接触屏幕时的纵坐标
                            break;
                        }
                        case MotionEvent.ACTION_MOVE:
                            int newX = (int) ev.getRawX();// 获取手指移动位置时的横坐标
                            int newY = (int) ev.getRawY();// 获取手指移动位置时的纵坐标
                            int disX = newX - startX; // 横坐标差值
                            int disY = newY - startY; // 纵坐标差值
                            int l = clView1.getLeft() + disX; // 控件移动后左边的横坐标
                            int t = clView1.getTop() + disY; // 控件移动后上边的纵坐标
                            int r = l + clView1.getWidth(); // 控件移动后右边的横坐标
                            int b = t + clView1.getHeight(); // 控件移动后下边的纵坐标
                            if (l <= 0) {//左边界控制
                                l = 0;
                                r = clView1.getWidth();
                            }
                            if (t <= 0) {//上边界控制
                                t = 0;
                                b = clView1.getHeight();
                            }
                            if (r >= getWidth()) {//右边界控制
                                r = getWidth();
                                l = getWidth() - clView1.getWidth();
                            }
                            if (b >= getHeight()) {//下边界控制
                                b = getHeight();
                                t = getHeight() - clView1.getHeight();
                            }
                            // 设置控件在当前的位置
                            clView1.layout(l, t, r, b);
                            // 将当前的位置信息进行记录
                            startX = (int) ev.getRawX();
                            startY = (int) ev.getRawY();
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                            break;

                        case MotionEvent.ACTION_UP:
                            // 计算点击时长
                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            long currentDuration = currentTime - startClickTime;
                            // 判断是否是一次点击事件
                            if (currentDuration < MAX_CLICK_DURATION) {
                                setPictureSwitch(1);
                            }
                            break;
                    }
                    return true;
                } else {
                    clickChannelPicture = 4;
                    return false;
                }

            }
        });
        // Same drag-and-tap handling for clView2, with a tap switching the right-side picture; in
        // modes four and up it marks channel 2.
        mTextureView2.setOnTouchListener(new OnTouchListener() {
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (pictureNumber < 4) {
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            startX = (int) ev.getRawX();// 获取手指第一次接触屏幕时的横坐标
                            startY = (int) ev.getRawY();// 获取手指第一次接触屏幕时的纵坐标
                            break;
                        }
                        case MotionEvent.ACTION_MOVE:
                            int newX = (int) ev.getRawX();// 获取手指移动位置时的横坐标
                            int newY = (int) ev.getRawY();// 获取手指移动位置时的纵坐标
                            int disX = newX - startX; // 横坐标差值
                            int disY = newY - startY; // 纵坐标差值
                            int l = clView2.getLeft() + disX; // 控件移动后左边的横坐标
                            int t = clView2.getTop() + disY; // 控件移动后上边的纵坐标
                            int r = l + clView2.getWidth(); // 控件移动后右边的横坐标
                            int b = t + clView2.getHeight(); // 控件移动后下边的纵坐标
                            if (l <= 0) {//左边界控制
                                l = 0;
                                r = clView2.getWidth();
                            }
                            if (t <= 0) {//上边界控制
                                t = 0;
                                b = clView2.getHeight();
                            }
                            if (r >= getWidth()) {//右边界控制
                                r = getWidth();
                                l = getWidth() - clView2.getWidth();
                            }
                            if (b >= getHeight()) {//下边界控制
                                b = getHeight();
                                t = getHeight() - clView2.getHeight();
                            }
                            // 设置控件在当前的位置
                            clView2.layout(l, t, r, b);
                            // 将当前的位置信息进行记录
                            startX = (int) ev.getRawX();
                            startY = (int) ev.getRawY();
                            ABLogUtil.LOGI(TAG, "mTextureView2 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                            break;

                        case MotionEvent.ACTION_UP:
                            // 计算点击时长
                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            long currentDuration = currentTime - startClickTime;
                            // 判断是否是一次点击事件
                            if (currentDuration < MAX_CLICK_DURATION) {
                                setPictureSwitch(2);
                            }
                            break;
                    }


                    return true;

                } else {
                    clickChannelPicture = 2;
                    return false;
                }
            }
        });
        // Drags clView3 the same way; a tap also calls setPictureSwitch(2), and in modes four and
        // up it marks channel 3.
        mTextureView3.setOnTouchListener(new OnTouchListener() {
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (pictureNumber < 4) {
                    switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            startX = (int) ev.getRawX();// 获取手指第一次接触屏幕时的横坐标
                            startY = (int) ev.getRawY();// 获取手指第一次接触屏幕时的纵坐标
                            break;
                        }
                        case MotionEvent.ACTION_MOVE:
                            int newX = (int) ev.getRawX();// 获取手指移动位置时的横坐标
                            int newY = (int) ev.getRawY();// 获取手指移动位置时的纵坐标
                            int disX = newX - startX; // 横坐标差值
                            int disY = newY - startY; // 纵坐标差值
                            int l = clView3.getLeft() + disX; // 控件移动后左边的横坐标
                            int t = clView3.getTop() + disY; // 控件移动后上边的纵坐标
                            int r = l + clView3.getWidth(); // 控件移动后右边的横坐标
                            int b = t + clView3.getHeight(); // 控件移动后下边的纵坐标
                            if (l <= 0) {//左边界控制
                                l = 0;
                                r = clView3.getWidth();
                            }
                            if (t <= 0) {//上边界控制
                                t = 0;
                                b = clView3.getHeight();
                            }
                            if (r >= getWidth()) {//右边界控制
                                r = getWidth();
                                l = getWidth() - clView3.getWidth();
                            }
                            if (b >= getHeight()) {//下边界控制
                                b = getHeight();
                                t = getHeight() - clView3.getHeight();
                            }
                            // 设置控件在当前的位置
                            clView3.layout(l, t, r, b);
                            // 将当前的位置信息进行记录
                            startX = (int) ev.getRawX();
                            startY = (int) ev.getRawY();
                            ABLogUtil.LOGI(TAG, "mTextureView2 left=" + l + "top=" + t + "right=" + r + "bottom=" + b + "X=" + startX + "Y=" + startY, false);
                            break;

                        case MotionEvent.ACTION_UP:
                            // 计算点击时长
                            long currentTime = Calendar.getInstance().getTimeInMillis();
                            long currentDuration = currentTime - startClickTime;
                            // 判断是否是一次点击事件
                            if (currentDuration < MAX_CLICK_DURATION) {
                                setPictureSwitch(2);
                            }
                            break;
                    }
                    return true;
                } else {
                    clickChannelPicture = 3;
                    return false;
                }
            }
        });
        // Only marks channel 5 in modes above four; it never consumes, so the container's gestures
        // handle every touch.
        mTextureView4.setOnTouchListener(new OnTouchListener() {
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (pictureNumber > 4) {
                    clickChannelPicture = 5;
                    return false;
                } else {
                    return false;
                }
            }
        });
        // mGestureDetector serves modes below four and mGestureZoomDetector modes above three, so
        // each mode has its own double-tap and scroll behaviour.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mGestureZoomDetector = new GestureDetector(mContext, new PlayerZoomGestureListener());
        // With long press off, a finger held still before dragging still produces onScroll instead
        // of being taken as a long press.
        mGestureZoomDetector.setIsLongpressEnabled(false);
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        // Rounds the corners of two secondary panes by 16 px; buildPlayerController replaces this
        // with a 0 radius in modes above three.
        mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(16.0f));
        mTextureView1.setClipToOutline(true);   // 超出outline的都裁剪
        mTextureView2.setOutlineProvider(new TextureVideoViewOutlineProvider(16.0f));
        mTextureView2.setClipToOutline(true);   // 超出outline的都裁剪
    }

    /**
     * Numbers only the open windows consecutively, e.g. flags true, false, true, true label
     * windows 1, 3 and 4 as 1, 2 and 3; closed windows keep their previous text.
     */
    public void setWindowTitle(boolean isWindow1Open, boolean isWindow2Open, boolean isWindow3Open, boolean isWindow4Open) {
        rotatingShotNumber = 0;
        if (isWindow1Open) {
            rotatingShotNumber += 1;
            tvWindow1.setText(String.format(mContext.getString(R.string.S1042), "" + rotatingShotNumber));
        }
        if (isWindow2Open) {
            rotatingShotNumber += 1;
            tvWindow2.setText(String.format(mContext.getString(R.string.S1042), "" + rotatingShotNumber));
        }
        if (isWindow3Open) {
            rotatingShotNumber += 1;
            tvWindow3.setText(String.format(mContext.getString(R.string.S1042), "" + rotatingShotNumber));
        }
        if (isWindow4Open) {
            rotatingShotNumber += 1;
            tvWindow4.setText(String.format(mContext.getString(R.string.S1042), "" + rotatingShotNumber));
        }
    }

    /**
     * Picks the next picture from the controller's current switch value and the tapped side's
     * label text, then updates the controller, labels, switch frames and listener; labels must
     * already hold one of the expected resource strings or nothing changes.
     */
    public void setPictureSwitch(int isLeftOrRight) {
        // Current value is read before setMultiplePictureStatus so the old state drives the
        // transition below.
        int playerLastStatus = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(isLeftOrRight);
        String leftTitle = tvSmallWindow.getText().toString();
        String rightTitle = tvWindow1.getText().toString();
        if (isLeftOrRight == 1) {
            // From state 0, a left label equal to S0500 moves to picture 1 and a label equal to
            // S0726 to picture 2; the old state is stored with setLastPictureStatus first.
            if (playerLastStatus == 0) {
                mPlayerController.setLastPictureStatus(0);
                if (leftTitle.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    if (mDevConfigs != null) {
                        // The new left label depends on the config: S0725 for three pictures,
                        // S0453 for two cameras with another picture count, and for four cameras
                        // with two pictures the right label becomes S0500 too.
                        if (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3
                                || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3)) {
                            tvSmallWindow.setText(mContext.getText(R.string.S0725));
                        } else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2
                                && (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3)) {
                            tvSmallWindow.setText(mContext.getText(R.string.S0453));
                        } else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4
                                && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 2) {
                            tvWindow2.setText(mContext.getString(R.string.S0500));
                            tvSmallWindow.setText(mContext.getText(R.string.S0453));
                        }
                        // Shows only the second switch frame, and only when a config map exists;
                        // the listener is notified either way.
                        flFrameSwitch1.setVisibility(View.VISIBLE);
                        flFrameSwitch.setVisibility(View.GONE);
                        flFrameSwitch2.setVisibility(View.GONE);
                    }
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }

                } else if (leftTitle.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    if (mDevConfigs != null && (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3
                            || ((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2
                            && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3)))) {
                        tvSmallWindow.setText(mContext.getText(R.string.S0725));
                    } else if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2
                            && (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3)) {
                        tvSmallWindow.setText(mContext.getText(R.string.S0453));
                    }
                    flFrameSwitch2.setVisibility(View.VISIBLE);
                    flFrameSwitch.setVisibility(View.GONE);
                    flFrameSwitch1.setVisibility(View.GONE);
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                }
            } else if (playerLastStatus == 1) {
                // From state 1, a left label of S0725 or S0453 returns to picture 0, while S0726
                // goes to picture 2; both reset the label to S0500 and show the first switch
                // frame.
                mPlayerController.setLastPictureStatus(1);
                if (leftTitle.equals(mContext.getString(R.string.S0725))
                        || leftTitle.equals(mContext.getString(R.string.S0453))) {
                    mPlayerController.setPictureSwitch(0);
                    tvSmallWindow.setText(mContext.getText(R.string.S0500));
                    flFrameSwitch1.setVisibility(View.GONE);
                    flFrameSwitch.setVisibility(View.VISIBLE);
                    flFrameSwitch2.setVisibility(View.GONE);
                    if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4
                            && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 2) {
                        tvWindow2.setText(mContext.getText(R.string.S0453));
                    }
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }

                } else if (leftTitle.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    tvSmallWindow.setText(mContext.getText(R.string.S0500));
                    flFrameSwitch1.setVisibility(View.GONE);
                    flFrameSwitch.setVisibility(View.VISIBLE);
                    flFrameSwitch2.setVisibility(View.GONE);
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                } else if (leftTitle.equals(mContext.getString(R.string.S0500))
                        && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4) {
                    ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId);
                }
            } else if (playerLastStatus == 2) {
                // From state 2, the S0500 label moves to picture 1 and S0725 to picture 0, and the
                // left label becomes S0726 in both cases.
                mPlayerController.setLastPictureStatus(2);
                if (leftTitle.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    flFrameSwitch.setVisibility(View.GONE);
                    flFrameSwitch2.setVisibility(View.GONE);
                    tvSmallWindow.setText(mContext.getText(R.string.S0726));
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (leftTitle.equals(mContext.getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    tvSmallWindow.setText(mContext.getText(R.string.S0726));
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                }
            }

        } else if (isLeftOrRight == 2) {
            // Right side mirrors the left using tvWindow1's text, but reads no config values and
            // always writes S0725, S0500 or S0726 back to tvWindow1.
            if (playerLastStatus == 0) {
                mPlayerController.setLastPictureStatus(0);
                if (rightTitle.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    flFrameSwitch.setVisibility(View.GONE);
                    flFrameSwitch2.setVisibility(View.GONE);
                    tvWindow1.setText(mContext.getText(R.string.S0725));
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (rightTitle.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    tvWindow1.setText(mContext.getText(R.string.S0725));
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                }
            } else if (playerLastStatus == 1) {
                mPlayerController.setLastPictureStatus(1);
                if (rightTitle.equals(mContext.getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    tvWindow1.setText(mContext.getText(R.string.S0500));
                    flFrameSwitch1.setVisibility(View.GONE);
                    flFrameSwitch.setVisibility(View.GONE);
                    flFrameSwitch2.setVisibility(View.VISIBLE);
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                } else if (rightTitle.equals(mContext.getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    tvWindow1.setText(mContext.getText(R.string.S0500));
                    flFrameSwitch1.setVisibility(View.GONE);
                    flFrameSwitch.setVisibility(View.GONE);
                    flFrameSwitch2.setVisibility(View.VISIBLE);
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(2);
                    }
                }
            } else if (playerLastStatus == 2) {
                mPlayerController.setLastPictureStatus(2);
                if (rightTitle.equals(mContext.getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    flFrameSwitch.setVisibility(View.GONE);
                    flFrameSwitch2.setVisibility(View.GONE);
                    tvWindow1.setText(mContext.getText(R.string.S0726));
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(1);
                    }
                } else if (rightTitle.equals(mContext.getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    tvWindow1.setText(mContext.getText(R.string.S0726));
                    if (mOnPictureSwitchListener != null) {
                        mOnPictureSwitchListener.onPictureSwitch(0);
                    }
                }
            }
        }

    }

    /**
     * Copies the constraints from the four-pane layout resource onto clView, which resets its
     * panes to that layout's arrangement.
     */
    public void setFourVideoPictureType1() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_four_video_player_type3);

        constraintSet.applyTo(clView);

    }

    /**
     * Reports a zoom value through the listener passed in rather than the stored field; an empty
     * or null camera name sends nothing.
     */
    public void applyTopScale(float zoomValue, String cameraName, OnZoomChangeListener onZoomChangeListener) {
        if (!TextUtils.isEmpty(cameraName)) {
            ABLogUtil.LOGI(TAG, "CAMERnAMER=====" + cameraName + "  name=====" + mContext.getString(R.string.S0500), false);
            if (cameraName.equals(mContext.getString(R.string.S0500))) {
                onZoomChangeListener.zoomValue(zoomValue, 0);
            } else {
                onZoomChangeListener.zoomValue(zoomValue, 1);
            }
        }
    }


    /**
     * Read from the proportion attribute in the constructor.
     */
    private int mProportion = 0;
    /**
     * Last ruler ratio, kept by the ruler callback and setRulerProgress so a crossing of 4 can be
     * detected.
     */
    float proPre = 1;
    /**
     * Scale from the previous scaleTextureView call; a larger value means the user zoomed out,
     * which triggers re-clamping of the pan offset.
     */
    private float preHandScale = 1.0f;

    /**
     * Receives touches the child panes did not consume and dispatches them: two fingers to pinch
     * scaling, one finger to the zoom detector in modes above three, or to swipe, tap and pan
     * handling below that.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {


        ABLogUtil.LOGI(TAG, "onTouch PointerCount : " + event.getPointerCount() + " , action : " + event.getAction(), false);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            //UP 滑动后自动隐藏
            if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE || tvZoomValue2.getVisibility() == VISIBLE || tvZoomValue3.getVisibility() == VISIBLE) {
                // Zoom labels are hidden 3 s after any lift while at least one is showing.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvZoomValue.setVisibility(View.GONE);
                        tvZoomValue1.setVisibility(View.GONE);
                        tvZoomValue2.setVisibility(View.GONE);
                        tvZoomValue3.setVisibility(View.GONE);
                    }
                }, 3000);
            }
        }

        // pointerStatus stays true until the next single-finger DOWN, so the swipe logic ignores
        // the rest of a pinch.
        if (event.getPointerCount() == 2) {
            ABLogUtil.LOGI(TAG, " *** mScaleGestureDetector clickTextureViewStatus=====" + clickTextureViewStatus, false);
            pointerStatus = true;
            // Pinch is handled only after a pane touch listener marked the main texture or a
            // channel; otherwise the default handling runs.
            if (clickTextureViewStatus > 0 || clickChannelPicture > 0) {
                //缩放手势处理
                mScaleGestureDetector.onTouchEvent(event);
                return true;
            } else {
                return super.onTouchEvent(event);
            }
        } else if (event.getPointerCount() == 1) {
            if (pictureNumber > 3) {
                //画中画拖动手势处理
                mGestureZoomDetector.onTouchEvent(event);
                return true;
            } else {
                int pictureSwitch = mPlayerController.getPictureSwitch();

                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        pointerStatus = false;
                        x1 = event.getX();
                        y1 = event.getY();
                        // Tap-to-point works only while the first secondary pane is shown and the
                        // controller reports switch 0; the tap is scaled to the video size, using
                        // a third of it for 1920 by 1080 streams.
                        if (clView1.getVisibility() != GONE && pictureSwitch == 0) {
                            //实时进行时间差的计算
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            int mX = (int) event.getX();
                            int mY = (int) event.getY();
                            int widthPixels = mTextureView.getWidth();
                            int heightPixels = mTextureView.getHeight();
                            float widthRatio = (mPlayerController.getVideoWidth() == 1920
                                    ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth())
                                    / (widthPixels / (float) mX);
                            float heightRatio = (mPlayerController.getVideoHeight() == 1080
                                    ? (float) (mPlayerController.getVideoHeight() / 3) : mPlayerController.getVideoHeight())
                                    / (heightPixels / (float) mY);

                            // E.g. a 1080 px wide texture tapped at x 540 with a 1920 wide stream
                            // gives 640 / (1080 / 540) = 320; a 600 px tall texture tapped at y
                            // 300 gives 360 / 2 = 180.
                            final int xWidth = (int) (widthRatio);
                            final int xHeight = (int) (heightRatio);
                            // The point is sent only if no short tap cancels it within
                            // MAX_CLICK_DURATION (600 ms) and no new press has moved x1 when the
                            // runnable runs.
                            float finalDownX = event.getX();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isLongClick) {
                                        if (mOnClickTextureView != null && x1 == finalDownX) {
                                            mOnClickTextureView.onClickTextureCallBack(xWidth, xHeight, true);
                                        }
                                    }
                                }
                            }, MAX_CLICK_DURATION);
                        }
                        break;

                    // Vertical and horizontal swipes are allowed when the scaled image is narrower
                    // than the view or already at an edge; that check uses width for both axes.
                    case MotionEvent.ACTION_MOVE:
                        if (!pointerStatus) {
                            if (mTextureView.getWidth() * mScale < getWidth()) {
                                isLeftOrRightMove = true;
                            } else {
                                if (Math.abs(mTextureView.getTranslationX() - moveDeltaX) > (moveCurScaleWidth - mTextureViewInitWidth) / 2) {
                                    isLeftOrRightMove = true;
                                } else {
                                    isLeftOrRightMove = false;
                                }
                            }
                            if (mTextureView.getWidth() * mScale < getWidth()) {
                                isTopOrBottomMove = true;
                            } else {
                                // The vertical edge test compares the last pan step against half
                                // the extra scaled height, extended by how much the base height
                                // exceeds this view's height.
                                if (mTextureView.getTranslationY() - moveDeltaY < -(moveCurScaleHeight - mTextureViewInitHeight) / 2 - (mTextureViewInitHeight - getHeight())) {
                                    isTopOrBottomMove = true;
                                } else if (mTextureView.getTranslationY() - moveDeltaY > (moveCurScaleHeight - mTextureViewInitHeight) / 2) {
                                    isTopOrBottomMove = true;
                                } else {
                                    isTopOrBottomMove = false;
                                }
                            }
                            x3 = event.getX();
                            y3 = event.getY();
                            // While remote zoom (realSc above 1) or local scale is active, moves
                            // pan the image and no swipe direction is reported.
                            if (zoomChangedListener != null && realSc > 1.0f) {

                            } else if (mScale > 1) {

                            } else {
                                // Checks run up, down, left, right in that order, so a diagonal
                                // move beyond 200 px on both axes reports the vertical direction.
                                if (y1 - y3 > 200) {
                                    if (isTopOrBottomMove) {
                                        onOneClickListener.onMoveClickCallBack(0);
                                    }
                                } else if (y3 - y1 > 200) {
                                    if (isTopOrBottomMove) {
                                        onOneClickListener.onMoveClickCallBack(1);
                                    }
                                } else if (x1 - x3 > 200) {
                                    if (isLeftOrRightMove) {
                                        onOneClickListener.onMoveClickCallBack(2);
                                    }
                                } else if (x3 - x1 > 200) {
                                    if (isLeftOrRightMove) {
                                        onOneClickListener.onMoveClickCallBack(3);
                                    }
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!pointerStatus) {
                            // Every single-finger lift first reports code 4, before any pan or
                            // swipe result.
                            onOneClickListener.onMoveClickCallBack(4);

                            x2 = event.getX();
                            y2 = event.getY();
                            // With remote zoom active, the whole drag is sent as a pan: each axis
                            // under 50 px becomes 0, e.g. a drag of 120 by 30 sends (120, 0) with
                            // zoom 65535 and type 1, and only while the local scale is 1.
                            if (zoomChangedListener != null && realSc > 1.0f) {

                                int deltaX = (int) (x1 - x2);
                                int deltaY = (int) (y1 - y2);
                                ABLogUtil.LOGI("onTouchEvent", "onTouchEvent tranx=" + deltaX + " trany=" + deltaY, false);

                                // 阈值滤波：小于 50px 当作 0
                                final int THRESHOLD = 50;
                                if (Math.abs(deltaX) < THRESHOLD) deltaX = 0;
                                if (Math.abs(deltaY) < THRESHOLD) deltaY = 0;

                                // 只在偏移量不为 0 时才回调，避免无意义消息
                                if ((deltaX != 0 || deltaY != 0) && mScale == 1.0f) {
                                    zoomChangedListener.onZoomChanged(deltaX, deltaY, 65535f, false, 1, 0xff);
                                }
                            } else {
                                if (clView1.getVisibility() != GONE && pictureSwitch == 0) {
                                    //实时进行时间差的计算
                                    long currentTime2 = Calendar.getInstance().getTimeInMillis();
                                    long currentDuration2 = currentTime2 - startClickTime;
                                    // A press longer than 600 ms leaves the posted point in place;
                                    // a shorter one sets isLongClick so the runnable sends
                                    // nothing, clears mHandler, which also drops a pending
                                    // label-hide, and reports (0, 0, false).
                                    if (currentDuration2 > MAX_CLICK_DURATION) {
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

                                if (mScale > 1) {

                                } else {
                                    // Same 200 px direction thresholds as during the move,
                                    // reported once through onOneClickCallBack at release and only
                                    // when not locally zoomed.
                                    if (y1 - y2 > 200) {
                                        if (isTopOrBottomMove) {
                                            onOneClickListener.onOneClickCallBack(0);
                                        }
                                    } else if (y2 - y1 > 200) {
                                        if (isTopOrBottomMove) {
                                            onOneClickListener.onOneClickCallBack(1);
                                        }
                                    } else if (x1 - x2 > 200) {
                                        if (isLeftOrRightMove) {
                                            onOneClickListener.onOneClickCallBack(2);
                                        }
                                    } else if (x2 - x1 > 200) {
                                        if (isLeftOrRightMove) {
                                            onOneClickListener.onOneClickCallBack(3);
                                        }
                                    }
                                }

                            }
                        }

                        break;

                }

                // When the detector consumes the event (double tap, pan, tap), the parent is told
                // not to intercept so the gesture stays here.
                if (mGestureDetector.onTouchEvent(event)) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
        }

        // Otherwise interception is blocked only while the main texture is zoomed.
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
     * True during a multi-finger gesture so single-finger swipe reporting is skipped until the
     * next DOWN.
     */
    boolean pointerStatus = false;
    boolean isLeftOrRightMove = false;
    boolean isTopOrBottomMove = false;
    /**
     * Set by onDoubleTap and cleared by onSingleTapUp; the delayed single-tap runnable only fires
     * while it is still false.
     */
    private boolean isDouble = true;
    private int zoomX = 0;
    private int zoomY = 0;
    /**
     * Count of open windows, rebuilt from zero by each setWindowTitle call.
     */
    private int rotatingShotNumber = 0;
    private int currentTopView = VIEW_1;
    /**
     * Set to 1 by the main texture's touch listener and never reset here, so after the first touch
     * pinches always reach the scale detector.
     */
    private int clickTextureViewStatus = 0;
    /**
     * 600 ms limit for the tap-to-point logic in onTouchEvent; the pane touch listeners use their
     * own 150 ms constant.
     */
    private long MAX_CLICK_DURATION = 600;
    private boolean isLongClick = false;

    /**
     * Multiplies the selected pane's scale by each pinch step, clamps it to 1 to 4, applies it to
     * that texture and, when shrinking, pulls its pan offset back inside the smaller bounds.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;
        private float preScale1 = 1.0f;
        private float preScale2 = 1.0f;
        private float preScale3 = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            zoomX = 0;
            zoomY = 0;
            ABLogUtil.LOGI(TAG, "onScale focusX = " + "end", false);
            super.onScaleEnd(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // When a remote zoom listener exists, pinches are consumed without any local scaling.
            if (zoomChangedListener != null) {
                return true;
            }
            if (clickChannelPicture == VIEW_1 || clickChannelPicture == 0) {
                // E.g. mScale 2.0 and factor 1.1 give 2.2; 3.9 times 1.1 gives 4.29, which is
                // capped at 4.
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

                int currentWidth = (int) (mTextureView.getWidth() * mScale);
                int currentHeight = (int) (mTextureView.getHeight() * mScale);

                // At scale 1 there is no spare area, so any pan offset is removed.
                if (mScale == 1) {
                    if (translationX != 0) {
                        mTextureView.setTranslationX(0);
                    }
                    if (translationY != 0) {
                        mTextureView.setTranslationY(0);
                    }
                } else {
                    // Offsets only need re-clamping when the scale drops, e.g. a 1000 px wide
                    // texture at scale 2 allows plus or minus 500 px, so an offset of -700 becomes
                    // -500.
                    if (preScale > mScale) {
                        if (Math.abs(translationX) > (currentWidth - mTextureView.getWidth()) / 2.0f) {
                            mTextureView.setTranslationX(Math.signum(translationX) * (currentWidth - mTextureView
                                    .getWidth()) / 2.0f);
                        }
                        if (translationY > (currentHeight - mTextureView.getHeight()) / 2.0f) {
                            mTextureView.setTranslationY((currentHeight - mTextureView
                                    .getHeight()) / 2.0f);
                        }
                        if (translationY < -((currentHeight - mTextureView.getHeight()) / 2.0f)) {
                            mTextureView.setTranslationY(-((currentHeight - mTextureView
                                    .getHeight()) / 2.0f));
                        }
                    }
                }

                preScale = mScale;
                return true;
            } else if (clickChannelPicture == VIEW_2) {
                mScale1 *= detector.getScaleFactor();
                if (mScale1 <= 1) {
                    mScale1 = 1;
                    mIsScale1 = false;
                } else {
                    mIsScale1 = true;
                }
                if (mScale1 >= 4) {
                    mScale1 = 4;
                }
                // The zoom label shows the value rounded to one decimal, e.g. 2.347 becomes
                // Math.round(23.47) / 10 = 2.3, shown as "2.3X".
                tvZoomValue1.setVisibility(VISIBLE);
                tvZoomValue1.bringToFront();
                tvZoomValue1.setText(String.valueOf((float) Math.round(mScale1 * 10) / 10)
                        + "X");
                mTextureView2.setScaleX(mScale1);
                mTextureView2.setScaleY(mScale1);

                float translationX = mTextureView2.getTranslationX();
                float translationY = mTextureView2.getTranslationY();

                int currentWidth = (int) (mTextureView2.getWidth() * mScale1);
                int currentHeight = (int) (mTextureView2.getHeight() * mScale1);

                if (mScale1 == 1) {
                    if (translationX != 0) {
                        mTextureView2.setTranslationX(0);
                    }
                    if (translationY != 0) {
                        mTextureView2.setTranslationY(0);
                    }
                } else {
                    if (preScale1 > mScale1) {
                        if (Math.abs(translationX) > (currentWidth - mTextureView2
                                .getWidth()) / 2.0f) {
                            mTextureView2.setTranslationX(Math.signum(translationX) * (currentWidth - mTextureView2
                                    .getWidth()) / 2.0f);
                        }
                        if (translationY > (currentHeight - mTextureView2
                                .getHeight()) / 2.0f) {
                            mTextureView2.setTranslationY((currentHeight - mTextureView2
                                    .getHeight()) / 2.0f);
                        }
                        if (translationY < -((currentHeight - mTextureView2
                                .getHeight()) / 2.0f)) {
                            mTextureView2.setTranslationY(-((currentHeight - mTextureView2
                                    .getHeight()) / 2.0f));
                        }
                    }
                }

                preScale1 = mScale1;
                return true;
            } else if (clickChannelPicture == 3) {
                mScale2 *= detector.getScaleFactor();
                if (mScale2 <= 1) {
                    mScale2 = 1;
                    mIsScale2 = false;
                } else {
                    mIsScale2 = true;
                }
                if (mScale2 >= 4) {
                    mScale2 = 4;
                }
                tvZoomValue2.setVisibility(VISIBLE);
                tvZoomValue2.bringToFront();
                tvZoomValue2.setText(String.valueOf((float) Math.round(mScale2 * 10) / 10)
                        + "X");
                mTextureView3.setScaleX(mScale2);
                mTextureView3.setScaleY(mScale2);

                float translationX = mTextureView3.getTranslationX();
                float translationY = mTextureView3.getTranslationY();

                int currentWidth = (int) (mTextureView3.getWidth() * mScale2);
                int currentHeight = (int) (mTextureView3.getHeight() * mScale2);

                if (mScale2 == 1) {
                    if (translationX != 0) {
                        mTextureView3.setTranslationX(0);
                    }
                    if (translationY != 0) {
                        mTextureView3.setTranslationY(0);
                    }
                } else {
                    if (preScale2 > mScale2) {
                        if (Math.abs(translationX) > (currentWidth - mTextureView3
                                .getWidth()) / 2.0f) {
                            mTextureView3.setTranslationX(Math.signum(translationX) * (currentWidth - mTextureView3
                                    .getWidth()) / 2.0f);
                        }
                        if (translationY > (currentHeight - mTextureView3
                                .getHeight()) / 2.0f) {
                            mTextureView3.setTranslationY((currentHeight - mTextureView3
                                    .getHeight()) / 2.0f);
                        }
                        if (translationY < -((currentHeight - mTextureView3
                                .getHeight()) / 2.0f)) {
                            mTextureView3.setTranslationY(-((currentHeight - mTextureView3
                                    .getHeight()) / 2.0f));
                        }
                    }
                }

                preScale2 = mScale2;
                return true;
            } else if (clickChannelPicture == 4) {
                mScale3 *= detector.getScaleFactor();
                if (mScale3 <= 1) {
                    mScale3 = 1;
                    mIsScale3 = false;
                } else {
                    mIsScale3 = true;
                }
                if (mScale3 >= 4) {
                    mScale3 = 4;
                }
                tvZoomValue3.setVisibility(VISIBLE);
                tvZoomValue3.bringToFront();
                tvZoomValue3.setText(String.valueOf((float) Math.round(mScale3 * 10) / 10)
                        + "X");
                mTextureView1.setScaleX(mScale3);
                mTextureView1.setScaleY(mScale3);

                float translationX = mTextureView1.getTranslationX();
                float translationY = mTextureView1.getTranslationY();

                int currentWidth = (int) (mTextureView1.getWidth() * mScale3);
                int currentHeight = (int) (mTextureView1.getHeight() * mScale3);

                if (mScale3 == 1) {
                    if (translationX != 0) {
                        mTextureView1.setTranslationX(0);
                    }
                    if (translationY != 0) {
                        mTextureView1.setTranslationY(0);
                    }
                } else {
                    if (preScale3 > mScale3) {
                        if (Math.abs(translationX) > (currentWidth - mTextureView1
                                .getWidth()) / 2.0f) {
                            mTextureView1.setTranslationX(Math.signum(translationX) * (currentWidth - mTextureView1
                                    .getWidth()) / 2.0f);
                        }
                        if (translationY > (currentHeight - mTextureView1
                                .getHeight()) / 2.0f) {
                            mTextureView1.setTranslationY((currentHeight - mTextureView1
                                    .getHeight()) / 2.0f);
                        }
                        if (translationY < -((currentHeight - mTextureView1
                                .getHeight()) / 2.0f)) {
                            mTextureView1.setTranslationY(-((currentHeight - mTextureView1
                                    .getHeight()) / 2.0f));
                        }
                    }
                }

                preScale3 = mScale3;
                return true;
            }
            return true;
        }
    }

    /**
     * Single-finger detector listener for modes above three: pans whichever pane
     * clickChannelPicture marks, toggles full-window on double tap and reports confirmed single
     * taps.
     */
    public class PlayerZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
        //定义手指开始触摸的坐标
        private float mTextureOldX = 0;
        private float mTextureOldY = 0;
        private float mTextureOldX1 = 0;
        private float mTextureOldY1 = 0;
        private float mTextureOldX2 = 0;
        private float mTextureOldY2 = 0;
        private float mTextureOldX3 = 0;
        private float mTextureOldY3 = 0;

        /**
         * Built when init creates this listener, so it captures the clView and fullContainer of
         * the layout inflated at that time.
         */
        MultiWindowLayoutController controller = new MultiWindowLayoutController(clView, fullContainer);


        @Override
        public boolean onDown(MotionEvent e) {
            // Clearing the channel's last point makes the next onScroll start from this DOWN
            // position.
            if (clickChannelPicture == VIEW_1) {
                mTextureOldX = 0;
                mTextureOldY = 0;
            } else if (clickChannelPicture == 2) {
                mTextureOldX1 = 0;
                mTextureOldY1 = 0;
            } else if (clickChannelPicture == 3) {
                mTextureOldX2 = 0;
                mTextureOldY2 = 0;
            } else if (clickChannelPicture == 4) {
                mTextureOldX3 = 0;
                mTextureOldY3 = 0;
            }
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            ABLogUtil.LOGI(TAG, "PlayerZoomGestureListener onDoubleTap ======" + clickChannelPicture, false);
            // Below five pictures the touched pane is toggled full-window and the listener is
            // told; in five-picture mode the layout controller expands or restores the pane and no
            // callback is made.
            if (pictureNumber < 5) {
                handleChannelClick(clickChannelPicture);
                onOneClickListener.onDoubleClickCallback(clickChannelPicture, isFullWindow);
                return true;
            } else {
                if (controller.isExpanded()) {
                    controller.restore();
                } else {
                    controller.expand(getTargetView(clickChannelPicture));
                }
            }
            return true;
        }


        /**
         * Fires only after the double-tap timeout passes without a second tap, so taps and double
         * taps do not both report.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (onOneClickListener != null) {
                onOneClickListener.onOneClickCallBack(4);
            }
            ABLogUtil.LOGI(TAG, "PlayerZoomGestureListener onSingleTapUp ======" + clickChannelPicture, false);
            return true;
        }


        @Override
        public boolean onScroll(MotionEvent downView, MotionEvent currentView, float preX, float preY) {
            if (downView == null || currentView == null) {
                return false;
            }
            if (downView.getPointerCount() > 1 || currentView.getPointerCount() > 1) {
                return false;
            }
            // Channel 1 pans the main texture; like the other channels it hands the event back
            // when nothing is zoomed and the texture already fills the view's height.
            if (clickChannelPicture == 1) {
                float translationX = mTextureView.getTranslationX();
                float translationY = mTextureView.getTranslationY();

                int currentWidth = (int) (mTextureView.getWidth() * mScale);
                moveCurScaleWidth = currentWidth;
                int currentHeight = (int) (mTextureView.getHeight() * mScale);
                moveCurScaleHeight = currentHeight;

                // Remote zoom (realSc above 1) also enables panning here, even when mScale is 1.
                if (!mIsScale && !(realSc > 1) && getHeight() - mTextureView.getHeight() == 0) {
                    return super.onScroll(downView, currentView, preX, preY);
                }
                if (mTextureOldX == 0) {
                    mTextureOldX = downView.getX();
                }
                if (mTextureOldY == 0) {
                    mTextureOldY = downView.getY();
                }
                float x = currentView.getX();
                float y = currentView.getY();

                // A positive step means the finger moved left or up; subtracting it from the
                // translation makes the image follow the finger.
                float deltaX = mTextureOldX - x;
                moveDeltaX = deltaX;
                float deltaY = mTextureOldY - y;
                moveDeltaY = deltaY;

                // With a remote zoom listener, steps under 50 px on both axes, or a step that
                // would reach the bound, are passed to the default handler instead of moving the
                // view.
                if (zoomChangedListener != null) {
                    int deltaX2 = (int) -(mTextureView.getTranslationX() - deltaX);
                    int deltaY2 = (int) -(mTextureView.getTranslationY() - deltaY);

                    // 阈值滤波：小于 50px 当作 0
                    final int THRESHOLD = 50;
                    if (Math.abs(deltaX2) < THRESHOLD) deltaX2 = 0;
                    if (Math.abs(deltaY2) < THRESHOLD) deltaY2 = 0;

                    // 偏移量为 0 或超出可移动范围时交给父类处理
                    if (deltaX2 != 0 || deltaY2 != 0) {
                        if (Math.abs(translationX - deltaX) >= (currentWidth - mTextureView.getWidth()) / 2.0f
                                || Math.abs(translationY - deltaY) >= (currentHeight - mTextureView.getHeight()) / 2.0f) {
                            return super.onScroll(downView, currentView, preX, preY);
                        }
                    } else {
                        return super.onScroll(downView, currentView, preX, preY);
                    }
                }

                if (mScale != 1) {
                    // Horizontal range is plus or minus half the extra scaled width, e.g. a 1000
                    // px texture at scale 2 allows plus or minus 500 px.
                    if (Math.abs(translationX - deltaX) <= (currentWidth - mTextureView.getWidth()) / 2.0f) {
                        mTextureView.setTranslationX(mTextureView.getTranslationX() - deltaX);
                    }
                    // Vertical range is plus or minus half the extra scaled height, with the lower
                    // limit extended by how much the texture is taller than this view, e.g. 600
                    // tall in a 600 view at scale 2 gives plus or minus 300.
                    if (translationY - deltaY >= -((currentHeight - mTextureView.getHeight()) / 2.0f + (mTextureView.getHeight() - getHeight()))
                            && translationY - deltaY <= (currentHeight - mTextureView.getHeight()) / 2.0f) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY);
                    }
                }
                // Stored so the next scroll event computes only the incremental step.
                mTextureOldX = x;
                mTextureOldY = y;
                return true;
            } else if (clickChannelPicture == 2) {
                float translationX = mTextureView2.getTranslationX();
                float translationY = mTextureView2.getTranslationY();

                int currentWidth = (int) (mTextureView2.getWidth() * mScale1);
                int currentHeight = (int) (mTextureView2.getHeight() * mScale1);

                if (!mIsScale1 && getHeight() - mTextureView2.getHeight() == 0) {
                    return super.onScroll(downView, currentView, preX, preY);
                }
                if (mTextureOldX1 == 0) {
                    mTextureOldX1 = downView.getX();
                }
                if (mTextureOldY1 == 0) {
                    mTextureOldY1 = downView.getY();
                }
                float x = currentView.getX();
                float y = currentView.getY();

                float deltaX = mTextureOldX1 - x;
                float deltaY = mTextureOldY1 - y;

                if (zoomChangedListener != null) {
                    int deltaX2 = (int) -(mTextureView2.getTranslationX() - deltaX);
                    int deltaY2 = (int) -(mTextureView2.getTranslationY() - deltaY);

                    // 阈值滤波：小于 50px 当作 0
                    final int THRESHOLD = 50;
                    if (Math.abs(deltaX2) < THRESHOLD) deltaX2 = 0;
                    if (Math.abs(deltaY2) < THRESHOLD) deltaY2 = 0;

                    // 偏移量为 0 或超出可移动范围时交给父类处理
                    if (deltaX2 != 0 || deltaY2 != 0) {
                        if (Math.abs(translationX - deltaX) >= (currentWidth - mTextureView2.getWidth()) / 2.0f
                                || Math.abs(translationY - deltaY) >= (currentHeight - mTextureView2.getHeight()) / 2.0f) {
                            return super.onScroll(downView, currentView, preX, preY);
                        }
                    } else {
                        return super.onScroll(downView, currentView, preX, preY);
                    }
                }

                if (mScale1 != 1) {
                    if (Math.abs(translationX - deltaX) <= (currentWidth - mTextureView2.getWidth()) / 2.0f) {
                        mTextureView2.setTranslationX(mTextureView2.getTranslationX() - deltaX);
                    }
                    if (translationY - deltaY >= -((currentHeight - mTextureView2.getHeight()) / 2.0f + (mTextureView2.getHeight() - getHeight()))
                            && translationY - deltaY <= (currentHeight - mTextureView2.getHeight()) / 2.0f) {
                        mTextureView2.setTranslationY(mTextureView2.getTranslationY() - deltaY);
                    }
                }
                mTextureOldX1 = x;
                mTextureOldY1 = y;
                return true;
            } else if (clickChannelPicture == 3) {
                float translationX = mTextureView3.getTranslationX();
                float translationY = mTextureView3.getTranslationY();

                int currentWidth = (int) (mTextureView3.getWidth() * mScale2);
                int currentHeight = (int) (mTextureView3.getHeight() * mScale2);

                if (!mIsScale2 && getHeight() - mTextureView3.getHeight() == 0) {
                    return super.onScroll(downView, currentView, preX, preY);
                }
                if (mTextureOldX2 == 0) {
                    mTextureOldX2 = downView.getX();
                }
                if (mTextureOldY2 == 0) {
                    mTextureOldY2 = downView.getY();
                }
                float x = currentView.getX();
                float y = currentView.getY();

                float deltaX = mTextureOldX2 - x;
                float deltaY = mTextureOldY2 - y;

                if (zoomChangedListener != null) {
                    int deltaX2 = (int) -(mTextureView3.getTranslationX() - deltaX);
                    int deltaY2 = (int) -(mTextureView3.getTranslationY() - deltaY);

                    // 阈值滤波：小于 50px 当作 0
                    final int THRESHOLD = 50;
                    if (Math.abs(deltaX2) < THRESHOLD) deltaX2 = 0;
                    if (Math.abs(deltaY2) < THRESHOLD) deltaY2 = 0;

                    // 偏移量为 0 或超出可移动范围时交给父类处理
                    if (deltaX2 != 0 || deltaY2 != 0) {
                        if (Math.abs(translationX - deltaX) >= (currentWidth - mTextureView3.getWidth()) / 2.0f
                                || Math.abs(translationY - deltaY) >= (currentHeight - mTextureView3.getHeight()) / 2.0f) {
                            return super.onScroll(downView, currentView, preX, preY);
                        }
                    } else {
                        return super.onScroll(downView, currentView, preX, preY);
                    }
                }

                if (mScale2 != 1) {
                    if (Math.abs(translationX - deltaX) <= (currentWidth - mTextureView3.getWidth()) / 2.0f) {
                        mTextureView3.setTranslationX(mTextureView3.getTranslationX() - deltaX);
                    }
                    if (translationY - deltaY >= -((currentHeight - mTextureView3.getHeight()) / 2.0f + (mTextureView3.getHeight() - getHeight()))
                            && translationY - deltaY <= (currentHeight - mTextureView3.getHeight()) / 2.0f) {
                        mTextureView3.setTranslationY(mTextureView3.getTranslationY() - deltaY);
                    }
                }
                mTextureOldX2 = x;
                mTextureOldY2 = y;
                return true;

            } else if (clickChannelPicture == 4) {
                float translationX = mTextureView1.getTranslationX();
                float translationY = mTextureView1.getTranslationY();

                int currentWidth = (int) (mTextureView1.getWidth() * mScale3);
                int currentHeight = (int) (mTextureView1.getHeight() * mScale3);

                if (!mIsScale3 && getHeight() - mTextureView1.getHeight() == 0) {
                    return super.onScroll(downView, currentView, preX, preY);
                }
                if (mTextureOldX3 == 0) {
                    mTextureOldX3 = downView.getX();
                }
                if (mTextureOldY3 == 0) {
                    mTextureOldY3 = downView.getY();
                }
                float x = currentView.getX();
                float y = currentView.getY();

                float deltaX = mTextureOldX3 - x;
                float deltaY = mTextureOldY3 - y;

                if (zoomChangedListener != null) {
                    int deltaX2 = (int) -(mTextureView1.getTranslationX() - deltaX);
                    int deltaY2 = (int) -(mTextureView1.getTranslationY() - deltaY);

                    // 阈值滤波：小于 50px 当作 0
                    final int THRESHOLD = 50;
                    if (Math.abs(deltaX2) < THRESHOLD) deltaX2 = 0;
                    if (Math.abs(deltaY2) < THRESHOLD) deltaY2 = 0;

                    // 偏移量为 0 或超出可移动范围时交给父类处理
                    if (deltaX2 != 0 || deltaY2 != 0) {
                        if (Math.abs(translationX - deltaX) >= (currentWidth - mTextureView1.getWidth()) / 2.0f
                                || Math.abs(translationY - deltaY) >= (currentHeight - mTextureView1.getHeight()) / 2.0f) {
                            return super.onScroll(downView, currentView, preX, preY);
                        }
                    } else {
                        return super.onScroll(downView, currentView, preX, preY);
                    }
                }

                if (mScale3 != 1) {
                    if (Math.abs(translationX - deltaX) <= (currentWidth - mTextureView1.getWidth()) / 2.0f) {
                        mTextureView1.setTranslationX(mTextureView1.getTranslationX() - deltaX);
                    }
                    if (translationY - deltaY >= -((currentHeight - mTextureView1.getHeight()) / 2.0f + (mTextureView1.getHeight() - getHeight()))
                            && translationY - deltaY <= (currentHeight - mTextureView1.getHeight()) / 2.0f) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - deltaY);
                    }

                }
                mTextureOldX3 = x;
                mTextureOldY3 = y;
                return true;
            }
            // Channel 0 or 5 has no pan handling and falls back to the default.
            return super.onScroll(downView, currentView, preX, preY);
        }

    }

    /**
     * Single-finger detector listener for modes below four, covering only the main texture: double
     * tap toggles remote zoom, a single tap is reported after 200 ms, and scrolling pans within
     * bounds based on the recorded base size.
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
            // Any value other than 1 goes to 1 and 1 goes to 4, e.g. 2.5 becomes 1 and 1 becomes
            // 4; the toggle happens even without a listener.
            realSc = (realSc == 4 || realSc != 1) ? 1 : 4;
            if (zoomChangedListener != null) {
                // The tap position is sent as the zoom centre with reset true and type 1, and the
                // ruler and label are synced to the new value.
                zoomChangedListener.onZoomChanged((int) e.getX(), (int) e.getY(), realSc, true, 1, 255);
                rulerView.setProgress(realSc);
                tvMul.setText(String.format("%.1fX", realSc));
                // Returning to 1 also removes local scale and pan so the main texture is back to
                // its plain layout.
                if (realSc == 1) {
                    mTextureView.setScaleY(1);
                    mTextureView.setScaleX(1);
                    mTextureView.setTranslationY(0);
                    mTextureView.setTranslationX(0);
                    mScale = 1;
                    mIsScale = false;
                    preScale = mScale;
                } else {
                    mIsScale = true;
                }
            }
            isDouble = true;
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            isDouble = false;
            // The 200 ms delay gives a second tap time to set isDouble and cancel this report.
            doubleHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDouble && onOneClickListener != null) {
                        onOneClickListener.onOneClickCallBack(4);
                    }
                }
            }, 200);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
                return false;
            }
            float translationX = mTextureView.getTranslationX();
            float translationY = mTextureView.getTranslationY();

            float pivotX = mTextureView.getPivotX();
            float pivotY = mTextureView.getPivotY();

            // Bounds use the recorded base size rather than the current view size, matching the
            // limits scaleTextureView applies.
            int currentWidth = (int) (mTextureViewInitWidth * mScale);
            moveCurScaleWidth = currentWidth;
            int currentHeight = (int) (mTextureViewInitHeight * mScale);
            moveCurScaleHeight = currentHeight;

            // With no zoom of either kind and the texture filling the height, scrolling is left to
            // the default handler.
            if (!mIsScale && !(realSc > 1) && getHeight() == mTextureView.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float x = e2.getX();
            float y = e2.getY();

            float deltaX = mOldX - x;
            moveDeltaX = deltaX;
            float deltaY = mOldY - y;
            moveDeltaY = deltaY;

            if (zoomChangedListener != null) {
                int deltaX2 = (int) -(mTextureView.getTranslationX() - deltaX);
                int deltaY2 = (int) -(mTextureView.getTranslationY() - deltaY);

                // 阈值滤波：小于 50px 当作 0
                final int THRESHOLD = 50;
                if (Math.abs(deltaX2) < THRESHOLD) deltaX2 = 0;
                if (Math.abs(deltaY2) < THRESHOLD) deltaY2 = 0;

                // 偏移量为 0 或超出可移动范围时交给父类处理
                if (deltaX2 != 0 || deltaY2 != 0) {
                    if (Math.abs(translationX - deltaX) >= (currentWidth - mTextureViewInitWidth) / 2.0f
                            || Math.abs(translationY - deltaY) >= (currentHeight - mTextureViewInitHeight) / 2.0f) {
                        return super.onScroll(e1, e2, distanceX, distanceY);
                    }
                } else {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
            }
            if (mScale != 1) {
                if (Math.abs(translationX - deltaX) <= (currentWidth - mTextureViewInitWidth) / 2.0f) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - deltaX);
                }
                if (translationY - deltaY >= -((currentHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))
                        && translationY - deltaY <= (currentHeight - mTextureViewInitHeight) / 2.0f) {
                    mTextureView.setTranslationY(mTextureView.getTranslationY() - deltaY);
                }

            }
            mOldX = x;
            mOldY = y;
            return true;
        }

    }


    /**
     * Clips a view to a rounded rectangle the size of its on-screen visible part, with the radius
     * in pixels.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {

        private float mRadius;

        public TextureVideoViewOutlineProvider(float radius) {
            super();
            this.mRadius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // Moved to the origin because outlines use view-local coordinates; a partly covered
            // view gets an outline of only its visible size.
            Rect self = new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top);
            outline.setRoundRect(self, mRadius);
        }
    }

    public ConstraintLayout getClView2() {
        return clView2;
    }

    public ConstraintLayout getClView3() {
        return clView3;
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public FrameLayout getFlFrameSwitch() {
        return flFrameSwitch;
    }

    public FrameLayout getFlFrameSwitch1() {
        return flFrameSwitch1;
    }

    public FrameLayout getFlFrameSwitch2() {
        return flFrameSwitch2;
    }

    public AppCompatImageView getIvFrameSwitch() {
        return ivFrameSwitch;
    }

    public AppCompatImageView getIvFrameSwitch1() {
        return ivFrameSwitch1;
    }

    public AppCompatImageView getIvFrameSwitch2() {
        return ivFrameSwitch2;
    }

    public ConstraintLayout getClView5() {
        return clView5;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public float getRadius() {
        return 0;
    }

    /**
     * Stores the picture mode, squares the corners of two panes in modes above three, then reuses
     * the controller registered for mDid or creates a new one from the stored device parameters.
     */
    public void buildPlayerController(int pictureNumber) {
        this.pictureNumber = pictureNumber;
        if (pictureNumber > 3) {
            mTextureView1.setOutlineProvider(new TextureVideoViewOutlineProvider(0.0f));
            mTextureView1.setClipToOutline(true);   // 超出outline的都裁剪
            mTextureView2.setOutlineProvider(new TextureVideoViewOutlineProvider(0.0f));
            mTextureView2.setClipToOutline(true);   // 超出outline的都裁剪
        }
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        if (mPlayerController == null) {
            // A newly created controller is not registered here; the registry call in the else
            // branch runs only for one found by the lookup.
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        } else {
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        }

    }

    /**
     * Builds the controller on first use with the current picture mode, so
     * setPlayerControllerParams must have run before.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController(pictureNumber);
        }
        return mPlayerController;
    }

    public TextView getTextWindow1() {
        return tvWindow1;
    }

    public TextView getTextWindow2() {
        return tvWindow2;
    }

    public TextView getTextWindow4() {
        return tvWindow4;
    }

    public TextView getTextWindow5() {
        return tvWindow5;
    }

    public TextView getTextWindow3() {
        return tvWindow3;
    }

    public void setFocusingVisibility(boolean isVisibility) {
        if (isVisibility) {
            ivFocusing.setVisibility(VISIBLE);
        } else {
            ivFocusing.setVisibility(GONE);
        }
    }

    public void setRegionStatus(int isRegionStatus) {
        // Ignored until a controller exists.
        if (mPlayerController != null) {
            mPlayerController.setIsRegion(isRegionStatus);
        }
    }

    /**
     * Re-sends the recorded base size, then binds the main texture's current surface to slot 0
     * when it has one.
     */
    public void setJNISurface() {
        if (mPlayerController != null) {
            mPlayerController.changeSurfaceSize(mTextureViewInitWidth, mTextureViewInitHeight);
            SurfaceTexture textureBuffer = getTextureView().getSurfaceTexture();
            if (textureBuffer != null) {
                Surface surface = new Surface(textureBuffer);
                mPlayerController.setSurface(surface);
            }
        }
    }

    /**
     * Binds slots 0 and 1 only when both textures already have surfaces; otherwise nothing is
     * bound.
     */
    public void setJNISurface1() {
        if (mPlayerController != null) {
            SurfaceTexture textureBuffer = getTextureView().getSurfaceTexture();
            SurfaceTexture textureBuffer1 = getTextureView1().getSurfaceTexture();
            if (textureBuffer != null && textureBuffer1 != null) {
                Surface surface = new Surface(textureBuffer);
                Surface surface1 = new Surface(textureBuffer1);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
            }
        }
    }

    /**
     * Binds the first three textures to slots 0, 1 and 2, and only when all three surfaces exist.
     */
    public void setJNISurface2() {
        if (mPlayerController != null) {
            SurfaceTexture textureBuffer = getTextureView().getSurfaceTexture();
            SurfaceTexture textureBuffer1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture textureBuffer2 = getTextureView2().getSurfaceTexture();
            if (textureBuffer != null && textureBuffer1 != null && textureBuffer2 != null) {
                Surface surface = new Surface(textureBuffer);
                Surface surface1 = new Surface(textureBuffer1);
                Surface surface2 = new Surface(textureBuffer2);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
                mPlayerController.setSurface2(surface2);
            }
        }
    }

    /**
     * Like setJNISurface2 but the third texture goes to slot 3, matching the else branch of
     * mTextureView2's listener.
     */
    public void setJNISurface3() {
        if (mPlayerController != null) {
            SurfaceTexture textureBuffer = getTextureView().getSurfaceTexture();
            SurfaceTexture textureBuffer1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture textureBuffer2 = getTextureView2().getSurfaceTexture();
            if (textureBuffer != null && textureBuffer1 != null && textureBuffer2 != null) {
                Surface surface = new Surface(textureBuffer);
                Surface surface1 = new Surface(textureBuffer1);
                Surface surface2 = new Surface(textureBuffer2);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
                mPlayerController.setSurface3(surface2);
            }
        }
    }

    /**
     * Binds the first four textures to slots 0 through 3, and only when all four have surfaces.
     */
    public void setJNISurface4() {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture textureBuffer = getTextureView().getSurfaceTexture();
            SurfaceTexture textureBuffer1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture textureBuffer2 = getTextureView2().getSurfaceTexture();
            SurfaceTexture textureBuffer3 = getTextureView3().getSurfaceTexture();
            if (textureBuffer != null && textureBuffer1 != null && textureBuffer2 != null && textureBuffer3 != null) {
                Surface surface = new Surface(textureBuffer);
                Surface surface1 = new Surface(textureBuffer1);
                Surface surface2 = new Surface(textureBuffer2);
                Surface surface3 = new Surface(textureBuffer3);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
                mPlayerController.setSurface2(surface2);
                mPlayerController.setSurface3(surface3);
            }
        }
    }

    /**
     * Uses the cached SurfaceTextures instead of the views and binds them to slots 0, 1, 3 and 4,
     * skipping slot 2; nothing is bound if any cache was cleared by a destroy callback.
     */
    public void setJNISurface5() {
        ABLogUtil.LOGI(TAG, "setSurface step -5", false);
        if (mPlayerController != null && mSurfaceTexture != null
                && mSurfaceTexture1 != null
                && mSurfaceTexture2 != null
                && mSurfaceTexture3 != null) {
            Surface surface = new Surface(mSurfaceTexture);
            mPlayerController.setSurface(surface);
            Surface surface1 = new Surface(mSurfaceTexture1);

            mPlayerController.setSurface1(surface1);
            Surface surface2 = new Surface(mSurfaceTexture2);
            mPlayerController.setSurface3(surface2);
            Surface surface3 = new Surface(mSurfaceTexture3);
            mPlayerController.setSurface4(surface3);
        }

    }

    /**
     * Binds all five textures to slots 0, 1, 2, 4 and 5, again all or nothing.
     */
    public void setJNISurface6() {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (mPlayerController != null) {
            SurfaceTexture textureBuffer = getTextureView().getSurfaceTexture();
            SurfaceTexture textureBuffer1 = getTextureView1().getSurfaceTexture();
            SurfaceTexture textureBuffer2 = getTextureView2().getSurfaceTexture();
            SurfaceTexture textureBuffer3 = getTextureView3().getSurfaceTexture();
            SurfaceTexture textureBuffer4 = getTextureView4().getSurfaceTexture();
            if (textureBuffer != null && textureBuffer1 != null && textureBuffer2 != null && textureBuffer3 != null
                    && textureBuffer4 != null) {
                Surface surface = new Surface(textureBuffer);
                Surface surface1 = new Surface(textureBuffer1);
                Surface surface2 = new Surface(textureBuffer2);
                Surface surface3 = new Surface(textureBuffer3);
                Surface surface4 = new Surface(textureBuffer4);
                mPlayerController.setSurface(surface);
                mPlayerController.setSurface1(surface1);
                mPlayerController.setSurface2(surface2);
                mPlayerController.setSurface4(surface3);
                mPlayerController.setSurface5(surface4);
            }
        }
    }

    /**
     * Values below 1 are raised to 1 and stored as proPre, so the ruler callback's crossing-of-4
     * check starts from this value.
     */
    public void setRulerProgress(float ration) {
        if (ration < 1.0f) {
            ration = 1.0f;
        }
        proPre = ration;
        rulerView.setProgress(ration);

    }

    /**
     * Sets the displayed zoom without touching proPre or notifying the listener; values below 1
     * display as 1.0X.
     */
    public void setZoomProgress(float ration) {
        this.realSc = ration;
        if (ration < 1.0f) {
            this.realSc = 1.0f;
        }
        rulerView.setProgress(realSc);
        tvMul.setText(String.format("%.1fX", realSc));
    }

    /**
     * Both views must exist, but only the ruler's visibility is changed.
     */
    public void setZoomViewGone(boolean isGone) {
        if (rulerView != null && tvMul != null) {
            if (isGone) {
                rulerView.setVisibility(View.GONE);
            } else {
                rulerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Captures the main texture's bitmap immediately, then saves it on the io scheduler when
     * subscribed, emitting the file path or an error when the save returns null; without a live
     * controller it fails at once.
     */
    public Observable<String> saveLastSnap(String path) {
        if (mPlayerController != null && mPlayerController.isLiveStart()) {
            Bitmap bitmap = mTextureView.getBitmap();
            if (bitmap == null) {
                return Observable.error(new Throwable("mTextureView bitmap Is null"));
            }
            return Observable.create((ObservableEmitter<String> emitter) -> {
                        String filePath = ABFileUtil.saveVideoLastSnap(bitmap, path);
                        if (filePath == null) {
                            emitter.onError(new Throwable("snapVideoImage failed"));
                        } else {
                            emitter.onNext(filePath);
                        }
                    }
            ).subscribeOn(Schedulers.io());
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

    public TextureView getTextureView1() {
        return mTextureView1;
    }

    public TextureView getTextureView2() {
        return mTextureView2;
    }

    public TextureView getTextureView3() {
        return mTextureView3;
    }

    public TextureView getTextureView4() {
        return mTextureView4;
    }

    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvWindow1;
    }

    public void setOnClickTextureViewListener(OnClickTextureView onClickTextureView) {
        mOnClickTextureView = onClickTextureView;
    }

    /**
     * Also stores whether frame switching is supported.
     */
    public void setOnPictureSwitchListener(onPictureSwitchListener onPictureSwitchListener, boolean isSupportFrameSwitch) {
        mOnPictureSwitchListener = onPictureSwitchListener;
        this.isSupportFrameSwitch = isSupportFrameSwitch;
    }

    public void setOnZoomChangeListener(OnZoomChangeListener onZoomChangeListener) {
        this.onZoomChangeListener = onZoomChangeListener;
    }

    public void setOnZoomChangedListener(OnZoomChangedListener listener) {
        zoomChangedListener = listener;
    }

    public void setOneClickListener(OnOneClickListener onOneClickListener) {
        this.onOneClickListener = onOneClickListener;
    }

    public void setPictureViewStatus(boolean isSetPictureViewStatus) {
        this.isSetPictureViewStatus = isSetPictureViewStatus;
    }

    /**
     * Must be called before buildPlayerController and before setUp(4), since both read these
     * values.
     */
    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, String devosType, Map<Integer, String> devConfigs, Integer customDevConfigId) {
        mInitStr = initStr;
        mDevType = devType;
        mDid = did;
        mUserToken = userToken;
        mDeviceType = devosType;
        mDevConfigs = devConfigs;
        this.customDevConfigId = customDevConfigId;
    }

    public void setRadius(float leftTopDegree, float rightBottomDegree) {
    }

    /**
     * Maps the channel to its pane and the panes to hide, then toggles full-window; channel 0 or
     * any unknown value has no pane and does nothing.
     */
    private void handleChannelClick(int targetViewId) {
        final ConstraintLayout target = getTargetView(targetViewId);
        final List<View> hideList = getViewsNeedHide(targetViewId);

        if (target == null) return;

        if (!isFullWindow) {
            enterFullWindow(target, hideList, targetViewId);
        } else {
            exitFullWindow(hideList, targetViewId);
        }
    }

    /**
     * Applies the pane-filling constraints to the pane's parent, hides the other panes, then shows
     * the target.
     */
    private void enterFullWindow(ConstraintLayout target, List<View> hideList, int targetViewId) {
        isFullWindow = true;
        currentTarget = target;

        initConstraintSet(target);
        ConstraintLayout parent = (ConstraintLayout) target.getParent();
        fullSet.applyTo(parent);

        for (View v : hideList) {
            v.setVisibility(View.GONE);
        }
        // Shown after the hide loop because channel 4's hide list includes its own pane through
        // the case fall-through.
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the layout saved before the first expansion and shows the listed panes again.
     */
    private void exitFullWindow(List<View> hideList, int targetViewId) {
        isFullWindow = false;

        if (currentTarget != null) {
            ConstraintLayout parent = (ConstraintLayout) currentTarget.getParent();
            originSet.applyTo(parent);
        }

        for (View v : hideList) {
            v.setVisibility(View.VISIBLE);
        }
        currentTarget = null;
    }

    /**
     * Saves the parent's original layout on first use only, then builds fullSet pinning the pane
     * to all four parent edges with 0 (match-constraint) size and a 16:9 ratio.
     */
    private void initConstraintSet(ConstraintLayout target) {
        ConstraintLayout parent = (ConstraintLayout) target.getParent();
        if (!isOriginSaved) {
            originSet.clone(parent);
            isOriginSaved = true;
        }
        fullSet.clone(parent);
        int id = target.getId();
        fullSet.clear(id);
        fullSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        fullSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        fullSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        fullSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        fullSet.constrainWidth(id, 0);
        fullSet.constrainHeight(id, 0);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) target.getLayoutParams();
        // Layout params get full height and a 16:9 width, e.g. 540 high gives 960 wide, before
        // fullSet is applied.
        params.height = getHeight();
        params.width = (getHeight() * 16 / 9);
        target.setLayoutParams(params);

        fullSet.setDimensionRatio(id, "h:16:9");
    }

    /**
     * Lists the panes to hide for each channel; channel 4 falls through into case 5, so its list
     * has duplicates, which are harmless since hiding twice has the same effect.
     */
    private List<View> getViewsNeedHide(int targetViewId) {
        List<View> hideList = new ArrayList<>();
        switch (targetViewId) {
            case 1:
                hideList.add(clView1);
                hideList.add(clView2);
                hideList.add(clView4);
                hideList.add(clView5);
                break;
            case 2:
                hideList.add(clView2);
                hideList.add(clView3);
                hideList.add(clView4);
                hideList.add(clView5);
                break;
            case 3:
                hideList.add(clView1);
                hideList.add(clView2);
                hideList.add(clView3);
                hideList.add(clView5);
                break;
            case 4:
                hideList.add(clView1);
                hideList.add(clView3);
                hideList.add(clView4);
                hideList.add(clView5);
                // 无 break，继续执行 case 5
            case 5:
                hideList.add(clView1);
                hideList.add(clView2);
                hideList.add(clView3);
                hideList.add(clView4);
                break;
        }
        return hideList;
    }

    /**
     * Channel to pane: 1 clView3, 2 clView1, 3 clView4, 4 clView2, 5 clView5; any other value
     * returns null.
     */
    private ConstraintLayout getTargetView(int targetViewId) {
        switch (targetViewId) {
            case 1:
                return clView3;
            case 2:
                return clView1;
            case 3:
                return clView4;
            case 4:
                return clView2;
            case 5:
                return clView5;
            default:
                return null;
        }
    }


    /**
     * Sets the main texture's local scale, clamped to 1 through maxScale, then fixes the pan
     * offset for the new size using the recorded base size.
     */
    public void scaleTextureView(float scale) {
        mScale = scale;
        if (mScale <= 1) {
            mScale = 1;
            mIsScale = false;
        } else {
            mIsScale = true;
        }
        if (mScale >= maxScale) {
            mScale = maxScale;
        }
        mTextureView.setScaleX(mScale);
        mTextureView.setScaleY(mScale);

        float translationX = mTextureView.getTranslationX();
        float translationY = mTextureView.getTranslationY();

        int currentWidth = (int) (mTextureViewInitWidth * mScale);
        int currentHeight = (int) (mTextureViewInitHeight * mScale);

        if (mScale == 1) {
            if (translationX != 0) {
                mTextureView.setTranslationX(0);
            }
            // At scale 1 the horizontal offset is cleared; vertical offset is cleared only if the
            // base height equals this view's height, otherwise it is kept within the overflow.
            if (getHeight() == mTextureViewInitHeight) {
                if (translationY != 0) {
                    mTextureView.setTranslationY(0);
                }
            } else {
                if (translationY > 0) {
                    mTextureView.setTranslationY(0);
                }
                // At scale 1 the lower limit is -(base height - view height), e.g. base 607 in a
                // 540 view allows offsets from -67 up to 0.
                if (translationY < ((currentHeight - mTextureViewInitHeight) / 2.0f) - (mTextureViewInitHeight - getHeight())) {
                    mTextureView.setTranslationY((currentHeight - mTextureViewInitHeight) / 2.0f - (mTextureViewInitHeight - getHeight()));
                }
            }

        } else {
            if (preHandScale > mScale) {
                if (Math.abs(translationX) > (currentWidth - mTextureViewInitWidth) / 2.0f) {
                    // Any horizontal offset whose magnitude is over half the overflow is set to
                    // the half-overflow value on its own side.
                    mTextureView.setTranslationX(Math.signum(translationX) * (currentWidth - mTextureViewInitWidth) / 2.0f);
                }
                // Vertical offset is clamped to half the extra scaled height above, and the same
                // plus the base-versus-view height overflow below.
                if (translationY > (currentHeight - mTextureViewInitHeight) / 2.0f) {
                    mTextureView.setTranslationY((currentHeight - mTextureViewInitHeight) / 2.0f);
                }
                if (translationY < -((currentHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight()))) {
                    mTextureView.setTranslationY(-((currentHeight - mTextureViewInitHeight) / 2.0f + (mTextureViewInitHeight - getHeight())));
                }
            }
        }
        // Stored so the next call can tell whether the scale went down.
        preHandScale = mScale;


    }
    /**
     * Cap used only by scaleTextureView; the pinch listener applies its own fixed cap of 4.
     */
    private float maxScale = 4.0f;
    public void setScaleMul(float scaleMul) {
        this.maxScale = scaleMul;
    }
}
