/*
 * Binds the main_record_title layout to typed references: the root itself, also exposed as
 * clRecordTitle, plus four image views and two text views. inflate creates the tree and passes its
 * root to bind. bind looks up the six children in a fixed order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainRecordTitleBinding implements ViewBinding {
  /**
   * rootView and clRecordTitle end up as the same object, because bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecordTitle;

  @NonNull
  public final AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final AppCompatImageView ivRecordDelete;

  @NonNull
  public final AppCompatImageView ivRecordDownload;

  @NonNull
  public final AppCompatImageView ivRecordPlayMode;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvMainDeviceName;

  /**
   * Private; only bind calls it, after all six lookups have returned non-null views.
   */
  private MainRecordTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecordTitle, @NonNull AppCompatImageView ivMainTopLeftIcon,
      @NonNull AppCompatImageView ivRecordDelete, @NonNull AppCompatImageView ivRecordDownload,
      @NonNull AppCompatImageView ivRecordPlayMode, @NonNull TextView tvCameraStatus,
      @NonNull TextView tvMainDeviceName) {
    this.rootView = rootView;
    this.clRecordTitle = clRecordTitle;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.ivRecordDelete = ivRecordDelete;
    this.ivRecordDownload = ivRecordDownload;
    this.ivRecordPlayMode = ivRecordPlayMode;
    this.tvCameraStatus = tvCameraStatus;
    this.tvMainDeviceName = tvMainDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it build the root's LayoutParams, while the layout
    // root stays the returned view. addView then attaches it, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecordTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the throw after this block; the return is reached only with
    // all six children found.
    missingId: {
      // The root is the ConstraintLayout itself, so it needs no lookup and cannot be missing. A
      // root of another type throws ClassCastException here.
      ConstraintLayout clRecordTitle = (ConstraintLayout) rootView;

      id = R.id.iv_main_top_left_icon;
      // Check order decides which id is reported: with both the left icon and the device name
      // absent, the message names iv_main_top_left_icon.
      AppCompatImageView ivMainTopLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTopLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_record_delete;
      AppCompatImageView ivRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDelete == null) {
        break missingId;
      }

      id = R.id.iv_record_download;
      AppCompatImageView ivRecordDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDownload == null) {
        break missingId;
      }

      id = R.id.iv_record_play_mode;
      AppCompatImageView ivRecordPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPlayMode == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tv_main_device_name;
      TextView tvMainDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDeviceName == null) {
        break missingId;
      }

      return new MainRecordTitleBinding((ConstraintLayout) rootView, clRecordTitle,
          ivMainTopLeftIcon, ivRecordDelete, ivRecordDownload, ivRecordPlayMode, tvCameraStatus,
          tvMainDeviceName);
    }
    // Only reached by break, while id still holds the failed lookup; for example
    // R.id.tv_camera_status becomes its full package:id/tv_camera_status name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
