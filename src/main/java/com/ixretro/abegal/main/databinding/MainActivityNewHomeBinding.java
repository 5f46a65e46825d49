/*
 * Holds typed references to the views of the main_activity_new_home layout, so calling code can
 * reach each view directly instead of looking it up by id. The static inflate overloads build a
 * new view tree from that layout, and the bind overloads wrap a tree that already exists. Both
 * paths end in the data binding library, which creates the concrete binding and passes every view
 * it found to the protected constructor. The constructor only copies those references into public
 * final fields, so the set of views is fixed once the binding exists. Callers usually attach
 * getRoot() from ViewDataBinding to the screen and then work through the fields.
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

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.tab.view.TabLayoutView;

    /**
     * Abstract, so every instance is a subclass that the data binding library creates for this
     * layout id. ViewDataBinding leaves executeBindings, setVariable and hasPendingBindings for
     * that subclass to implement, and this class only adds the view fields and factory methods.
     */
    public abstract class MainActivityNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.ixretro.core.widget.ABRecyclerView abPetMusicMovement;
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;
  @NonNull
  public final ABThemeButton btnToTopUp;
  /**
   * A Chronometer counts from a base time measured on SystemClock.elapsedRealtime(). Set that base
   * right before start(), or the displayed time runs from whenever the base was last set, which by
   * default is when the view was created.
   */
  @NonNull
  public final Chronometer cCameraRecordTimer;
  @NonNull
  public final ConstraintLayout clCameraPanel;
  @NonNull
  public final ConstraintLayout clControlView;
  @NonNull
  public final ConstraintLayout clDueRemind;
  @NonNull
  public final ConstraintLayout clErrorPanel;
  @NonNull
  public final ConstraintLayout clHdrBg;
  @NonNull
  public final ConstraintLayout clMainContent;
  @NonNull
  public final ConstraintLayout clParentView;
  @NonNull
  public final ConstraintLayout clPictureColourModulation;
  @NonNull
  public final ConstraintLayout clTest;
  @NonNull
  public final ConstraintLayout clUpdatePanel;
  @NonNull
  public final ConstraintLayout cslFatherBg;
  @NonNull
  public final ConstraintLayout cslFatherBgNew;
  @NonNull
  public final ConstraintLayout dlMain;
  @NonNull
  public final EditText etHorizontaNumber;
  @NonNull
  public final EditText etTime;
  @NonNull
  public final EditText etVerticalNumber;
  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Showing or hiding this one field therefore changes several views in one call, even though they
   * are not children of one container.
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
  public final ImageView ivDeviceNewIntercom;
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
  public final AppCompatImageView ivMainTopLeftIcon;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final AppCompatImageView ivNewVoiceOn;
  @NonNull
  public final ImageView ivNoWifi;
  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;
  @NonNull
  public final ImageView ivRecordRock;
  @NonNull
  public final ImageView ivReset;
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
  @NonNull
  public final LinearLayout llCameraPlay;
  @NonNull
  public final LinearLayout llCameraPlayStop;
  @NonNull
  public final ConstraintLayout llDefinition;
  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;
  @NonNull
  public final LinearLayout llMore;
  @NonNull
  public final LinearLayout llRecordRock;
  @NonNull
  public final LinearLayout llScreenshot;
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
  public final LinearLayout llVideo;
  @NonNull
  public final LinearLayout llVoice;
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
   * A NestedScrollView accepts exactly one direct child, and scrolls in step with nested scrolling
   * children such as a RecyclerView.
   */
  @NonNull
  public final NestedScrollView nesCloud;
  /**
   * A RecyclerView displays no items until it has both an adapter and a layout manager. Whatever
   * code fills this list must provide both before expecting rows to appear.
   */
  @NonNull
  public final RecyclerView recyclerviewControl;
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
   * rockView and rockView1 have the same RockerView type. Setup applied to one field does not
   * reach the other, so each must be configured on its own when both are in use.
   */
  @NonNull
  public final RockerView rockView;
  @NonNull
  public final RockerView rockView1;
  @NonNull
  public final RockerFullView rockViewFull;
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
  public final TextView tvBlack;
  @NonNull
  public final TextView tvBlack2;
  @NonNull
  public final TextView tvCameraPlayResolution;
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
  public final TextView tvDefinition;
  @NonNull
  public final TextView tvDeviceAmusePet;
  @NonNull
  public final TextView tvDeviceLinkage;
  @NonNull
  public final TextView tvDeviceNewIntercom;
  @NonNull
  public final TextView tvDeviceUpdate;
  @NonNull
  public final TextView tvDeviceUpdateTips;
  @NonNull
  public final TextView tvDone;
  @NonNull
  public final TextView tvExitPet;
  @NonNull
  public final TextView tvExitRock;
  @NonNull
  public final TextView tvExpireDate;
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
  public final TextView tvPlayerError;
  @NonNull
  public final TextView tvPlayerError2Refresh;
  @NonNull
  public final TextView tvPlayerErrorHelp;
  @NonNull
  public final TextView tvPlayerErrorLoading;
  @NonNull
  public final TextView tvProgress;
  @NonNull
  public final TextView tvRecordRock;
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
  @NonNull
  public final View vDeviceUpdate;
  @NonNull
  public final View viewBg;
  /**
   * Declared with a fully qualified type instead of an import. Moving the player class means
   * updating this field, the matching constructor parameter and the class name used in the layout
   * file together.
   */
  @NonNull
  public final com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer vpPlayerCamera;
  @NonNull
  public final com.ixretro.core.widget.ruler.VerticalRulerView vrScale;

  /**
   * Receives one argument per view field, in the same order as the declarations above, and the
   * library's subclass supplies them from the inflated tree. Adding, removing or reordering a
   * field requires the same change in this parameter list and in the assignments below. Otherwise
   * references land in the wrong field, or the class no longer compiles against its subclass.
   */
  protected MainActivityNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixretro.core.widget.ABRecyclerView abPetMusicMovement, TextView btnCancel,
      TextView btnGoToPicturePhotoAlbum, ABThemeButton btnToTopUp, Chronometer cCameraRecordTimer,
      ConstraintLayout clCameraPanel, ConstraintLayout clControlView,
      ConstraintLayout clDueRemind, ConstraintLayout clErrorPanel, ConstraintLayout clHdrBg,
      ConstraintLayout clMainContent, ConstraintLayout clParentView,
      ConstraintLayout clPictureColourModulation, ConstraintLayout clTest,
      ConstraintLayout clUpdatePanel, ConstraintLayout cslFatherBg,
      ConstraintLayout cslFatherBgNew, ConstraintLayout dlMain, EditText etHorizontaNumber,
      EditText etTime, EditText etVerticalNumber, Group gCameraRecord, ImageView iv0, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBlack, ABBatteryView ivCameraBattery,
      AppCompatImageView ivCameraClose, AppCompatImageView ivCameraPlay,
      AppCompatImageView ivCameraPlayStop, AppCompatImageView ivCameraWifi,
      AppCompatImageView ivCameraWifi1, ImageView ivCancel, ImageView ivColor,
      ImageView ivDeviceAmusePet, ImageView ivDeviceLinkage, ImageView ivDeviceNewIntercom,
      AppCompatImageView ivDirectionBottom, AppCompatImageView ivDirectionTop,
      AppCompatImageView ivFullScreen, ImageView ivHdr, ImageView ivHdrBack,
      ImageView ivLastPlayerSnap, AppCompatImageView ivMainTopLeftIcon, ImageView ivMore,
      AppCompatImageView ivNewVoiceOn, ImageView ivNoWifi,
      AppCompatImageView ivPlayerErrorLoading, ImageView ivRecordRock, ImageView ivReset,
      ImageView ivSnapSmallImg, ImageView ivTip, AppCompatImageView ivUpdateIcon, ImageView ivVideo,
      ConstraintLayout llBottomView, LinearLayout llCameraPlay, LinearLayout llCameraPlayStop,
      ConstraintLayout llDefinition, LinearLayout llGoToPicturePhotoAlbum, LinearLayout llMore,
      LinearLayout llRecordRock, LinearLayout llScreenshot, LinearLayout llSnapSmall,
      ConstraintLayout llTips, ConstraintLayout llTips1, ConstraintLayout llTips2,
      ConstraintLayout llTips3, LinearLayout llVideo, LinearLayout llVoice,
      TabLayoutView mYPKTabLayoutView, ConstraintLayout mainConstraintlayout2, ImageView mainImageview,
      ImageView mainImageview2, ImageView mainImageview3, NestedScrollView nesCloud,
      RecyclerView recyclerviewControl, ConstraintLayout rlDeviceAmusePet,
      ConstraintLayout rlDeviceLinkage, RelativeLayout rlIjkNoWifi,
      RelativeLayout rlPetMusicMovement, RelativeLayout rlRockview, RelativeLayout rlRockview1,
      RockerView rockView, RockerView rockView1, RockerFullView rockViewFull,
      SeekBarView sbvSeekbar, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvBlack, TextView tvBlack2, TextView tvCameraPlayResolution,
      TextView tvCameraStatus, TextView tvCannot, TextView tvCheck, TextView tvColor,
      TextView tvColor2, TextView tvContent, TextView tvDefinition, TextView tvDeviceAmusePet,
      TextView tvDeviceLinkage, TextView tvDeviceNewIntercom, TextView tvDeviceUpdate,
      TextView tvDeviceUpdateTips, TextView tvDone, TextView tvExitPet, TextView tvExitRock,
      TextView tvExpireDate, TextView tvHdr, TextView tvHdr1, TextView tvHdr2, TextView tvHdr2C,
      TextView tvHorizontaNumber, TextView tvMainDeviceName, TextView tvMore, TextView tvMul,
      TextView tvPlayerError, TextView tvPlayerError2Refresh, TextView tvPlayerErrorHelp,
      TextView tvPlayerErrorLoading, TextView tvProgress, TextView tvRecordRock, TextView tvTime,
      TextView tvTitle, TextView tvUpdate, TextView tvVerticalNumber, TextView tvVideo,
      View vDeviceUpdate, View viewBg,
      com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer vpPlayerCamera,
      com.ixretro.core.widget.ruler.VerticalRulerView vrScale) {
    // Must run first, as Java requires. ViewDataBinding keeps the component and the root view, and
    // uses _localFieldCount to size the array of listeners for the observable fields it tracks.
    // With a count of 0, no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference it was given and makes no copy. A field and its place
    // in the view tree are the same object, so changes made through a field show on screen.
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
    this.clMainContent = clMainContent;
    this.clParentView = clParentView;
    this.clPictureColourModulation = clPictureColourModulation;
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
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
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
    this.tvMainDeviceName = tvMainDeviceName;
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
  }

  /**
   * Builds a fresh tree from main_activity_new_home and returns its binding, using whatever
   * default component DataBindingUtil currently holds. When attachToRoot is true, the new tree is
   * added to root. When it is false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static MainActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null until the app installs a default DataBindingComponent.
    // Only binding adapters that need a component depend on it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil, which inflates the layout and
    // returns the subclass registered for that id. The explicit type argument narrows the
    // library's generic result to this class without a cast.
    return ViewDataBinding.<MainActivityNewHomeBinding>inflateInternal(inflater, R.layout.main_activity_new_home, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent at hand, such as a screen that passes the result straight to
   * setContentView. The top view gets no layout parameters from a parent.
   */
  @NonNull
  public static MainActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, so this
    // overload and that one always inflate the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the tree is returned detached. Any layout_width
    // or layout_height on the top element takes effect only after the caller adds the view to a
    // parent with its own parameters.
    return ViewDataBinding.<MainActivityNewHomeBinding>inflateInternal(inflater, R.layout.main_activity_new_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one created by a fragment or adapter,
   * instead of inflating again. The view must be the top view of this layout, because the library
   * picks the binding class from the layout.
   */
  public static MainActivityNewHomeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made by bind and by
    // inflate see the same binding adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the subclass registered for main_activity_new_home and
    // returns it as a plain ViewDataBinding. The cast narrows it to this class and cannot fail
    // when the lookup succeeds, since the only subclass registered for this layout id extends this
    // class.
    return (MainActivityNewHomeBinding)bind(component, view, R.layout.main_activity_new_home);
  }
}
