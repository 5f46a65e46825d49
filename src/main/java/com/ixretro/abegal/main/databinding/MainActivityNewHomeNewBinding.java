/*
 * Holds typed references to the views of the main_activity_new_home_new layout and offers static
 * factories that produce an instance. The inflate overloads inflate that layout resource and wrap
 * the result, while the bind overloads wrap a view tree that is already inflated. The short forms
 * look up DataBindingUtil's default binding component and pass it to the deprecated forms, which
 * take the component explicitly; those forms are the only ones that touch the layout id. Every
 * public view field is final and assigned exactly once in the protected constructor, so callers
 * read the same view objects for the whole life of one binding.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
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
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

/**
 * Abstract, with a protected constructor, so callers get instances only from the static inflate
 * and bind methods; those return a concrete subclass that the data binding mapper chooses for the
 * layout id. It extends ViewDataBinding, so the base class keeps the root view and the
 * observable-field tracking, and this class adds only the named view references.
 */
public abstract class MainActivityNewHomeNewBinding extends ViewDataBinding {
  /**
   * Typed as the project widget ABRecyclerView, not the androidx RecyclerView used by
   * recyclerviewControl further down, so code that handles both must not assume they share one
   * type.
   */
  @NonNull
  public final ABRecyclerView abPetMusicMovement;

  /**
   * First of six AppCompatImageView fields with the aciv prefix. Each holds its own view, and the
   * binding keeps no link between any of them.
   */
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
  public final AppCompatImageView aivPetLight;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;

  @NonNull
  public final ABThemeButton btnToTopUp;

  /**
   * Android Chronometer: it shows the time elapsed since the base set with setBase, measured
   * against SystemClock.elapsedRealtime, and ticks only between start() and stop(). The binding
   * only holds the reference, so whatever code starts it is also responsible for stopping it.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;

  @NonNull
  public final ConstraintLayout clAiService;

  @NonNull
  public final ConstraintLayout clCameraPanel;

  /**
   * A separate view from clCameraPanel. The binding keeps no link between the two, so a change
   * made to one is not mirrored to the other; the same holds for every field name that ends in 1.
   */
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

  /**
   * Typed as AppCompatImageView although most cl-prefixed fields are ConstraintLayout, so it
   * offers ImageView methods, not ConstraintLayout ones. The same holds for the four cl fields
   * that follow it.
   */
  @NonNull
  public final AppCompatImageView clPetAi;

  @NonNull
  public final AppCompatImageView clPetOneKeyThrowFood;

  @NonNull
  public final AppCompatImageView clPetPlay;

  @NonNull
  public final AppCompatImageView clPetShareFood;

  @NonNull
  public final AppCompatImageView clPetThrowFood;

  @NonNull
  public final ConstraintLayout clPictureColourModulation;

  @NonNull
  public final ConstraintLayout clPlaybackService;

  @NonNull
  public final ConstraintLayout clRechargeService;

  @NonNull
  public final ConstraintLayout clResolutionView;

  @NonNull
  public final ConstraintLayout clResolutionView1;

  @NonNull
  public final ConstraintLayout clTest;

  @NonNull
  public final ConstraintLayout clUpdatePanel;

  @NonNull
  public final ConstraintLayout cslFatherBg;

  @NonNull
  public final ConstraintLayout cslFatherBgNew;

  /**
   * Declared as a ConstraintLayout, so only ConstraintLayout and ViewGroup methods are available
   * on it through this field.
   */
  @NonNull
  public final ConstraintLayout dlMain;

  /**
   * The EditText fields return an Editable from getText(); call toString() before parsing. An
   * empty field gives "", and passing that to Integer.parseInt throws NumberFormatException, so
   * parsing code has to handle that case.
   */
  @NonNull
  public final EditText etHorizontaNumber;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etVerticalNumber;

  /**
   * A ConstraintLayout Group, which draws nothing itself. Visibility or elevation set on it is
   * pushed by ConstraintLayout to every view it references, so toggling gCameraRecord shows or
   * hides all of them together. Visibility set directly on one referenced view can be overwritten
   * the next time the group applies its own state.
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
   * Typed as the project widget ABBatteryView, not as an image view, even though its name starts
   * with iv.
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

  @NonNull
  public final AppCompatImageView ivDeviceDisconnect;

  /**
   * A Lottie view: it plays the animation set in the layout or through setAnimation, and
   * playAnimation and cancelAnimation start and stop it. The binding does neither.
   */
  @NonNull
  public final LottieAnimationView ivDeviceNewIntercom;

  @NonNull
  public final AppCompatImageView ivDirectionBottom;

  @NonNull
  public final AppCompatImageView ivDirectionTop;

  @NonNull
  public final AppCompatImageView ivFhdView;

  @NonNull
  public final AppCompatImageView ivFhdView1;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivFullScreen1;

  @NonNull
  public final AppCompatImageView ivHdView;

  @NonNull
  public final AppCompatImageView ivHdView1;

  /**
   * ivHdr and ivHdrBack are plain ImageViews, unlike most neighbouring iv fields, which are
   * AppCompatImageView. Code that needs AppCompat-specific methods cannot use them on these two.
   */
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
  public final AppCompatImageView ivNewVoiceOn;

  @NonNull
  public final AppCompatImageView ivNewVoiceOnTest;

  /**
   * Also a LottieAnimationView, separate from ivDeviceNewIntercom; starting or cancelling one has
   * no effect on the other.
   */
  @NonNull
  public final LottieAnimationView ivPlayerErrorLoading;

  @NonNull
  public final ImageView ivRecordRock;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final AppCompatImageView ivScreenStatus;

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

  /**
   * Declared as ConstraintLayout, so its type is not implied by the ll prefix; several other ll
   * fields are also ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llBottomView;

  /**
   * An ImageView despite the ll prefix, while the next field, llCameraPlayStop, is a LinearLayout.
   * Casting by name pattern would fail for these two.
   */
  @NonNull
  public final ImageView llCameraPlay;

  @NonNull
  public final LinearLayout llCameraPlayStop;

  @NonNull
  public final ConstraintLayout llDefinition;

  @NonNull
  public final ConstraintLayout llDefinition1;

  @NonNull
  public final ConstraintLayout llFhdView;

  @NonNull
  public final ConstraintLayout llFhdView1;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final ConstraintLayout llHdView;

  @NonNull
  public final ConstraintLayout llHdView1;

  @NonNull
  public final ConstraintLayout llMore;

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
   * Typed as the project widget TabLayoutView; the field name is used exactly as declared.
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
   * A NestedScrollView accepts a single direct child, so content placed in it has to sit inside
   * one container.
   */
  @NonNull
  public final NestedScrollView nesCloud;

  /**
   * An androidx RecyclerView: it lays out no items until both a LayoutManager and an adapter are
   * set, and the binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final ConstraintLayout rlDeviceAmusePet;

  @NonNull
  public final RelativeLayout rlPetMusicMovement;

  @NonNull
  public final RelativeLayout rlRockview;

  @NonNull
  public final RelativeLayout rlRockview1;

  /**
   * rockView and rockView1 are two distinct RockerView objects, and rockViewFull has a different
   * type, RockerFullView. Listeners or state set on one are not shared with the others.
   */
  @NonNull
  public final RockerView rockView;

  @NonNull
  public final RockerView rockView1;

  @NonNull
  public final RockerFullView rockViewFull;

  /**
   * Typed as the project widget SeekBarView, so it is not assumed to be an Android SeekBar.
   */
  @NonNull
  public final SeekBarView sbvSeekbar;

  /**
   * tv0 through tv4 are TextViews. setText(int) treats its argument as a string resource id, so
   * passing a count such as 3 directly makes Android look up resource 3 and throw
   * Resources.NotFoundException; pass String.valueOf(3) instead. The same applies to every
   * TextView field here.
   */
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

  @NonNull
  public final TextView tvCloudNotBuy;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefinition;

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

  /**
   * tvDone, like btnCancel above, is a TextView rather than a Button. Click handling relies on
   * View.setOnClickListener, which works on any view.
   */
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
  public final TextView tvFhdView;

  @NonNull
  public final TextView tvFhdView1;

  @NonNull
  public final TextView tvHdView;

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
  public final TextView tvHorizontaNumber;

  @NonNull
  public final TextView tvMainDeviceName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMul;

  @NonNull
  public final TextView tvNetworkOperator;

  @NonNull
  public final TextView tvNetworkTips;

  @NonNull
  public final TextView tvPetAi;

  @NonNull
  public final TextView tvPetLight;

  @NonNull
  public final TextView tvPetOneKeyThrowFood;

  @NonNull
  public final TextView tvPetPlay;

  @NonNull
  public final TextView tvPetShareFood;

  @NonNull
  public final TextView tvPetThrowFood;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVerticalNumber;

  @NonNull
  public final TextView tvVideo;

  /**
   * Declared only as View, so only base View methods are available on it through this field.
   */
  @NonNull
  public final View vDeviceUpdate;

  /**
   * Typed as the project widget ABVideoThreePicturePlayer. The binding holds the reference but
   * does not start, stop or release it.
   */
  @NonNull
  public final ABVideoThreePicturePlayer vpPlayerCamera;

  /**
   * Typed as the project widget VerticalRulerView; the binding sets nothing on it.
   */
  @NonNull
  public final VerticalRulerView vrScale;

  /**
   * Receives one view per field, in the same order as the field declarations. Because this order
   * must match the concrete subclass's call, adding or removing a view means changing both the
   * parameter list and the assignments below.
   */
  protected MainActivityNewHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABRecyclerView abPetMusicMovement, AppCompatImageView acivCloud, AppCompatImageView acivEvent,
      AppCompatImageView acivPlayback, AppCompatImageView acivRecharge, AppCompatImageView acivSetting,
      AppCompatImageView acivShare, AppCompatImageView aivFeature, AppCompatImageView aivPetLight, TextView btnCancel,
      TextView btnGoToPicturePhotoAlbum, ABThemeButton btnToTopUp, Chronometer cCameraRecordTimer,
      ConstraintLayout clAiService, ConstraintLayout clCameraPanel, ConstraintLayout clCameraPanel1,
      ConstraintLayout clCloudService, ConstraintLayout clControlView, ConstraintLayout clDueRemind,
      ConstraintLayout clErrorPanel, ConstraintLayout clErrorPanel1, ConstraintLayout clEventService,
      ConstraintLayout clFeature, ConstraintLayout clHdrBg, ConstraintLayout clMainContent,
      ConstraintLayout clNetworkError, ConstraintLayout clParentTool, AppCompatImageView clPetAi,
      AppCompatImageView clPetOneKeyThrowFood, AppCompatImageView clPetPlay, AppCompatImageView clPetShareFood,
      AppCompatImageView clPetThrowFood, ConstraintLayout clPictureColourModulation,
      ConstraintLayout clPlaybackService, ConstraintLayout clRechargeService, ConstraintLayout clResolutionView,
      ConstraintLayout clResolutionView1, ConstraintLayout clTest, ConstraintLayout clUpdatePanel,
      ConstraintLayout cslFatherBg, ConstraintLayout cslFatherBgNew, ConstraintLayout dlMain,
      EditText etHorizontaNumber, EditText etTime, EditText etVerticalNumber, Group gCameraRecord, ImageView iv0,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBlack,
      ABBatteryView ivCameraBattery, AppCompatImageView ivCameraPlayStop, AppCompatImageView ivCameraWifi,
      AppCompatImageView ivCameraWifi1, ImageView ivCancel, AppCompatImageView ivCloseTips, ImageView ivColor,
      ImageView ivDeviceAmusePet, AppCompatImageView ivDeviceDisconnect, LottieAnimationView ivDeviceNewIntercom,
      AppCompatImageView ivDirectionBottom, AppCompatImageView ivDirectionTop, AppCompatImageView ivFhdView,
      AppCompatImageView ivFhdView1, AppCompatImageView ivFullScreen, AppCompatImageView ivFullScreen1,
      AppCompatImageView ivHdView, AppCompatImageView ivHdView1, ImageView ivHdr, ImageView ivHdrBack,
      ImageView ivLastPlayerSnap, AppCompatImageView ivMainTopLeftIcon, ImageView ivMore,
      AppCompatImageView ivNewVoiceOn, AppCompatImageView ivNewVoiceOnTest,
      LottieAnimationView ivPlayerErrorLoading, ImageView ivRecordRock, ImageView ivReset,
      AppCompatImageView ivScreenStatus, AppCompatImageView ivScreenStatus1, ImageView ivScreenshot,
      ImageView ivSnapSmallImg, ImageView ivTip, AppCompatImageView ivUpdateIcon, ImageView ivVideo,
      ConstraintLayout llBottomView, ImageView llCameraPlay, LinearLayout llCameraPlayStop,
      ConstraintLayout llDefinition, ConstraintLayout llDefinition1, ConstraintLayout llFhdView,
      ConstraintLayout llFhdView1, LinearLayout llGoToPicturePhotoAlbum, ConstraintLayout llHdView,
      ConstraintLayout llHdView1, ConstraintLayout llMore, ConstraintLayout llRecordRock,
      ConstraintLayout llScreenshot, LinearLayout llSnapSmall, ConstraintLayout llTips, ConstraintLayout llTips1,
      ConstraintLayout llTips2, ConstraintLayout llTips3, ConstraintLayout llVideo, ConstraintLayout llVoice,
      TabLayoutView mYPKTabLayoutView, ConstraintLayout mainConstraintlayout2, ImageView mainImageview,
      ImageView mainImageview2, ImageView mainImageview3, NestedScrollView nesCloud,
      RecyclerView recyclerviewControl, ConstraintLayout rlDeviceAmusePet, RelativeLayout rlPetMusicMovement,
      RelativeLayout rlRockview, RelativeLayout rlRockview1, RockerView rockView, RockerView rockView1,
      RockerFullView rockViewFull, SeekBarView sbvSeekbar, TextView tv0, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tvAiDescription, TextView tvAiTitle, TextView tvBlack, TextView tvBlack2,
      TextView tvCameraPlayKpbs, TextView tvCameraPlayResolution, TextView tvCameraStatus,
      TextView tvCloudDescription, TextView tvCloudNotBuy, TextView tvCloudTitle, TextView tvColor,
      TextView tvColor2, TextView tvContent, TextView tvDefinition, TextView tvDefinition1,
      TextView tvDeviceAmusePet, TextView tvDeviceNewIntercom, TextView tvDeviceUpdate,
      TextView tvDeviceUpdateTips, TextView tvDone, TextView tvEventDescription, TextView tvEventTitle,
      TextView tvExitPet, TextView tvExitRock, TextView tvExpireDate, TextView tvFhdView, TextView tvFhdView1,
      TextView tvHdView, TextView tvHdView1, TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C,
      TextView tvHorizontaNumber, TextView tvMainDeviceName, TextView tvMore, TextView tvMul,
      TextView tvNetworkOperator, TextView tvNetworkTips, TextView tvPetAi, TextView tvPetLight,
      TextView tvPetOneKeyThrowFood, TextView tvPetPlay, TextView tvPetShareFood, TextView tvPetThrowFood,
      TextView tvPlaybackDescription, TextView tvPlaybackTitle, TextView tvPlayerError,
      TextView tvPlayerError2Refresh, TextView tvPlayerErrorBottom, TextView tvPlayerErrorHelp,
      TextView tvPlayerErrorLoading, TextView tvProgress, TextView tvRechargeDescription,
      TextView tvRechargeTitle, TextView tvRecordRock, TextView tvScreenshot, TextView tvTime, TextView tvTitle,
      TextView tvUpdate, TextView tvVerticalNumber, TextView tvVideo, View vDeviceUpdate,
      ABVideoThreePicturePlayer vpPlayerCamera, VerticalRulerView vrScale) {
    // Must run first, as Java requires. The base class stores the binding component and root view,
    // and uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the passed reference itself. The field and the view in the hierarchy
    // are the same object, so changes made through either are the same change.
    this.abPetMusicMovement = abPetMusicMovement;
    this.acivCloud = acivCloud;
    this.acivEvent = acivEvent;
    this.acivPlayback = acivPlayback;
    this.acivRecharge = acivRecharge;
    this.acivSetting = acivSetting;
    this.acivShare = acivShare;
    this.aivFeature = aivFeature;
    this.aivPetLight = aivPetLight;
    this.btnCancel = btnCancel;
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnToTopUp = btnToTopUp;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clAiService = clAiService;
    this.clCameraPanel = clCameraPanel;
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
    this.clPetAi = clPetAi;
    this.clPetOneKeyThrowFood = clPetOneKeyThrowFood;
    this.clPetPlay = clPetPlay;
    this.clPetShareFood = clPetShareFood;
    this.clPetThrowFood = clPetThrowFood;
    this.clPictureColourModulation = clPictureColourModulation;
    this.clPlaybackService = clPlaybackService;
    this.clRechargeService = clRechargeService;
    this.clResolutionView = clResolutionView;
    this.clResolutionView1 = clResolutionView1;
    this.clTest = clTest;
    this.clUpdatePanel = clUpdatePanel;
    this.cslFatherBg = cslFatherBg;
    this.cslFatherBgNew = cslFatherBgNew;
    this.dlMain = dlMain;
    this.etHorizontaNumber = etHorizontaNumber;
    this.etTime = etTime;
    this.etVerticalNumber = etVerticalNumber;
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
    this.ivDeviceDisconnect = ivDeviceDisconnect;
    this.ivDeviceNewIntercom = ivDeviceNewIntercom;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFhdView = ivFhdView;
    this.ivFhdView1 = ivFhdView1;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreen1 = ivFullScreen1;
    this.ivHdView = ivHdView;
    this.ivHdView1 = ivHdView1;
    this.ivHdr = ivHdr;
    this.ivHdrBack = ivHdrBack;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.ivMore = ivMore;
    this.ivNewVoiceOn = ivNewVoiceOn;
    this.ivNewVoiceOnTest = ivNewVoiceOnTest;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivRecordRock = ivRecordRock;
    this.ivReset = ivReset;
    this.ivScreenStatus = ivScreenStatus;
    this.ivScreenStatus1 = ivScreenStatus1;
    this.ivScreenshot = ivScreenshot;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivUpdateIcon = ivUpdateIcon;
    this.ivVideo = ivVideo;
    this.llBottomView = llBottomView;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llDefinition = llDefinition;
    this.llDefinition1 = llDefinition1;
    this.llFhdView = llFhdView;
    this.llFhdView1 = llFhdView1;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.llHdView = llHdView;
    this.llHdView1 = llHdView1;
    this.llMore = llMore;
    this.llRecordRock = llRecordRock;
    this.llScreenshot = llScreenshot;
    this.llSnapSmall = llSnapSmall;
    this.llTips = llTips;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.llTips3 = llTips3;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.mYPKTabLayoutView = mYPKTabLayoutView;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainImageview = mainImageview;
    this.mainImageview2 = mainImageview2;
    this.mainImageview3 = mainImageview3;
    this.nesCloud = nesCloud;
    this.recyclerviewControl = recyclerviewControl;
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
    this.tvDefinition = tvDefinition;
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
    this.tvFhdView = tvFhdView;
    this.tvFhdView1 = tvFhdView1;
    this.tvHdView = tvHdView;
    this.tvHdView1 = tvHdView1;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvHorizontaNumber = tvHorizontaNumber;
    this.tvMainDeviceName = tvMainDeviceName;
    this.tvMore = tvMore;
    this.tvMul = tvMul;
    this.tvNetworkOperator = tvNetworkOperator;
    this.tvNetworkTips = tvNetworkTips;
    this.tvPetAi = tvPetAi;
    this.tvPetLight = tvPetLight;
    this.tvPetOneKeyThrowFood = tvPetOneKeyThrowFood;
    this.tvPetPlay = tvPetPlay;
    this.tvPetShareFood = tvPetShareFood;
    this.tvPetThrowFood = tvPetThrowFood;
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
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVerticalNumber = tvVerticalNumber;
    this.tvVideo = tvVideo;
    this.vDeviceUpdate = vDeviceUpdate;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vrScale = vrScale;
  }

  /**
   * Returns a binding for a freshly inflated main_activity_new_home_new layout. root supplies
   * layout parameters for the inflated root view, and attachToRoot decides whether that view is
   * also added to root.
   */
  @NonNull
  public static MainActivityNewHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was last registered with
    // setDefaultComponent, or null if none was. The deprecated overload then receives that value
    // as component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the three-argument form. Passing a component here overrides the
   * default one for this binding only.
   */
  @NonNull
  @Deprecated
  public static MainActivityNewHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity_new_home_new through data binding and
    // returns a binding for it. The explicit type argument fixes the returned type, so no cast is
    // needed here.
    return ViewDataBinding.<MainActivityNewHomeNewBinding>inflateInternal(inflater, R.layout.main_activity_new_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. With no parent, the LayoutInflater cannot turn the root element's
   * layout_ attributes into layout parameters, so the caller supplies them when adding the view.
   */
  @NonNull
  public static MainActivityNewHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, as the three-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the returned root is detached
   * until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static MainActivityNewHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate path, so both paths produce the same binding type for
    // the same layout.
    return ViewDataBinding.<MainActivityNewHomeNewBinding>inflateInternal(inflater, R.layout.main_activity_new_home_new, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from main_activity_new_home_new, for example when an
   * activity's content view was set from this layout elsewhere. The view must be the root of that
   * layout.
   */
  public static MainActivityNewHomeNewBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the binding for the one-argument bind, taking the component explicitly.
   */
  @Deprecated
  public static MainActivityNewHomeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind asks the data binding mapper for a binding matching the view's tag and the
    // layout id. If the view was not inflated from this layout, the mapper rejects it with an
    // exception. The cast narrows the general ViewDataBinding result to this class.
    return (MainActivityNewHomeNewBinding)bind(component, view, R.layout.main_activity_new_home_new);
  }
}
