/*
 * Declares typed handles for the views of the main_adaptive_long_video_sd_fragment layout, built
 * on the data binding library's ViewDataBinding. Each public field holds one view of the inflated
 * layout and is set once in the protected constructor. A concrete subclass calls that constructor
 * after the library has located the views. The static inflate overloads inflate that layout and
 * return the binding, and the bind overloads attach a binding to a view that was already inflated.
 * The overloads without a component parameter pass DataBindingUtil's default component to the
 * deprecated ones that take it.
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

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.abegal.main.widget.player.ABSDCardAdaptiveVideoPlayer;
import com.ixretro.abegal.utils.CustomCircleProgressView;
import com.ixretro.core.widget.playback.PlaybackDateBarView;

public abstract class MainAdaptiveLongVideoSdFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. In this document the subclass fills
   * each one from the array of views mapped out of the layout. Adding a field therefore means
   * adding a constructor parameter here, plus a matching id slot and cast in the subclass.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clErrorTips;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  @NonNull
  public final CoordinatorLayout clSlideHeader;

  @NonNull
  public final CustomCircleProgressView customCircleProgressView;

  @NonNull
  public final TextView deleteVideoCancel;

  @NonNull
  public final TextView deleteVideoConfirm;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides several views together.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final AppCompatImageView ivEventFilterArrow;

  @NonNull
  public final TextView ivLastVideo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMultiple;

  @NonNull
  public final TextView ivNextVideo;

  @NonNull
  public final TextView ivPlayLongVideo;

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
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llEventFilter;

  @NonNull
  public final LinearLayout llEventSelectedIcons;

  @NonNull
  public final LinearLayout llNoVideo;

  @NonNull
  public final LinearLayout llSdVideoFinish;

  @NonNull
  public final LinearLayout llSnapSmall;

  @NonNull
  public final CircularProgressView longVideoDownloadCircle;

  @NonNull
  public final PlaybackDateBarView playbackDateBar;

  @NonNull
  public final LinearLayout rlPlay;

  @NonNull
  public final RelativeLayout rlVideoDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDownloadDes;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvEventFilter;

  @NonNull
  public final TextView tvNoPerm;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvPlayerRightTitle;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final ABSDCardAdaptiveVideoPlayer vpSdcardVideo;

  /**
   * Parameters come in the same order as the fields, and each is stored unchanged. Many of them
   * share a type, such as the long run of TextViews, so swapping two arguments still compiles and
   * would silently wire the wrong view to a field.
   */
  protected MainAdaptiveLongVideoSdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, Chronometer cCameraRecordTimer,
      CardView cdScaleImage, ConstraintLayout clErrorPanel, ConstraintLayout clErrorTips,
      ConstraintLayout clParentView, ConstraintLayout clPlayerCameraSd,
      CoordinatorLayout clSlideHeader, CustomCircleProgressView customCircleProgressView,
      TextView deleteVideoCancel, TextView deleteVideoConfirm, Group gCameraRecord,
      AppCompatImageView ivEventFilterArrow, TextView ivLastVideo, ImageView ivMore,
      ImageView ivMultiple, TextView ivNextVideo, TextView ivPlayLongVideo,
      AppCompatImageView ivPlayerErrorLoading, ImageView ivPullScreen,
      AppCompatImageView ivScaleImage, TextView ivScreenshot, ImageView ivSnapSmallImg,
      TextView ivVideoDownload, LinearLayout llBottomView, LinearLayout llEventFilter,
      LinearLayout llEventSelectedIcons, LinearLayout llNoVideo, LinearLayout llSdVideoFinish,
      LinearLayout llSnapSmall, CircularProgressView longVideoDownloadCircle,
      PlaybackDateBarView playbackDateBar, LinearLayout rlPlay, RelativeLayout rlVideoDialog,
      TextView tvCancel, TextView tvDone, TextView tvDownloadDes, TextView tvDownloadProgress,
      TextView tvErrorCode, TextView tvEventFilter, TextView tvNoPerm, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvPlayerRightTitle,
      TextView tvRestart, TextView tvTitle, TextView tvVideoContent,
      ABSDCardAdaptiveVideoPlayer vpSdcardVideo) {
    // The base class uses _localFieldCount to size its table of observed local fields; the
    // subclass in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.cdScaleImage = cdScaleImage;
    this.clErrorPanel = clErrorPanel;
    this.clErrorTips = clErrorTips;
    this.clParentView = clParentView;
    this.clPlayerCameraSd = clPlayerCameraSd;
    this.clSlideHeader = clSlideHeader;
    this.customCircleProgressView = customCircleProgressView;
    this.deleteVideoCancel = deleteVideoCancel;
    this.deleteVideoConfirm = deleteVideoConfirm;
    this.gCameraRecord = gCameraRecord;
    this.ivEventFilterArrow = ivEventFilterArrow;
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
    this.llBottomView = llBottomView;
    this.llEventFilter = llEventFilter;
    this.llEventSelectedIcons = llEventSelectedIcons;
    this.llNoVideo = llNoVideo;
    this.llSdVideoFinish = llSdVideoFinish;
    this.llSnapSmall = llSnapSmall;
    this.longVideoDownloadCircle = longVideoDownloadCircle;
    this.playbackDateBar = playbackDateBar;
    this.rlPlay = rlPlay;
    this.rlVideoDialog = rlVideoDialog;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvDownloadDes = tvDownloadDes;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvErrorCode = tvErrorCode;
    this.tvEventFilter = tvEventFilter;
    this.tvNoPerm = tvNoPerm;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvPlayerRightTitle = tvPlayerRightTitle;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
    this.vpSdcardVideo = vpSdcardVideo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view; with
   * true, the inflated layout is also added to root as a child.
   */
  @NonNull
  public static MainAdaptiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last registered with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdaptiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for its root, so
    // callers never handle the raw view tree before the fields are set.
    return ViewDataBinding.<MainAdaptiveLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_adaptive_long_video_sd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainAdaptiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAdaptiveLongVideoSdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainAdaptiveLongVideoSdFragmentBinding>inflateInternal(inflater, R.layout.main_adaptive_long_video_sd_fragment, null, false, component);
  }

  /**
   * For a view tree that already exists, such as a view inflated elsewhere; no inflation happens
   * here.
   */
  public static MainAdaptiveLongVideoSdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAdaptiveLongVideoSdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast, and the view
    // must be the root of this layout for that cast to hold.
    return (MainAdaptiveLongVideoSdFragmentBinding)bind(component, view, R.layout.main_adaptive_long_video_sd_fragment);
  }
}
