/*
 * Holds one typed, final reference for each view with an id in the main_long_video_cloud_fragment
 * layout, so callers reach widgets through fields instead of findViewById. The class is abstract:
 * a concrete subclass finds the views and hands them to the protected constructor, which stores
 * each one once. The static inflate overloads build a new view tree from the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise
 * act like the ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;
import com.ixretro.core.widget.playback.PlaybackDateBarView;
import com.ixretro.localplayer.TvdCloud;

public abstract class MainLongVideoCloudFragmentBinding extends ViewDataBinding {
  /**
   * A custom timeline widget. Like every view field here it is final and set only in the
   * constructor, so changing this view's type in the layout also means changing the type here and
   * the matching cast in the subclass.
   */
  @NonNull
  public final ABPlayTimeLineView abPlayTime;

  @NonNull
  public final CardView cdScaleImage;

  @NonNull
  public final ConstraintLayout clCloudRenewalTips;

  @NonNull
  public final ConstraintLayout clErrorPanel;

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
  public final RecyclerView rvPetFilter;

  /**
   * Typed as TvdCloud from the player library, so the layout must declare ts_player_camera_cloud
   * on a view of that type, or the subclass's cast throws ClassCastException when the binding is
   * built.
   */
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
   * Parameters are stored in the order they arrive, so a subclass must pass the views in exactly
   * this order. Two views of the same type swapped in the call would still compile and would bind
   * the wrong widget. _localFieldCount is the number of observable fields the base class tracks,
   * and the subclass passes zero.
   */
  protected MainLongVideoCloudFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABPlayTimeLineView abPlayTime, CardView cdScaleImage,
      ConstraintLayout clCloudRenewalTips, ConstraintLayout clErrorPanel,
      ConstraintLayout clPlayerCameraCloud, CoordinatorLayout clSlideHeader,
      TextView deleteVideoCancel, TextView deleteVideoConfirm,
      AppCompatImageView ivCloseRenewalTips, AppCompatImageView ivCloudAd, ImageView ivDownload,
      TextView ivLastVideo, TextView ivMultiple, TextView ivNextVideo, TextView ivPlayLongVideo,
      AppCompatImageView ivPlayerErrorLoading, TextView ivPullScreen,
      AppCompatImageView ivScaleImage, LinearLayout llVideoFinish,
      CircularProgressView longVideoDownloadCircle, PlaybackDateBarView playbackDateBar,
      LinearLayout rlPlay, RelativeLayout rlVideoDialog, RecyclerView rvPetFilter,
      TvdCloud tsPlayerCameraCloud, TextView tvCloudRenewal, TextView tvCloudRenewalTips,
      TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorLoading,
      TextView tvRestart, TextView tvTitle, TextView tvVideoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abPlayTime = abPlayTime;
    this.cdScaleImage = cdScaleImage;
    this.clCloudRenewalTips = clCloudRenewalTips;
    this.clErrorPanel = clErrorPanel;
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
    this.rvPetFilter = rvPetFilter;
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

  /**
   * Builds a fresh tree. With attachToRoot false the result is not added to root, and root only
   * supplies layout parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building a subclass of this type for this layout id. The
    // component argument may be null.
    return (MainLongVideoCloudFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_long_video_cloud_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * inflater does not turn its layout attributes into layout parameters.
   */
  @NonNull
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static MainLongVideoCloudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainLongVideoCloudFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_long_video_cloud_fragment, null, false, component);
  }

  public static MainLongVideoCloudFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   *
   * @deprecated use
   * {@link #bind(View)}
   */
  @Deprecated
  public static MainLongVideoCloudFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build around the given view.
    return (MainLongVideoCloudFragmentBinding)bind(component, view, R.layout.main_long_video_cloud_fragment);
  }
}
