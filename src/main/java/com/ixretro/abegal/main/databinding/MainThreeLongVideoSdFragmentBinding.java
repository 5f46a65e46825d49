/*
 * Holds a typed reference to each view with an id in the main_three_long_video_sd_fragment layout,
 * so callers reach views through fields instead of looking them up by id. A caller gets an
 * instance either by inflating the layout with one of the static inflate methods or by calling
 * bind on a view already inflated from that layout. Both routes go through ViewDataBinding, which
 * builds the concrete subclass for the layout resource and passes the located views to the
 * protected constructor. Each view is stored once in a final field and never changes for the life
 * of the binding. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.long_video.ScaleProgressView;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import com.ixretro.abegal.utils.CustomCircleProgressView;

/**
 * Abstract because it only declares the view fields and factory methods, while
 * MainThreeLongVideoSdFragmentBindingImpl finds the views and supplies them to the constructor.
 */
public abstract class MainThreeLongVideoSdFragmentBinding extends ViewDataBinding {
  /**
   * Each field is marked NonNull, which holds only while the layout keeps a view with the matching
   * id, since the constructor stores exactly what the subclass finds; abPlayTime comes from slot
   * 14 of the mapped views array.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  /**
   * A Chronometer is a TextView that counts elapsed time from a base value once started, so
   * callers set its base before starting it.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * Declared as a RelativeLayout, so only RelativeLayout and View APIs are reachable through this
   * field without a cast.
   */
  @NonNull
  public final RelativeLayout clSlide;

  @NonNull
  public final ConstraintLayout clSlideHeader;

  @NonNull
  public final CoordinatorLayout clSlidePanel;

  @NonNull
  public final CustomCircleProgressView customCircleProgressView;

  @NonNull
  public final TextView deleteVideoCancel;

  @NonNull
  public final TextView deleteVideoConfirm;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * hiding it hides each of them.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final AppCompatImageView ivCameraRecordTimer;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as a TextView rather than an ImageView, so content is set as text or compound drawables,
   * not with setImageResource.
   */
  @NonNull
  public final TextView ivLastVideo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final TextView ivNextVideo;

  @NonNull
  public final ImageView ivPlayLongVideo;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivPullScreen;

  @NonNull
  public final AppCompatImageView ivScaleImage;

  @NonNull
  public final TextView ivScreenshot;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final TextView ivVideoDownload;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final LinearLayout llSdVideoFinish;

  @NonNull
  public final LinearLayout llSnapSmall;

  @NonNull
  public final CircularProgressView longVideoDownloadCircle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlTimeType;

  @NonNull
  public final RelativeLayout rlVideoDialog;

  @NonNull
  public final ScaleProgressView scaleProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvMoveTo;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvNoPerm;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final ABSDCardThreeVideoPlayer vpSdcardVideo;

  /**
   * Parameter order must match the order in which the subclass passes its array slots exactly;
   * many parameters share the TextView type, so swapping two of them still compiles but wires the
   * wrong views. _localFieldCount is the number of observable fields the base class tracks, and
   * the subclass passes 0.
   */
  protected MainThreeLongVideoSdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer,
      CardView cdScaleImage, ConstraintLayout clErrorPanel, ConstraintLayout clParentView,
      ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide, ConstraintLayout clSlideHeader,
      CoordinatorLayout clSlidePanel, CustomCircleProgressView customCircleProgressView,
      TextView deleteVideoCancel, TextView deleteVideoConfirm, Group gCameraRecord,
      AppCompatImageView ivCameraRecordTimer, ImageView ivDownload, TextView ivLastVideo,
      ImageView ivMore, ImageView ivMultiple, TextView ivNextVideo, ImageView ivPlayLongVideo,
      AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen,
      AppCompatImageView ivScaleImage, TextView ivScreenshot, ImageView ivSnapSmallImg,
      TextView ivVideoDownload, LinearLayout llNoVideo, LinearLayout llSdVideoFinish,
      LinearLayout llSnapSmall, CircularProgressView longVideoDownloadCircle,
      RecyclerView recyclerview, RelativeLayout rlPlay, RelativeLayout rlTimeType,
      RelativeLayout rlVideoDialog, ScaleProgressView scaleProgress, TextView tvCancel,
      TextView tvCurrentTime, TextView tvDone, TextView tvDownloadProgress, TextView tvLastMonth,
      TextView tvMoveTo, TextView tvNextMonth, TextView tvNoPerm, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvRestart,
      TextView tvTitle, TextView tvVideoContent, ABSDCardThreeVideoPlayer vpSdcardVideo) {
    // The super call must come first; it records the component and root view before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.cdScaleImage = cdScaleImage;
    this.clErrorPanel = clErrorPanel;
    this.clParentView = clParentView;
    this.clPlayerCameraSd = clPlayerCameraSd;
    this.clSlide = clSlide;
    this.clSlideHeader = clSlideHeader;
    this.clSlidePanel = clSlidePanel;
    this.customCircleProgressView = customCircleProgressView;
    this.deleteVideoCancel = deleteVideoCancel;
    this.deleteVideoConfirm = deleteVideoConfirm;
    this.gCameraRecord = gCameraRecord;
    this.ivCameraRecordTimer = ivCameraRecordTimer;
    this.ivDownload = ivDownload;
    this.ivLastVideo = ivLastVideo;
    this.ivMore = ivMore;
    this.ivMultiple = ivMultiple;
    this.ivNextVideo = ivNextVideo;
    this.ivPlayLongVideo = ivPlayLongVideo;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivPullScreen = ivPullScreen;
    this.ivScaleImage = ivScaleImage;
    this.ivScreenshot = ivScreenshot;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivVideoDownload = ivVideoDownload;
    this.llNoVideo = llNoVideo;
    this.llSdVideoFinish = llSdVideoFinish;
    this.llSnapSmall = llSnapSmall;
    this.longVideoDownloadCircle = longVideoDownloadCircle;
    this.recyclerview = recyclerview;
    this.rlPlay = rlPlay;
    this.rlTimeType = rlTimeType;
    this.rlVideoDialog = rlVideoDialog;
    this.scaleProgress = scaleProgress;
    this.tvCancel = tvCancel;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDone = tvDone;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvLastMonth = tvLastMonth;
    this.tvMoveTo = tvMoveTo;
    this.tvNextMonth = tvNextMonth;
    this.tvNoPerm = tvNoPerm;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
    this.vpSdcardVideo = vpSdcardVideo;
  }

  /**
   * Passes the default component and forwards to the four-argument overload; when attachToRoot is
   * true the inflated layout is added to root, and root also supplies the layout parameters.
   */
  @NonNull
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<MainThreeLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_three_long_video_sd_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into layout parameters
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainThreeLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned binding's root view is
    // detached.
    return ViewDataBinding.<MainThreeLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_three_long_video_sd_fragment, null, false, component);
  }

  /**
   * For a view that is already the root of an inflated main_three_long_video_sd_fragment layout;
   * it uses the default component.
   */
  public static MainThreeLongVideoSdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainThreeLongVideoSdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it to this
    // binding class.
    return (MainThreeLongVideoSdFragmentBinding)bind(component, view, R.layout.main_three_long_video_sd_fragment);
  }
}
