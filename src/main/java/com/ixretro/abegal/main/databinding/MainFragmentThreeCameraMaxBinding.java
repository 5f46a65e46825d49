/*
 * Wraps the layout main_fragment_three_camera_max as a typed object, exposing its views as public
 * final fields so callers reach them without findViewById or casts. Instances come only through
 * the static factories, because the class is abstract. The inflate overloads build a new view tree
 * from the layout; the bind overloads wrap a view tree that already exists. Each non-deprecated
 * overload passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the
 * layout id to ViewDataBinding. The base class then produces the concrete binding, whose
 * constructor fills every field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayerMax;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

/**
 * Extends ViewDataBinding, so it also inherits the base class's root view access, pending-binding
 * execution and lifecycle-owner support. Code that holds this type sees only the fields and
 * factories declared here.
 */
public abstract class MainFragmentThreeCameraMaxBinding extends ViewDataBinding {
  /**
   * Typed as the custom ABRecyclerView rather than the plain RecyclerView used by the two
   * recyclerviewControl fields, so its extra methods are callable without a cast.
   */
  @NonNull
  public final ABRecyclerView abPetMusicMovement;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * A Chronometer displays time elapsed since its base, which is read against
   * SystemClock.elapsedRealtime(). Callers usually set the base before start(), or the count
   * begins from whatever base it already had.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCameraPanel;

  @NonNull
  public final ConstraintLayout clControlView;

  @NonNull
  public final ConstraintLayout clControlView1;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clHdrBg;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clUpdatePanel;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once.
   * Toggling this field avoids updating each of those views one by one, but setting one of those
   * views directly can conflict with the group.
   */
  @NonNull
  public final Group gCameraRecord;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ABBatteryView ivCameraBattery;

  @NonNull
  public final AppCompatImageView ivCameraClose;

  @NonNull
  public final AppCompatImageView ivCameraPlay;

  @NonNull
  public final AppCompatImageView ivCameraPlayStop;

  @NonNull
  public final AppCompatImageView ivCameraWifi;

  @NonNull
  public final AppCompatImageView ivCameraWifi1;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDeviceAmusePet;

  @NonNull
  public final ImageView ivDeviceLinkage;

  @NonNull
  public final AppCompatImageView ivDirectionBottom;

  @NonNull
  public final AppCompatImageView ivDirectionTop;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final ImageView ivHdr;

  @NonNull
  public final ImageView ivHdrBack;

  @NonNull
  public final ImageView ivLastPlayerSnap;

  @NonNull
  public final ImageView ivLiveGif;

  @NonNull
  public final AppCompatImageView ivNewDefinition;

  @NonNull
  public final AppCompatImageView ivNewVoiceOn;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatImageView ivUpdateIcon;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCameraPlay;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final LinearLayout llLiveGif;

  @NonNull
  public final LinearLayout llSnapSmall;

  /**
   * The four fields from here are declared ConstraintLayout, so ConstraintLayout-specific methods
   * are available on them directly.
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
  public final TabLayoutView mYPKTabLayoutView;

  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final ImageView mainImageview3;

  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final RecyclerView recyclerviewControl1;

  @NonNull
  public final ConstraintLayout rlDeviceAmusePet;

  @NonNull
  public final ConstraintLayout rlDeviceLinkage;

  @NonNull
  public final RelativeLayout rlIjkNoWifi;

  @NonNull
  public final RelativeLayout rlPetMusicMovement;

  @NonNull
  public final RelativeLayout rlRockview;

  @NonNull
  public final RelativeLayout rlRockview1;

  /**
   * The two RockerView fields and the RockerFullView below are separate instances. Changing one
   * does not affect the others unless calling code links them.
   */
  @NonNull
  public final RockerView rockView;

  @NonNull
  public final RockerView rockView1;

  @NonNull
  public final RockerFullView rockViewFull;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlack2;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCannot;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeviceAmusePet;

  @NonNull
  public final TextView tvDeviceLinkage;

  @NonNull
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDeviceUpdateTips;

  @NonNull
  public final TextView tvExitPet;

  @NonNull
  public final TextView tvExitRock;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFullscreen;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvHdr1;

  @NonNull
  public final TextView tvHdr2;

  @NonNull
  public final TextView tvHdr2C;

  @NonNull
  public final TextView tvMoreFeature;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorHelp;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvStopRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as plain View, so only base View methods can be called on it without a cast.
   */
  @NonNull
  public final View vDeviceUpdate;

  @NonNull
  public final View viewBg;

  /**
   * The custom player type is kept on the field, so its own playback methods are reachable
   * directly from the binding.
   */
  @NonNull
  public final ABVideoThreePicturePlayerMax vpPlayerCamera;

  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * Only a subclass can call this constructor. It passes the views already found in the inflated
   * tree, and the final fields make these references fixed for the life of the binding. The
   * non-null contract on each field relies on the caller never passing null, because nothing here
   * checks.
   */
  protected MainFragmentThreeCameraMaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABRecyclerView abPetMusicMovement, TextView btnCancel,
      TextView btnGoToPicturePhotoAlbum, ABThemeButton btnToTopUp, Chronometer cCameraRecordTimer,
      ConstraintLayout clBottomView, ConstraintLayout clCameraPanel,
      ConstraintLayout clControlView, ConstraintLayout clControlView1,
      ConstraintLayout clDueRemind, ConstraintLayout clErrorPanel, ConstraintLayout clHdrBg,
      ConstraintLayout clParentView, ConstraintLayout clUpdatePanel, ConstraintLayout cslFatherBg,
      ConstraintLayout cslFatherBgNew, Group gCameraRecord, ImageView ivBlack,
      ABBatteryView ivCameraBattery, AppCompatImageView ivCameraClose,
      AppCompatImageView ivCameraPlay, AppCompatImageView ivCameraPlayStop,
      AppCompatImageView ivCameraWifi, AppCompatImageView ivCameraWifi1, ImageView ivCancel,
      ImageView ivColor, ImageView ivDeviceAmusePet, ImageView ivDeviceLinkage,
      AppCompatImageView ivDirectionBottom, AppCompatImageView ivDirectionTop,
      AppCompatImageView ivFullScreen, ImageView ivHdr, ImageView ivHdrBack,
      ImageView ivLastPlayerSnap, ImageView ivLiveGif, AppCompatImageView ivNewDefinition,
      AppCompatImageView ivNewVoiceOn, ImageView ivNoWifi, AppCompatImageView ivPlayerErrorLoading,
      ImageView ivSnapSmallImg, ImageView ivTip, AppCompatImageView ivUpdateIcon, ImageView ivVoice,
      LinearLayout llCameraPlay, LinearLayout llCameraPlayStop, LinearLayout llGoToPicturePhotoAlbum,
      LinearLayout llLiveGif, LinearLayout llSnapSmall, ConstraintLayout llTips,
      ConstraintLayout llTips1, ConstraintLayout llTips2, ConstraintLayout llTips3,
      TabLayoutView mYPKTabLayoutView, ConstraintLayout mainConstraintlayout2,
      ImageView mainImageview, ImageView mainImageview2, ImageView mainImageview3,
      RecyclerView recyclerviewControl, RecyclerView recyclerviewControl1,
      ConstraintLayout rlDeviceAmusePet, ConstraintLayout rlDeviceLinkage,
      RelativeLayout rlIjkNoWifi, RelativeLayout rlPetMusicMovement, RelativeLayout rlRockview,
      RelativeLayout rlRockview1, RockerView rockView, RockerView rockView1,
      RockerFullView rockViewFull, TextView tvBlack, TextView tvBlack2, TextView tvCameraStatus,
      TextView tvCannot, TextView tvCheck, TextView tvColor, TextView tvColor2, TextView tvContent,
      TextView tvDeviceAmusePet, TextView tvDeviceLinkage, TextView tvDeviceUpdate,
      TextView tvDeviceUpdateTips, TextView tvExitPet, TextView tvExitRock, TextView tvExpireDate,
      TextView tvFullscreen, TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C,
      TextView tvMoreFeature, TextView tvMul, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorHelp, TextView tvPlayerErrorLoading,
      TextView tvStopRecord, TextView tvTitle, TextView tvUpdate, View vDeviceUpdate, View viewBg,
      ABVideoThreePicturePlayerMax vpPlayerCamera, VerticalRulerView vrScale) {
    // Must run first, as Java requires. The base class keeps the component and root view, and uses
    // _localFieldCount to size its array of per-field observers. A wrong count would misalign the
    // tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied into the field of the same name. Many parameters share a type, such
    // as the long run of TextViews, so a caller that passes two of them in swapped order still
    // compiles but binds the wrong views.
    this.abPetMusicMovement = abPetMusicMovement;
    this.btnCancel = btnCancel;
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnToTopUp = btnToTopUp;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clBottomView = clBottomView;
    this.clCameraPanel = clCameraPanel;
    this.clControlView = clControlView;
    this.clControlView1 = clControlView1;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clHdrBg = clHdrBg;
    this.clParentView = clParentView;
    this.clUpdatePanel = clUpdatePanel;
    this.cslFatherBg = cslFatherBg;
    this.cslFatherBgNew = cslFatherBgNew;
    this.gCameraRecord = gCameraRecord;
    this.ivBlack = ivBlack;
    this.ivCameraBattery = ivCameraBattery;
    this.ivCameraClose = ivCameraClose;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayStop = ivCameraPlayStop;
    this.ivCameraWifi = ivCameraWifi;
    this.ivCameraWifi1 = ivCameraWifi1;
    this.ivCancel = ivCancel;
    this.ivColor = ivColor;
    this.ivDeviceAmusePet = ivDeviceAmusePet;
    this.ivDeviceLinkage = ivDeviceLinkage;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFullScreen = ivFullScreen;
    this.ivHdr = ivHdr;
    this.ivHdrBack = ivHdrBack;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivLiveGif = ivLiveGif;
    this.ivNewDefinition = ivNewDefinition;
    this.ivNewVoiceOn = ivNewVoiceOn;
    this.ivNoWifi = ivNoWifi;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivUpdateIcon = ivUpdateIcon;
    this.ivVoice = ivVoice;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.llLiveGif = llLiveGif;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.mYPKTabLayoutView = mYPKTabLayoutView;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.recyclerviewControl = recyclerviewControl;
    this.recyclerviewControl1 = recyclerviewControl1;
    this.rlDeviceAmusePet = rlDeviceAmusePet;
    this.rlDeviceLinkage = rlDeviceLinkage;
    this.rlIjkNoWifi = rlIjkNoWifi;
    this.rlPetMusicMovement = rlPetMusicMovement;
    this.rlRockview = rlRockview;
    this.rlRockview1 = rlRockview1;
    this.rockView = rockView;
    this.rockView1 = rockView1;
    this.rockViewFull = rockViewFull;
    this.tvBlack = tvBlack;
    this.tvBlack2 = tvBlack2;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCannot = tvCannot;
    this.tvCheck = tvCheck;
    this.tvColor = tvColor;
    this.tvColor2 = tvColor2;
    this.tvContent = tvContent;
    this.tvDeviceAmusePet = tvDeviceAmusePet;
    this.tvDeviceLinkage = tvDeviceLinkage;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvExitPet = tvExitPet;
    this.tvExitRock = tvExitRock;
    this.tvExpireDate = tvExpireDate;
    this.tvFullscreen = tvFullscreen;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvMoreFeature = tvMoreFeature;
    this.tvMul = tvMul;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorHelp = tvPlayerErrorHelp;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvStopRecord = tvStopRecord;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.vDeviceUpdate = vDeviceUpdate;
    this.viewBg = viewBg;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vrScale = vrScale;
  }

  /**
   * Use this with attachToRoot false inside a fragment's onCreateView, for example
   * inflate(inflater, container, false). The container then supplies layout params for the root,
   * while the fragment manager does the attaching. Passing true would add the view twice.
   */
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component instead of the default one. The component is
   * passed through untouched to the base class, which decides how to use it.
   */
  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this class, so no
    // cast is needed here. The layout id chooses which XML is inflated and which binding class is
    // produced.
    return ViewDataBinding.<MainFragmentThreeCameraMaxBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera_max, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. Because there is no parent to resolve them against,
   * the root's layout_ attributes in the XML are ignored, so the caller must set layout params
   * when it adds the view.
   */
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes null and false as the parent and attach
    // flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentThreeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, as in the one-argument overload. So the
    // returned binding's root is detached until the caller adds it somewhere.
    return ViewDataBinding.<MainFragmentThreeCameraMaxBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera_max, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, for example a view handed back to a
   * fragment, rather than inflating a new one.
   */
  public static MainFragmentThreeCameraMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentThreeCameraMaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, unlike inflateInternal,
    // which is typed by its argument. The layout id ties the lookup to this layout's binding.
    return (MainFragmentThreeCameraMaxBinding)bind(component, view, R.layout.main_fragment_three_camera_max);
  }
}
