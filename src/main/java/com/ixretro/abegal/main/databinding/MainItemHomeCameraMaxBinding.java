/*
 * Binds the main_item_home_camera_max layout to typed view fields, so callers reach its views
 * without repeated lookups. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding or
 * throws on the first one missing. The root ConstraintLayout is held twice: as the private root
 * that getRoot returns, and as the public cvItemCameraParent field. All fields are final and refer
 * into one inflated view tree.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABBatteryView;

/**
 * Holds references to 23 views of one inflated item; the constructor is private, so bind is the
 * only path that creates an instance.
 */
public final class MainItemHomeCameraMaxBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so a layout whose root has another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBgView;

  @NonNull
  public final ConstraintLayout clFreeCloudVideo;

  @NonNull
  public final ConstraintLayout clHomeItemPlay;

  @NonNull
  public final ConstraintLayout clView1;

  @NonNull
  public final ConstraintLayout clView2;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout cvItemCameraParent;

  @NonNull
  public final ABBatteryView ivCameraBattery;

  @NonNull
  public final ImageView ivExpireClose;

  @NonNull
  public final ImageView ivHomeItemPlay;

  @NonNull
  public final ImageView ivLastPlayerSnap;

  @NonNull
  public final ImageView ivLastPlayerSnap1;

  @NonNull
  public final ImageView ivLastPlayerSnap2;

  @NonNull
  public final ConstraintLayout llDeviceControl;

  @NonNull
  public final ConstraintLayout llExpireNotice;

  @NonNull
  public final LinearLayout llFreeCloudReceive;

  @NonNull
  public final LinearLayout llNoticeOne;

  @NonNull
  public final RecyclerView recyclerviewControl;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCloudEndDate;

  @NonNull
  public final TextView tvDeviceOffTime;

  @NonNull
  public final TextView tvExpireNoticeRenewal;

  @NonNull
  public final TextView tvRegionName;

  private MainItemHomeCameraMaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgView, @NonNull ConstraintLayout clFreeCloudVideo,
      @NonNull ConstraintLayout clHomeItemPlay, @NonNull ConstraintLayout clView1,
      @NonNull ConstraintLayout clView2, @NonNull ConstraintLayout cvItemCameraParent,
      @NonNull ABBatteryView ivCameraBattery, @NonNull ImageView ivExpireClose,
      @NonNull ImageView ivHomeItemPlay, @NonNull ImageView ivLastPlayerSnap,
      @NonNull ImageView ivLastPlayerSnap1, @NonNull ImageView ivLastPlayerSnap2,
      @NonNull ConstraintLayout llDeviceControl, @NonNull ConstraintLayout llExpireNotice,
      @NonNull LinearLayout llFreeCloudReceive, @NonNull LinearLayout llNoticeOne,
      @NonNull RecyclerView recyclerviewControl, @NonNull TextView tvCameraName,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvCloudEndDate,
      @NonNull TextView tvDeviceOffTime, @NonNull TextView tvExpireNoticeRenewal,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.clBgView = clBgView;
    this.clFreeCloudVideo = clFreeCloudVideo;
    this.clHomeItemPlay = clHomeItemPlay;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.cvItemCameraParent = cvItemCameraParent;
    this.ivCameraBattery = ivCameraBattery;
    this.ivExpireClose = ivExpireClose;
    this.ivHomeItemPlay = ivHomeItemPlay;
    this.ivLastPlayerSnap = ivLastPlayerSnap;
    this.ivLastPlayerSnap1 = ivLastPlayerSnap1;
    this.ivLastPlayerSnap2 = ivLastPlayerSnap2;
    this.llDeviceControl = llDeviceControl;
    this.llExpireNotice = llExpireNotice;
    this.llFreeCloudReceive = llFreeCloudReceive;
    this.llNoticeOne = llNoticeOne;
    this.recyclerviewControl = recyclerviewControl;
    this.tvCameraName = tvCameraName;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCloudEndDate = tvCloudEndDate;
    this.tvDeviceOffTime = tvDeviceOffTime;
    this.tvExpireNoticeRenewal = tvExpireNoticeRenewal;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static MainItemHomeCameraMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeCameraMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it, while the check
    // below alone decides attachment, so the root is not added twice.
    View root = inflater.inflate(R.layout.main_item_home_camera_max, parent, false);
    // A true attachToParent needs a non-null parent despite @Nullable; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view inflated elsewhere; rootView must be a ConstraintLayout holding
   * all 22 looked-up ids, or this throws.
   */
  @NonNull
  public static MainItemHomeCameraMaxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in declaration order, so only the first missing id is reported: if cl_bg_view is
    // found but cl_free_cloud_video is not, id still holds cl_free_cloud_video at the break, and
    // that name goes into the exception.
    missingId: {
      id = R.id.cl_bg_view;
      ConstraintLayout clBgView = ViewBindings.findChildViewById(rootView, id);
      if (clBgView == null) {
        break missingId;
      }

      id = R.id.cl_free_cloud_video;
      ConstraintLayout clFreeCloudVideo = ViewBindings.findChildViewById(rootView, id);
      if (clFreeCloudVideo == null) {
        break missingId;
      }

      id = R.id.cl_home_item_play;
      ConstraintLayout clHomeItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (clHomeItemPlay == null) {
        break missingId;
      }

      id = R.id.cl_view1;
      ConstraintLayout clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
        break missingId;
      }

      id = R.id.cl_view2;
      ConstraintLayout clView2 = ViewBindings.findChildViewById(rootView, id);
      if (clView2 == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up; the cast sits after five
      // lookups, so a wrong root type surfaces only once those ids were found.
      ConstraintLayout cvItemCameraParent = (ConstraintLayout) rootView;

      // The found view is assigned to its declared type without a check, so a view with this id
      // but another class fails here with ClassCastException.
      id = R.id.iv_camera_battery;
      ABBatteryView ivCameraBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBattery == null) {
        break missingId;
      }

      id = R.id.iv_expire_close;
      ImageView ivExpireClose = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireClose == null) {
        break missingId;
      }

      id = R.id.iv_home_item_play;
      ImageView ivHomeItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemPlay == null) {
        break missingId;
      }

      id = R.id.iv_last_player_snap;
      ImageView ivLastPlayerSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPlayerSnap == null) {
        break missingId;
      }

      id = R.id.iv_last_player_snap1;
      ImageView ivLastPlayerSnap1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPlayerSnap1 == null) {
        break missingId;
      }

      id = R.id.iv_last_player_snap2;
      ImageView ivLastPlayerSnap2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLastPlayerSnap2 == null) {
        break missingId;
      }

      id = R.id.ll_device_control;
      ConstraintLayout llDeviceControl = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceControl == null) {
        break missingId;
      }

      id = R.id.ll_expire_notice;
      ConstraintLayout llExpireNotice = ViewBindings.findChildViewById(rootView, id);
      if (llExpireNotice == null) {
        break missingId;
      }

      id = R.id.ll_free_cloud_receive;
      LinearLayout llFreeCloudReceive = ViewBindings.findChildViewById(rootView, id);
      if (llFreeCloudReceive == null) {
        break missingId;
      }

      id = R.id.ll_notice_one;
      LinearLayout llNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeOne == null) {
        break missingId;
      }

      id = R.id.recyclerview_control;
      RecyclerView recyclerviewControl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewControl == null) {
        break missingId;
      }

      id = R.id.tv_camera_name;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tv_cloud_end_date;
      TextView tvCloudEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudEndDate == null) {
        break missingId;
      }

      id = R.id.tv_device_off_time;
      TextView tvDeviceOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceOffTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_notice_renewal;
      TextView tvExpireNoticeRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireNoticeRenewal == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; rootView is cast again for the private root,
      // the same object as cvItemCameraParent.
      return new MainItemHomeCameraMaxBinding((ConstraintLayout) rootView, clBgView,
          clFreeCloudVideo, clHomeItemPlay, clView1, clView2, cvItemCameraParent, ivCameraBattery,
          ivExpireClose, ivHomeItemPlay, ivLastPlayerSnap, ivLastPlayerSnap1, ivLastPlayerSnap2,
          llDeviceControl, llExpireNotice, llFreeCloudReceive, llNoticeOne, recyclerviewControl,
          tvCameraName, tvCameraStatus, tvCloudEndDate, tvDeviceOffTime, tvExpireNoticeRenewal,
          tvRegionName);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/cl_view2, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead of an object with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
