/*
 * Keeps typed references to the views of the layout main_fragment_three_camera_record so screen
 * code can reach them without lookups by id. Every field is final and set once by the protected
 * constructor, which a concrete subclass calls with views it has already found in the inflated
 * tree. The static inflate and bind methods are the entry points: each resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Those calls
 * return an instance of the subclass registered for that id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.localplayer.TvdCloud;

/**
 * Abstract so that the concrete subclass decides how the view tree is walked, while callers depend
 * only on these public fields and factories.
 */
public abstract class MainFragmentThreeCameraRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aivCameraPlayStop;

  @NonNull
  public final ABThemeButton btnCameraFeature;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * Holds a nested binding object for an included layout, not a view. Reach that layout's own
   * views through this object's fields.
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
   * The concrete subclass fills this from slot 0 of its mapped views, which is the layout root.
   * Replacing the root element in the layout therefore changes what this field refers to.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clPlayerCameraCloud;

  @NonNull
  public final ConstraintLayout clPlayerCameraSd;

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
   * Typed as ConstraintLayout despite the ll prefix, as are llTips1 to llTips3. Casting any of
   * them to LinearLayout would fail at run time.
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

  @NonNull
  public final SlideRecyclerView rvCameraCloud;

  @NonNull
  public final SmartRefreshLayout srlCloudList;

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
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vpPlayerCamera;

  @NonNull
  public final ABSDCardThreeVideoPlayer vpSdcardVideo;

  @NonNull
  public final TextView wakeupDevice;

  /**
   * Parameters are assigned purely by position. A subclass that passes two views of the same type
   * in swapped order compiles but binds each field to the wrong view. Keep this list, the field
   * list and the subclass call in the same order. _localFieldCount is the number of observable
   * fields the binding tracks; the subclass shown passes 0.
   */
  protected MainFragmentThreeCameraRecordBinding(Object _bindingComponent, View _root,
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
      ABSDCardThreeVideoPlayer vpSdcardVideo, TextView wakeupDevice) {
    // Must run first: the base class records the root and the component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Usual entry point for inflating this layout into a container. The default component is filled
   * in so callers need not supply one.
   */
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload. The behaviour is identical apart from where the
    // component comes from.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent. With false, parent only
   * supplies layout parameters and the caller must add the root itself.
   */
  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class to build. Passing
    // another layout id here would make the cast to this type fail.
    return ViewDataBinding.<MainFragmentThreeCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera_record, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved against a container. The
   * caller must attach the root, for example with setContentView.
   */
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent and attachToParent false. This is the same inflation as the
    // parent-taking overload without attachment.
    return ViewDataBinding.<MainFragmentThreeCameraRecordBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera_record, null, false, component);
  }

  /**
   * For a view tree that is already inflated from this layout, such as a fragment's view. The
   * binding is created around the existing views instead of inflating new ones.
   */
  public static MainFragmentThreeCameraRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentThreeCameraRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id maps to this binding type. A view inflated from a
    // different layout would not yield an instance of this class.
    return (MainFragmentThreeCameraRecordBinding)bind(component, view, R.layout.main_fragment_three_camera_record);
  }
}
