/*
 * Holds typed references to the views of the layout main_activity_new_pet_home_new and provides
 * the static entry points that create or attach them through the Android data binding library.
 * Callers get an instance from an inflate overload, which inflates the layout resource, or from
 * bind, which wraps a view already inflated from that layout. Each non-deprecated overload fills
 * in DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly. The class is abstract, so ViewDataBinding builds the concrete subclass for
 * the layout id and calls the protected constructor with every view. The constructor then stores
 * each view in a final field, so screen code reads the views directly instead of looking them up
 * by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerPetView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

/**
 * Field types follow the widget classes in the layout, not the name prefixes. For example, clAiPet
 * holds a TextView, llCameraPlay an ImageView and tvCloudNotBuy an ImageView. Replacing a widget
 * in the XML therefore means changing the field type, the constructor parameter and the assignment
 * together, or the code that uses the field stops compiling.
 */
public abstract class MainActivityNewPetHomeNewBinding extends ViewDataBinding {
  /**
   * Both this field and the next use the project's ABRecyclerView type, while recyclerviewControl
   * and recyclerviewEvent further down use the plain RecyclerView. Code that sets adapters on
   * either group must work with that group's own type.
   */
  @NonNull
  public final ABRecyclerView abCustomPetMusicMovement;

  @NonNull
  public final ABRecyclerView abPetMusicMovement;

  @NonNull
  public final AppCompatImageView acivCloud;

  @NonNull
  public final AppCompatImageView acivEvent;

  @NonNull
  public final AppCompatImageView acivPlayback;

  @NonNull
  public final AppCompatImageView acivRecharge;

  @NonNull
  public final AppCompatImageView acivSetting;

  @NonNull
  public final AppCompatImageView acivShare;

  @NonNull
  public final AppCompatImageView aivFeature;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * A Chronometer counts up from its base time only between start and stop calls. Whoever shows it
   * must set the base, normally from SystemClock.elapsedRealtime, before starting. Otherwise the
   * display begins from whatever base the widget already holds.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  /**
   * Typed as TextView even though its neighbours with the cl prefix are ConstraintLayouts. Only
   * TextView and View methods apply here, not ViewGroup ones such as addView.
   */
  @NonNull
  public final TextView clAiPet;

  @NonNull
  public final ConstraintLayout clAiService;

  @NonNull
  public final ConstraintLayout clCameraPanel1;

  @NonNull
  public final ConstraintLayout clCloudService;

  @NonNull
  public final ConstraintLayout clControlView;

  @NonNull
  public final ConstraintLayout clDueRemind;

  @NonNull
  public final ConstraintLayout clErrorPanel;

  @NonNull
  public final ConstraintLayout clErrorPanel1;

  @NonNull
  public final ConstraintLayout clEventService;

  @NonNull
  public final ConstraintLayout clFeature;

  @NonNull
  public final ConstraintLayout clHdrBg;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clNetworkError;

  @NonNull
  public final ConstraintLayout clParentTool;

  @NonNull
  public final ConstraintLayout clPetControl;

  /**
   * This field, clPetShareFood and clPetThrowFood are AppCompatImageViews despite the cl prefix.
   * Their labels are held separately in tvPetOneKeyThrowFood, tvPetShareFood and tvPetThrowFood.
   */
  @NonNull
  public final AppCompatImageView clPetOneKeyThrowFood;

  @NonNull
  public final AppCompatImageView clPetShareFood;

  @NonNull
  public final ConstraintLayout clPetSoundActionTab;

  @NonNull
  public final ConstraintLayout clPetTease;

  @NonNull
  public final AppCompatImageView clPetThrowFood;

  @NonNull
  public final ConstraintLayout clPetTossFood;

  @NonNull
  public final ConstraintLayout clPictureColourModulation;

  @NonNull
  public final ConstraintLayout clPlaybackService;

  @NonNull
  public final ConstraintLayout clRecentlyEvent;

  @NonNull
  public final ConstraintLayout clRechargeService;

  @NonNull
  public final ConstraintLayout clResolutionView1;

  @NonNull
  public final ConstraintLayout clUpdatePanel;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  @NonNull
  public final ConstraintLayout dlMain;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references when the
   * parent lays out. Hiding one of those views directly can be undone the next time the group
   * updates, so the views it groups should be shown or hidden through this field.
   */
  @NonNull
  public final Group gCameraRecord;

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
  public final ImageView ivBlack;

  /**
   * Typed as the project's ABBatteryView rather than an ImageView, despite the iv prefix. Any
   * battery level must be passed through that class's own API.
   */
  @NonNull
  public final ABBatteryView ivCameraBattery;

  @NonNull
  public final AppCompatImageView ivCameraPlayStop;

  @NonNull
  public final AppCompatImageView ivCameraWifi;

  @NonNull
  public final AppCompatImageView ivCameraWifi1;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivCloseTips;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDeviceAmusePet;

  /**
   * A LottieAnimationView plays its animation only after playAnimation is called, unless the
   * layout sets it to autoplay. Stopping it with cancelAnimation or pauseAnimation when it is
   * hidden keeps it from going on rendering frames.
   */
  @NonNull
  public final LottieAnimationView ivDeviceNewIntercom;

  @NonNull
  public final AppCompatImageView ivDirectionBottom;

  @NonNull
  public final AppCompatImageView ivDirectionTop;

  @NonNull
  public final AppCompatImageView ivFhdView1;

  @NonNull
  public final AppCompatImageView ivFullScreen1;

  @NonNull
  public final AppCompatImageView ivHdView1;

  @NonNull
  public final ImageView ivHdr;

  @NonNull
  public final ImageView ivHdrBack;

  @NonNull
  public final ImageView ivLastPlayerSnap;

  @NonNull
  public final AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNewVoiceOnTest;

  @NonNull
  public final AppCompatImageView ivPetAudioSwitch;

  @NonNull
  public final AppCompatImageView ivPetControlTab;

  @NonNull
  public final AppCompatImageView ivPetEvent;

  @NonNull
  public final AppCompatImageView ivPetTeaseTab;

  @NonNull
  public final AppCompatImageView ivPetTossFoodTab;

  /**
   * This is a second LottieAnimationView, paired in name with the tvPlayerErrorLoading text. The
   * same play and cancel rules apply as for ivDeviceNewIntercom.
   */
  @NonNull
  public final LottieAnimationView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivRecordRock;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final AppCompatImageView ivScreenStatus1;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivSnapSmallImg;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final AppCompatImageView ivUpdateIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout llBottomView;

  /**
   * Holds an ImageView even though the next field, llCameraPlayStop, with the same ll prefix, is a
   * LinearLayout. Casting either one to the other's type fails at run time.
   */
  @NonNull
  public final ImageView llCameraPlay;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final ConstraintLayout llDefinition1;

  @NonNull
  public final ConstraintLayout llFhdView1;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final ConstraintLayout llHdView1;

  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final LinearLayout llPetTabs;

  @NonNull
  public final ConstraintLayout llRecordRock;

  @NonNull
  public final ConstraintLayout llScreenshot;

  @NonNull
  public final LinearLayout llSnapSmall;

  @NonNull
  public final ConstraintLayout llTips;

  @NonNull
  public final ConstraintLayout llTips1;

  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final ConstraintLayout llTips3;

  @NonNull
  public final ConstraintLayout llVideo;

  @NonNull
  public final ConstraintLayout llVoice;

  /**
   * This field and the next two are separate LottieAnimationViews. Each one is started and stopped
   * on its own, and calls on one do not affect the others.
   */
  @NonNull
  public final LottieAnimationView lottieDropCar;

  @NonNull
  public final LottieAnimationView lottieDropFood;

  @NonNull
  public final LottieAnimationView lottieDropGesture;

  /**
   * The field name keeps the id from the layout exactly as written, and the type is the project's
   * TabLayoutView.
   */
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

  /**
   * A NestedScrollView, like ScrollView, accepts only one direct child. Any content added in code
   * must go inside that child, not into this view.
   */
  @NonNull
  public final NestedScrollView nesCloud;

  /**
   * This field and recyclerviewEvent are plain RecyclerViews. Neither shows items until code gives
   * it a layout manager and an adapter, unless the XML already sets the layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final RecyclerView recyclerviewEvent;

  @NonNull
  public final ConstraintLayout rlDeviceAmusePet;

  @NonNull
  public final RelativeLayout rlPetMusicMovement;

  @NonNull
  public final RelativeLayout rlRockview;

  @NonNull
  public final RelativeLayout rlRockview1;

  /**
   * This field, rockView1 and rockViewFull have three distinct types: RockerView, RockerPetView
   * and RockerFullView. A listener or setter written for one of them compiles against only that
   * field.
   */
  @NonNull
  public final RockerView rockView;

  @NonNull
  public final RockerPetView rockView1;

  @NonNull
  public final RockerFullView rockViewFull;

  /**
   * Typed as the project's SeekBarView rather than android.widget.SeekBar. Progress and listener
   * calls must use that class's methods.
   */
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
  public final TextView tvAction;

  @NonNull
  public final TextView tvAiDescription;

  @NonNull
  public final TextView tvAiTitle;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlack2;

  @NonNull
  public final TextView tvCameraPlayKpbs;

  @NonNull
  public final TextView tvCameraPlayResolution;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCloudDescription;

  /**
   * Holds an ImageView despite the tv prefix, so setText is not available. The title and
   * description text for this area live in tvCloudTitle and tvCloudDescription.
   */
  @NonNull
  public final ImageView tvCloudNotBuy;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefinition1;

  @NonNull
  public final TextView tvDeviceAmusePet;

  @NonNull
  public final TextView tvDeviceNewIntercom;

  @NonNull
  public final TextView tvDeviceUpdate;

  @NonNull
  public final TextView tvDeviceUpdateTips;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvExitPet;

  @NonNull
  public final TextView tvExitRock;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFhdView1;

  @NonNull
  public final TextView tvHdView1;

  @NonNull
  public final TextView tvHdr;

  @NonNull
  public final TextView tvHdr1;

  @NonNull
  public final TextView tvHdr2;

  @NonNull
  public final TextView tvHdr2C;

  @NonNull
  public final TextView tvLowBatterWarning;

  @NonNull
  public final TextView tvMainDeviceName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreEvent;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvNetworkOperator;

  @NonNull
  public final TextView tvNetworkTips;

  @NonNull
  public final TextView tvPetAi;

  @NonNull
  public final TextView tvPetControlTab;

  @NonNull
  public final TextView tvPetOneKeyThrowFood;

  @NonNull
  public final TextView tvPetShareFood;

  @NonNull
  public final TextView tvPetTeaseTab;

  @NonNull
  public final TextView tvPetThrowFood;

  @NonNull
  public final TextView tvPetTossFoodTab;

  @NonNull
  public final TextView tvPlaybackDescription;

  @NonNull
  public final TextView tvPlaybackTitle;

  @NonNull
  public final TextView tvPlayerError;

  @NonNull
  public final TextView tvPlayerError2Refresh;

  @NonNull
  public final TextView tvPlayerErrorBottom;

  @NonNull
  public final TextView tvPlayerErrorHelp;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRechargeDescription;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvRecordRock;

  @NonNull
  public final TextView tvScreenshot;

  @NonNull
  public final TextView tvSounds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVideo;

  /**
   * A plain View with no content of its own. Code can change only View properties such as
   * visibility, background or size.
   */
  @NonNull
  public final View vDeviceUpdate;

  /**
   * This field and the tab line and indicator views after it are plain Views. They serve as
   * markers whose visibility or position code changes.
   */
  @NonNull
  public final View vPetControlTabLine;

  @NonNull
  public final View vPetSoundActionTabIndicator;

  @NonNull
  public final View vPetTeaseTabLine;

  @NonNull
  public final View vPetTossFoodTabLine;

  /**
   * The camera player is the project's ABVideoThreePicturePlayer. Any playback control goes
   * through that type's methods.
   */
  @NonNull
  public final ABVideoThreePicturePlayer vpPlayerCamera;

  /**
   * Typed as the project's VerticalRulerView, with the name kept as it appears in the layout.
   */
  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * Java passes these arguments by position, and they run in the same order as the fields and
   * assignments below. Many neighbouring parameters share a type, such as the long runs of
   * TextView and ConstraintLayout. Adding, removing or reordering one would shift every later
   * argument and bind the wrong view without a compile error.
   */
  protected MainActivityNewPetHomeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABRecyclerView abCustomPetMusicMovement,
      ABRecyclerView abPetMusicMovement, AppCompatImageView acivCloud,
      AppCompatImageView acivEvent, AppCompatImageView acivPlayback,
      AppCompatImageView acivRecharge, AppCompatImageView acivSetting,
      AppCompatImageView acivShare, AppCompatImageView aivFeature, TextView btnCancel,
      TextView btnGoToPicturePhotoAlbum, ABThemeButton btnToTopUp, Chronometer cCameraRecordTimer,
      TextView clAiPet, ConstraintLayout clAiService, ConstraintLayout clCameraPanel1,
      ConstraintLayout clCloudService, ConstraintLayout clControlView,
      ConstraintLayout clDueRemind, ConstraintLayout clErrorPanel, ConstraintLayout clErrorPanel1,
      ConstraintLayout clEventService, ConstraintLayout clFeature, ConstraintLayout clHdrBg,
      ConstraintLayout clMainContent, ConstraintLayout clNetworkError,
      ConstraintLayout clParentTool, ConstraintLayout clPetControl,
      AppCompatImageView clPetOneKeyThrowFood, AppCompatImageView clPetShareFood,
      ConstraintLayout clPetSoundActionTab, ConstraintLayout clPetTease,
      AppCompatImageView clPetThrowFood, ConstraintLayout clPetTossFood,
      ConstraintLayout clPictureColourModulation, ConstraintLayout clPlaybackService,
      ConstraintLayout clRecentlyEvent, ConstraintLayout clRechargeService,
      ConstraintLayout clResolutionView1, ConstraintLayout clUpdatePanel,
      ConstraintLayout cslFatherBg, ConstraintLayout cslFatherBgNew, ConstraintLayout dlMain,
      Group gCameraRecord, ImageView iv0, ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView iv4, ImageView ivBlack, ABBatteryView ivCameraBattery,
      AppCompatImageView ivCameraPlayStop, AppCompatImageView ivCameraWifi,
      AppCompatImageView ivCameraWifi1, ImageView ivCancel, AppCompatImageView ivCloseTips,
      ImageView ivColor, ImageView ivDeviceAmusePet, LottieAnimationView ivDeviceNewIntercom,
      AppCompatImageView ivDirectionBottom, AppCompatImageView ivDirectionTop,
      AppCompatImageView ivFhdView1, AppCompatImageView ivFullScreen1,
      AppCompatImageView ivHdView1, ImageView ivHdr, ImageView ivHdrBack,
      ImageView ivLastPlayerSnap, AppCompatImageView ivMainTopLeftIcon, ImageView ivMore,
      AppCompatImageView ivNewVoiceOnTest, AppCompatImageView ivPetAudioSwitch,
      AppCompatImageView ivPetControlTab, AppCompatImageView ivPetEvent,
      AppCompatImageView ivPetTeaseTab, AppCompatImageView ivPetTossFoodTab,
      LottieAnimationView ivPlayerErrorLoading, ImageView ivRecordRock, ImageView ivReset,
      AppCompatImageView ivScreenStatus1, ImageView ivScreenshot, ImageView ivSnapSmallImg,
      ImageView ivTip, AppCompatImageView ivUpdateIcon, ImageView ivVideo,
      ConstraintLayout llBottomView, ImageView llCameraPlay, LinearLayout llCameraPlayStop,
      ConstraintLayout llDefinition1, ConstraintLayout llFhdView1,
      LinearLayout llGoToPicturePhotoAlbum, ConstraintLayout llHdView1, ConstraintLayout llMore,
      LinearLayout llPetTabs, ConstraintLayout llRecordRock, ConstraintLayout llScreenshot,
      LinearLayout llSnapSmall, ConstraintLayout llTips, ConstraintLayout llTips1,
      ConstraintLayout llTips2, ConstraintLayout llTips3, ConstraintLayout llVideo,
      ConstraintLayout llVoice, LottieAnimationView lottieDropCar,
      LottieAnimationView lottieDropFood, LottieAnimationView lottieDropGesture,
      TabLayoutView mYPKTabLayoutView, ConstraintLayout mainConstraintlayout2, ImageView mainImageview,
      ImageView mainImageview2, ImageView mainImageview3, NestedScrollView nesCloud,
      RecyclerView recyclerviewControl, RecyclerView recyclerviewEvent,
      ConstraintLayout rlDeviceAmusePet, RelativeLayout rlPetMusicMovement,
      RelativeLayout rlRockview, RelativeLayout rlRockview1, RockerView rockView,
      RockerPetView rockView1, RockerFullView rockViewFull, SeekBarView sbvSeekbar, TextView tv0,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvAction,
      TextView tvAiDescription, TextView tvAiTitle, TextView tvBlack, TextView tvBlack2,
      TextView tvCameraPlayKpbs, TextView tvCameraPlayResolution, TextView tvCameraStatus,
      TextView tvCloudDescription, ImageView tvCloudNotBuy, TextView tvCloudTitle, TextView tvColor,
      TextView tvColor2, TextView tvContent, TextView tvDefinition1, TextView tvDeviceAmusePet,
      TextView tvDeviceNewIntercom, TextView tvDeviceUpdate, TextView tvDeviceUpdateTips,
      TextView tvDone, TextView tvEventDescription, TextView tvEventTitle, TextView tvExitPet,
      TextView tvExitRock, TextView tvExpireDate, TextView tvFhdView1, TextView tvHdView1,
      TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C,
      TextView tvLowBatterWarning, TextView tvMainDeviceName, TextView tvMore,
      TextView tvMoreEvent, TextView tvMul, TextView tvNetworkOperator, TextView tvNetworkTips,
      TextView tvPetAi, TextView tvPetControlTab, TextView tvPetOneKeyThrowFood,
      TextView tvPetShareFood, TextView tvPetTeaseTab, TextView tvPetThrowFood,
      TextView tvPetTossFoodTab, TextView tvPlaybackDescription, TextView tvPlaybackTitle,
      TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorBottom,
      TextView tvPlayerErrorHelp, TextView tvPlayerErrorLoading, TextView tvProgress,
      TextView tvRechargeDescription, TextView tvRechargeTitle, TextView tvRecordRock,
      TextView tvScreenshot, TextView tvSounds, TextView tvTitle, TextView tvUpdate,
      TextView tvVideo, View vDeviceUpdate, View vPetControlTabLine,
      View vPetSoundActionTabIndicator, View vPetTeaseTabLine, View vPetTossFoodTabLine,
      ABVideoThreePicturePlayer vpPlayerCamera, VerticalRulerView vrScale) {
    // The super call must come first under Java rules. ViewDataBinding keeps the root view and the
    // binding component, and sizes its observer slots from _localFieldCount. The component may be
    // null when no default component has been set in DataBindingUtil.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as passed and makes no null check. The @NonNull promise
    // on the fields therefore rests on the caller, which must supply a view for every id that this
    // layout declares.
    this.abCustomPetMusicMovement = abCustomPetMusicMovement;
    this.abPetMusicMovement = abPetMusicMovement;
    this.acivCloud = acivCloud;
    this.acivEvent = acivEvent;
    this.acivPlayback = acivPlayback;
    this.acivRecharge = acivRecharge;
    this.acivSetting = acivSetting;
    this.acivShare = acivShare;
    this.aivFeature = aivFeature;
    this.btnCancel = btnCancel;
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnToTopUp = btnToTopUp;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clAiPet = clAiPet;
    this.clAiService = clAiService;
    this.clCameraPanel1 = clCameraPanel1;
    this.clCloudService = clCloudService;
    this.clControlView = clControlView;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clErrorPanel1 = clErrorPanel1;
    this.clEventService = clEventService;
    this.clFeature = clFeature;
    this.clHdrBg = clHdrBg;
    this.clMainContent = clMainContent;
    this.clNetworkError = clNetworkError;
    this.clParentTool = clParentTool;
    this.clPetControl = clPetControl;
    this.clPetOneKeyThrowFood = clPetOneKeyThrowFood;
    this.clPetShareFood = clPetShareFood;
    this.clPetSoundActionTab = clPetSoundActionTab;
    this.clPetTease = clPetTease;
    this.clPetThrowFood = clPetThrowFood;
    this.clPetTossFood = clPetTossFood;
    this.clPictureColourModulation = clPictureColourModulation;
    this.clPlaybackService = clPlaybackService;
    this.clRecentlyEvent = clRecentlyEvent;
    this.clRechargeService = clRechargeService;
    this.clResolutionView1 = clResolutionView1;
    this.clUpdatePanel = clUpdatePanel;
    this.cslFatherBg = cslFatherBg;
    this.cslFatherBgNew = cslFatherBgNew;
    this.dlMain = dlMain;
    this.gCameraRecord = gCameraRecord;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBlack = ivBlack;
    this.ivCameraBattery = ivCameraBattery;
    this.ivCameraPlayStop = ivCameraPlayStop;
    this.ivCameraWifi = ivCameraWifi;
    this.ivCameraWifi1 = ivCameraWifi1;
    this.ivCancel = ivCancel;
    this.ivCloseTips = ivCloseTips;
    this.ivColor = ivColor;
    this.ivDeviceAmusePet = ivDeviceAmusePet;
    this.ivDeviceNewIntercom = ivDeviceNewIntercom;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFhdView1 = ivFhdView1;
    this.ivFullScreen1 = ivFullScreen1;
    this.ivHdView1 = ivHdView1;
    this.ivHdr = ivHdr;
    this.ivHdrBack = ivHdrBack;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.ivMore = ivMore;
    this.ivNewVoiceOnTest = ivNewVoiceOnTest;
    this.ivPetAudioSwitch = ivPetAudioSwitch;
    this.ivPetControlTab = ivPetControlTab;
    this.ivPetEvent = ivPetEvent;
    this.ivPetTeaseTab = ivPetTeaseTab;
    this.ivPetTossFoodTab = ivPetTossFoodTab;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivRecordRock = ivRecordRock;
    this.ivReset = ivReset;
    this.ivScreenStatus1 = ivScreenStatus1;
    this.ivScreenshot = ivScreenshot;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivUpdateIcon = ivUpdateIcon;
    this.ivVideo = ivVideo;
    this.llBottomView = llBottomView;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llDefinition1 = llDefinition1;
    this.llFhdView1 = llFhdView1;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.llHdView1 = llHdView1;
    this.llMore = llMore;
    this.llPetTabs = llPetTabs;
    this.llRecordRock = llRecordRock;
    this.llScreenshot = llScreenshot;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.lottieDropCar = lottieDropCar;
    this.lottieDropFood = lottieDropFood;
    this.lottieDropGesture = lottieDropGesture;
    this.mYPKTabLayoutView = mYPKTabLayoutView;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.nesCloud = nesCloud;
    this.recyclerviewControl = recyclerviewControl;
    this.recyclerviewEvent = recyclerviewEvent;
    this.rlDeviceAmusePet = rlDeviceAmusePet;
    this.rlPetMusicMovement = rlPetMusicMovement;
    this.rlRockview = rlRockview;
    this.rlRockview1 = rlRockview1;
    this.rockView = rockView;
    this.rockView1 = rockView1;
    this.rockViewFull = rockViewFull;
    this.sbvSeekbar = sbvSeekbar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAction = tvAction;
    this.tvAiDescription = tvAiDescription;
    this.tvAiTitle = tvAiTitle;
    this.tvBlack = tvBlack;
    this.tvBlack2 = tvBlack2;
    this.tvCameraPlayKpbs = tvCameraPlayKpbs;
    this.tvCameraPlayResolution = tvCameraPlayResolution;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCloudDescription = tvCloudDescription;
    this.tvCloudNotBuy = tvCloudNotBuy;
    this.tvCloudTitle = tvCloudTitle;
    this.tvColor = tvColor;
    this.tvColor2 = tvColor2;
    this.tvContent = tvContent;
    this.tvDefinition1 = tvDefinition1;
    this.tvDeviceAmusePet = tvDeviceAmusePet;
    this.tvDeviceNewIntercom = tvDeviceNewIntercom;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvDone = tvDone;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTitle = tvEventTitle;
    this.tvExitPet = tvExitPet;
    this.tvExitRock = tvExitRock;
    this.tvExpireDate = tvExpireDate;
    this.tvFhdView1 = tvFhdView1;
    this.tvHdView1 = tvHdView1;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvLowBatterWarning = tvLowBatterWarning;
    this.tvMainDeviceName = tvMainDeviceName;
    this.tvMore = tvMore;
    this.tvMoreEvent = tvMoreEvent;
    this.tvMul = tvMul;
    this.tvNetworkOperator = tvNetworkOperator;
    this.tvNetworkTips = tvNetworkTips;
    this.tvPetAi = tvPetAi;
    this.tvPetControlTab = tvPetControlTab;
    this.tvPetOneKeyThrowFood = tvPetOneKeyThrowFood;
    this.tvPetShareFood = tvPetShareFood;
    this.tvPetTeaseTab = tvPetTeaseTab;
    this.tvPetThrowFood = tvPetThrowFood;
    this.tvPetTossFoodTab = tvPetTossFoodTab;
    this.tvPlaybackDescription = tvPlaybackDescription;
    this.tvPlaybackTitle = tvPlaybackTitle;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorBottom = tvPlayerErrorBottom;
    this.tvPlayerErrorHelp = tvPlayerErrorHelp;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvProgress = tvProgress;
    this.tvRechargeDescription = tvRechargeDescription;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvRecordRock = tvRecordRock;
    this.tvScreenshot = tvScreenshot;
    this.tvSounds = tvSounds;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVideo = tvVideo;
    this.vDeviceUpdate = vDeviceUpdate;
    this.vPetControlTabLine = vPetControlTabLine;
    this.vPetSoundActionTabIndicator = vPetSoundActionTabIndicator;
    this.vPetTeaseTabLine = vPetTeaseTabLine;
    this.vPetTossFoodTabLine = vPetTossFoodTabLine;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vrScale = vrScale;
  }

  /**
   * With a non-null root, the inflated top-level view gets its layout params from that parent.
   * With attachToRoot true, it is also added to root at once. Pass false where the framework
   * attaches the view itself, as for a fragment view or a RecyclerView item; adding it twice fails
   * because the view already has a parent.
   */
  @NonNull
  public static MainActivityNewPetHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds, which is null if none
    // was ever set. It then defers to the four-argument overload, so both paths inflate the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component that binding adapters receive. The shorter
   * overload above is the usual entry point and passes the default component here.
   */
  @Deprecated
  @NonNull
  public static MainActivityNewPetHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity_new_pet_home_new through DataBindingUtil and
    // returns the binding for that layout, typed by the explicit type argument. The view from
    // getRoot is the inflated top-level view, already added to root when attachToRoot is true.
    return ViewDataBinding.<MainActivityNewPetHomeNewBinding>inflateInternal(inflater, R.layout.main_activity_new_pet_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits an activity that then passes getRoot to setContentView.
   * Without a parent, the layout_width and layout_height of the XML root are not turned into
   * layout params, so the view uses whatever params it gets when it is added.
   */
  @NonNull
  public static MainActivityNewPetHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds only the default component and defers to the two-argument overload, which fixes root to
    // null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller supplies the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static MainActivityNewPetHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree. The caller must add getRoot
    // to the view hierarchy before it is shown.
    return ViewDataBinding.<MainActivityNewPetHomeNewBinding>inflateInternal(inflater, R.layout.main_activity_new_pet_home_new, null, false, component);
  }

  /**
   * Used when the layout was already inflated some other way, such as by passing the layout id to
   * setContentView. The view passed in must be the top-level view of
   * main_activity_new_pet_home_new, not one of its children.
   */
  public static MainActivityNewPetHomeNewBinding bind(@NonNull View view) {
    // Takes DataBindingUtil's current default component, which may be null, and defers to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view using an explicit binding component. The shorter bind above supplies
   * the default component instead.
   */
  @Deprecated
  public static MainActivityNewPetHomeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library builds for the view, and the cast
    // assumes that class is this type. Binding a view tree inflated from another layout therefore
    // fails rather than returning a usable binding.
    return (MainActivityNewPetHomeNewBinding)bind(component, view, R.layout.main_activity_new_pet_home_new);
  }
}
