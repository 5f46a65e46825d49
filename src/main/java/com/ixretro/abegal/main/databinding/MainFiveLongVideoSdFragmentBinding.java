/*
 * Holds typed references to the views of the main_five_long_video_sd_fragment layout, so screen
 * code can reach them as fields instead of looking each one up by id. The static inflate methods
 * build the view tree from that layout, and the bind methods attach to a tree that already exists.
 * Each overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated Object-taking twin, which does the work. A concrete subclass passes
 * every view to the protected constructor, which stores each one in a final field, so a binding
 * always points at the tree it was built from.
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
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer;
import com.ixretro.abegal.utils.CustomCircleProgressView;

/**
 * Abstract, so a subclass decides how the views are found and how bindings run; callers get
 * instances only through inflate or bind. Field types follow the declared classes, not the name
 * prefixes: ivLastVideo, ivNextVideo, ivScreenshot and ivVideoDownload are TextViews, and clSlide
 * is a RelativeLayout.
 */
public abstract class MainFiveLongVideoSdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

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
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so the camera-record views are shown or hidden through this one field.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final AppCompatImageView ivCameraRecordTimer;

  @NonNull
  public final ImageView ivDownload;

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
  public final ABSDCardFiveVideoPlayer vpSdcardVideo;

  /**
   * Parameters come in alphabetical order of field name, and each is stored unchanged. A subclass
   * must pass them in exactly this order: many share a type (twenty are TextViews), so a swapped
   * pair would still compile and point two fields at the wrong views. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected MainFiveLongVideoSdFragmentBinding(Object _bindingComponent, View _root,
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
      TextView tvTitle, TextView tvVideoContent, ABSDCardFiveVideoPlayer vpSdcardVideo) {
    // Runs before any field is set, as Java requires, so the base class already holds the
    // component and the root when the views are stored.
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
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, and it may be null. The default component is filled in before forwarding.
   */
  @NonNull
  public static MainFiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainFiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<MainFiveLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_five_long_video_sd_fragment, root, attachToRoot, component);
  }

  /**
   * Same result as inflate(inflater, null, false), so the new tree has no parent and takes no
   * layout parameters from one.
   */
  @NonNull
  public static MainFiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MainFiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree must be attached by the caller.
    return ViewDataBinding.<MainFiveLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_five_long_video_sd_fragment, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, for example one created without this class; the
   * default component is filled in.
   */
  public static MainFiveLongVideoSdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MainFiveLongVideoSdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the cast narrows it; the view
    // passed in must be the root of a tree inflated from main_five_long_video_sd_fragment.
    return (MainFiveLongVideoSdFragmentBinding)bind(component, view, R.layout.main_five_long_video_sd_fragment);
  }
}
