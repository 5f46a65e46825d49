/*
 * Gives typed access to the many views in the main_fragment_five_camera_record layout. These
 * include player areas, error and no-wifi panels, tip and renewal panels, a date bar, and a
 * refreshable, fast-scrolled list under a coordinator layout. It also holds an included loading
 * dialog exposed as its own binding. A subclass constructor receives every view in one long
 * parameter list and stores each in a final public field. Callers then create or attach a binding
 * through the static inflate and bind methods, which route through ViewDataBinding with the
 * main_fragment_five_camera_record resource. The overloads without a component forward
 * DataBindingUtil's default one.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.adapter.SlideRecyclerView;
import com.ixretro.abegal.main.widget.ListFastScrollBar;
import com.ixretro.abegal.main.widget.player.ABSDCardFiveVideoPlayer;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.localplayer.TvdCloud;

public abstract class MainFragmentFiveCameraRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCameraPlayStop;

  @NonNull
  public final ABThemeButton btnCameraFeature;

  /**
   * Declared as a TextView, so only TextView methods apply without a cast, whatever the name
   * suggests.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * An included layout is exposed as its own binding object rather than as a view; reach its views
   * through that binding's fields.
   */
  @NonNull
  public final MainDialogLoardingViewBinding cdLoarding;

  @NonNull
  public final ConstraintLayout clCameraFeature;

  @NonNull
  public final ConstraintLayout clCloudDownload;

  @NonNull
  public final ConstraintLayout clCloudRenewalTips;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clMainCloudNowifiPanel;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * Name prefixes do not follow the view type here: this one is a RelativeLayout, so
   * ConstraintLayout-specific calls do not apply.
   */
  @NonNull
  public final RelativeLayout clSlide;

  @NonNull
  public final ConstraintLayout clSlideHeaer;

  /**
   * A CoordinatorLayout, unlike its ConstraintLayout siblings; it is a different container type
   * for the panel's children.
   */
  @NonNull
  public final CoordinatorLayout clSlidePanel;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  /**
   * A project widget typed as ListFastScrollBar; its behaviour is defined by that class, not by
   * this binding.
   */
  @NonNull
  public final ListFastScrollBar fsbEventList;

  @NonNull
  public final AppCompatImageView ivArrowDirection;

  @NonNull
  public final AppCompatImageView ivCameraClose;

  @NonNull
  public final AppCompatImageView ivCameraPlay;

  @NonNull
  public final AppCompatImageView ivCameraPlayStop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivCloseRenewalTips;

  @NonNull
  public final AppCompatImageView ivDateLeft;

  @NonNull
  public final AppCompatImageView ivDateRight;

  @NonNull
  public final ImageView ivEventBg;

  @NonNull
  public final ImageView ivLastPlayerSnap;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final AppCompatImageView ivSnapImage;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTotop;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final LinearLayout llEventDate;

  @NonNull
  public final LinearLayout llNodataImage;

  @NonNull
  public final LinearLayout llSnapSmall;

  /**
   * Despite the ll prefix, this and the three numbered fields below are ConstraintLayout, not
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ConstraintLayout llTips1;

  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final ConstraintLayout llTips3;

  @NonNull
  public final NestedScrollView nesCloud;

  @NonNull
  public final ProgressBar progressBarDownloadCloud;

  @NonNull
  public final RelativeLayout rlIjkNoWifi;

  /**
   * Typed as the project's SlideRecyclerView, so adapter and layout-manager setup uses that
   * class's API.
   */
  @NonNull
  public final SlideRecyclerView rvCameraCloud;

  /**
   * The list's pull-to-refresh container from the SmartRefreshLayout library; refresh and load
   * callbacks are set on this object.
   */
  @NonNull
  public final SmartRefreshLayout srlCloudList;

  /**
   * Typed as TvdCloud; any player calls go through that class's own API.
   */
  @NonNull
  public final TvdCloud tsPlayerCameraCloud;

  @NonNull
  public final TextView tvCannot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCloudPicture;

  @NonNull
  public final TextView tvCloudRenewal;

  @NonNull
  public final TextView tvCloudRenewalTips;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDeviceUpdateTips;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvEventRefresh;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvMainCloudNoWifi1;

  @NonNull
  public final TextView tvMianCloudNoWifi2;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvPlayerLeftTitle;

  @NonNull
  public final TextView tvPlayerRightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View; callers get just the base View API unless they cast to the real class in
   * the layout.
   */
  @NonNull
  public final View vDeviceUpdate;

  @NonNull
  public final View vMeasureHeight;

  /**
   * Also a plain View despite the vp prefix; unlike vpSdcardVideo below, it carries no player
   * type.
   */
  @NonNull
  public final View vpPlayerCamera;

  /**
   * Typed as the project's ABSDCardFiveVideoPlayer, so player calls are available here without a
   * cast.
   */
  @NonNull
  public final ABSDCardFiveVideoPlayer vpSdcardVideo;

  /**
   * A TextView; click handling for it is attached by whoever uses this binding.
   */
  @NonNull
  public final TextView wakeupDevice;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass each view in
   * exactly this position. Two neighbours of the same type, such as ivCameraPlay and
   * ivCameraPlayStop, would compile if swapped but land in the wrong fields.
   */
  protected MainFragmentFiveCameraRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aivCameraPlayStop, ABThemeButton btnCameraFeature,
      TextView btnCancel, ABThemeButton btnToTopUp, MainDialogLoardingViewBinding cdLoarding,
      ConstraintLayout clCameraFeature, ConstraintLayout clCloudDownload,
      ConstraintLayout clCloudRenewalTips, ConstraintLayout clDueRemind,
      ConstraintLayout clErrorPanel, ConstraintLayout clMainCloudNowifiPanel,
      ConstraintLayout clParentView, ConstraintLayout clPlayerCameraCloud,
      ConstraintLayout clPlayerCameraSd, RelativeLayout clSlide, ConstraintLayout clSlideHeaer,
      CoordinatorLayout clSlidePanel, ConstraintLayout clTopView, ConstraintLayout cslFatherBg,
      ListFastScrollBar fsbEventList, AppCompatImageView ivArrowDirection,
      AppCompatImageView ivCameraClose, AppCompatImageView ivCameraPlay,
      AppCompatImageView ivCameraPlayStop, ImageView ivCancel,
      AppCompatImageView ivCloseRenewalTips, AppCompatImageView ivDateLeft,
      AppCompatImageView ivDateRight, ImageView ivEventBg, ImageView ivLastPlayerSnap,
      ImageView ivNoWifi, AppCompatImageView ivPlayerErrorLoading,
      AppCompatImageView ivSnapImage, ImageView ivSnapSmallImg, ImageView ivTotop,
      LinearLayout llCameraPlayStop, LinearLayout llEventDate, LinearLayout llNodataImage,
      LinearLayout llSnapSmall, ConstraintLayout llTips, ConstraintLayout llTips1,
      ConstraintLayout llTips2, ConstraintLayout llTips3, NestedScrollView nesCloud,
      ProgressBar progressBarDownloadCloud, RelativeLayout rlIjkNoWifi,
      SlideRecyclerView rvCameraCloud, SmartRefreshLayout srlCloudList,
      TvdCloud tsPlayerCameraCloud, TextView tvCannot, TextView tvCheck, TextView tvCloudPicture,
      TextView tvCloudRenewal, TextView tvCloudRenewalTips, TextView tvContent, TextView tvDate,
      TextView tvDeviceUpdate, TextView tvDeviceUpdateTips, TextView tvDownloadProgress,
      TextView tvErrorCode, TextView tvEventInfo, TextView tvEventRefresh, TextView tvExpireDate,
      TextView tvMainCloudNoWifi1, TextView tvMianCloudNoWifi2, TextView tvPlayerError,
      TextView tvPlayerErrorLoading, TextView tvPlayerLeftTitle, TextView tvPlayerRightTitle,
      TextView tvTitle, View vDeviceUpdate, View vMeasureHeight, View vpPlayerCamera,
      ABSDCardFiveVideoPlayer vpSdcardVideo, TextView wakeupDevice) {
    // The parent receives only the component, the root and the count of observed fields; the views
    // are kept by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.aivCameraPlayStop = aivCameraPlayStop;
    this.btnCameraFeature = btnCameraFeature;
    this.btnCancel = btnCancel;
    this.btnToTopUp = btnToTopUp;
    // Stores the nested binding object, so its views stay reachable through cdLoarding's own
    // fields.
    this.cdLoarding = cdLoarding;
    this.clCameraFeature = clCameraFeature;
    this.clCloudDownload = clCloudDownload;
    this.clCloudRenewalTips = clCloudRenewalTips;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clMainCloudNowifiPanel = clMainCloudNowifiPanel;
    this.clParentView = clParentView;
    this.clPlayerCameraCloud = clPlayerCameraCloud;
    this.clPlayerCameraSd = clPlayerCameraSd;
    this.clSlide = clSlide;
    this.clSlideHeaer = clSlideHeaer;
    this.clSlidePanel = clSlidePanel;
    this.clTopView = clTopView;
    this.cslFatherBg = cslFatherBg;
    this.fsbEventList = fsbEventList;
    this.ivArrowDirection = ivArrowDirection;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayStop = ivCameraPlayStop;
    this.ivCancel = ivCancel;
    this.ivCloseRenewalTips = ivCloseRenewalTips;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.ivEventBg = ivEventBg;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivNoWifi = ivNoWifi;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivSnapImage = ivSnapImage;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTotop = ivTotop;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llEventDate = llEventDate;
    this.llNodataImage = llNodataImage;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.nesCloud = nesCloud;
    this.progressBarDownloadCloud = progressBarDownloadCloud;
    this.rlIjkNoWifi = rlIjkNoWifi;
    this.rvCameraCloud = rvCameraCloud;
    this.srlCloudList = srlCloudList;
    this.tsPlayerCameraCloud = tsPlayerCameraCloud;
    this.tvCannot = tvCannot;
    this.tvCheck = tvCheck;
    this.tvCloudPicture = tvCloudPicture;
    this.tvCloudRenewal = tvCloudRenewal;
    this.tvCloudRenewalTips = tvCloudRenewalTips;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvErrorCode = tvErrorCode;
    this.tvEventInfo = tvEventInfo;
    this.tvEventRefresh = tvEventRefresh;
    this.tvExpireDate = tvExpireDate;
    this.tvMainCloudNoWifi1 = tvMainCloudNoWifi1;
    this.tvMianCloudNoWifi2 = tvMianCloudNoWifi2;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvPlayerLeftTitle = tvPlayerLeftTitle;
    this.tvPlayerRightTitle = tvPlayerRightTitle;
    this.tvTitle = tvTitle;
    this.vDeviceUpdate = vDeviceUpdate;
    this.vMeasureHeight = vMeasureHeight;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vpSdcardVideo = vpSdcardVideo;
    // Every final field is now assigned once; none of them can be replaced later, so views added
    // to the layout need new fields and parameters.
    this.wakeupDevice = wakeupDevice;
  }

  @NonNull
  public static MainFragmentFiveCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; when attachToRoot is true the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentFiveCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates main_fragment_five_camera_record through ViewDataBinding and returns it typed as
    // this class; the caller owns the returned binding and its root view.
    return ViewDataBinding.<MainFragmentFiveCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_five_camera_record, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentFiveCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component; the overload below then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentFiveCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view comes back detached and without parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<MainFragmentFiveCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_five_camera_record, null, false, component);
  }

  public static MainFragmentFiveCameraRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentFiveCameraRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root from main_fragment_five_camera_record; a binding of any other
    // class fails this cast with ClassCastException.
    return (MainFragmentFiveCameraRecordBinding)bind(component, view, R.layout.main_fragment_five_camera_record);
  }
}
