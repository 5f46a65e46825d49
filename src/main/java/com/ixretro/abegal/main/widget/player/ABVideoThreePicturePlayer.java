/*
 * Hosts up to five video TextureViews inside one ConstraintLayout, hands each view's
 * SurfaceTexture to a native ABPlayerController as the surface becomes available, and rearranges
 * the views by applying ConstraintSet presets cloned from layout resources. The controller surface
 * slot that a texture feeds is chosen from the camera and picture counts that ABConfigConstant
 * reads from mDevConfigs, so setPlayerControllerParams has to run before buildPlayerController and
 * before surfaces appear for that routing to apply. Each texture's touch listener records which
 * view was touched in clickTextureViewStatus, and onTouchEvent then routes pinches, drags, taps
 * and double taps to that view's scale state and gesture detectors. Around the video it also
 * drives two draggable focus markers, four rocker joysticks, zoom controls that report through
 * OnZoomChangeListener, and saving of last-frame snapshots through RxJava.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ixretro.core.widget.CameraZoomView;
import com.ixretro.core.widget.VerticalSlideBar;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.main.ZoomCameraGroupItemBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.util.ZoomCameraUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Per-texture zoom state lives in parallel fields with no suffix and suffixes 1, 2 and 3 (scale
 * value, zoomed flag, gesture and scale detectors). The helpers getCurrentScaleValue,
 * getCurrentIsScale, getCurrentTextureView and getCurrentScaleGestureDetector pick one set from
 * clickTextureViewStatus and pictureNumber. A change to one of these mappings has to be made in
 * all of them, and in handleOtherTextureClick and onTouchEvent, or drag, pinch and tap handling
 * would act on different views.
 */
public class ABVideoThreePicturePlayer extends ConstraintLayout {
    private static final String TAG = ABVideoThreePicturePlayer.class.getName();
    private static final int VIEW_1 = 1;
    private static final int VIEW_2 = 2;
    /**
     * UI
     */
    private AppCompatImageView mSnapImage;
    /**
     * Indexes 0 to 4 follow the abtv_main_video_player wrappers found in init. The views are the
     * inner TextureViews of those wrappers, so the surface listeners, touch listeners, scale and
     * translation below all act on the actual rendering views.
     */
    private TextureView mTextureView, mTextureView1, mTextureView2, mTextureView3, mTextureView4;
    /**
     * Each SurfaceTexture field is set in the matching onSurfaceTextureAvailable callback and
     * cleared in onSurfaceTextureDestroyed. The setJNISurface methods check these for null, so a
     * null field means that view has no live surface to hand to the player.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private SurfaceTexture mSurfaceTexture3;
    private SurfaceTexture mSurfaceTexture4;
    /**
     * clTextureView1 is looked up from the cl_view3 id, not cl_view1. The picture-in-picture and
     * top-bottom presets restyle it, and in one configuration its own touch listener lets it be
     * dragged and tapped to switch pictures.
     */
    private ConstraintLayout clView, clView1, clView2, clView3, clTextureView, clTextureView1;
    private ABLoadingTextureView abLoadingTextureView, abLoadingTextureView1, abLoadingTextureView2, abLoadingTextureView3, abLoadingTextureView4;
    private LinearLayout lin_top, lin_bottom, lin_right, lin_left;
    private CameraZoomView cameraZoomView;
    private CameraZoomView cameraZoomView2;
    private VerticalSlideBar verticalSlideBar;
    private VerticalSlideBar verticalSlideBar2;
    private Group mGroup;
    private TextView tvZoomValue, tvZoomValue1, tvZoomValue2,tvZoomValue3;

    /**
     * PLAYER
     */
    private int mProportion = 0;
    /**
     * Replaced by the avFrame argument of setPlayerControllerParams and passed to the controller
     * through setAvFrame at the end of buildPlayerController.
     */
    private int mAvFrame = 67;
    private int mDevType;
    private String mDid;
    private String mDeviceType;
    private String mUserToken;
    private String mInitStr;
    /**
     * Stays null until setPlayerControllerParams runs. Most routing code checks it before asking
     * ABConfigConstant for the camera and picture counts stored under customDevConfigId.
     */
    private Map<Integer, String> mDevConfigs;
    private ABPlayerController mPlayerController;
    private boolean isZoomDevice = false;
    /**
     * Sets the lower drag bound of the focus markers. A value of 0 lets them reach the full height
     * of this view, and any other value limits them to a third or a half, depending on the
     * configuration. It changes only through setPictureStatus.
     */
    private int pictureStatus = 0;
    /**
     * Each mIsScale flag is true exactly when its scale value is above 1. The pinch listeners and
     * scaleTextureView update the flag and the value together, and onTouchEvent reads the flags to
     * keep the parent from intercepting touches while a view is zoomed.
     */
    private boolean mIsScale = false;
    private boolean mIsScale1 = false;
    private boolean mIsScale2 = false;
    private boolean mIsScale3 = false;
    /**
     * Each scale value is clamped to the range 1 to 4 by its pinch listener. A value of 1 means
     * the view is at its laid-out size with no translation.
     */
    private float mScale = 1f;
    private float mScale1 = 1f;
    private float mScale2 = 1f;
    private float mScale3 = 1f;
    /**
     * Anchor for handleTextureDrag. It is set on ACTION_DOWN and after every MOVE. When a finger
     * lifts while another stays down, it moves to the remaining finger, so the next drag delta
     * starts from that finger rather than from the lifted one.
     */
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Detector 0 serves mTextureView and detector 1 serves mTextureView1; detectors 2 and 3 serve
     * mTextureView2 and mTextureView3. onTouchEvent picks the detector for a touch from
     * clickTextureViewStatus and pictureNumber.
     */
    private GestureDetector mGestureDetector;
    private GestureDetector mGestureDetector1;
    private GestureDetector mGestureDetector2;
    private GestureDetector mGestureDetector3;
    /**
     * Used to hide the zoom value labels three seconds after a finger lifts.
     * removeCallbacksAndMessages(null) in the tap paths clears every pending runnable on this
     * handler, not only the hide task.
     */
    private Handler mHandler = new Handler();
    private Integer customDevConfigId = 0;

    /**
     * All three flags are written together by setSurfaceStatus, which every layout preset calls
     * with true.
     */
    private boolean setUpdateSurface = false;

    private boolean setUpdateSurface1 = false;

    private boolean setUpdateSurface2 = false;

    /**
     * Defaults to 1 and is replaced by buildPlayerController. A value below 2 lets the
     * constructor's posted block size mTextureView1 to 16:9. The values 2 and 4 also decide which
     * detector and scale state handle touches on the third and fourth textures.
     */
    private int pictureNumber = 1;

    /**
     * Set only by the constructor's posted block, which gives all six the same width and 16:9
     * height; a width of 1080 gives 1080 * 9 / 16 = 607 in integer math. If that block skips its
     * work they stay 0. The pinch and scroll listeners use them as the unscaled size when bounding
     * translation.
     */
    private int mTextureViewInitHeight, mTextureViewInitHeight1, mTextureViewInitHeight2, mTextureViewInitWidth, mTextureViewInitWidth1, mTextureViewInitWidth2;
    /**
     * A value of 0 binds the zoom callbacks to the two CameraZoomView controls, with conversion to
     * device values. Any other value binds them to the two VerticalSlideBar controls, whose values
     * are passed on unconverted.
     */
    private int zoomType = 0;
    /**
     * Stays 0 until a texture is touched. Each texture's touch listener sets it while the event is
     * dispatched to the child, before this layout's onTouchEvent handles the same event. It keeps
     * the last value after the finger lifts.
     */
    private int clickTextureViewStatus = 0;   //记录点击的图像(1、2、3、4)
    private boolean mIsDraggingTexture = false;         // 记录是否是拖动texture或textureView



    /**
     * 焦距背景旋转view
     */
    private AppCompatImageView ivFocusing, ivFocusing1;

    /**
     * Each RelativeLayout wraps one rocker. setRockVisibility shows or hides these wrappers, not
     * the rockers themselves.
     */
    private RelativeLayout relativeLayout, relativeLayout2,relativeLayout3, relativeLayout4;
    private RockerView rockerView1, rockerView2, rockerView3, rockerView4;
    /**
     * tvSmallWindow1 and tvImmobilizationWindow1 to 3 receive the numbered titles from
     * setRockVisibility and setWindowTitle. The public getTextView getters expose these views
     * under shifted indexes.
     */
    private TextView tvFocusing, tvFocusing1, tvImmobilizationWindow1, tvImmobilizationWindow2, tvImmobilizationWindow3, tvImmobilizationWindow4, tvSmallWindow, tvSmallWindow1;
    private AppCompatImageView ivHumanSwitch;

    /**
     * A finger-up within this many milliseconds of the down counts as a tap in onTouchEvent and
     * handleOtherTextureClick. The anonymous touch listeners in init declare their own 150 ms
     * constant with the same name, which hides this field inside them.
     */
    private long MAX_CLICK_DURATION = 600;
    private long startClickTime;
    private boolean isLongClick = false;
    private OnAngleChangeListener onAngleChangeListener;
    /**
     * Used for ConstraintSet.clone and for string lookups. It holds the context passed to the
     * constructor; the gesture detectors use the application context instead.
     */
    Context mContext;

    private onPictureSwitchListener mOnPictureSwitchListener;

    /**
     * Every layout preset clones the constraints of a layout resource and applies them to clView,
     * so only children of clView whose ids appear in that resource are repositioned. The inflated
     * views keep their instances and their surfaces, and a size change reaches the player through
     * onSurfaceTextureSizeChanged rather than through a new surface.
     */
    public void setPictureSplitScreen() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_split_screen);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }
    public void setPictureSplitScreenNew() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_split_screen_new);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    public void setPictureTopMiddleBottom() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_top_middle_bottom);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    public void setPictureTopMiddleBottomNew() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_top_middle_bottom_new);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }
    public void setFourVideoPictureType2() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_four_video_player_type2);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }
    /**
     * Despite the Type3 name, this method applies the main_four_video_player_type4 resource.
     */
    public void setFourVideoPictureType3() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_four_video_player_type4);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }
    public void setFiveVideoPictureType1() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_five_video_player_type1);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }
    public void setFiveVideoPictureType2() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_five_video_player_type2);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    public void setFiveSplitScreenType1() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_five_split_screen_type1);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    public void setFiveSplitScreenType2() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_five_split_screen_type2);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    /**
     * Picture-in-picture adds a white border to clTextureView1, gives mTextureView margins of 8
     * and 5 (setMargins takes pixels, not dp) and clips it to a rounded outline of radius 16. The
     * top-bottom presets undo each of these steps, because the same view instances are reused
     * across presets and would otherwise keep the inset and the rounded corners.
     */
    public void setPictureInPicture() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_pictrue_in_pictrue);
        constraintSet.applyTo(clView);
        clTextureView1.setBackgroundResource(R.drawable.white_border);
        ConstraintLayout.LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        params.setMargins(8, 5, 8, 5);
        mTextureView.setLayoutParams(params);
        mTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(16));
        mTextureView.setClipToOutline(true);
        setSurfaceStatus(true);
    }

    /**
     * Resets the picture-in-picture styling: background resource 0 removes the border, the margins
     * go to zero, and a radius-0 outline keeps clipping to the plain rectangle.
     */
    public void setPictureTopBottom() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_top_bottom);
        constraintSet.applyTo(clView);
        clTextureView1.setBackgroundResource(0);
        ConstraintLayout.LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mTextureView.setLayoutParams(params);
        mTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        mTextureView.setClipToOutline(true);
        setSurfaceStatus(true);
    }

    public void setPictureTopBottomNew() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_video_player_top_bottom_new);
        constraintSet.applyTo(clView);
        clTextureView1.setBackgroundResource(0);
        ConstraintLayout.LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mTextureView.setLayoutParams(params);
        mTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        mTextureView.setClipToOutline(true);
        setSurfaceStatus(true);
    }

    /**
     * Returns early when the type is unchanged, so listeners are rebound only on a real switch.
     * Switching does not clear the listeners already set on the other pair of controls.
     */
    public void setZoomType(int type) {
        if (zoomType == type) {
            return;
        }
        zoomType = type;
        applyZoomChangeListener();
    }

    /**
     * Binds nothing unless setZoomTopBottomType1 has loaded at least two zoom groups. Group 0
     * drives the top picture and group 1 the bottom one, and a group is bound only when its type
     * is 1. The lambdas read mOnZoomChangeListener when they fire, so a later assignment to that
     * field takes effect without rebinding.
     */
    private void applyZoomChangeListener() {
        if (mZoomCameraGroupList != null && mZoomCameraGroupList.size() >= 2) {
            if (zoomType == 0) {
                if (mZoomCameraGroupList.get(0).type == 1) {
                    // The zoom control receives the group's interval and max so its scale matches
                    // the device group. The slider branch below has no such step.
                    cameraZoomView.setZoomGroupInfo(mZoomCameraGroupList.get(0).zoom.interval, mZoomCameraGroupList.get(0).zoom.max, null);
                    cameraZoomView.setOnZoomChangeListener(zoomValue -> {
                        applyTopScale(zoomValue, true, mOnZoomChangeListener);
                        // The listener is a Kotlin function type, so the Java lambda has to return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                }

                if (mZoomCameraGroupList.get(1).type == 1) {
                    cameraZoomView2.setZoomGroupInfo(mZoomCameraGroupList.get(1).zoom.interval, mZoomCameraGroupList.get(1).zoom.max, null);
                    cameraZoomView2.setOnZoomChangeListener(zoomValue -> {
                        Log.d("CameraZoomView", "变焦值: " + zoomValue);
                        applyBottomScale(zoomValue, true, mOnZoomChangeListener);
                        return Unit.INSTANCE;
                    });
                }
            } else {
                if (mZoomCameraGroupList.get(0).type == 1) {
                    // Slider values go out with deviceFlag false, so uiValue and deviceValue in
                    // the callback are the same number.
                    verticalSlideBar.setOnValueChangedListener(value -> {
                        applyTopScale(value, false, mOnZoomChangeListener);
                        return Unit.INSTANCE;
                    });
                }
                if (mZoomCameraGroupList.get(1).type == 1) {
                    verticalSlideBar2.setOnValueChangedListener(value -> {
                        applyBottomScale(value, false, mOnZoomChangeListener);
                        return Unit.INSTANCE;
                    });
                }
            }

        }
    }

    /**
     * Hides clView1 and clView2 and raises clTextureView1 and then clTextureView, so clTextureView
     * ends up on top. When ABConfigConstant finds no zoom info for the id, the method returns at
     * that point, and the group list, the listener, the margin reset and setSurfaceStatus all keep
     * their previous state.
     */
    public void setZoomTopBottomType1(Map<Integer, String> customDevConfigs, Integer customDevConfigId, OnZoomChangeListener onZoomChangeListener) {
        clView1.setVisibility(View.GONE);
        clView2.setVisibility(View.GONE);
        clTextureView1.bringToFront();
        clTextureView.bringToFront();
        String configInfo = ABConfigConstant.getZoomInfo(customDevConfigs, customDevConfigId);
        if (TextUtils.isEmpty(configInfo)) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取到的变焦配置信息:" + configInfo, false);
        // The parsed list replaces any earlier one. applyTopScale and applyBottomScale also
        // convert values against this list.
        mZoomCameraGroupList = ZoomCameraUtil.getZoomCameraGroupList(configInfo);
        mOnZoomChangeListener = onZoomChangeListener;

        applyZoomChangeListener();
        clTextureView1.setBackgroundResource(0);
        ConstraintLayout.LayoutParams params = (LayoutParams) mTextureView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        mTextureView.setLayoutParams(params);
        mTextureView.setOutlineProvider(new TextureVideoViewOutlineProvider(0));
        mTextureView.setClipToOutline(true);
        setSurfaceStatus(true);
    }

    public void setFourVideoPictureType1() {
        ABLogUtil.LOGI(TAG,  "fDSAFDSAFDS", false);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_four_video_player_type1);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    /**
     * Despite the Type4 name, this method applies the main_four_video_player_type5 resource.
     */
    public void setFourVideoPictureType4() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mContext, R.layout.main_four_video_player_type5);
        constraintSet.applyTo(clView);
        setSurfaceStatus(true);
    }

    /**
     * Pinch zoom for mTextureView. The scale factor is multiplied into mScale, clamped to 1
     * through 4 and applied to both axes. When the zoom shrinks, the translation is pulled back
     * inside half of the enlarged size so no empty edge shows. Example: an initial width of 1000
     * at scale 2 gives moveW 2000 and an X bound of 500; shrinking to 1.5 gives a bound of 250, so
     * a translation of 400 becomes 250.
     */
    public class PlayerScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====begin", false);
            // Seeding from mScale makes the first onScale compare against the zoom at the start of
            // this gesture, not against a value left from an earlier gesture.
            preScale = mScale;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {


            // Factors multiply, so zoom accumulates across gestures: a scale of 2 followed by a
            // factor of 1.5 gives 3.
            mScale *= detector.getScaleFactor();

            // Anything at or below 1 snaps to 1 and clears the zoomed flag. onTouchEvent and
            // handleTextureDrag use that flag to stop dragging an unzoomed view.
            if (mScale <= 1) {
                mScale = 1;
                mIsScale = false;
            } else {
                mIsScale = true;
            }
            if (mScale >= 4.00) {
                mScale = 4f;
            }
            mTextureView.setScaleX(mScale);
            mTextureView.setScaleY(mScale);

            float tx = mTextureView.getTranslationX();
            float ty = mTextureView.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth * mScale);
            int moveH = (int) (mTextureViewInitHeight * mScale);
            // At scale 1 there is no spare area to pan into, so any leftover translation is reset
            // and the view is centred.
            if (mScale == 1) {
                if (tx != 0) {
                    mTextureView.setTranslationX(0);
                }
                if (ty != 0) {
                    mTextureView.setTranslationY(0);
                }
            } else {
                // Only shrinking needs clamping. Growing widens the bound, so a translation that
                // fit before still fits.
                if (preScale > mScale) {
                    if (Math.abs(tx) > (moveW - mTextureViewInitWidth) / 2f) {
                        // Keeps the sign: a positive offset goes to the positive bound and a
                        // negative one to the negative bound.
                        mTextureView.setTranslationX(tx > 0 ? (moveW - mTextureViewInitWidth) / 2f : -((moveW - mTextureViewInitWidth) / 2f));
                    }
                    // The two Y checks clamp each side separately, which matches the single
                    // absolute-value check used for X.
                    if (ty > (moveH - mTextureViewInitHeight) / 2f) {
                        mTextureView.setTranslationY((moveH - mTextureViewInitHeight) / 2f);
                    }
                    if (ty < -((moveH - mTextureViewInitHeight) / 2f)) {
                        mTextureView.setTranslationY(-((moveH - mTextureViewInitHeight) / 2f));
                    }

                }
            }
            // Remembers this step's value so the next callback can tell zooming in from zooming
            // out.
            preScale = mScale;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ABLogUtil.LOGI(TAG, "set onScale init====end", false);
            super.onScaleEnd(detector);
        }
    }

    /**
     * Same pinch logic as PlayerScaleGestureListener, applied to mTextureView1 with mScale1 and
     * mIsScale1. scaleTextureView writes the same mScale1, so a pinch continues from a zoom that
     * was set in code.
     */
    public class PlayerScaleGestureListener1 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = mScale1;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScale1 *= detector.getScaleFactor();

            if (mScale1 <= 1) {
                mScale1 = 1;
                mIsScale1 = false;
            } else {
                mIsScale1 = true;
            }
            if (mScale1 >= 4.00) {
                mScale1 = 4f;
            }
            mTextureView1.setScaleX(mScale1);
            mTextureView1.setScaleY(mScale1);

            float tx = mTextureView1.getTranslationX();
            float ty = mTextureView1.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth1 * mScale1);
            int moveH = (int) (mTextureViewInitHeight1 * mScale1);
            if (mScale1 == 1) {
                if (tx != 0) {
                    mTextureView1.setTranslationX(0);
                }
                if (ty != 0) {
                    mTextureView1.setTranslationY(0);
                }
            } else {
                if (preScale > mScale1) {
                    if (Math.abs(tx) > (moveW - mTextureViewInitWidth1) / 2f) {
                        mTextureView1.setTranslationX(tx > 0 ? (moveW - mTextureViewInitWidth1) / 2f : -((moveW - mTextureViewInitWidth1) / 2f));
                    }
                    if (ty > (moveH - mTextureViewInitHeight1) / 2f) {
                        mTextureView1.setTranslationY((moveH - mTextureViewInitHeight1) / 2f);
                    }
                    if (ty < -((moveH - mTextureViewInitHeight1) / 2f)) {
                        mTextureView1.setTranslationY(-((moveH - mTextureViewInitHeight1) / 2f));
                    }

                }
            }
            preScale = mScale1;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Pinch zoom for mTextureView2 with mScale2. Like the other listeners, it clamps to 1 through
     * 4 and pulls the translation in only while the zoom shrinks.
     */
    public class PlayerScaleGestureListener2 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = mScale2;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {


            mScale2 *= detector.getScaleFactor();

            if (mScale2 <= 1) {
                mScale2 = 1;
                mIsScale2 = false;
            } else {
                mIsScale2 = true;
            }
            if (mScale2 >= 4.00) {
                mScale2 = 4f;
            }
            mTextureView2.setScaleX(mScale2);
            mTextureView2.setScaleY(mScale2);

            float tx = mTextureView2.getTranslationX();
            float ty = mTextureView2.getTranslationY();
            // The bounds come from the index-1 initial size fields, which the constructor's posted
            // block fills with the same values as the other initial sizes.
            int moveW = (int) (mTextureViewInitWidth1 * mScale2);
            int moveH = (int) (mTextureViewInitHeight1 * mScale2);
            if (mScale2 == 1) {
                if (tx != 0) {
                    mTextureView2.setTranslationX(0);
                }
                if (ty != 0) {
                    mTextureView2.setTranslationY(0);
                }
            } else {
                if (preScale > mScale2) {
                    if (Math.abs(tx) > (moveW - mTextureViewInitWidth1) / 2f) {
                        mTextureView2.setTranslationX(tx > 0 ? (moveW - mTextureViewInitWidth1) / 2f : -((moveW - mTextureViewInitWidth1) / 2f));
                    }
                    if (ty > (moveH - mTextureViewInitHeight1) / 2f) {
                        mTextureView2.setTranslationY((moveH - mTextureViewInitHeight1) / 2f);
                    }
                    if (ty < -((moveH - mTextureViewInitHeight1) / 2f)) {
                        mTextureView2.setTranslationY(-((moveH - mTextureViewInitHeight1) / 2f));
                    }

                }
            }
            preScale = mScale2;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Pinch zoom for mTextureView3 with mScale3, bounded by the same index-1 initial size as the
     * listener for mTextureView2.
     */
    public class PlayerScaleGestureListener3 extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float preScale = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            preScale = mScale3;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {


            mScale3 *= detector.getScaleFactor();

            if (mScale3 <= 1) {
                mScale3 = 1;
                mIsScale3 = false;
            } else {
                mIsScale3 = true;
            }
            if (mScale3 >= 4.00) {
                mScale3 = 4f;
            }
            mTextureView3.setScaleX(mScale3);
            mTextureView3.setScaleY(mScale3);

            float tx = mTextureView3.getTranslationX();
            float ty = mTextureView3.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth1 * mScale3);
            int moveH = (int) (mTextureViewInitHeight1 * mScale3);
            if (mScale3 == 1) {
                if (tx != 0) {
                    mTextureView3.setTranslationX(0);
                }
                if (ty != 0) {
                    mTextureView3.setTranslationY(0);
                }
            } else {
                if (preScale > mScale3) {
                    if (Math.abs(tx) > (moveW - mTextureViewInitWidth1) / 2f) {
                        mTextureView3.setTranslationX(tx > 0 ? (moveW - mTextureViewInitWidth1) / 2f : -((moveW - mTextureViewInitWidth1) / 2f));
                    }
                    if (ty > (moveH - mTextureViewInitHeight1) / 2f) {
                        mTextureView3.setTranslationY((moveH - mTextureViewInitHeight1) / 2f);
                    }
                    if (ty < -((moveH - mTextureViewInitHeight1) / 2f)) {
                        mTextureView3.setTranslationY(-((moveH - mTextureViewInitHeight1) / 2f));
                    }

                }
            }
            preScale = mScale3;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    /**
     * Double tap and single-finger pan for mTextureView. The pan tracks the previous finger
     * position itself instead of using distanceX and distanceY. A step that would move the view
     * past half of its enlarged size is dropped, not clamped.
     */
    public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0f;
        private float mOldY = 0f;

        public PlayerGestureListener() {
            super();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // isDoubleClick is read and cleared in handleOtherTextureClick, where it suppresses
            // the tap callback on the finger-up that ends a double tap.
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A missing start or end event, or any event with more than one pointer, ends the pan,
            // so a pinch is never also treated as a drag.
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e1.getPointerCount() > 1) {
                return false;
            }
            if (e2.getPointerCount() > 1) {
                return false;
            }
            float tx = mTextureView.getTranslationX();
            float ty = mTextureView.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth * mScale);
            int moveH = (int) (mTextureViewInitHeight * mScale);
            // An unzoomed view that fills this layout's full height has nowhere to pan. The
            // default implementation returns false, so onTouchEvent does not claim the move.
            if (!mIsScale && getHeight() == mTextureView.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            // A value of 0 marks "no previous point" and is set by onDown, so the first scroll of
            // a gesture starts from the down position. A finger that really is at coordinate 0 is
            // re-seeded the same way.
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float x1 = e2.getX();
            float y1 = e2.getY();
            // The offset is the previous position minus the current one, so subtracting it moves
            // the view with the finger. Moving from x 300 to x 280 gives an offset of 20 and
            // shifts the view 20 pixels left.
            float offsetX = mOldX - x1;
            float offsetY = mOldY - y1;

            // At scale 1 a step is applied only when it brings the translation back to exactly 0,
            // which keeps an unzoomed view centred.
            if (mScale == 1) {
                if (tx - offsetX == 0) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - offsetX);
                }
                if (mTextureViewInitHeight == mTextureViewInitHeight) {
                    if (ty - offsetY == 0) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - offsetY);
                    }
                } else {
                    if (ty - offsetY >= (moveH - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - mTextureViewInitHeight) && ty - offsetY <= 0) {
                        mTextureView.setTranslationY(mTextureView.getTranslationY() - offsetY);
                    }
                }

            } else {
                // A step is applied only if the new translation stays within half of the extra
                // width. With an initial width of 1000 at scale 2 that limit is ±500, so a step to
                // 520 is dropped rather than clamped.
                if (Math.abs(tx - offsetX) <= (moveW - mTextureViewInitWidth) / 2f) {
                    mTextureView.setTranslationX(mTextureView.getTranslationX() - offsetX);
                }

                // The same limit applies on Y, checked against both the negative and the positive
                // half of the extra height.
                if (ty - offsetY >= -(moveH - mTextureViewInitHeight) / 2f - (mTextureViewInitHeight - mTextureViewInitHeight) && ty - offsetY <= (moveH - mTextureViewInitHeight) / 2f) {
                    mTextureView.setTranslationY(mTextureView.getTranslationY() - offsetY);
                }
            }

            // The current point becomes the reference for the next scroll callback.
            mOldX = x1;
            mOldY = y1;
            return true;
        }

        /**
         * Clears the previous-point marker at each new gesture. Returning true makes the
         * detector's onTouchEvent report the down as handled.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;


            return true;
        }
    }

    /**
     * Double tap and single-finger pan for mTextureView1. It uses mScale1, mIsScale1 and the
     * index-1 initial size, with the same accept-or-drop bounds as PlayerGestureListener.
     */
    public class PlayerGestureListener1 extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0f;
        private float mOldY = 0f;

        public PlayerGestureListener1() {
            super();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            isDoubleClick = true;
            onDoubleClickListener.onDoubleClickCallBack();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e1.getPointerCount() > 1) {
                return false;
            }
            if (e2.getPointerCount() > 1) {
                return false;
            }
            float tx = mTextureView1.getTranslationX();
            float ty = mTextureView1.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth1 * mScale1);
            int moveH = (int) (mTextureViewInitHeight1 * mScale1);
            if (!mIsScale1 && getHeight() == mTextureView1.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float x1 = e2.getX();
            float y1 = e2.getY();
            float offsetX = mOldX - x1;
            float offsetY = mOldY - y1;


            if (mScale1 == 1) {
                if (tx - offsetX == 0) {
                    mTextureView1.setTranslationX(mTextureView1.getTranslationX() - offsetX);
                }
                if (mTextureViewInitHeight1 == mTextureViewInitHeight1) {
                    if (ty - offsetY == 0) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - offsetY);
                    }
                } else {
                    if (ty - offsetY >= (moveH - mTextureViewInitHeight1) / 2f - (mTextureViewInitHeight1 - mTextureViewInitHeight1) && ty - offsetY <= 0) {
                        mTextureView1.setTranslationY(mTextureView1.getTranslationY() - offsetY);
                    }
                }
            } else {
                if (Math.abs(tx - offsetX) <= (moveW - mTextureViewInitWidth1) / 2f) {
                    mTextureView1.setTranslationX(mTextureView1.getTranslationX() - offsetX);
                }

                if (ty - offsetY >= -(moveH - mTextureViewInitHeight1) / 2f - (mTextureViewInitHeight1 - mTextureViewInitHeight1) && ty - offsetY <= (moveH - mTextureViewInitHeight1) / 2f) {
                    mTextureView1.setTranslationY(mTextureView1.getTranslationY() - offsetY);
                }
            }
            mOldX = x1;
            mOldY = y1;
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return true;
        }
    }

    /**
     * Pan for mTextureView2 only. It has no double-tap handler, so double taps on this view never
     * raise isDoubleClick.
     */
    public class PlayerGestureListener2 extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0f;
        private float mOldY = 0f;

        public PlayerGestureListener2() {
            super();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e1.getPointerCount() > 1) {
                return false;
            }
            if (e2.getPointerCount() > 1) {
                return false;
            }
            float tx = mTextureView2.getTranslationX();
            float ty = mTextureView2.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth1 * mScale2);
            int moveH = (int) (mTextureViewInitHeight1 * mScale2);
            if (!mIsScale2 && getHeight() == mTextureView2.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float x1 = e2.getX();
            float y1 = e2.getY();
            float offsetX = mOldX - x1;
            float offsetY = mOldY - y1;


            // At scale 1 both axes follow the rule that a step must return the translation to
            // exactly zero; there is no separate height branch here.
            if (mScale2 == 1) {
                if (tx - offsetX == 0) {
                    mTextureView2.setTranslationX(mTextureView2.getTranslationX() - offsetX);
                }
                if (ty - offsetY == 0) {
                    mTextureView2.setTranslationY(mTextureView2.getTranslationY() - offsetY);
                }
            } else {
                if (Math.abs(tx - offsetX) <= (moveW - mTextureViewInitWidth1) / 2f) {
                    mTextureView2.setTranslationX(mTextureView2.getTranslationX() - offsetX);
                }

                if (ty - offsetY >= -(moveH - mTextureViewInitHeight1) / 2f - (mTextureViewInitHeight1 - mTextureViewInitHeight1) && ty - offsetY <= (moveH - mTextureViewInitHeight1) / 2f) {
                    mTextureView2.setTranslationY(mTextureView2.getTranslationY() - offsetY);
                }
            }
            mOldX = x1;
            mOldY = y1;
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return true;
        }
    }

    /**
     * Pan for mTextureView3 with mScale3, bounded by the index-1 initial size. Like
     * PlayerGestureListener2, it has no double-tap handler.
     */
    public class PlayerGestureListener3 extends GestureDetector.SimpleOnGestureListener {
        private float mOldX = 0f;
        private float mOldY = 0f;

        public PlayerGestureListener3() {
            super();
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e1.getPointerCount() > 1) {
                return false;
            }
            if (e2.getPointerCount() > 1) {
                return false;
            }
            float tx = mTextureView3.getTranslationX();
            float ty = mTextureView3.getTranslationY();
            int moveW = (int) (mTextureViewInitWidth1 * mScale3);
            int moveH = (int) (mTextureViewInitHeight1 * mScale3);
            if (!mIsScale3 && getHeight() == mTextureView3.getHeight()) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            if (mOldX == 0) {
                mOldX = e1.getX();
            }
            if (mOldY == 0) {
                mOldY = e1.getY();
            }
            float x1 = e2.getX();
            float y1 = e2.getY();
            float offsetX = mOldX - x1;
            float offsetY = mOldY - y1;


            if (mScale3 == 1) {
                if (tx - offsetX == 0) {
                    mTextureView3.setTranslationX(mTextureView3.getTranslationX() - offsetX);
                }
                if (ty - offsetY == 0) {
                    mTextureView3.setTranslationY(mTextureView3.getTranslationY() - offsetY);
                }
            } else {
                if (Math.abs(tx - offsetX) <= (moveW - mTextureViewInitWidth1) / 2f) {
                    mTextureView3.setTranslationX(mTextureView3.getTranslationX() - offsetX);
                }

                if (ty - offsetY >= -(moveH - mTextureViewInitHeight1) / 2f - (mTextureViewInitHeight1 - mTextureViewInitHeight1) && ty - offsetY <= (moveH - mTextureViewInitHeight1) / 2f) {
                    mTextureView3.setTranslationY(mTextureView3.getTranslationY() - offsetY);
                }
            }
            mOldX = x1;
            mOldY = y1;
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            mOldX = 0;
            mOldY = 0;
            return true;
        }
    }

    /**
     * Parsed by setZoomTopBottomType1. applyZoomChangeListener reads it to bind controls, and the
     * scale methods read it to convert UI values to device values. Index 0 is the top group and
     * index 1 the bottom group.
     */
    private List<ZoomCameraGroupItemBean> mZoomCameraGroupList;
    private OnZoomChangeListener mOnZoomChangeListener;
    /**
     * Stored by setOnZoomChangeListener. The zoom control callbacks use mOnZoomChangeListener
     * instead, which only setZoomTopBottomType1 assigns.
     */
    private OnZoomChangeListener onZoomChangeListener;

    public ABVideoThreePicturePlayer(Context context) {
        this(context, null);
    }

    public ABVideoThreePicturePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Reads the proportion attribute and recycles the TypedArray at once. mContext is assigned
     * before init because init inflates with it. The posted block runs later on the UI thread,
     * after construction, when getWidth can return a measured size instead of 0.
     */
    public ABVideoThreePicturePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ABShadowView, defStyleAttr, 0);
        mProportion = typedArray.getInt(R.styleable.ABShadowView_proportion, 0);
        typedArray.recycle();
        mContext = context;
        init();
        post(() -> {
            // The check runs when the block executes. If buildPlayerController was called with 2
            // or more pictures before then, the resize is skipped and every initial size stays 0.
            if (pictureNumber < 2){
                ConstraintLayout.LayoutParams txvParams = (ConstraintLayout.LayoutParams) mTextureView1.getLayoutParams();
                txvParams.width = getWidth();
                // The height is 16:9 of the full width; a width of 1440 gives a height of 810.
                txvParams.height = getWidth() * 9 / 16;
                // 0 is ConstraintLayout's PARENT_ID, so this pins the view's top to this layout's
                // top.
                txvParams.topToTop = 0;
                mTextureViewInitWidth = txvParams.width;
                mTextureViewInitHeight = txvParams.height;
                mTextureViewInitWidth1 = txvParams.width;
                mTextureViewInitHeight1 = txvParams.height;
                mTextureViewInitWidth2 = txvParams.width;
                mTextureViewInitHeight2 = txvParams.height;
                mTextureView1.setLayoutParams(txvParams);
            }

        });
    }

    public void setIsZoom(boolean isZoom) {
        isZoomDevice = isZoom;
    }

    /**
     * The scale detector indexes mirror the gesture detectors: 0 for mTextureView, 1 for
     * mTextureView1, and 2 and 3 for mTextureView2 and mTextureView3.
     */
    private ScaleGestureDetector mScaleGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector1;
    private ScaleGestureDetector mScaleGestureDetector2;
    private ScaleGestureDetector mScaleGestureDetector3;

    /**
     * Counted again from 0 on every setRockVisibility or setWindowTitle call, so the window
     * numbers stay consecutive over the windows that are switched on.
     */
    int rotatingShotNumber = 0;

    private OnClickTextureView mOnClickTextureView;

    private OnDoubleClickListener onDoubleClickListener;
    /**
     * Set by the double-tap handlers of the first two gesture listeners. Cleared in
     * handleOtherTextureClick on the finger-up that it suppresses.
     */
    private boolean isDoubleClick = false;


    private int currentTopView = 1;
    private int currentBottomView = 1;

    /**
     * Inflates the five-video layout directly into this view, so every preset later rearranges the
     * same set of children. All view lookups finish before the listeners below are set, because
     * those listeners capture the fields. The surface listeners must be in place before the
     * TextureViews first attach to a window, or the first onSurfaceTextureAvailable would be
     * missed.
     */
    private void init() {
        View view = inflate(mContext, R.layout.main_five_video_player_type1, this);

        mSnapImage = view.findViewById(R.id.iv_snap_image);
        clView = view.findViewById(R.id.cl_view);
        clView1 = view.findViewById(R.id.cl_view1);
        clView2 = view.findViewById(R.id.cl_view2);
        clTextureView = view.findViewById(R.id.cl_texture_view);
        clTextureView1 = view.findViewById(R.id.cl_view3);
        mGroup = view.findViewById(R.id.g_holder_img);
        tvZoomValue = view.findViewById(R.id.tv_zoom_value);
        tvZoomValue1 = view.findViewById(R.id.tv_zoom_value1);
        tvZoomValue2 = view.findViewById(R.id.tv_zoom_value2);
        tvZoomValue3 = view.findViewById(R.id.tv_zoom_value3);
        relativeLayout = view.findViewById(R.id.rl_rockview_small1);
        rockerView1 = view.findViewById(R.id.rock_view_small1);
        relativeLayout2 = view.findViewById(R.id.rl_rockview_small2);
        rockerView2 = view.findViewById(R.id.rock_view_small2);
        relativeLayout3 = view.findViewById(R.id.rl_rockview_small3);
        rockerView3 = view.findViewById(R.id.rock_view_small3);
        relativeLayout4 = view.findViewById(R.id.rl_rockview_small4);
        rockerView4 = view.findViewById(R.id.rock_view_small4);
        ivFocusing = view.findViewById(R.id.iv_focusing);
        ivFocusing1 = view.findViewById(R.id.iv_focusing1);
        tvFocusing = view.findViewById(R.id.tv_focusing);
        tvFocusing1 = view.findViewById(R.id.tv_focusing1);
        tvImmobilizationWindow1 = view.findViewById(R.id.tv_immobilization_window);
        tvImmobilizationWindow2 = view.findViewById(R.id.tv_immobilization_window1);
        tvImmobilizationWindow3 = view.findViewById(R.id.tv_immobilization_window2);
        tvImmobilizationWindow4 = view.findViewById(R.id.tv_immobilization_window3);
        tvSmallWindow = view.findViewById(R.id.tv_small_window);
        tvSmallWindow1 = view.findViewById(R.id.tv_small_window1);
        ivHumanSwitch = view.findViewById(R.id.iv_human_switch);
        abLoadingTextureView = view.findViewById(R.id.abtv_main_video_player);
        abLoadingTextureView1 = view.findViewById(R.id.abtv_main_video_player1);
        abLoadingTextureView2 = view.findViewById(R.id.abtv_main_video_player2);
        abLoadingTextureView3 = view.findViewById(R.id.abtv_main_video_player3);
        abLoadingTextureView4 = view.findViewById(R.id.abtv_main_video_player4);
        // The wrappers own the TextureViews. Taking the inner views lets the listeners, the scale
        // and the translation act on the rendering view itself.
        mTextureView = abLoadingTextureView.getTextureView();
        mTextureView1 = abLoadingTextureView1.getTextureView();
        mTextureView2 = abLoadingTextureView2.getTextureView();
        mTextureView3 = abLoadingTextureView3.getTextureView();
        mTextureView4 = abLoadingTextureView4.getTextureView();
        lin_top = view.findViewById(R.id.lin_top);
        lin_bottom = view.findViewById(R.id.lin_bottom);
        lin_right = view.findViewById(R.id.lin_right);
        lin_left = view.findViewById(R.id.lin_left);
        cameraZoomView = view.findViewById(R.id.cameraZoomView);
        cameraZoomView2 = view.findViewById(R.id.cameraZoomView2);
        verticalSlideBar = view.findViewById(R.id.verticalSlideBar);
        verticalSlideBar2 = view.findViewById(R.id.verticalSlideBar1);

        //防止被播放器遮挡
        tvImmobilizationWindow1.bringToFront();
        // bringToFront moves a view after its siblings in drawing order. This keeps these labels,
        // the human switch and the four edge bars above any video views that share their parent,
        // and a call made later places its view above one made earlier.
        tvImmobilizationWindow2.bringToFront();
        tvImmobilizationWindow3.bringToFront();
        tvImmobilizationWindow4.bringToFront();
        tvSmallWindow.bringToFront();
        tvSmallWindow1.bringToFront();
        ivHumanSwitch.bringToFront();
        lin_top.bringToFront();
        lin_bottom.bringToFront();
        lin_right.bringToFront();
        lin_left.bringToFront();
        //视角控制
        rockerView1.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            // Rocker 1 forwards its events with position 0 and ignores the type that RockerView
            // passes. Rockers 2, 3 and 4 use positions 1, 2 and 3 in the same way.
            @Override
            public void onStart() {
                onAngleChangeListener.onStart();
            }

            @Override
            public void angle(double angle, int type) {
                onAngleChangeListener.angle(angle, 0);
            }

            @Override
            public void onFinish() {
                onAngleChangeListener.onFinish();

            }
        });

        rockerView2.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                onAngleChangeListener.onStart();
            }

            @Override
            public void angle(double angle, int type) {
                onAngleChangeListener.angle(angle, 1);
            }

            @Override
            public void onFinish() {
                onAngleChangeListener.onFinish();

            }
        });
        rockerView3.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                onAngleChangeListener.onStart();
            }

            @Override
            public void angle(double angle, int type) {
                onAngleChangeListener.angle(angle, 2);
            }

            @Override
            public void onFinish() {
                onAngleChangeListener.onFinish();

            }
        });
        rockerView4.setOnAngleChangeListener(new RockerView.OnAngleChangeListener() {
            @Override
            public void onStart() {
                onAngleChangeListener.onStart();
            }

            @Override
            public void angle(double angle, int type) {
                onAngleChangeListener.angle(angle, 3);
            }

            @Override
            public void onFinish() {
                onAngleChangeListener.onFinish();

            }
        });


        // mTextureView's surface goes to the controller's primary slot, both here and in every
        // setJNISurface method that uses it. The SurfaceTexture is stored even when no controller
        // exists yet, so setJNISurface1 and the later variants can attach it after
        // buildPlayerController has run.
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable ", false);
                if (mPlayerController != null) {
                    Surface sur = new Surface(surface);
                    mPlayerController.setSurface(sur);

                }
                mSurfaceTexture = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Size changes reach the controller only while a surface is stored and a
                // controller exists. Changes that arrive earlier are not replayed.
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize width===" + width + " height===" + height, false);
                if (mSurfaceTexture != null && mPlayerController != null) {
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself. Clearing
                // the field makes the setJNISurface methods skip this view until a new surface
                // arrives.
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        mTextureView1.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                mSurfaceTexture1 = surface;
                if (mPlayerController != null) {
                    // The texture is stored before routing, so it is kept even when there is no
                    // controller. With more than one camera this view becomes surface slot 1. With
                    // one camera, or with no config, it becomes the primary surface, as in
                    // setJNISurface.
                    if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 1) {
                        Surface sur1 = new Surface(surface);

                        mPlayerController.setSurface1(sur1);
                    } else {
                        Surface sur1 = new Surface(surface);
                        mPlayerController.setSurface(sur1);
                    }

                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize1 width===" + width + " height===" + height, false);
                    mPlayerController.changeSurfaceSize1(width, height);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        mTextureView2.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable2 ", false);
                if (mPlayerController != null) {
                    // The third view is attached only with three or more cameras, or with two
                    // cameras and more than two pictures; otherwise the texture is only stored.
                    // For example, 2 cameras with 2 pictures attach nothing, while 2 cameras with
                    // 3 pictures attach this view.
                    if (mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) >= 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) > 2))) {
                        Surface sur2 = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
                        // Fewer cameras than pictures already means the counts differ, so the slot
                        // choice reduces to cameras < pictures. 2 cameras with 3 pictures, or 3
                        // with 5, go to slot 2. 3 cameras with 3 pictures, or 4 with 4, go to slot
                        // 3.
                        if (mDevConfigs != null && ((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)) || ABConfigConstant.getCutChannelPicture(mDevConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)) {
                            mPlayerController.setSurface2(sur2);
                        } else {
                            mPlayerController.setSurface3(sur2);
                        }
                    }

                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "post changeSurfaceSize2 width===" + width + " height===" + height, false);

                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    // Picks the resize slot with the same cameras-below-pictures rule as the
                    // available callback above.
                    if (mDevConfigs != null && (((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)) || ABConfigConstant.getCutChannelPicture(mDevConfigs, customDevConfigId) > 0) && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) < ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId))) {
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
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable3 ", false);
                if (mPlayerController != null) {
                    // The fourth view is attached for 3 cameras with 4 or 5 pictures, or for more
                    // than 3 cameras.
                    if (mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 4 || ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) > 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5))) {
                        Surface sur3 = new Surface(surface);
                        ABLogUtil.LOGI(TAG, "setSurface step -3 camera====" + ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId), false);
                        // Slot 4 is used for 4 cameras, 3 cameras with 5 pictures, or 5 cameras
                        // with 4 pictures. Any other attached case with differing counts uses slot
                        // 3, for example 3 cameras with 4 pictures. With 5 cameras and 5 pictures
                        // neither branch matches and nothing is attached, though the texture is
                        // still stored.
                        if ((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5) || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 4))) {
                            mPlayerController.setSurface4(sur3);
                        } else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)){
                            mPlayerController.setSurface3(sur3);
                        }

                    }

                }
                mSurfaceTexture3 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture3 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + width + " height===" + height, false);
                    // Makes the same slot choice as the available callback, so a view attached to
                    // slot 4 is also resized through slot 4.
                    if ((ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 4 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5) || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 4))) {
                        mPlayerController.changeSurfaceSize4(width, height);
                    }

                    else if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) != ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId)){
                        mPlayerController.changeSurfaceSize3(width, height);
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
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable4 ", false);
                // The fifth texture is used only in five-picture layouts. Its SurfaceTexture is
                // stored only then, so resize and setJNISurface6 skip it in other layouts.
                // The surface is attached only once mPlayerController exists.
                if (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5) {
                    Surface sur4 = new Surface(surface);
                    ABLogUtil.LOGI(TAG, "setSurface step -4 camera====" + ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) + "  picture====" + ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId), false);

                    if (mPlayerController != null) {
                        mPlayerController.setSurface5(sur4);
                    }
                    mSurfaceTexture4 = surface;
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture4 != null && mPlayerController != null) {
                    ABLogUtil.LOGI(TAG, "post changeSurfaceSize3 width===" + width + " height===" + height, false);
                    // The counts are checked again, so a texture stored under an earlier
                    // five-picture config is not resized into slot 5 after the config changes to,
                    // say, 4 cameras and 4 pictures.
                    if (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 5 || ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 5) {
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

        //移动一号焦距焦阑位置
        ivFocusing.setOnTouchListener(new OnTouchListener() {
            // Drags the first focus marker. On release it reports the marker's centre through
            // OnClickTextureView with status true, scaled to a 640 by 360 range. The
            // MAX_CLICK_DURATION constant and startClickTime here are local to this listener.
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Stops ancestors from intercepting the drag. The matching call on
                        // ACTION_UP releases the block.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();
                        // Raw screen coordinates are used because the marker itself moves.
                        // event.getX would be measured relative to the moving view, so its own
                        // motion would feed back into the delta.
                        int dX = newX - startX;
                        int dY = newY - startY;
                        int l = ivFocusing.getLeft() + dX;
                        int u = ivFocusing.getTop() + dY;
                        int r = l + ivFocusing.getWidth();
                        int d = u + ivFocusing.getHeight();
                        // The left, top and right edges are clamped to this layout and the marker
                        // keeps its size. For example, a left edge of -12 becomes 0, with the
                        // right edge at the marker's width.
                        if (l <= 0) {
                            r = ivFocusing.getWidth();
                            l = 0;
                        }
                        if (u <= 0) {
                            d = ivFocusing.getHeight();
                            u = 0;
                        }
                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - ivFocusing.getWidth();
                        }
                        // The bottom bound depends on the configuration. With 3 cameras, or 2
                        // cameras and 3 pictures, the full height applies when pictureStatus is 0
                        // and a third applies otherwise; a height of 900 gives 300. With 2 cameras
                        // and another picture count, half the height applies instead. Other
                        // configurations have no bottom clamp.
                        if (mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3))) {
                            if (d >= (pictureStatus == 0 ? getHeight() : getHeight() / 3)) {
                                d = pictureStatus == 0 ? getHeight() : getHeight() / 3;
                                u = (pictureStatus == 0 ? getHeight() : getHeight() / 3) - ivFocusing.getHeight();
                            }
                        } else {
                            if (mDevConfigs != null && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3) {
                                if (d >= (pictureStatus == 0 ? getHeight() : getHeight() / 2)) {
                                    d = pictureStatus == 0 ? getHeight() : getHeight() / 2;
                                    u = (pictureStatus == 0 ? getHeight() : getHeight() / 2) - ivFocusing.getHeight();
                                }
                            }
                        }


                        // Places the view by calling layout directly, without touching its layout
                        // params, so a later layout pass of the parent moves it back to its
                        // constrained position.
                        ivFocusing.layout(l, u, r, d);
                        startX = newX;
                        startY = newY;
                        ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + u + "right=" + r + "bottom=" + d + "X=" + startX + "Y=" + startY, false);

                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        // getX includes any translation, so the centre is taken where the marker
                        // is actually drawn.
                        float centerX = (int) ivFocusing.getX() + ivFocusing.getWidth() / 2f;
                        float centerY = (int) ivFocusing.getY() + ivFocusing.getHeight() / 2f;
                        int textureWidth = mTextureView.getWidth();
                        int textureHeight = mTextureView.getHeight();

                        float maxW = 640;
                        float maxH = 360;
                        // The mapping is proportional: maxW * centerX / textureWidth. With a
                        // texture 1080 wide and a centre at 540, the width is 640 / (1080 / 540) =
                        // 320. A texture 607 high with a centre at 303.5 gives a height of 180.
                        float width = maxW / (textureWidth / centerX);
                        float height = maxH / (textureHeight / centerY);
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) width, (int) height, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + width + "  height===" + height, false);
                        }
                        break;
                }
                return true;
            }
        });

        // Same drag as the first marker, except the bottom bound always uses a third of the height
        // when pictureStatus is non-zero. On release it maps the centre against mTextureView2 and
        // the controller's video size.
        ivFocusing1.setOnTouchListener(new OnTouchListener() {
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        startClickTime = Calendar.getInstance().getTimeInMillis();
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int newX = (int) event.getRawX();
                        int newY = (int) event.getRawY();
                        int dX = newX - startX;
                        int dY = newY - startY;
                        int l = ivFocusing1.getLeft() + dX;
                        int u = ivFocusing1.getTop() + dY;
                        int r = l + ivFocusing1.getWidth();
                        int d = u + ivFocusing1.getHeight();
                        if (l <= 0) {
                            r = ivFocusing1.getWidth();
                            l = 0;
                        }
                        if (u <= 0) {
                            d = ivFocusing1.getHeight();
                            u = 0;
                        }
                        if (r >= getWidth()) {
                            r = getWidth();
                            l = getWidth() - ivFocusing1.getWidth();
                        }
                        if (d >= (pictureStatus == 0 ? getHeight() : getHeight() / 3)) {
                            d = pictureStatus == 0 ? getHeight() : getHeight() / 3;
                            u = (pictureStatus == 0 ? getHeight() : getHeight() / 3) - ivFocusing1.getHeight();
                        }

                        ivFocusing1.layout(l, u, r, d);
                        startX = newX;
                        startY = newY;
                        ABLogUtil.LOGI(TAG, "mTextureView2 left=" + l + "top=" + u + "right=" + r + "bottom=" + d + "X=" + startX + "Y=" + startY, false);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        float centerX = (int) ivFocusing1.getX() + ivFocusing1.getWidth() / 2f;
                        float centerY = (int) ivFocusing1.getY() + ivFocusing1.getHeight() / 2f;
                        int textureWidth = mTextureView2.getWidth();
                        int textureHeight = mTextureView2.getHeight();

                        // A video width of exactly 1920 is divided by 3 to give 640, and a height
                        // of exactly 1080 is divided by 3 to give 360 (integer division). Any
                        // other size is used unchanged.
                        float maxW = mPlayerController.getVideoWidth() == 1920 ? mPlayerController.getVideoWidth() / 3 : mPlayerController.getVideoWidth();
                        float maxH = mPlayerController.getVideoHeight() == 1080 ? mPlayerController.getVideoHeight() / 3 : mPlayerController.getVideoHeight();
                        float width = maxW / (textureWidth / centerX);
                        float height = maxH / (textureHeight / centerY);
                        if (mOnClickTextureView != null) {
                            mOnClickTextureView.onClickTextureCallBack((int) width, (int) height, true);
                            ABLogUtil.LOGI(TAG, "ABVideoPictureInPictruePlayer width===" + width + "  height===" + height, false);
                        }
                        break;
                }
                return true;
            }
        });
        //焦距一移除焦阑
        tvFocusing.setOnClickListener(new OnClickListener() {
            // Tapping the first marker's label hides that marker and shows the second one;
            // tvFocusing1 does the reverse. After either tap, at most one marker and its label are
            // visible.
            @Override
            public void onClick(View v) {
                setFocusingVisibility(false);
                setFocusing1Visibility(true);
            }
        });
        tvFocusing1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocusingVisibility(true);
                setFocusing1Visibility(false);

            }
        });
        // The floating window can be dragged and tapped only when pictureStatus is 0 and there are
        // 2 cameras showing a picture count other than 3. In any other state the listener returns
        // false and the touch passes on unchanged. In that mode every event is consumed, and a
        // release under 150 ms toggles the controller's picture switch.
        clTextureView1.setOnTouchListener(new OnTouchListener() {
            private static final int MAX_CLICK_DURATION = 150;
            private int startX;
            private int startY;
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (pictureStatus == 0 && mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) != 3)) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            startX = (int) event.getRawX();
                            startY = (int) event.getRawY();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            int newX = (int) event.getRawX();
                            int newY = (int) event.getRawY();
                            int dX = newX - startX;
                            int dY = newY - startY;
                            int l = clTextureView1.getLeft() + dX;
                            int u = clTextureView1.getTop() + dY;
                            int r = l + clTextureView1.getWidth();
                            int d = u + clTextureView1.getHeight();
                            if (l <= 0) {
                                r = clTextureView1.getWidth();
                                l = 0;
                            }
                            if (u <= 0) {
                                d = clTextureView1.getHeight();
                                u = 0;
                            }
                            if (r >= getWidth()) {
                                r = getWidth();
                                l = getWidth() - clTextureView1.getWidth();
                            }
                            // Unlike the focus markers, this bottom bound is always the full
                            // height of the layout.
                            if (d >= getHeight()) {
                                d = getHeight();
                                u = getHeight() - clTextureView1.getHeight();
                            }

                            clTextureView1.layout(l, u, r, d);
                            startX = newX;
                            startY = newY;
                            ABLogUtil.LOGI(TAG, "mTextureView1 left=" + l + "top=" + u + "right=" + r + "bottom=" + d + "X=" + startX + "Y=" + startY, false);
                            break;
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            //设置回调的显示图像
                            if ((Calendar.getInstance().getTimeInMillis() - startClickTime) < MAX_CLICK_DURATION) {
                                /**
                                 * 0单画面，1，双画面
                                 */
                                int status = mPlayerController.getPictureSwitch();
                                // Sets multiple-picture mode before toggling. A status of 0
                                // becomes 1 and 1 becomes 0, and the listener receives the new
                                // value. Any other status leaves the switch unchanged.
                                mPlayerController.setMultiplePictureStatus(1);
                                if (status == 0) {
                                    mPlayerController.setPictureSwitch(1);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(1);
                                    }
                                } else if (status == 1) {
                                    mPlayerController.setPictureSwitch(0);
                                    if (mOnPictureSwitchListener != null) {
                                        mOnPictureSwitchListener.onPictureSwitch(0);
                                    }
                                }
                            }
                            break;
                    }
                    return true;
                }

                return false;

            }
        });

        // The detectors use the application context and are paired one to one with the listener
        // classes above, so a detector's index is the index of the texture whose fields its
        // listener moves.
        mGestureDetector = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener());
        mGestureDetector1 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener1());
        mGestureDetector2 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener2());
        mGestureDetector3 = new GestureDetector(Utils.getApp().getApplicationContext(), new PlayerGestureListener3());
        mScaleGestureDetector = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener());
        mScaleGestureDetector1 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener1());
        mScaleGestureDetector2 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener2());
        mScaleGestureDetector3 = new ScaleGestureDetector(Utils.getApp().getApplicationContext(), new PlayerScaleGestureListener3());
        mTextureView1.setClipToOutline(true);

        // These listeners only record which texture the finger is on. They return false, so the
        // touch is not consumed here and can reach this layout's onTouchEvent. mTextureView4 has
        // no such listener, so touches on it leave the last value in place.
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
        mTextureView2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 3;
                return false;
            }
        });
        mTextureView3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                clickTextureViewStatus = 4;
                return false;
            }
        });

    }

    /**
     * Events are handled in this order: pointer-up bookkeeping, scheduling of the zoom-label hide,
     * then either a pinch routed to the selected texture's scale detector or, for one finger, a
     * drag of a zoomed view, tap handling on textures 2 to 4 and the selected texture's gesture
     * detector. Any event not consumed by then sets the parent's interception policy, and
     * ACTION_DOWN with a texture selected is claimed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 多点触摸时拦截事件
        int actionMasked = event.getActionMasked();
        // When one of several fingers lifts, dragging stops. With two pointers the remaining index
        // is the other finger, so lifting index 0 leaves index 1. With three or more pointers only
        // index 0 or 1 is picked.
        if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            mIsDraggingTexture = false;

            // 获取当前抬起的手指索引
            int actionIndex = event.getActionIndex();

            // 检查是否还有其他手指在屏幕上
            int remainingPointerIndex = -1;
            if (event.getPointerCount() > 1) {
                remainingPointerIndex = (actionIndex == 0) ? 1 : 0;
            }

            // 如果还有其他手指，更新其位置但不立即开始拖动
            if (remainingPointerIndex >= 0 && remainingPointerIndex < event.getPointerCount()) {
                mLastTouchX = event.getX(remainingPointerIndex);
                mLastTouchY = event.getY(remainingPointerIndex);
            }
            // While any texture is zoomed, the parent is kept from intercepting, so the remaining
            // finger can keep panning.
            if (mIsScale || mIsScale1 || mIsScale2 || mIsScale3){
                requestDisallowInterceptTouchEvent(true);
            }
        }

        // Every finger-up while a zoom label is visible posts another hide, 3000 ms later. The tap
        // paths below drop all pending posts with removeCallbacksAndMessages.
        if (event.getAction() == MotionEvent.ACTION_UP && (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE || tvZoomValue2.getVisibility() == VISIBLE || tvZoomValue3.getVisibility() == VISIBLE)){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvZoomValue.setVisibility(GONE);
                    tvZoomValue1.setVisibility(GONE);
                    tvZoomValue2.setVisibility(GONE);
                    tvZoomValue3.setVisibility(GONE);
                }
            }, Long.valueOf(3 * 1000));


        }
        // A second finger, or a scale gesture already in progress, cancels the drag and sends the
        // event to the selected texture's scale detector. With no texture selected the detector is
        // null and handling falls through to the checks below.
        if (event.getPointerCount() >= 2 || isScaleGestureInProgress()) {
            // 有两个或更多手指，取消拖动状态
            mIsDraggingTexture = false;
            requestDisallowInterceptTouchEvent(true);

            // 获取当前需要处理缩放的 ScaleGestureDetector
            ScaleGestureDetector currentDetector = getCurrentScaleGestureDetector();

            if (currentDetector!=null){
                currentDetector.onTouchEvent(event);
                return true;
            }
        } else if (event.getPointerCount() == 1) {
            // 检查是否需要拖动纹理
            if (handleTextureDrag(event)) {
                // A drag of a zoomed view consumes MOVE events here, before any tap logic sees
                // them.
                return true;
            }

            // 检查是否点击了非当前选中的纹理视图
            if (handleOtherTextureClick(event)) {
                // With a click listener set, textures 2 to 4 have their DOWN and UP consumed here,
                // so only their MOVE events reach the per-texture branches below.
                return true;
            }

            if (clickTextureViewStatus == 1) {

                // The gesture detector returns true for a handled pan step and also for DOWN,
                // because onDown returns true. Requiring ACTION_MOVE means only pan steps claim
                // the event and block interception.
                if (mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_MOVE) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                // Tap detection runs only while clView1 is not INVISIBLE and the controller's
                // picture switch is 0. A GONE clView1 still passes the visibility check.
                int switchDouble = mPlayerController.getPictureSwitch();
                if (clView1.getVisibility() != INVISIBLE && switchDouble == 0) {

                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            isLongClick = false;
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            break;
                        case MotionEvent.ACTION_UP:
                            // An up at most 600 ms after the down counts as a tap. The labels are
                            // hidden, all pending handler posts are dropped and the listener
                            // receives (0, 0, false). A longer press does nothing.
                            long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            if (clickDuration > MAX_CLICK_DURATION) {
                                isLongClick = false;
                            } else {
                                isLongClick = true;
                                if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE || tvZoomValue2.getVisibility() == VISIBLE || tvZoomValue3.getVisibility() == VISIBLE){
                                    tvZoomValue.setVisibility(GONE);
                                    tvZoomValue1.setVisibility(GONE);
                                    tvZoomValue2.setVisibility(GONE);
                                    tvZoomValue3.setVisibility(GONE);
                                }
                                mHandler.removeCallbacksAndMessages(null);

                                if (mOnClickTextureView != null) {
                                    mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                                }
                            }
                            break;
                    }
                    // Every event in this mode is consumed, including MOVE events that the
                    // detector did not claim.
                    return true;
                }
            }
            
            // 处理texture2的手势 (clickTextureViewStatus == 2)
            else if (clickTextureViewStatus == 2) {
                if (mGestureDetector1.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_MOVE) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }

            } 
            // 处理texture3的手势 (clickTextureViewStatus == 3)
            else if (clickTextureViewStatus == 3) {

                // With two pictures the third texture shares detector 1 and therefore pans
                // mTextureView1. Otherwise detector 2 pans mTextureView2.
                GestureDetector currentDetector = pictureNumber==2 ? mGestureDetector1 : mGestureDetector2;
                
                if (currentDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_MOVE) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }

            } 
            // 处理texture4的手势 (clickTextureViewStatus == 4)
            else if (clickTextureViewStatus == 4) {
                // The fourth texture gets its own detector only with four pictures; otherwise it
                // also uses detector 1.
                GestureDetector currentDetector = pictureNumber == 4 ? mGestureDetector3 : mGestureDetector1;
                if (currentDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_MOVE) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }

            }
        }
        
        // True when the selected texture is zoomed above 1, so a zoomed view keeps the parent from
        // intercepting even between drag steps.
        boolean isMainGroupEvent = (getCurrentIsScale() && getCurrentScaleValue()> 1) ;
        if (isScaleGestureInProgress() || mIsDraggingTexture || isMainGroupEvent) {
            requestDisallowInterceptTouchEvent(true);
        } else {
            requestDisallowInterceptTouchEvent(false);
        }

        int action = event.getAction();
        // 只有在点击了有效的纹理视图时才拦截
        if (action == MotionEvent.ACTION_DOWN && clickTextureViewStatus != 0) {
            // Claiming ACTION_DOWN makes the later MOVE and UP events of the same gesture come to
            // this view. Without it, the scale and drag logic would only ever see the down.
            return true;
        }
        
        return super.onTouchEvent(event);
    }

    /**
     * 处理点击非当前选中纹理视图的情况
     * @param event 触摸事件
     * @return 是否处理了该事件
     */
    private boolean handleOtherTextureClick(MotionEvent event) {
        // Handles taps on textures 2 to 4 when a click listener is set. DOWN and UP are also fed
        // to the matching gesture detector so a double tap can be recognised. MOVE returns false
        // and goes on to the per-texture branch in onTouchEvent. UP reports (0, 0, false) only for
        // a short single tap.
        if (clickTextureViewStatus != 1 && clickTextureViewStatus != 0 && mOnClickTextureView != null) {
            int action = event.getAction();
            // Uses the same mapping as getCurrentScaleGestureDetector. Status 2 uses detector 1.
            // Status 3 uses detector 1 with two pictures and detector 2 otherwise. Status 4 uses
            // detector 3 with four pictures and detector 1 otherwise.
            GestureDetector detector = clickTextureViewStatus == 2 ? mGestureDetector1 : clickTextureViewStatus == 3 ? (pictureNumber == 2 ? mGestureDetector1 : mGestureDetector2) : (pictureNumber == 4 ? mGestureDetector3 : mGestureDetector1);
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    detector.onTouchEvent(event);
                    isLongClick = false;
                    startClickTime = Calendar.getInstance().getTimeInMillis();
                    return true;
                case MotionEvent.ACTION_UP:
                    detector.onTouchEvent(event);
                    long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                    // GestureDetector calls onDoubleTap on the second down, so by the second up
                    // the flag is already raised. A press longer than 600 ms is ignored as well,
                    // and both cases clear the flag.
                    if (clickDuration > MAX_CLICK_DURATION || isDoubleClick) {
                        isDoubleClick = false;
                        return true;
                    } else {
                        if (tvZoomValue.getVisibility() == VISIBLE || tvZoomValue1.getVisibility() == VISIBLE || tvZoomValue2.getVisibility() == VISIBLE || tvZoomValue3.getVisibility() == VISIBLE){
                            tvZoomValue.setVisibility(GONE);
                            tvZoomValue1.setVisibility(GONE);
                            tvZoomValue2.setVisibility(GONE);
                            tvZoomValue3.setVisibility(GONE);
                        }
                    }

                    mHandler.removeCallbacksAndMessages(null);

                    mOnClickTextureView.onClickTextureCallBack(0, 0, false);
                    return true;
            }
        }
        return false;
    }

    /**
     * 处理纹理拖动事件
     * @param event 触摸事件
     * @return 是否处理了该事件
     */
    private boolean handleTextureDrag(MotionEvent event) {
        // 获取当前选中的纹理视图和缩放比例
        TextureView currentTextureView = getCurrentTextureView();
        // Pans the selected texture by the finger's delta while it is zoomed above 1. DOWN only
        // records the anchor and returns false, so taps still work. Each MOVE moves the view and
        // is consumed. UP and CANCEL are consumed only if some step moved the finger more than 2
        // pixels.
        float currentScale = getCurrentScaleValue();
        boolean isCurrentScale = getCurrentIsScale();
        
        // 如果纹理未放大或者没有选中纹理，则不处理
        if (currentTextureView == null || !isCurrentScale || currentScale <= 1) {
            mIsDraggingTexture = false;
            return false;
        }
        
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                mIsDraggingTexture = false;
                return false;  // 不在DOWN时消费事件
                
            case MotionEvent.ACTION_MOVE:
                // 计算移动距离
                float deltaX = event.getX() - mLastTouchX;
                float deltaY = event.getY() - mLastTouchY;
                
                // 如果移动距离超过阈值，则认为是有效拖动
                if (Math.abs(deltaX) > 2 || Math.abs(deltaY) > 2) {
                    // The 2-pixel threshold keeps a jittery tap from being swallowed as a drag,
                    // though the view still follows the small move.
                    mIsDraggingTexture = true;
                }
                
                // 拖动纹理视图
                moveTextureView(currentTextureView, currentScale, deltaX, deltaY);
                
                // 更新最后触摸位置
                mLastTouchX = event.getX();
                mLastTouchY = event.getY();
                requestDisallowInterceptTouchEvent(true);
                return true;  // 在MOVE时消费事件
                
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 在UP或CANCEL时基于移动距离决定是否消费事件
                if (mIsDraggingTexture) {
                    mIsDraggingTexture = false;
                    requestDisallowInterceptTouchEvent(false);
                    return true;  // 只有在拖动时才消费UP/CANCEL事件
                } else {
                    mIsDraggingTexture = false;
                    return false;  // 非拖动时不消费，让点击事件处理
                }
        }
        
        return false;
    }
    
    /**
     * 移动纹理视图
     * @param textureView 需要移动的纹理视图
     * @param scale 当前缩放比例
     * @param deltaX X轴移动距离
     * @param deltaY Y轴移动距离
     */
    private void moveTextureView(TextureView textureView, float scale, float deltaX, float deltaY) {
        // 限制移动范围
        float maxX = (textureView.getWidth() * (scale - 1)) / 2;
        // Both bounds rely on getWidth and getHeight returning the unscaled layout size, so the
        // extra size from scaling is size * (scale - 1), and the view may shift half of it each
        // way. A view 1000 wide at scale 2 may move ±500, so a translation of 450 plus a delta of
        // 80 is clamped to 500. Unlike the scroll listeners, this clamps the step instead of
        // dropping it.
        float maxY = (textureView.getHeight() * (scale - 1)) / 2;
        
        // 限制X轴移动范围
        float newX = textureView.getTranslationX() + deltaX;
        float limitedX = getLimitValue(newX, -maxX, maxX);
        textureView.setTranslationX(limitedX);
        
        // 限制Y轴移动范围
        float newY = textureView.getTranslationY() + deltaY;
        float limitedY = getLimitValue(newY, -maxY, maxY);
        textureView.setTranslationY(limitedY);
    }

    /**
     * 判断是否有任何ScaleGestureDetector正在进行缩放操作
     * @return 是否有正在进行的缩放操作
     */
    private boolean isScaleGestureInProgress() {
        // Checks all four detectors, not only the selected one, so a pinch still in progress keeps
        // events in the scale branch of onTouchEvent even after the finger count drops to one.
        return mScaleGestureDetector.isInProgress() ||
                mScaleGestureDetector1.isInProgress() ||
                mScaleGestureDetector2.isInProgress() ||
                mScaleGestureDetector3.isInProgress();
    }

    /**
     * 根据当前点击的纹理视图状态获取对应的ScaleGestureDetector
     * @return 对应的ScaleGestureDetector
     */
    private ScaleGestureDetector getCurrentScaleGestureDetector() {
        // Returns null when no texture has been touched yet (status 0), which onTouchEvent treats
        // as having no pinch target.
        ABLogUtil.LOGI(TAG, "FDSAFDSFDSAFD======" + clickTextureViewStatus, false);
        if (clickTextureViewStatus == 1) {
            return mScaleGestureDetector;
        } else if (clickTextureViewStatus == 2) {
            return mScaleGestureDetector1;
        } else if (clickTextureViewStatus == 3) {
            return pictureNumber == 2 ? mScaleGestureDetector1 : mScaleGestureDetector2;
        } else if (clickTextureViewStatus == 4){
            return pictureNumber == 4 ? mScaleGestureDetector3 : mScaleGestureDetector1;
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * Reuses a controller cached in ABPlayer for the current did, reinitialising it with the
     * stored parameters and registering it again. Otherwise it creates a new controller, which
     * this method does not register. The parameters come from setPlayerControllerParams, so
     * calling this method first passes nulls and 0.
     */
    public void buildPlayerController(int pictureNumber) {
        this.pictureNumber = pictureNumber;
        ABLogUtil.LOGI(TAG, "buildPlayerController 111 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        ABLogUtil.LOGI(TAG, "buildPlayerController 222 did : " + mDid + " , mPlayerController : " + mPlayerController, false);
        if (null != mPlayerController) {
            mPlayerController.ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
            ABPlayer.setABPlayerController(mDid, mPlayerController);
        } else {
            mPlayerController = new ABPlayerController(mDevType, mDid, mUserToken, mInitStr);
        }
        mPlayerController.setAvFrame(mAvFrame);
    }

    /**
     * Builds the controller lazily with the last stored pictureNumber, which is 1 if
     * buildPlayerController has never run.
     */
    public ABPlayerController getPlayerController() {
        if (mPlayerController == null) {
            ABLogUtil.LOGI(TAG, " get playerController is null", false);
            buildPlayerController(pictureNumber);
        }
        return mPlayerController;
    }

    public void setOnZoomChangeListener(OnZoomChangeListener onZoomChangeListener) {
        this.onZoomChangeListener = onZoomChangeListener;
    }

    /**
     * The marker is always shown. Its label is shown only for 3 cameras, or 2 cameras with 3
     * pictures, and is then raised above its siblings. Hiding hides both.
     */
    public void setFocusingVisibility(boolean focusingVisibility) {
        if (focusingVisibility) {
            if (mDevConfigs != null && (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) == 3))) {
                tvFocusing.setVisibility(View.VISIBLE);
                tvFocusing.bringToFront();
            }
            ivFocusing.setVisibility(View.VISIBLE);
        } else {
            tvFocusing.setVisibility(View.GONE);
            ivFocusing.setVisibility(View.GONE);
        }

    }

    /**
     * The second marker and its label are shown and hidden together, and the label is raised above
     * its siblings.
     */
    public void setFocusing1Visibility(boolean focusing1Visibility) {
        if (focusing1Visibility) {
            tvFocusing1.setVisibility(View.VISIBLE);
            ivFocusing1.setVisibility(View.VISIBLE);
            tvFocusing1.bringToFront();

        } else {
            tvFocusing1.setVisibility(View.GONE);
            ivFocusing1.setVisibility(View.GONE);
        }

    }

    /**
     * Numbers the visible windows consecutively in a fixed order: tvSmallWindow1, then
     * tvImmobilizationWindow1 to 3. For true, false, true, true the labels become 1, 2 and 3 on
     * tvSmallWindow1, tvImmobilizationWindow2 and tvImmobilizationWindow3. A hidden window keeps
     * whatever text it had.
     */
    public void setRockVisibility(boolean rockVisibility, boolean rockVisibility1, boolean rockVisibility2, boolean rockVisibility3) {
        rotatingShotNumber = 0;
        if (rockVisibility) {
            relativeLayout.setVisibility(View.VISIBLE);
            rotatingShotNumber++;
            tvSmallWindow1.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        if (rockVisibility1) {
            relativeLayout2.setVisibility(View.VISIBLE);
            rotatingShotNumber++;
            tvImmobilizationWindow1.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        } else {
            relativeLayout2.setVisibility(View.GONE);

        }
        if (rockVisibility2) {
            relativeLayout3.setVisibility(View.VISIBLE);
            rotatingShotNumber++;
            tvImmobilizationWindow2.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        } else {
            relativeLayout3.setVisibility(View.GONE);

        }
        if (rockVisibility3) {
            relativeLayout4.setVisibility(View.VISIBLE);
            rotatingShotNumber++;
            tvImmobilizationWindow3.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        } else {
            relativeLayout4.setVisibility(View.GONE);

        }
    }

    /**
     * Numbers the windows the same way as setRockVisibility but changes no visibility.
     */
    public void setWindowTitle(boolean rockVisibility, boolean rockVisibility1, boolean rockVisibility2, boolean rockVisibility3) {
        rotatingShotNumber = 0;
        if (rockVisibility) {
            rotatingShotNumber++;
            tvSmallWindow1.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        }
        if (rockVisibility1) {
            rotatingShotNumber++;
            tvImmobilizationWindow1.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        }
        if (rockVisibility2) {
            rotatingShotNumber++;
            tvImmobilizationWindow2.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        }
        if (rockVisibility3) {
            rotatingShotNumber++;
            tvImmobilizationWindow3.setText(String.format(mContext.getString(R.string.S1042), rotatingShotNumber + ""));
        }
    }

    /**
     * 置区域值状态
     */
    public void setRegionStatus(int status) {
        // Does nothing until buildPlayerController has created a controller.
        if (null != mPlayerController) {
            mPlayerController.setIsRegion(status);

        }
    }

    /**
     * Attaches mTextureView1 as the primary surface, as its available callback does with one
     * camera. Each setJNISurface method wraps the stored textures in new Surface objects and does
     * nothing unless the controller and every texture it needs exist, so it can be called again
     * once the surfaces appear.
     */
    public void setJNISurface(boolean isSub) {
        if (null != mPlayerController && mSurfaceTexture1 != null) {
            Surface sur = new Surface(mSurfaceTexture1);
            mPlayerController.setSurface(sur);
        }

    }

    /**
     * Two-picture routing: mTextureView goes to the primary slot and mTextureView1 to slot 1.
     */
    public void setJNISurface1(boolean isSub) {
        ABLogUtil.LOGI(TAG, "setSurface step -1", false);
        if (null != mPlayerController && mSurfaceTexture != null && mSurfaceTexture1 != null) {
            Surface sur = new Surface(mSurfaceTexture);
            mPlayerController.setSurface(sur);
            Surface sur1 = new Surface(mSurfaceTexture1);
            mPlayerController.setSurface1(sur1);
        }

    }

    /**
     * Three-picture routing with the third view on slot 2, which matches the available callback
     * when there are fewer cameras than pictures.
     */
    public void setJNISurface2(boolean isSub) {
        ABLogUtil.LOGI(TAG, "setSurface step -2", false);
        if (null != mPlayerController && mSurfaceTexture != null && mSurfaceTexture1 != null && mSurfaceTexture2 != null) {
            Surface sur = new Surface(mSurfaceTexture);
            mPlayerController.setSurface(sur);
            Surface sur1 = new Surface(mSurfaceTexture1);
            mPlayerController.setSurface1(sur1);

            Surface sur2 = new Surface(mSurfaceTexture2);
            mPlayerController.setSurface2(sur2);
        }

    }

    /**
     * Same as setJNISurface2, except the third view goes to slot 3.
     */
    public void setJNISurface3(boolean isSub) {
        ABLogUtil.LOGI(TAG, "setSurface step -3", false);
        if (null != mPlayerController && mSurfaceTexture != null && mSurfaceTexture1 != null && mSurfaceTexture2 != null) {
            Surface sur = new Surface(mSurfaceTexture);
            mPlayerController.setSurface(sur);
            Surface sur1 = new Surface(mSurfaceTexture1);
            mPlayerController.setSurface1(sur1);

            Surface sur2 = new Surface(mSurfaceTexture2);
            mPlayerController.setSurface3(sur2);
        }

    }

    /**
     * Sends the four views to slots 0 to 3 in order.
     */
    public void setJNISurface4(boolean isSub) {
        ABLogUtil.LOGI(TAG, "setSurface step -4", false);
        if (null != mPlayerController && mSurfaceTexture != null && mSurfaceTexture1 != null && mSurfaceTexture2 != null && mSurfaceTexture3 != null) {
            Surface sur = new Surface(mSurfaceTexture);
            mPlayerController.setSurface(sur);
            Surface sur1 = new Surface(mSurfaceTexture1);
            mPlayerController.setSurface1(sur1);

            Surface sur2 = new Surface(mSurfaceTexture2);
            mPlayerController.setSurface2(sur2);

            Surface sur3 = new Surface(mSurfaceTexture3);
            mPlayerController.setSurface3(sur3);

        }

    }

    /**
     * Uses slots 0, 1, 3 and 4 and leaves slot 2 unset: mTextureView2 goes to slot 3 and
     * mTextureView3 to slot 4.
     */
    public void setJNISurface5(boolean isSub) {
        ABLogUtil.LOGI(TAG, "setSurface step -55555555555", false);
        if (null != mPlayerController && mSurfaceTexture != null && mSurfaceTexture1 != null && mSurfaceTexture2 != null && mSurfaceTexture3 != null) {
            ABLogUtil.LOGI(TAG, "setSurface step -55555555", false);
            Surface sur = new Surface(mSurfaceTexture);
            mPlayerController.setSurface(sur);
            Surface sur1 = new Surface(mSurfaceTexture1);
            mPlayerController.setSurface1(sur1);

            Surface sur2 = new Surface(mSurfaceTexture2);
            mPlayerController.setSurface3(sur2);

            Surface sur3 = new Surface(mSurfaceTexture3);
            mPlayerController.setSurface4(sur3);

        }

    }

    /**
     * Sends the five views to slots 0, 1, 2, 4 and 5; slot 3 is not set here. It needs
     * mSurfaceTexture4, which is stored only in five-picture layouts.
     */
    public void setJNISurface6(boolean isSub) {
        ABLogUtil.LOGI(TAG, "setSurface step -66666666", false);
            if (null != mPlayerController && mSurfaceTexture != null && mSurfaceTexture1 != null && mSurfaceTexture2 != null && mSurfaceTexture3 != null && mSurfaceTexture4 != null) {
                ABLogUtil.LOGI(TAG, "setSurface step -6666666", false);
                Surface sur = new Surface(mSurfaceTexture);
                mPlayerController.setSurface(sur);
                Surface sur1 = new Surface(mSurfaceTexture1);
                mPlayerController.setSurface1(sur1);

                Surface sur2 = new Surface(mSurfaceTexture2);
                mPlayerController.setSurface2(sur2);

                Surface sur3 = new Surface(mSurfaceTexture3);
                mPlayerController.setSurface4(sur3);

                Surface sur4 = new Surface(mSurfaceTexture4);
                mPlayerController.setSurface5(sur4);



        }

    }

    /**
     * Requires a live stream. The bitmaps are copied on the calling thread, and the secondary
     * frames are also written there. The main frame is written only when the returned Observable
     * is subscribed, on the io scheduler, and the Observable emits the saved path or an error.
     */
    public Observable<String> saveLastSnap(String cacheDir, String fileName) {
        if (mPlayerController != null && mPlayerController.isLiveStart()) {
            ABLogUtil.LOGI(TAG, "FDSAFDS======" + mTextureView1.getWidth() + "heigth===" + mTextureView1.getHeight(), false);
            // getBitmap(width, height) scales the current frame to 1220 by 686, whatever the size
            // of the view.
            Bitmap resource = mTextureView1.getBitmap(1220, 686);

            if (null == resource) {
                return Observable.error(new Throwable("mTextureView bitmap Is null"));
            }
            ABLogUtil.LOGI(TAG, "bitmap width====" + resource.getWidth(), false);
            // With two or more cameras, mTextureView is saved with the "_double" suffix. With
            // three or more pictures, mTextureView2 is also saved, with the "_three" suffix. A
            // null bitmap for either view is skipped without an error.
            if (null != mDevConfigs && ABConfigConstant.getCameraNumber(mDevConfigs, customDevConfigId) >= 2) {
                Bitmap bit2 = mTextureView.getBitmap(1220, 686);
                if (null != bit2) {
                    ABFileUtil.saveDoubleVideoLastSnap(bit2, "_double", cacheDir);
                }
                if (ABConfigConstant.getPictureNumber(mDevConfigs, customDevConfigId) >= 3) {
                    Bitmap bit3 = mTextureView2.getBitmap(1220, 686);
                    if (null != bit3) {
                        ABFileUtil.saveDoubleVideoLastSnap(bit3, "_three", cacheDir);
                    }
                }
            }

            // The bitmap was captured above, so the saved frame is the one from the time of the
            // call even if subscription happens later.
            return Observable.create((ObservableOnSubscribe<String>) emitter -> {
                        String savePath = ABFileUtil.saveVideoLastSnap(resource, cacheDir);
                        if (null == savePath) {
                            emitter.onError(new Throwable("snapVideoImage failed"));
                        } else {
                            emitter.onNext(savePath);
                        }
                    }
            ).subscribeOn(Schedulers.io());
        }

        return Observable.error(new Throwable("player snapVideoImage status error"));
    }

    /**
     * When deviceFlag is set, the UI value is converted using zoom group 0 of
     * mZoomCameraGroupList. The listener receives both values and index 0. The listener comes from
     * the argument, not from a field.
     */
    public void applyTopScale(float zoom, boolean deviceFlag, OnZoomChangeListener onZoomChangeListener) {
        float newValue = zoom;
        if (deviceFlag) {
            newValue = ZoomCameraUtil.transformUIValueToDeviceValue(mZoomCameraGroupList, zoom, 0);
        }
        onZoomChangeListener.zoomValue(zoom, newValue, 0);
    }


    /**
     * Works like applyTopScale but uses group 1 and index 1.
     */
    public void applyBottomScale(float zoom, boolean deviceFlag, OnZoomChangeListener onZoomChangeListener) {
        float newValue = zoom;
        if (deviceFlag) {
            newValue = ZoomCameraUtil.transformUIValueToDeviceValue(mZoomCameraGroupList, zoom, 1);// 设备的值
        }
        onZoomChangeListener.zoomValue(zoom, newValue, 1);
    }

    /**
     * Kept separate from the pinch listeners' preScale, so a zoom set in code is compared only
     * against the previous zoom set in code.
     */
    private float preHandScale = 1.0f;
    /**
     * Sets mTextureView1's zoom directly, with the same 1 to 4 clamp and the same pull-back of
     * translation while shrinking as its pinch listener. For example, 0.5 becomes 1 with the
     * translation reset, and 5 becomes 4. Because it writes mScale1, the next pinch on that view
     * starts from this value.
     */
    public void scaleTextureView(float zoom){
        mScale1 = zoom;
        if (mScale1 <= 1) {
            mScale1 = 1;
            mIsScale1 = false;
        } else {
            mIsScale1 = true;
        }
        if (mScale1 >= 4.00) {
            mScale1 = 4f;
        }
        mTextureView1.setScaleX(mScale1);
        mTextureView1.setScaleY(mScale1);

        float tx = mTextureView1.getTranslationX();
        float ty = mTextureView1.getTranslationY();
        int moveW = (int) (mTextureViewInitWidth1 * mScale1);
        int moveH = (int) (mTextureViewInitHeight1 * mScale1);
        if (mScale1 == 1) {
            if (tx != 0) {
                mTextureView1.setTranslationX(0);
            }
            if (ty != 0) {
                mTextureView1.setTranslationY(0);
            }
        } else {
            if (preHandScale > mScale1) {
                if (Math.abs(tx) > (moveW - mTextureViewInitWidth1) / 2f) {
                    mTextureView1.setTranslationX(tx > 0 ? (moveW - mTextureViewInitWidth1) / 2f : -((moveW - mTextureViewInitWidth1) / 2f));
                }
                if (ty > (moveH - mTextureViewInitHeight1) / 2f) {
                        mTextureView1.setTranslationY((moveH - mTextureViewInitHeight1) / 2f);
                }
                if (ty < -((moveH - mTextureViewInitHeight1) / 2f)) {
                        mTextureView1.setTranslationY(-((moveH - mTextureViewInitHeight1) / 2f));
                }

            }
        }
        preHandScale = mScale1;

    }

    /**
     * Uses the same mapping as getCurrentScaleGestureDetector; status 0 gives false.
     */
    private boolean getCurrentIsScale() {
        int mTextureIndex = clickTextureViewStatus;
        if (mTextureIndex == 1) {
            return mIsScale;
        } else if (mTextureIndex == 2) {
            return mIsScale1;
        } else if (mTextureIndex == 3) {
            return pictureNumber == 2 ? mIsScale1 : mIsScale2;
        } else if (mTextureIndex == 4) {
            return pictureNumber == 4 ? mIsScale3 : mIsScale1;
        }
        return false;
    }

    /**
     * Status 0 gives 1, which handleTextureDrag and onTouchEvent treat as not zoomed.
     */
    private  float getCurrentScaleValue() {
        int mTextureIndex = clickTextureViewStatus;
        if (mTextureIndex == 1) {
            return mScale;
        } else if (mTextureIndex == 2) {
            return mScale1;
        } else if (mTextureIndex == 3) {
            return pictureNumber == 2 ? mScale1 : mScale2;
        } else if (mTextureIndex == 4) {
            return pictureNumber == 4 ? mScale3 : mScale1;
        }
        return 1.0f;
    }

    /**
     * Returns null for status 0, which makes handleTextureDrag skip the event.
     */
    private TextureView getCurrentTextureView() {
        int mTextureIndex = clickTextureViewStatus;
        if (mTextureIndex == 1) {
            return mTextureView;
        } else if (mTextureIndex == 2) {
            return mTextureView1;
        } else if (mTextureIndex == 3) {
            return pictureNumber == 2 ? mTextureView1 : mTextureView2;
        } else if (mTextureIndex == 4) {
            return pictureNumber == 4 ? mTextureView3 : mTextureView1;
        }
            return null;
    }

    public float getRadius() {
        return 0;
    }

    /**
     * Returns min when the value is below it and max when above it, so -600 with limits of -500
     * and 500 gives -500. When min is above max, the min check wins.
     */
    private float getLimitValue(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Absolute difference: 3 and 5 give 2, and equal inputs give 0.
     */
    private float getSumDifferences(float one, float two) {
        if (one > two) {
            return one - two;
        } else if (two > one) {
            return two - one;
        }
        return 0;
    }

    private void setSurfaceStatus(boolean status) {
        setUpdateSurface = status;
        setUpdateSurface1 = status;
        setUpdateSurface2 = status;
    }

    /**
     * The getter suffixes follow the wrapper field names, from abtv_main_video_player through
     * abtv_main_video_player4.
     */
    public ABLoadingTextureView getAbLoadingTextureView() {
        return abLoadingTextureView;
    }

    public ABLoadingTextureView getAbLoadingTextureView1() {
        return abLoadingTextureView1;
    }

    public ABLoadingTextureView getAbLoadingTextureView2() {
        return abLoadingTextureView2;
    }

    public ABLoadingTextureView getAbLoadingTextureView3() {
        return abLoadingTextureView3;
    }

    public ABLoadingTextureView getAbLoadingTextureView4() {
        return abLoadingTextureView4;
    }

    public CameraZoomView getCameraZoomView() {
        return cameraZoomView;
    }

    public CameraZoomView getCameraZoomView2() {
        return cameraZoomView2;
    }

    public ConstraintLayout getClTextureView() {
        return clTextureView;
    }

    public ConstraintLayout getClTextureView1() {
        return clTextureView1;
    }

    public ConstraintLayout getClView() {
        return clView;
    }

    public ConstraintLayout getClView1() {
        return clView1;
    }

    public ConstraintLayout getClView2() {
        return clView2;
    }

    public Group getGroup() {
        return mGroup;
    }

    public AppCompatImageView getIvFocusing() {
        return ivFocusing;
    }

    public AppCompatImageView getIvFocusing1() {
        return ivFocusing1;
    }

    public AppCompatImageView getIvHumanSwitch() {
        return ivHumanSwitch;
    }

    public LinearLayout getLinBottom() {
        return lin_bottom;
    }

    public LinearLayout getLinLeft() {
        return lin_left;
    }

    public LinearLayout getLinRight() {
        return lin_right;
    }

    public LinearLayout getLinTop() {
        return lin_top;
    }

    public int getPictureStatus() {
        return pictureStatus;
    }

    public AppCompatImageView getSnapImageView() {
        return mSnapImage;
    }

    /**
     * These getter indexes are shifted from the field names: getTextView1 returns tvSmallWindow1,
     * and getTextView2 to getTextView5 return tvImmobilizationWindow1 to 4.
     */
    public TextView getTextView() {
        return tvSmallWindow;
    }

    public TextView getTextView1() {
        return tvSmallWindow1;
    }

    public TextView getTextView2() {
        return tvImmobilizationWindow1;
    }

    public TextView getTextView3() {
        return tvImmobilizationWindow2;
    }

    public TextView getTextView4() {
        return tvImmobilizationWindow3;
    }

    public TextView getTextView5() {
        return tvImmobilizationWindow4;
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

    public TextView getTvFocusing() {
        return tvFocusing;
    }

    public TextView getTvFocusing1() {
        return tvFocusing1;
    }

    public VerticalSlideBar getVerticalSlideBar() {
        return verticalSlideBar;
    }

    public VerticalSlideBar getVerticalSlideBar2() {
        return verticalSlideBar2;
    }

    public void setDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    public void setOnClickTextureViewListener(OnClickTextureView onClickTextureViewListener) {
        this.mOnClickTextureView = onClickTextureViewListener;
    }

    public void setOnPictureSwitchListener(onPictureSwitchListener onPictureSwitchListener) {
        this.mOnPictureSwitchListener = onPictureSwitchListener;
    }

    public void setPictureStatus(int status) {
        this.pictureStatus = status;
    }

    /**
     * Only stores the values and neither builds nor reinitialises a controller. The changes take
     * effect at the next buildPlayerController and at the next surface callbacks that read
     * mDevConfigs.
     */
    public void setPlayerControllerParams(int devType, String did, String userToken, String initStr, int avFrame, String deviceType, Map<Integer, String> devConfigs, Integer customDevConfigId) {
        mInitStr = initStr;
        mDevType = devType;
        mDid = did;
        mAvFrame = avFrame;
        mUserToken = userToken;
        mDeviceType = deviceType;
        mDevConfigs = devConfigs;
        this.customDevConfigId = customDevConfigId;
    }

    public void setonAngleChangeListener(OnAngleChangeListener onAngleChangeListener) {
        this.onAngleChangeListener = onAngleChangeListener;
    }

    /**
     * Called on a double tap on mTextureView or mTextureView1, the two textures whose gesture
     * listeners handle double taps.
     */
    public interface OnDoubleClickListener {
        void onDoubleClickCallBack();
    }

    /**
     * Receives the new switch value, 0 or 1, after a short tap on the floating window.
     */
    public interface onPictureSwitchListener {
        void onPictureSwitch(int status);
    }

    /**
     * uiValue is the control's raw value and deviceValue the converted one; they are equal for the
     * sliders. index is 0 for the top group and 1 for the bottom group.
     */
    public interface OnZoomChangeListener {
        void zoomValue(float uiValue, float deviceValue, int index);
    }

    /**
     * The focus markers send mapped coordinates with status true, and plain taps send (0, 0,
     * false).
     */
    public interface OnClickTextureView {
        void onClickTextureCallBack(int x, int y, boolean status);
    }

    /**
     * position is the rocker index, 0 to 3; onStart and onFinish carry no index.
     */
    public interface OnAngleChangeListener {

        void onStart();

        void angle(double angle, int position);

        void onFinish();
    }

    /**
     * Builds a rounded rectangle the size of the view's visible area on screen. A view that is
     * partly clipped by its ancestors or partly off screen gets a smaller outline than its full
     * bounds.
     */
    public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
        private float radius;

        public TextureVideoViewOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            Rect selfRect = new Rect(0, 0, rect.right - rect.left, rect.bottom - rect.top);
            outline.setRoundRect(selfRect, radius);
        }
    }
}
