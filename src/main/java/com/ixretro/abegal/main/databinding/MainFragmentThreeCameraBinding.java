/*
 * Abstract data-binding type for main_fragment_three_camera that holds the layout's views as final
 * fields, so code holding the binding reaches them without findViewById. A concrete subclass
 * supplies all the views through the protected constructor, which assigns them one to one in
 * parameter order, and the references never change after that. The static factories inflate the
 * layout or wrap an existing root through the data-binding runtime. They come as default-component
 * and deprecated Object-component pairs, and the former forward to the latter with
 * R.layout.main_fragment_three_camera.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_fragment_three_camera (three-lens live view hosted by the old home (MainThreeCameraFragment)): one field per view with an id.
 */
public abstract class MainFragmentThreeCameraBinding extends ViewDataBinding {
  /**
   * Typed as the core ABRecyclerView, so that widget's own methods are available without a cast.
   */
  @NonNull
  public final com.ixretro.core.widget.ABRecyclerView abPetMusicMovement;

  /**
   * btnCancel and btnGoToPicturePhotoAlbum are plain TextViews, so only TextView methods apply to
   * them without a cast.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnGoToPicturePhotoAlbum;

  /**
   * ABThemeButton comes from the core widget package, and this class does not configure it.
   */
  @NonNull
  public final com.ixretro.core.widget.ABThemeButton btnToTopUp;

  /**
   * A Chronometer counts from its base time once started. setBase takes a
   * SystemClock.elapsedRealtime value, so a reset to zero means setting the base to the current
   * elapsedRealtime before calling start.
   */
  @NonNull
  public final android.widget.Chronometer cCameraRecordTimer;

  /**
   * The cl-prefixed fields are ConstraintLayout containers, and changing one's visibility hides or
   * shows every child laid out inside it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCameraPanel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clControlView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDueRemind;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clErrorPanel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHdrBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParentView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPictureColourModulation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTest;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUpdatePanel;

  /**
   * cslFatherBg and cslFatherBgNew are two separate ConstraintLayouts, so changing one does not
   * touch the other.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslFatherBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cslFatherBgNew;

  /**
   * The EditText fields return an Editable from getText, which must be turned into a String with
   * toString before comparing or parsing. An empty field yields an empty string, which
   * Integer.parseInt rejects.
   */
  @NonNull
  public final android.widget.EditText etHorizontaNumber;

  @NonNull
  public final android.widget.EditText etTime;

  @NonNull
  public final android.widget.EditText etVerticalNumber;

  /**
   * A ConstraintLayout Group draws nothing itself, and its visibility is applied to every view it
   * references. A member hidden or shown directly can therefore be overridden the next time the
   * group's visibility is updated.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gCameraRecord;

  /**
   * iv0 to iv4, together with tv0 to tv4 further down, are numbered fields of the same types, so
   * only the subclass's argument order decides which view each index holds.
   */
  @NonNull
  public final android.widget.ImageView iv0;

  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.ImageView iv3;

  @NonNull
  public final android.widget.ImageView iv4;

  /**
   * ivBlack is paired by name with tvBlack and tvBlack2 below, but each is an independent field.
   */
  @NonNull
  public final android.widget.ImageView ivBlack;

  /**
   * ivCameraBattery is the core ABBatteryView, not an ImageView, so ImageView methods need a cast
   * that would fail.
   */
  @NonNull
  public final com.ixretro.core.widget.ABBatteryView ivCameraBattery;

  /**
   * These AppCompatImageView fields support AppCompat tinting, while the plain ImageView fields
   * among them are framework ImageViews.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCameraClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCameraPlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCameraPlayStop;

  /**
   * ivCameraWifi and ivCameraWifi1 are distinct views of one type, so updating one leaves the
   * other as it was.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCameraWifi;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCameraWifi1;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivColor;

  @NonNull
  public final android.widget.ImageView ivDeviceAmusePet;

  @NonNull
  public final android.widget.ImageView ivDeviceLinkage;

  @NonNull
  public final android.widget.ImageView ivDeviceNewIntercom;

  /**
   * ivDirectionBottom and ivDirectionTop are independent AppCompatImageViews with no link between
   * them in this class.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDirectionBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDirectionTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFullScreen;

  @NonNull
  public final android.widget.ImageView ivHdr;

  @NonNull
  public final android.widget.ImageView ivHdrBack;

  /**
   * A plain ImageView, and whatever picture it shows is set by the code holding the binding.
   */
  @NonNull
  public final android.widget.ImageView ivLastPlayerSnap;

  @NonNull
  public final android.widget.ImageView ivLiveGif;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewVoiceOn;

  @NonNull
  public final android.widget.ImageView ivNoWifi;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final android.widget.ImageView ivRecordRock;

  @NonNull
  public final android.widget.ImageView ivReset;

  @NonNull
  public final android.widget.ImageView ivSnapSmallImg;

  @NonNull
  public final android.widget.ImageView ivTip;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivUpdateIcon;

  @NonNull
  public final android.widget.ImageView ivVideo;

  /**
   * llBottomView, llDefinition and llTips to llTips3 are ConstraintLayouts while the other ll
   * fields are LinearLayouts, so casting one of these six to LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llBottomView;

  /**
   * llCameraPlay and llCameraPlayStop are LinearLayout containers separate from the ivCameraPlay
   * and ivCameraPlayStop images.
   */
  @NonNull
  public final android.widget.LinearLayout llCameraPlay;

  @NonNull
  public final android.widget.LinearLayout llCameraPlayStop;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llDefinition;

  @NonNull
  public final android.widget.LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final android.widget.LinearLayout llLiveGif;

  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final android.widget.LinearLayout llRecordRock;

  @NonNull
  public final android.widget.LinearLayout llScreenshot;

  @NonNull
  public final android.widget.LinearLayout llSnapSmall;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTips;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTips1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTips2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTips3;

  @NonNull
  public final android.widget.LinearLayout llVideo;

  @NonNull
  public final android.widget.LinearLayout llVoice;

  /**
   * mYPKTabLayoutView is a core TabLayoutView and keeps its m-prefixed name as a public field.
   */
  @NonNull
  public final com.ixretro.core.widget.tab.view.TabLayoutView mYPKTabLayoutView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintlayout2;

  /**
   * mainImageview to mainImageview3 are three separate plain ImageViews.
   */
  @NonNull
  public final android.widget.ImageView mainImageview;

  @NonNull
  public final android.widget.ImageView mainImageview2;

  @NonNull
  public final android.widget.ImageView mainImageview3;

  /**
   * A plain RecyclerView shows nothing until both an adapter and a LayoutManager are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewControl;

  /**
   * rlDeviceAmusePet and rlDeviceLinkage are ConstraintLayouts, unlike rlIjkNoWifi,
   * rlPetMusicMovement, rlRockview and rlRockview1 below, which are RelativeLayouts.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlDeviceAmusePet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlDeviceLinkage;

  @NonNull
  public final android.widget.RelativeLayout rlIjkNoWifi;

  @NonNull
  public final android.widget.RelativeLayout rlPetMusicMovement;

  @NonNull
  public final android.widget.RelativeLayout rlRockview;

  @NonNull
  public final android.widget.RelativeLayout rlRockview1;

  /**
   * rockView and rockView1 share the RockerView type, while rockViewFull is a RockerFullView, so
   * the three are not interchangeable where the type matters.
   */
  @NonNull
  public final com.ixretro.core.widget.rocker.RockerView rockView;

  @NonNull
  public final com.ixretro.core.widget.rocker.RockerView rockView1;

  @NonNull
  public final com.ixretro.core.widget.rocker.RockerFullView rockViewFull;

  /**
   * SeekBarView is a core widget, not the framework SeekBar, so SeekBar listeners do not apply.
   */
  @NonNull
  public final com.ixretro.core.widget.SeekBarView sbvSeekbar;

  @NonNull
  public final android.widget.TextView tv0;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv4;

  @NonNull
  public final android.widget.TextView tvBlack;

  @NonNull
  public final android.widget.TextView tvBlack2;

  @NonNull
  public final android.widget.TextView tvCameraPlayResolution;

  /**
   * tvCameraStatus and tvCameraPlayResolution are plain TextViews with no binding expression
   * behind them, so their text changes only when code sets it.
   */
  @NonNull
  public final android.widget.TextView tvCameraStatus;

  @NonNull
  public final android.widget.TextView tvCannot;

  @NonNull
  public final android.widget.TextView tvCheck;

  @NonNull
  public final android.widget.TextView tvColor;

  @NonNull
  public final android.widget.TextView tvColor2;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvDefinition;

  @NonNull
  public final android.widget.TextView tvDeviceAmusePet;

  @NonNull
  public final android.widget.TextView tvDeviceLinkage;

  @NonNull
  public final android.widget.TextView tvDeviceNewIntercom;

  @NonNull
  public final android.widget.TextView tvDeviceUpdate;

  @NonNull
  public final android.widget.TextView tvDeviceUpdateTips;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvExitPet;

  @NonNull
  public final android.widget.TextView tvExitRock;

  @NonNull
  public final android.widget.TextView tvExpireDate;

  @NonNull
  public final android.widget.TextView tvHdr;

  @NonNull
  public final android.widget.TextView tvHdr1;

  @NonNull
  public final android.widget.TextView tvHdr2;

  /**
   * tvHdr, tvHdr1, tvHdr2 and tvHdr2C are four separate TextViews, and each must be updated on its
   * own.
   */
  @NonNull
  public final android.widget.TextView tvHdr2C;

  @NonNull
  public final android.widget.TextView tvHorizontaNumber;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvMul;

  /**
   * tvPlayerError, tvPlayerError2Refresh, tvPlayerErrorHelp and tvPlayerErrorLoading are
   * independent TextViews, so showing one does not hide the others.
   */
  @NonNull
  public final android.widget.TextView tvPlayerError;

  @NonNull
  public final android.widget.TextView tvPlayerError2Refresh;

  @NonNull
  public final android.widget.TextView tvPlayerErrorHelp;

  @NonNull
  public final android.widget.TextView tvPlayerErrorLoading;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvRecordRock;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdate;

  @NonNull
  public final android.widget.TextView tvVerticalNumber;

  @NonNull
  public final android.widget.TextView tvVideo;

  /**
   * vDeviceUpdate and viewBg are typed only as View, so only View methods such as setVisibility or
   * setBackground apply without a cast.
   */
  @NonNull
  public final android.view.View vDeviceUpdate;

  @NonNull
  public final android.view.View viewBg;

  /**
   * The app's own ABVideoThreePicturePlayer; this class only stores the reference, and starting or
   * releasing the player is up to its owner.
   */
  @NonNull
  public final com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer vpPlayerCamera;

  /**
   * VerticalRulerView comes from the core ruler widget package.
   */
  @NonNull
  public final com.ixretro.core.widget.ruler.VerticalRulerView vrScale;

  /**
   * ivNewDefinition is declared and passed last, after vrScale, outside the alphabetical order of
   * the rest, so its argument must stay at the end of the constructor call.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNewDefinition;

  /**
   * Called by a subclass with every view already found, and each parameter is stored in the field
   * of the same name. The parameter order, not the names, decides which view lands where, so the
   * list must match the subclass's call position by position.
   */
  protected MainFragmentThreeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.core.widget.ABRecyclerView abPetMusicMovement,
      android.widget.TextView btnCancel,
      android.widget.TextView btnGoToPicturePhotoAlbum,
      com.ixretro.core.widget.ABThemeButton btnToTopUp,
      android.widget.Chronometer cCameraRecordTimer,
      androidx.constraintlayout.widget.ConstraintLayout clCameraPanel,
      androidx.constraintlayout.widget.ConstraintLayout clControlView,
      androidx.constraintlayout.widget.ConstraintLayout clDueRemind,
      androidx.constraintlayout.widget.ConstraintLayout clErrorPanel,
      androidx.constraintlayout.widget.ConstraintLayout clHdrBg,
      androidx.constraintlayout.widget.ConstraintLayout clParentView,
      androidx.constraintlayout.widget.ConstraintLayout clPictureColourModulation,
      androidx.constraintlayout.widget.ConstraintLayout clTest,
      androidx.constraintlayout.widget.ConstraintLayout clUpdatePanel,
      androidx.constraintlayout.widget.ConstraintLayout cslFatherBg,
      androidx.constraintlayout.widget.ConstraintLayout cslFatherBgNew,
      android.widget.EditText etHorizontaNumber,
      android.widget.EditText etTime,
      android.widget.EditText etVerticalNumber,
      androidx.constraintlayout.widget.Group gCameraRecord,
      android.widget.ImageView iv0,
      android.widget.ImageView iv1,
      android.widget.ImageView iv2,
      android.widget.ImageView iv3,
      android.widget.ImageView iv4,
      android.widget.ImageView ivBlack,
      com.ixretro.core.widget.ABBatteryView ivCameraBattery,
      androidx.appcompat.widget.AppCompatImageView ivCameraClose,
      androidx.appcompat.widget.AppCompatImageView ivCameraPlay,
      androidx.appcompat.widget.AppCompatImageView ivCameraPlayStop,
      androidx.appcompat.widget.AppCompatImageView ivCameraWifi,
      androidx.appcompat.widget.AppCompatImageView ivCameraWifi1,
      android.widget.ImageView ivCancel,
      android.widget.ImageView ivColor,
      android.widget.ImageView ivDeviceAmusePet,
      android.widget.ImageView ivDeviceLinkage,
      android.widget.ImageView ivDeviceNewIntercom,
      androidx.appcompat.widget.AppCompatImageView ivDirectionBottom,
      androidx.appcompat.widget.AppCompatImageView ivDirectionTop,
      androidx.appcompat.widget.AppCompatImageView ivFullScreen,
      android.widget.ImageView ivHdr,
      android.widget.ImageView ivHdrBack,
      android.widget.ImageView ivLastPlayerSnap,
      android.widget.ImageView ivLiveGif,
      android.widget.ImageView ivMore,
      androidx.appcompat.widget.AppCompatImageView ivNewVoiceOn,
      android.widget.ImageView ivNoWifi,
      androidx.appcompat.widget.AppCompatImageView ivPlayerErrorLoading,
      android.widget.ImageView ivRecordRock,
      android.widget.ImageView ivReset,
      android.widget.ImageView ivSnapSmallImg,
      android.widget.ImageView ivTip,
      androidx.appcompat.widget.AppCompatImageView ivUpdateIcon,
      android.widget.ImageView ivVideo,
      androidx.constraintlayout.widget.ConstraintLayout llBottomView,
      android.widget.LinearLayout llCameraPlay,
      android.widget.LinearLayout llCameraPlayStop,
      androidx.constraintlayout.widget.ConstraintLayout llDefinition,
      android.widget.LinearLayout llGoToPicturePhotoAlbum,
      android.widget.LinearLayout llLiveGif,
      android.widget.LinearLayout llMore,
      android.widget.LinearLayout llRecordRock,
      android.widget.LinearLayout llScreenshot,
      android.widget.LinearLayout llSnapSmall,
      androidx.constraintlayout.widget.ConstraintLayout llTips,
      androidx.constraintlayout.widget.ConstraintLayout llTips1,
      androidx.constraintlayout.widget.ConstraintLayout llTips2,
      androidx.constraintlayout.widget.ConstraintLayout llTips3,
      android.widget.LinearLayout llVideo,
      android.widget.LinearLayout llVoice,
      com.ixretro.core.widget.tab.view.TabLayoutView mYPKTabLayoutView,
      androidx.constraintlayout.widget.ConstraintLayout mainConstraintlayout2,
      android.widget.ImageView mainImageview,
      android.widget.ImageView mainImageview2,
      android.widget.ImageView mainImageview3,
      androidx.recyclerview.widget.RecyclerView recyclerviewControl,
      androidx.constraintlayout.widget.ConstraintLayout rlDeviceAmusePet,
      androidx.constraintlayout.widget.ConstraintLayout rlDeviceLinkage,
      android.widget.RelativeLayout rlIjkNoWifi,
      android.widget.RelativeLayout rlPetMusicMovement,
      android.widget.RelativeLayout rlRockview,
      android.widget.RelativeLayout rlRockview1,
      com.ixretro.core.widget.rocker.RockerView rockView,
      com.ixretro.core.widget.rocker.RockerView rockView1,
      com.ixretro.core.widget.rocker.RockerFullView rockViewFull,
      com.ixretro.core.widget.SeekBarView sbvSeekbar,
      android.widget.TextView tv0,
      android.widget.TextView tv1,
      android.widget.TextView tv2,
      android.widget.TextView tv3,
      android.widget.TextView tv4,
      android.widget.TextView tvBlack,
      android.widget.TextView tvBlack2,
      android.widget.TextView tvCameraPlayResolution,
      android.widget.TextView tvCameraStatus,
      android.widget.TextView tvCannot,
      android.widget.TextView tvCheck,
      android.widget.TextView tvColor,
      android.widget.TextView tvColor2,
      android.widget.TextView tvContent,
      android.widget.TextView tvDefinition,
      android.widget.TextView tvDeviceAmusePet,
      android.widget.TextView tvDeviceLinkage,
      android.widget.TextView tvDeviceNewIntercom,
      android.widget.TextView tvDeviceUpdate,
      android.widget.TextView tvDeviceUpdateTips,
      android.widget.TextView tvDone,
      android.widget.TextView tvExitPet,
      android.widget.TextView tvExitRock,
      android.widget.TextView tvExpireDate,
      android.widget.TextView tvHdr,
      android.widget.TextView tvHdr1,
      android.widget.TextView tvHdr2,
      android.widget.TextView tvHdr2C,
      android.widget.TextView tvHorizontaNumber,
      android.widget.TextView tvMore,
      android.widget.TextView tvMul,
      android.widget.TextView tvPlayerError,
      android.widget.TextView tvPlayerError2Refresh,
      android.widget.TextView tvPlayerErrorHelp,
      android.widget.TextView tvPlayerErrorLoading,
      android.widget.TextView tvProgress,
      android.widget.TextView tvRecordRock,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.widget.TextView tvUpdate,
      android.widget.TextView tvVerticalNumber,
      android.widget.TextView tvVideo,
      android.view.View vDeviceUpdate,
      android.view.View viewBg,
      com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer vpPlayerCamera,
      com.ixretro.core.widget.ruler.VerticalRulerView vrScale,
      androidx.appcompat.widget.AppCompatImageView ivNewDefinition) {
    // _localFieldCount tells the base how many observable fields to track listeners for, and the
    // view fields are assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one assignments. The fields are final, so these are their only writes, and
    // every argument must be non-null to keep the @NonNull contract on the fields.
    this.abPetMusicMovement = abPetMusicMovement;
    this.btnCancel = btnCancel;
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnToTopUp = btnToTopUp;
    this.cCameraRecordTimer = cCameraRecordTimer;
    this.clCameraPanel = clCameraPanel;
    this.clControlView = clControlView;
    this.clDueRemind = clDueRemind;
    this.clErrorPanel = clErrorPanel;
    this.clHdrBg = clHdrBg;
    this.clParentView = clParentView;
    this.clPictureColourModulation = clPictureColourModulation;
    this.clTest = clTest;
    this.clUpdatePanel = clUpdatePanel;
    this.cslFatherBg = cslFatherBg;
    this.cslFatherBgNew = cslFatherBgNew;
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
    this.ivCameraClose = ivCameraClose;
    this.ivCameraPlay = ivCameraPlay;
    this.ivCameraPlayStop = ivCameraPlayStop;
    this.ivCameraWifi = ivCameraWifi;
    this.ivCameraWifi1 = ivCameraWifi1;
    this.ivCancel = ivCancel;
    this.ivColor = ivColor;
    this.ivDeviceAmusePet = ivDeviceAmusePet;
    this.ivDeviceLinkage = ivDeviceLinkage;
    this.ivDeviceNewIntercom = ivDeviceNewIntercom;
    this.ivDirectionBottom = ivDirectionBottom;
    this.ivDirectionTop = ivDirectionTop;
    this.ivFullScreen = ivFullScreen;
    this.ivHdr = ivHdr;
    this.ivHdrBack = ivHdrBack;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivLiveGif = ivLiveGif;
    this.ivMore = ivMore;
    this.ivNewVoiceOn = ivNewVoiceOn;
    this.ivNoWifi = ivNoWifi;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.ivRecordRock = ivRecordRock;
    this.ivReset = ivReset;
    this.ivSnapSmallImg = ivSnapSmallImg;
    this.ivTip = ivTip;
    this.ivUpdateIcon = ivUpdateIcon;
    this.ivVideo = ivVideo;
    this.llBottomView = llBottomView;
    this.llCameraPlay = llCameraPlay;
    this.llCameraPlayStop = llCameraPlayStop;
    this.llDefinition = llDefinition;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.llLiveGif = llLiveGif;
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
    this.recyclerviewControl = recyclerviewControl;
    this.rlDeviceAmusePet = rlDeviceAmusePet;
    this.rlDeviceLinkage = rlDeviceLinkage;
    this.rlIjkNoWifi = rlIjkNoWifi;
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
    this.tvBlack = tvBlack;
    this.tvBlack2 = tvBlack2;
    this.tvCameraPlayResolution = tvCameraPlayResolution;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCannot = tvCannot;
    this.tvCheck = tvCheck;
    this.tvColor = tvColor;
    this.tvColor2 = tvColor2;
    this.tvContent = tvContent;
    this.tvDefinition = tvDefinition;
    this.tvDeviceAmusePet = tvDeviceAmusePet;
    this.tvDeviceLinkage = tvDeviceLinkage;
    this.tvDeviceNewIntercom = tvDeviceNewIntercom;
    this.tvDeviceUpdate = tvDeviceUpdate;
    this.tvDeviceUpdateTips = tvDeviceUpdateTips;
    this.tvDone = tvDone;
    this.tvExitPet = tvExitPet;
    this.tvExitRock = tvExitRock;
    this.tvExpireDate = tvExpireDate;
    this.tvHdr = tvHdr;
    this.tvHdr1 = tvHdr1;
    this.tvHdr2 = tvHdr2;
    this.tvHdr2C = tvHdr2C;
    this.tvHorizontaNumber = tvHorizontaNumber;
    this.tvMore = tvMore;
    this.tvMul = tvMul;
    this.tvPlayerError = tvPlayerError;
    this.tvPlayerError2Refresh = tvPlayerError2Refresh;
    this.tvPlayerErrorHelp = tvPlayerErrorHelp;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvProgress = tvProgress;
    this.tvRecordRock = tvRecordRock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVerticalNumber = tvVerticalNumber;
    this.tvVideo = tvVideo;
    this.vDeviceUpdate = vDeviceUpdate;
    this.viewBg = viewBg;
    this.vpPlayerCamera = vpPlayerCamera;
    this.vrScale = vrScale;
    // The last assignment matches the last parameter, ivNewDefinition.
    this.ivNewDefinition = ivNewDefinition;
  }

  @NonNull
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. With attachToRoot true,
    // LayoutInflater needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed to the runtime as is.
    return ViewDataBinding.<MainFragmentThreeCameraBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentThreeCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach return a view with no parent and no layout params from one.
    return ViewDataBinding.<MainFragmentThreeCameraBinding>inflateInternal(inflater, R.layout.main_fragment_three_camera, null, false, component);
  }

  public static MainFragmentThreeCameraBinding bind(@NonNull View view) {
    // Uses the default component via the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentThreeCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result, so the view must be the root of a main_fragment_three_camera
    // inflation.
    return (MainFragmentThreeCameraBinding)bind(component, view, R.layout.main_fragment_three_camera);
  }
}
