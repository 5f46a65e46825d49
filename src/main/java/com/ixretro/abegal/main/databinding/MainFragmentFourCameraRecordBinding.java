/*
 * Declares the typed view references for the main_fragment_four_camera_record layout, along with
 * the factories that produce them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id. Each bind overload ends in ViewDataBinding.bind on an already inflated
 * view. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes one view per field and
 * stores it once. Concrete subclasses supply the views and the rebind behaviour, and callers read
 * the public final fields directly.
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
import com.ixretro.abegal.main.widget.player.ABSDCardFourVideoPlayer;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.localplayer.TvdCloud;

/**
 * Abstract because the view lookup and the dirty-flag handling live in a subclass; this class only
 * holds the results and offers the factory methods.
 */
public abstract class MainFragmentFourCameraRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCameraPlayStop;

  @NonNull
  public final ABThemeButton btnCameraFeature;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * A nested binding for the included loading-dialog layout rather than a plain view, so its own
   * views are reached through this object.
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

  /**
   * The top ConstraintLayout of the screen, which holds all other views of the layout.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

  /**
   * Typed as a RelativeLayout even though the other cl-prefixed fields are ConstraintLayouts or a
   * CoordinatorLayout; code that casts it must use this type.
   */
  @NonNull
  public final RelativeLayout clSlide;

  @NonNull
  public final ConstraintLayout clSlideHeaer;

  @NonNull
  public final CoordinatorLayout clSlidePanel;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout cslFatherBg;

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
   * This and the numbered llTips fields are ConstraintLayouts, not LinearLayouts, so
   * LinearLayout-specific layout params do not apply to them.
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
   * A project-specific RecyclerView subclass. It sits inside srlCloudList, which adds
   * pull-to-refresh to the cloud list.
   */
  @NonNull
  public final SlideRecyclerView rvCameraCloud;

  @NonNull
  public final SmartRefreshLayout srlCloudList;

  /**
   * The cloud playback view; its type comes from the localplayer package, not from this module.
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

  @NonNull
  public final View vDeviceUpdate;

  @NonNull
  public final View vMeasureHeight;

  /**
   * Held as a plain View, so callers must cast it before using any player-specific methods.
   */
  @NonNull
  public final View vpPlayerCamera;

  /**
   * The SD-card playback widget for the four-camera variant; its type differs from the one used by
   * the five-camera binding.
   */
  @NonNull
  public final ABSDCardFourVideoPlayer vpSdcardVideo;

  /**
   * A TextView despite its action-like name; callers typically attach click handling to it rather
   * than read its text.
   */
  @NonNull
  public final TextView wakeupDevice;

  /**
   * Parameters follow the same alphabetical order as the fields, and a subclass must pass views in
   * exactly this order. _localFieldCount is how many observable fields the subclass tracks for
   * change callbacks.
   */
  protected MainFragmentFourCameraRecordBinding(Object _bindingComponent, View _root,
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
      ImageView ivNoWifi, AppCompatImageView ivPlayerErrorLoading, AppCompatImageView ivSnapImage,
      ImageView ivSnapSmallImg, ImageView ivTotop, LinearLayout llCameraPlayStop,
      LinearLayout llEventDate, LinearLayout llNodataImage, LinearLayout llSnapSmall,
      ConstraintLayout llTips, ConstraintLayout llTips1, ConstraintLayout llTips2,
      ConstraintLayout llTips3, NestedScrollView nesCloud, ProgressBar progressBarDownloadCloud,
      RelativeLayout rlIjkNoWifi, SlideRecyclerView rvCameraCloud, SmartRefreshLayout srlCloudList,
      TvdCloud tsPlayerCameraCloud, TextView tvCannot, TextView tvCheck, TextView tvCloudPicture,
      TextView tvCloudRenewal, TextView tvCloudRenewalTips, TextView tvContent, TextView tvDate,
      TextView tvDeviceUpdate, TextView tvDeviceUpdateTips, TextView tvDownloadProgress,
      TextView tvErrorCode, TextView tvEventInfo, TextView tvEventRefresh, TextView tvExpireDate,
      TextView tvMainCloudNoWifi1, TextView tvMianCloudNoWifi2, TextView tvPlayerError,
      TextView tvPlayerErrorLoading, TextView tvPlayerLeftTitle, TextView tvPlayerRightTitle,
      TextView tvTitle, View vDeviceUpdate, View vMeasureHeight, View vpPlayerCamera,
      ABSDCardFourVideoPlayer vpSdcardVideo, TextView wakeupDevice) {
    // Must run first so the base class records the root view and the field count before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is copied once into its final field, so the references never change for the
    // life of the binding.
    this.aivCameraPlayStop = aivCameraPlayStop;
    this.btnCameraFeature = btnCameraFeature;
    this.btnCancel = btnCancel;
    this.btnToTopUp = btnToTopUp;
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
    this.wakeupDevice = wakeupDevice;
  }

  @NonNull
  public static MainFragmentFourCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentFourCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached; with true it is added to root.
    return ViewDataBinding.<MainFragmentFourCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_four_camera_record, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentFourCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params in the XML are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentFourCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same effect as inflate(inflater, null, false,
    // component).
    return ViewDataBinding.<MainFragmentFourCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_four_camera_record, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example one created by a fragment's
   * own inflation.
   */
  public static MainFragmentFourCameraRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentFourCameraRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through DataBindingUtil and casts it; the view must
    // come from main_fragment_four_camera_record, or the lookup fails rather than returning a
    // usable binding.
    return (MainFragmentFourCameraRecordBinding)bind(component, view, R.layout.main_fragment_four_camera_record);
  }
}
