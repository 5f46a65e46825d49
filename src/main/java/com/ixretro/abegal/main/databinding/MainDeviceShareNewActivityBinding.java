/*
 * Exposes the 43 views of the main_device_share_new_activity layout as typed, non-null fields. The
 * views include a toolbar, two text inputs, buttons, and image and text views arranged in several
 * ConstraintLayout sections. The static inflate and bind factories work like those of the other
 * layout bindings: inflating goes through ViewDataBinding.inflateInternal with this layout id, and
 * calls without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass sets
 * every field once in its constructor, so the field list, the constructor parameters and the
 * subclass's casts must change together.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.R;

public abstract class MainDeviceShareNewActivityBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not Button: the subclass casts slot 42 to TextView, so only TextView API is
   * available on this field.
   */
  @NonNull
  public final TextView btnGoToPicturePhotoAlbum;

  @NonNull
  public final Button btnSavePicture;

  @NonNull
  public final Button btnSendEmailInvite;

  @NonNull
  public final Button btnSendPhoneInvite;

  /**
   * clShareAccount is the layout root (slot 0 in the subclass). The other ConstraintLayout fields
   * are id-mapped children that each hold a region of the layout.
   */
  @NonNull
  public final ConstraintLayout clQrCodeShare;

  @NonNull
  public final ConstraintLayout clSaveShareImg;

  @NonNull
  public final ConstraintLayout clSendEmailInvite;

  @NonNull
  public final ConstraintLayout clSendPhoneInvite;

  @NonNull
  public final ConstraintLayout clShareAccount;

  @NonNull
  public final ConstraintLayout clShareAccountNumber;

  @NonNull
  public final ConstraintLayout clShareCode;

  @NonNull
  public final ConstraintLayout clShareImg;

  @NonNull
  public final ConstraintLayout clTabView;

  /**
   * Plain EditText inputs. No two-way variables are declared, so callers read and write their text
   * directly through these fields.
   */
  @NonNull
  public final EditText etShareAccountEmail;

  @NonNull
  public final EditText etShareAccountPhone;

  @NonNull
  public final ImageView ivExpend;

  /**
   * ivLogo, ivQrCode, ivSaveCode and ivSaveShareImg are AppCompatImageView, while the other image
   * fields are plain ImageView. Changing a widget's type in the layout means changing both this
   * field and the subclass cast.
   */
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivMemberOne;

  @NonNull
  public final ImageView ivMemberThree;

  @NonNull
  public final ImageView ivMemberTwo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSaveCode;

  @NonNull
  public final AppCompatImageView ivSaveShareImg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llGoToPicturePhotoAlbum;

  @NonNull
  public final RelativeLayout rlInviteEmail;

  @NonNull
  public final RelativeLayout rlInviteNum;

  /**
   * An appcompat Toolbar held directly as a view, unlike the sort screen's binding, which holds an
   * included toolbar's binding.
   */
  @NonNull
  public final Toolbar tlToolbar;

  @NonNull
  public final TextView tvCodeZoomPhone;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMembersNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeTips;

  /**
   * A plain View, so only base View API is available on it.
   */
  @NonNull
  public final View view1;

  /**
   * Parameters run in alphabetical order of field name, not in slot order. The subclass casts
   * bindings[42] first and bindings[22] last, so a new view needs a parameter, a field and a cast,
   * all at the same position.
   */
  protected MainDeviceShareNewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGoToPicturePhotoAlbum, Button btnSavePicture,
      Button btnSendEmailInvite, Button btnSendPhoneInvite, ConstraintLayout clQrCodeShare,
      ConstraintLayout clSaveShareImg, ConstraintLayout clSendEmailInvite,
      ConstraintLayout clSendPhoneInvite, ConstraintLayout clShareAccount,
      ConstraintLayout clShareAccountNumber, ConstraintLayout clShareCode,
      ConstraintLayout clShareImg, ConstraintLayout clTabView, EditText etShareAccountEmail,
      EditText etShareAccountPhone, ImageView ivExpend, AppCompatImageView ivLogo,
      ImageView ivMemberOne, ImageView ivMemberThree, ImageView ivMemberTwo, ImageView ivMore,
      AppCompatImageView ivQrCode, AppCompatImageView ivSaveCode, AppCompatImageView ivSaveShareImg,
      ImageView ivUserIcon, LinearLayout llGoToPicturePhotoAlbum, RelativeLayout rlInviteEmail,
      RelativeLayout rlInviteNum, Toolbar tlToolbar, TextView tvCodeZoomPhone,
      TextView tvDeviceName, TextView tvMembersNumber, TextView tvOne, TextView tvRefresh,
      TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvToolbarRight,
      TextView tvToolbarTitle, TextView tvUserAccount, TextView tvValidTime,
      TextView tvValidTimeTips, View view1) {
    // localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToPicturePhotoAlbum = btnGoToPicturePhotoAlbum;
    this.btnSavePicture = btnSavePicture;
    this.btnSendEmailInvite = btnSendEmailInvite;
    this.btnSendPhoneInvite = btnSendPhoneInvite;
    this.clQrCodeShare = clQrCodeShare;
    this.clSaveShareImg = clSaveShareImg;
    this.clSendEmailInvite = clSendEmailInvite;
    this.clSendPhoneInvite = clSendPhoneInvite;
    this.clShareAccount = clShareAccount;
    this.clShareAccountNumber = clShareAccountNumber;
    this.clShareCode = clShareCode;
    this.clShareImg = clShareImg;
    this.clTabView = clTabView;
    this.etShareAccountEmail = etShareAccountEmail;
    this.etShareAccountPhone = etShareAccountPhone;
    this.ivExpend = ivExpend;
    this.ivLogo = ivLogo;
    this.ivMemberOne = ivMemberOne;
    this.ivMemberThree = ivMemberThree;
    this.ivMemberTwo = ivMemberTwo;
    this.ivMore = ivMore;
    this.ivQrCode = ivQrCode;
    this.ivSaveCode = ivSaveCode;
    this.ivSaveShareImg = ivSaveShareImg;
    this.ivUserIcon = ivUserIcon;
    this.llGoToPicturePhotoAlbum = llGoToPicturePhotoAlbum;
    this.rlInviteEmail = rlInviteEmail;
    this.rlInviteNum = rlInviteNum;
    this.tlToolbar = tlToolbar;
    this.tvCodeZoomPhone = tvCodeZoomPhone;
    this.tvDeviceName = tvDeviceName;
    this.tvMembersNumber = tvMembersNumber;
    this.tvOne = tvOne;
    this.tvRefresh = tvRefresh;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserAccount = tvUserAccount;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeTips = tvValidTimeTips;
    this.view1 = view1;
  }

  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the new tree under root before
    // returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating overloads end here, differing only in parent, attach flag and component.
    return ViewDataBinding.<MainDeviceShareNewActivityBinding>inflateInternal(inflater, R.layout.main_device_share_new_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainDeviceShareNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree unattached, leaving the caller to add
    // it somewhere, for example with setContentView.
    return ViewDataBinding.<MainDeviceShareNewActivityBinding>inflateInternal(inflater, R.layout.main_device_share_new_activity, null, false, component);
  }

  public static MainDeviceShareNewActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceShareNewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class; the cast assumes the result is this
    // type.
    return (MainDeviceShareNewActivityBinding)bind(component, view, R.layout.main_device_share_new_activity);
  }
}
