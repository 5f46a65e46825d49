/*
 * Gives typed access to the views of the configure_custom_new_capture_activity layout: a CameraX
 * PreviewView, a ViewfinderView, an ABRadarView and a RecyclerView, plus buttons, icons and text
 * views. inflate builds the tree and hands its root to bind. bind resolves each view by id in the
 * same order as the fields. The first miss aborts with a NullPointerException naming that id, and
 * only a complete set reaches the private constructor. The holder sets no listeners, text or
 * adapters; it only keeps references, so all behaviour comes from the code that uses them.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.mlkit.vision.barcode.ViewfinderView;
import com.ixretro.abegal.main.R;
import com.ixretro.core.widget.ABRadarView;

/**
 * This class is a convenience wrapper around a {@link android.view.View} that is inflated from an XML layout
 * and provides direct reference to all the child views.
 */
public final class ConfigureCustomNewCaptureActivityBinding implements ViewBinding {
  /**
   * The top-level view; bind also stores it as clParentView, so both fields hold the same object,
   * which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is kept here; this class calls nothing on it.
   */
  @NonNull
  public final ABRadarView abRadarView;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final Button btnInputUid;

  @NonNull
  public final Button btnOpenBlt;

  /**
   * Typed as ConstraintLayout, so the view carrying btn_picture must be a ConstraintLayout or a
   * subclass; a Button there fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout btnPicture;

  @NonNull
  public final ConstraintLayout clMiddleBts;

  @NonNull
  public final ConstraintLayout clOpenBlt;

  /**
   * Not looked up: it is rootView cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final ConstraintLayout clReverseScan;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final AppCompatImageView ivOpenBlt;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivRadarScan;

  @NonNull
  public final ImageView ivSmallRadarScan;

  @NonNull
  public final ConstraintLayout llBottomView;

  @NonNull
  public final LinearLayout llInputUid;

  /**
   * Only the reference is kept; no camera is bound to it here.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerviewScan;

  @NonNull
  public final ConstraintLayout rlFlash;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvNotScanData;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvScanStatus;

  @NonNull
  public final TextView tvScanTips;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Typed as the imported ViewfinderView rather than a platform view, so the layout element under
   * this id must be of that class for the cast to succeed.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded. The references are
   * stored unchecked in final fields, so each public field stays non-null for the life of the
   * holder.
   */
  private ConfigureCustomNewCaptureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ABRadarView abRadarView, @NonNull Button btnAddDevice, @NonNull Button btnInputUid,
      @NonNull Button btnOpenBlt, @NonNull ConstraintLayout btnPicture,
      @NonNull ConstraintLayout clMiddleBts, @NonNull ConstraintLayout clOpenBlt,
      @NonNull ConstraintLayout clParentView, @NonNull ConstraintLayout clReverseScan,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFlash,
      @NonNull ImageView ivFlashlight, @NonNull AppCompatImageView ivOpenBlt,
      @NonNull ImageView ivPicture, @NonNull AppCompatImageView ivRadarScan,
      @NonNull ImageView ivSmallRadarScan, @NonNull ConstraintLayout llBottomView,
      @NonNull LinearLayout llInputUid, @NonNull PreviewView previewView,
      @NonNull RecyclerView recyclerviewScan, @NonNull ConstraintLayout rlFlash,
      @NonNull TextView tvDescription, @NonNull TextView tvFlash, @NonNull TextView tvNotScanData,
      @NonNull TextView tvPicture, @NonNull TextView tvScanStatus, @NonNull TextView tvScanTips,
      @NonNull TextView tvTryAgain, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.abRadarView = abRadarView;
    this.btnAddDevice = btnAddDevice;
    this.btnInputUid = btnInputUid;
    this.btnOpenBlt = btnOpenBlt;
    this.btnPicture = btnPicture;
    this.clMiddleBts = clMiddleBts;
    this.clOpenBlt = clOpenBlt;
    this.clParentView = clParentView;
    this.clReverseScan = clReverseScan;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivFlashlight = ivFlashlight;
    this.ivOpenBlt = ivOpenBlt;
    this.ivPicture = ivPicture;
    this.ivRadarScan = ivRadarScan;
    this.ivSmallRadarScan = ivSmallRadarScan;
    this.llBottomView = llBottomView;
    this.llInputUid = llInputUid;
    this.previewView = previewView;
    this.recyclerviewScan = recyclerviewScan;
    this.rlFlash = rlFlash;
    this.tvDescription = tvDescription;
    this.tvFlash = tvFlash;
    this.tvNotScanData = tvNotScanData;
    this.tvPicture = tvPicture;
    this.tvScanStatus = tvScanStatus;
    this.tvScanTips = tvScanTips;
    this.tvTryAgain = tvTryAgain;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureCustomNewCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and its root layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureCustomNewCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root, which bind needs; when attachToParent is true the root
    // is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.configure_custom_new_capture_activity, parent, false);
    if (attachToParent) {
      // With a non-null parent, inflation has already given the root layout params built by that
      // parent, so addView keeps the sizes set in XML.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureCustomNewCaptureActivityBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so at a break it names the view that was not found; the
    // views after it are never searched.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView and returns the type of the
      // variable it is assigned to. An id that exists but belongs to a different view class
      // therefore throws ClassCastException instead of taking the missing-view path.
      id = R.id.ab_radar_view;
      ABRadarView abRadarView = ViewBindings.findChildViewById(rootView, id);
      if (abRadarView == null) {
        // break jumps past the return to the error path at the end of the block.
        break missingId;
      }

      id = R.id.btn_add_device;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_input_uid;
      Button btnInputUid = ViewBindings.findChildViewById(rootView, id);
      if (btnInputUid == null) {
        break missingId;
      }

      id = R.id.btn_open_blt;
      Button btnOpenBlt = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBlt == null) {
        break missingId;
      }

      id = R.id.btn_picture;
      ConstraintLayout btnPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.cl_middle_bts;
      ConstraintLayout clMiddleBts = ViewBindings.findChildViewById(rootView, id);
      if (clMiddleBts == null) {
        break missingId;
      }

      id = R.id.cl_open_blt;
      ConstraintLayout clOpenBlt = ViewBindings.findChildViewById(rootView, id);
      if (clOpenBlt == null) {
        break missingId;
      }

      // The child search never matches rootView itself, so the root is cast directly. A root that
      // is not a ConstraintLayout throws ClassCastException here, after the first seven lookups
      // have already succeeded.
      ConstraintLayout clParentView = (ConstraintLayout) rootView;

      id = R.id.cl_reverse_scan;
      ConstraintLayout clReverseScan = ViewBindings.findChildViewById(rootView, id);
      if (clReverseScan == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      // This id, like previewView and viewfinderView, is a camelCase resource name, so a
      // missing-view message shows it in that form.
      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_open_blt;
      AppCompatImageView ivOpenBlt = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBlt == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_radar_scan;
      AppCompatImageView ivRadarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarScan == null) {
        break missingId;
      }

      id = R.id.iv_small_radar_scan;
      ImageView ivSmallRadarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallRadarScan == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      ConstraintLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_input_uid;
      LinearLayout llInputUid = ViewBindings.findChildViewById(rootView, id);
      if (llInputUid == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerview_scan;
      RecyclerView recyclerviewScan = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewScan == null) {
        break missingId;
      }

      id = R.id.rl_flash;
      ConstraintLayout rlFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlFlash == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_not_scan_data;
      TextView tvNotScanData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotScanData == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_scan_status;
      TextView tvScanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScanStatus == null) {
        break missingId;
      }

      id = R.id.tv_scan_tips;
      TextView tvScanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTips == null) {
        break missingId;
      }

      id = R.id.tv_try_again;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 29 searched views were found.
      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice: as the root and, through clParentView, as a
      // field.
      return new ConfigureCustomNewCaptureActivityBinding((ConstraintLayout) rootView, abRadarView,
          btnAddDevice, btnInputUid, btnOpenBlt, btnPicture, clMiddleBts, clOpenBlt, clParentView,
          clReverseScan, ivArrow, ivBack, ivFlash, ivFlashlight, ivOpenBlt, ivPicture, ivRadarScan,
          ivSmallRadarScan, llBottomView, llInputUid, previewView, recyclerviewScan, rlFlash,
          tvDescription, tvFlash, tvNotScanData, tvPicture, tvScanStatus, tvScanTips, tvTryAgain,
          viewfinderView);
    }
    // getResourceName gives the id's full resource name, which is appended to the fixed prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
