/*
 * Holds typed references to the views of the main_activity_three_camera_play layout, plus one
 * bindable CloudAlbumViewModel. The screen is a camera playback view with two video player
 * widgets, rocker and zoom controls, battery and record indicators, and resolution, HDR and hue
 * panels. Callers get an instance only through the static inflate and bind factories, which pass
 * the layout resource id to the data binding library. The library builds the concrete subclass,
 * and its call to the protected constructor fills every public final view field in one pass. After
 * that, code reads the fields directly instead of searching the view tree, and attaches or reads
 * the view model through setViewModel and getViewModel.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABPlayerErrorView;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.CameraZoomView;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.VerticalSlideBar;
import com.ixretro.core.widget.rocker.RockerView;

/**
 * The class is abstract because setViewModel has no body here, so a subclass must supply it; with
 * only a protected constructor, the static factories below are the entry points for callers. Every
 * view field is public and final, so it is assigned once in the constructor and cannot be replaced
 * later; pointing a field at a different widget means changing the layout and the constructor
 * call, not reassigning the field.
 */
public abstract class MainActivityThreeCameraPlayBinding extends ViewDataBinding {
  @NonNull
  public final ABBatteryView abMainBattery;

  /**
   * Unlike the other aiv fields, which are image views, aivCameraPictureStatus is a TextView, so
   * it is updated with text calls rather than image calls.
   */
  @NonNull
  public final TextView aivCameraPictureStatus;

  @NonNull
  public final AppCompatImageView aivFullPicture;

  @NonNull
  public final AppCompatImageView aivHdr;

  @NonNull
  public final ImageView aivLinkage;

  @NonNull
  public final AppCompatImageView aivSuspension;

  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final CameraZoomView cameraZoomView;

  @NonNull
  public final ConstraintLayout clCameraLoading;

  @NonNull
  public final ConstraintLayout clDeviceBasicsFeature;

  @NonNull
  public final ConstraintLayout clHdrBg;

  @NonNull
  public final ConstraintLayout clHue;

  @NonNull
  public final ConstraintLayout clMainBattery;

  @NonNull
  public final ConstraintLayout clMainPlayKbs;

  @NonNull
  public final ConstraintLayout clMoreView;

  @NonNull
  public final ConstraintLayout clPictureColourModulation;

  @NonNull
  public final ConstraintLayout clResolutionView;

  @NonNull
  public final ConstraintLayout clView1;

  /**
   * Despite the cl prefix shared with the ConstraintLayout fields around it, clView2 is typed as a
   * plain View, so only View methods such as visibility and click listeners are available on it
   * without a cast.
   */
  @NonNull
  public final View clView2;

  @NonNull
  public final ConstraintLayout clViewBottom;

  @NonNull
  public final ConstraintLayout clViewEnd;

  @NonNull
  public final ConstraintLayout clViewStart;

  @NonNull
  public final ConstraintLayout clViewTop;

  @NonNull
  public final ConstraintLayout clZoomView;

  @NonNull
  public final ABPlayerErrorView eCameraPlayError;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all the views it references, so
   * changing visibility on gCameraRecord changes every referenced view together rather than a
   * single widget.
   */
  @NonNull
  public final Group gCameraRecord;

  /**
   * Guidelines are zero-size anchors that other views constrain to, so moving guideH or guideV at
   * runtime, for example with setGuidelinePercent, shifts every view attached to them.
   */
  @NonNull
  public final Guideline guideH;

  @NonNull
  public final Guideline guideV;

  /**
   * hudView is a TableLayout, which stacks its children vertically as table rows.
   */
  @NonNull
  public final TableLayout hudView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBottom;

  /**
   * Although it carries the iv prefix, ivCameraFullMute is a LottieAnimationView, so its state can
   * also be driven through animation calls such as playAnimation or setProgress, not only through
   * image setters.
   */
  @NonNull
  public final LottieAnimationView ivCameraFullMute;

  @NonNull
  public final AppCompatImageView ivCameraPlayClose;

  @NonNull
  public final AppCompatImageView ivCameraPlayWifiStatus;

  @NonNull
  public final AppCompatImageView ivCameraRecordTimer;

  @NonNull
  public final ImageView ivCloseRock;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final AppCompatImageView ivDirectionBottom;

  @NonNull
  public final AppCompatImageView ivDirectionTop;

  @NonNull
  public final AppCompatImageView ivFhdView;

  @NonNull
  public final ImageView ivFullPet;

  @NonNull
  public final ImageView ivFullVoice;

  @NonNull
  public final AppCompatImageView ivHdView;

  @NonNull
  public final ImageView ivHdr;

  @NonNull
  public final AppCompatImageView ivHumanSwitch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPictureView1;

  @NonNull
  public final AppCompatImageView ivPictureView2;

  @NonNull
  public final AppCompatImageView ivPictureView3;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatImageView ivRockSmall;

  @NonNull
  public final ImageView ivScreenStatus;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final AppCompatImageView ivWhiteLight;

  @NonNull
  public final LinearLayout llBgView;

  /**
   * llDefinition, like llFhdView, llHdView and the three llPictureView fields further down, is a
   * ConstraintLayout even though its prefix matches the LinearLayout fields, so its children are
   * placed by constraints rather than stacked in a line.
   */
  @NonNull
  public final ConstraintLayout llDefinition;

  @NonNull
  public final LinearLayout llDeviceControl;

  @NonNull
  public final LinearLayout llDeviceHdr;

  @NonNull
  public final LinearLayout llDeviceHue;

  @NonNull
  public final LinearLayout llDeviceLinkage;

  @NonNull
  public final LinearLayout llDevicePet;

  @NonNull
  public final LinearLayout llDeviceSuspension;

  @NonNull
  public final ConstraintLayout llFhdView;

  @NonNull
  public final ConstraintLayout llHdView;

  @NonNull
  public final ConstraintLayout llPictureView1;

  @NonNull
  public final ConstraintLayout llPictureView2;

  @NonNull
  public final ConstraintLayout llPictureView3;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llSnapSmall;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final ImageView mainImageview3;

  @NonNull
  public final ConstraintLayout rlCameraPlayRoot;

  @NonNull
  public final RelativeLayout rlRockview;

  /**
   * Five separate RockerView instances are exposed, rockView through rockView4; each is an
   * independent widget, so a listener set on one does not cover the others.
   */
  @NonNull
  public final RockerView rockView;

  @NonNull
  public final RockerView rockView1;

  @NonNull
  public final RockerView rockView2;

  @NonNull
  public final RockerView rockView3;

  @NonNull
  public final RockerView rockView4;

  @NonNull
  public final SeekBarView sbvSeekbar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlack2;

  @NonNull
  public final TextView tvCameraPlayKpbs;

  @NonNull
  public final TextView tvCameraPlayResolution;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFhdView;

  @NonNull
  public final TextView tvFullPicture;

  @NonNull
  public final TextView tvHdView;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvHdr1;

  @NonNull
  public final TextView tvHdr2;

  @NonNull
  public final TextView tvHdr2C;

  @NonNull
  public final TextView tvHdrMode;

  @NonNull
  public final TextView tvLinkage;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvPictureView1;

  @NonNull
  public final TextView tvPictureView2;

  @NonNull
  public final TextView tvPictureView3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRockSelectedStatus;

  @NonNull
  public final TextView tvRockSmall;

  @NonNull
  public final TextView tvScreenStatus;

  @NonNull
  public final TextView tvSuspension;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvZoom1;

  @NonNull
  public final TextView tvZoom2;

  @NonNull
  public final TextView tvZoom3;

  @NonNull
  public final TextView tvZoom4;

  @NonNull
  public final View vCameraWhiteBg;

  @NonNull
  public final VerticalSlideBar verticalSlideBar;

  /**
   * videoView is exposed only as View, so any video-specific call needs a cast to the class the
   * layout actually declares for it.
   */
  @NonNull
  public final View videoView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBg;

  /**
   * The two player fields have different classes: vpCameraPlayFullPlayer is an
   * ABFullThreeVideoPlayer and vpCameraPlayFullPlayer2 an ABSDCardVideoPlayer. The numeric suffix
   * does not mean they share a type or an API.
   */
  @NonNull
  public final ABFullThreeVideoPlayer vpCameraPlayFullPlayer;

  @NonNull
  public final ABSDCardVideoPlayer vpCameraPlayFullPlayer2;

  @Bindable
  protected CloudAlbumViewModel mViewModel;

  /**
   * Takes the component object, the layout root, and the count of observed local fields for the
   * base class, then one argument per view field in the same alphabetical order as the
   * declarations. Many parameters share a type (dozens of TextView, ImageView and View), so
   * swapping two of them still compiles but wires the wrong widget to a field. Any change to this
   * list must be matched in the assignments and in the subclass's call.
   */
  protected MainActivityThreeCameraPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABBatteryView abMainBattery, TextView aivCameraPictureStatus,
      AppCompatImageView aivFullPicture, AppCompatImageView aivHdr, ImageView aivLinkage,
      AppCompatImageView aivSuspension, Chronometer cCameraRecordTimer,
      CameraZoomView cameraZoomView, ConstraintLayout clCameraLoading,
      ConstraintLayout clDeviceBasicsFeature, ConstraintLayout clHdrBg, ConstraintLayout clHue,
      ConstraintLayout clMainBattery, ConstraintLayout clMainPlayKbs, ConstraintLayout clMoreView,
      ConstraintLayout clPictureColourModulation, ConstraintLayout clResolutionView,
      ConstraintLayout clView1, View clView2, ConstraintLayout clViewBottom,
      ConstraintLayout clViewEnd, ConstraintLayout clViewStart, ConstraintLayout clViewTop,
      ConstraintLayout clZoomView, ABPlayerErrorView eCameraPlayError, Group gCameraRecord,
      Guideline guideH, Guideline guideV, TableLayout hudView, ImageView iv0, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBg, ImageView ivBlack,
      ImageView ivBottom, LottieAnimationView ivCameraFullMute, AppCompatImageView ivCameraPlayClose,
      AppCompatImageView ivCameraPlayWifiStatus, AppCompatImageView ivCameraRecordTimer,
      ImageView ivCloseRock, ImageView ivColor, AppCompatImageView ivDirectionBottom,
      AppCompatImageView ivDirectionTop, AppCompatImageView ivFhdView, ImageView ivFullPet,
      ImageView ivFullVoice, AppCompatImageView ivHdView, ImageView ivHdr,
      AppCompatImageView ivHumanSwitch, ImageView ivLeft, AppCompatImageView ivLoading,
      AppCompatImageView ivMore, AppCompatImageView ivPictureView1,
      AppCompatImageView ivPictureView2, AppCompatImageView ivPictureView3, ImageView ivRecord,
      ImageView ivReset, ImageView ivRight, AppCompatImageView ivRockSmall, ImageView ivScreenStatus,
      ImageView ivSnapSmallImg, ImageView ivTop, AppCompatImageView ivWhiteLight,
      LinearLayout llBgView, ConstraintLayout llDefinition, LinearLayout llDeviceControl,
      LinearLayout llDeviceHdr, LinearLayout llDeviceHue, LinearLayout llDeviceLinkage,
      LinearLayout llDevicePet, LinearLayout llDeviceSuspension, ConstraintLayout llFhdView,
      ConstraintLayout llHdView, ConstraintLayout llPictureView1, ConstraintLayout llPictureView2,
      ConstraintLayout llPictureView3, LinearLayout llRecord, LinearLayout llScreenshot,
      LinearLayout llSnapSmall, LinearLayout llVoice, ConstraintLayout mainConstraintlayout2,
      ImageView mainImageview, ImageView mainImageview2, ImageView mainImageview3,
      ConstraintLayout rlCameraPlayRoot, RelativeLayout rlRockview, RockerView rockView,
      RockerView rockView1, RockerView rockView2, RockerView rockView3, RockerView rockView4,
      SeekBarView sbvSeekbar, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tv5, TextView tv6, TextView tvBlack, TextView tvBlack2, TextView tvCameraPlayKpbs,
      TextView tvCameraPlayResolution, TextView tvColor, TextView tvColor2, TextView tvDefinition,
      TextView tvDeviceName, TextView tvDone, TextView tvFhdView, TextView tvFullPicture,
      TextView tvHdView, TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C,
      TextView tvHdrMode, TextView tvLinkage, TextView tvLoading, TextView tvPet,
      TextView tvPictureView1, TextView tvPictureView2, TextView tvPictureView3, TextView tvProgress,
      TextView tvRecord, TextView tvRockSelectedStatus, TextView tvRockSmall, TextView tvScreenStatus,
      TextView tvSuspension, TextView tvVoice, TextView tvZoom1, TextView tvZoom2, TextView tvZoom3,
      TextView tvZoom4, View vCameraWhiteBg, VerticalSlideBar verticalSlideBar, View videoView,
      View view1, View view10, View view11, View view12, View view13, View view14, View view15,
      View view2, View view3, View view4, View view5, View view6, View view7, View view8,
      View view9, View viewBg, ABFullThreeVideoPlayer vpCameraPlayFullPlayer,
      ABSDCardVideoPlayer vpCameraPlayFullPlayer2) {
    // Java requires the base constructor to run first; it receives the component, the root view
    // and _localFieldCount, which tells the base class how many observed local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference across with no checks or defaults, so a null argument
    // would become a null field despite the @NonNull marks.
    this.abMainBattery = abMainBattery;
    this.aivCameraPictureStatus = aivCameraPictureStatus;
    this.aivFullPicture = aivFullPicture;
    this.aivHdr = aivHdr;
    this.aivLinkage = aivLinkage;
    this.aivSuspension = aivSuspension;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.cameraZoomView = cameraZoomView;
    this.clCameraLoading = clCameraLoading;
    this.clDeviceBasicsFeature = clDeviceBasicsFeature;
    this.clHdrBg = clHdrBg;
    this.clHue = clHue;
    this.clMainBattery = clMainBattery;
    this.clMainPlayKbs = clMainPlayKbs;
    this.clMoreView = clMoreView;
    this.clPictureColourModulation = clPictureColourModulation;
    this.clResolutionView = clResolutionView;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.clViewBottom = clViewBottom;
    this.clViewEnd = clViewEnd;
    this.clViewStart = clViewStart;
    this.clViewTop = clViewTop;
    this.clZoomView = clZoomView;
    this.eCameraPlayError = eCameraPlayError;
    this.gCameraRecord = gCameraRecord;
    this.guideH = guideH;
    this.guideV = guideV;
    this.hudView = hudView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBg = ivBg;
    this.ivBlack = ivBlack;
    this.ivBottom = ivBottom;
    this.ivCameraFullMute = ivCameraFullMute;
    this.ivCameraPlayClose = ivCameraPlayClose;
    this.ivCameraPlayWifiStatus = ivCameraPlayWifiStatus;
    this.ivCameraRecordTimer = ivCameraRecordTimer;
    this.ivCloseRock = ivCloseRock;
    this.ivColor = ivColor;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFhdView = ivFhdView;
    this.ivFullPet = ivFullPet;
    this.ivFullVoice = ivFullVoice;
    this.ivHdView = ivHdView;
    this.ivHdr = ivHdr;
    this.ivHumanSwitch = ivHumanSwitch;
    this.ivLeft = ivLeft;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivPictureView1 = ivPictureView1;
    this.ivPictureView2 = ivPictureView2;
    this.ivPictureView3 = ivPictureView3;
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
    this.ivRight = ivRight;
    this.ivRockSmall = ivRockSmall;
    this.ivScreenStatus = ivScreenStatus;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTop = ivTop;
    this.ivWhiteLight = ivWhiteLight;
    this.llBgView = llBgView;
    this.llDefinition = llDefinition;
    this.llDeviceControl = llDeviceControl;
    this.llDeviceHdr = llDeviceHdr;
    this.llDeviceHue = llDeviceHue;
    this.llDeviceLinkage = llDeviceLinkage;
    this.llDevicePet = llDevicePet;
    this.llDeviceSuspension = llDeviceSuspension;
    this.llFhdView = llFhdView;
    this.llHdView = llHdView;
    this.llPictureView1 = llPictureView1;
    this.llPictureView2 = llPictureView2;
    this.llPictureView3 = llPictureView3;
    this.llRecord = llRecord;
    this.llScreenshot = llScreenshot;
    this.llSnapSmall = llSnapSmall;
    this.llVoice = llVoice;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.rlCameraPlayRoot = rlCameraPlayRoot;
    this.rlRockview = rlRockview;
    this.rockView = rockView;
    this.rockView1 = rockView1;
    this.rockView2 = rockView2;
    this.rockView3 = rockView3;
    this.rockView4 = rockView4;
    this.sbvSeekbar = sbvSeekbar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBlack = tvBlack;
    this.tvBlack2 = tvBlack2;
    this.tvCameraPlayKpbs = tvCameraPlayKpbs;
    this.tvCameraPlayResolution = tvCameraPlayResolution;
    this.tvColor = tvColor;
    this.tvColor2 = tvColor2;
    this.tvDefinition = tvDefinition;
    this.tvDeviceName = tvDeviceName;
    this.tvDone = tvDone;
    this.tvFhdView = tvFhdView;
    this.tvFullPicture = tvFullPicture;
    this.tvHdView = tvHdView;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvHdrMode = tvHdrMode;
    this.tvLinkage = tvLinkage;
    this.tvLoading = tvLoading;
    this.tvPet = tvPet;
    this.tvPictureView1 = tvPictureView1;
    this.tvPictureView2 = tvPictureView2;
    this.tvPictureView3 = tvPictureView3;
    this.tvProgress = tvProgress;
    this.tvRecord = tvRecord;
    this.tvRockSelectedStatus = tvRockSelectedStatus;
    this.tvRockSmall = tvRockSmall;
    this.tvScreenStatus = tvScreenStatus;
    this.tvSuspension = tvSuspension;
    this.tvVoice = tvVoice;
    this.tvZoom1 = tvZoom1;
    this.tvZoom2 = tvZoom2;
    this.tvZoom3 = tvZoom3;
    this.tvZoom4 = tvZoom4;
    this.vCameraWhiteBg = vCameraWhiteBg;
    this.verticalSlideBar = verticalSlideBar;
    this.videoView = videoView;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewBg = viewBg;
    this.vpCameraPlayFullPlayer = vpCameraPlayFullPlayer;
    this.vpCameraPlayFullPlayer2 = vpCameraPlayFullPlayer2;
  }

  /**
   * The subclass defines what happens when a view model is attached or cleared with null.
   * getViewModel only reflects that choice if the implementation writes mViewModel.
   */
  public abstract void setViewModel(@Nullable CloudAlbumViewModel viewModel);

  @Nullable
  public CloudAlbumViewModel getViewModel() {
    // Returns the stored reference as is, so the result is null while nothing has been assigned to
    // mViewModel.
    return mViewModel;
  }

  @NonNull
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is whatever was registered with
    // setDefaultComponent and may be null, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity_three_camera_play with the given inflater
    // and adds the result to root when attachToRoot is true. With false, root only supplies layout
    // parameters, and a null root supplies none. The explicit type argument returns the result
    // already typed as this binding.
    return ViewDataBinding.<MainActivityThreeCameraPlayBinding>inflateInternal(inflater, R.layout.main_activity_three_camera_play, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default-component lookup as the three-argument overload, but this path has no
    // parent container at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainActivityThreeCameraPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attach leaves the inflated tree detached and without parent
    // layout parameters. The caller must put getRoot() on screen itself, for example with
    // setContentView, before any of the views are shown.
    return ViewDataBinding.<MainActivityThreeCameraPlayBinding>inflateInternal(inflater, R.layout.main_activity_three_camera_play, null, false, component);
  }

  @NonNull
  public static MainActivityThreeCameraPlayBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated elsewhere, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainActivityThreeCameraPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is keyed by the layout id and returns a general binding; the
    // cast narrows that result to this type so callers can reach the typed view fields.
    return (MainActivityThreeCameraPlayBinding)bind(component, view, R.layout.main_activity_three_camera_play);
  }
}
