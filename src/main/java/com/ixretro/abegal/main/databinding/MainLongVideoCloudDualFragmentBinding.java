/*
 * Declares the typed view fields for the main_long_video_cloud_dual_fragment layout as a
 * data-binding class, together with the static factories that create it. Each inflate overload
 * uses the default binding component when none is given and routes to
 * ViewDataBinding.inflateInternal with that layout id. bind routes to ViewDataBinding.bind with
 * the same id, and those base calls choose the concrete subclass for the layout. The protected
 * constructor is the only place the fields are set, so a subclass must supply every view in the
 * parameter order shown. No variables or observable state are declared here.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.core.widget.playback.PlaybackDateBarView;
import com.ixretro.localplayer.TvdCloud;

public abstract class MainLongVideoCloudDualFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clCloudRenewalTips;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  @NonNull
  public final CoordinatorLayout clSlideHeader;

  @NonNull
  public final TextView deleteVideoCancel;

  @NonNull
  public final TextView deleteVideoConfirm;

  @NonNull
  public final AppCompatImageView ivCloseRenewalTips;

  @NonNull
  public final AppCompatImageView ivCloudAd;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView ivLastVideo;

  @NonNull
  public final TextView ivMultiple;

  @NonNull
  public final TextView ivNextVideo;

  @NonNull
  public final TextView ivPlayLongVideo;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final TextView ivPullScreen;

  @NonNull
  public final AppCompatImageView ivScaleImage;

  @NonNull
  public final LinearLayout llVideoFinish;

  @NonNull
  public final CircularProgressView longVideoDownloadCircle;

  @NonNull
  public final PlaybackDateBarView playbackDateBar;

  @NonNull
  public final LinearLayout rlPlay;

  @NonNull
  public final RelativeLayout rlVideoDialog;

  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

  @NonNull
  public final TextView tvCloudRenewal;

  @NonNull
  public final TextView tvCloudRenewalTips;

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

  /**
   * The views are taken by position after the three base arguments. Swapping two arguments of the
   * same type, such as any of the many TextView ones, still compiles but attaches views to the
   * wrong fields. _localFieldCount is the number of observable fields the base class tracks for
   * this binding.
   */
  protected MainLongVideoCloudDualFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, CardView cdScaleImage,
      ConstraintLayout clCloudRenewalTips, ConstraintLayout clErrorPanel,
      ConstraintLayout clParentView, ConstraintLayout clPlayerCameraCloud,
      CoordinatorLayout clSlideHeader, TextView deleteVideoCancel, TextView deleteVideoConfirm,
      AppCompatImageView ivCloseRenewalTips, AppCompatImageView ivCloudAd, ImageView ivDownload,
      TextView ivLastVideo, TextView ivMultiple, TextView ivNextVideo, TextView ivPlayLongVideo,
      AppCompatImageView ivPlayerErrorLoading, TextView ivPullScreen,
      AppCompatImageView ivScaleImage, LinearLayout llVideoFinish,
      CircularProgressView longVideoDownloadCircle, PlaybackDateBarView playbackDateBar,
      LinearLayout rlPlay, RelativeLayout rlVideoDialog, TvdCloud tsPlayerCameraCloud,
      TextView tvCloudRenewal, TextView tvCloudRenewalTips, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading, TextView tvRestart,
      TextView tvTitle, TextView tvVideoContent) {
    // The base constructor stores the component and root and sizes its tracking of observable
    // fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cdScaleImage = cdScaleImage;
    this.clCloudRenewalTips = clCloudRenewalTips;
    this.clErrorPanel = clErrorPanel;
    this.clParentView = clParentView;
    this.clPlayerCameraCloud = clPlayerCameraCloud;
    this.clSlideHeader = clSlideHeader;
    this.deleteVideoCancel = deleteVideoCancel;
    this.deleteVideoConfirm = deleteVideoConfirm;
    this.ivCloseRenewalTips = ivCloseRenewalTips;
    this.ivCloudAd = ivCloudAd;
    this.ivDownload = ivDownload;
    this.ivLastVideo = ivLastVideo;
    this.ivMultiple = ivMultiple;
    this.ivNextVideo = ivNextVideo;
    this.ivPlayLongVideo = ivPlayLongVideo;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivPullScreen = ivPullScreen;
    this.ivScaleImage = ivScaleImage;
    this.llVideoFinish = llVideoFinish;
    this.longVideoDownloadCircle = longVideoDownloadCircle;
    this.playbackDateBar = playbackDateBar;
    this.rlPlay = rlPlay;
    this.rlVideoDialog = rlVideoDialog;
    this.tsPlayerCameraCloud = tsPlayerCameraCloud;
    this.tvCloudRenewal = tvCloudRenewal;
    this.tvCloudRenewalTips = tvCloudRenewalTips;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvRestart = tvRestart;
    this.tvTitle = tvTitle;
    this.tvVideoContent = tvVideoContent;
  }

  @NonNull
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params. The layout id is what the base
    // call uses to find the matching binding class.
    return ViewDataBinding.<MainLongVideoCloudDualFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_cloud_dual_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainLongVideoCloudDualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate but is fixed to no parent and no attaching.
    return ViewDataBinding.<MainLongVideoCloudDualFragmentBinding>inflateInternal(inflater, R.layout.main_long_video_cloud_dual_fragment, null, false, component);
  }

  public static MainLongVideoCloudDualFragmentBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout. The default component is used, as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLongVideoCloudDualFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind dispatches on the layout id to the binding registered for it, and the cast
    // narrows the result to this type.
    return (MainLongVideoCloudDualFragmentBinding)bind(component, view, R.layout.main_long_video_cloud_dual_fragment);
  }
}
