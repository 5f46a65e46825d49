/*
 * Binds the main_content_new_title layout to typed fields for its image and text views. Here the
 * root ConstraintLayout is itself the clMainContent field. inflate builds the tree and delegates
 * to bind. bind confirms the five required children in order before calling the private
 * constructor. All fields are final. A missing child aborts binding with a NullPointerException
 * naming the ID that was not found.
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

public final class MainContentNewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: this layout has no separate container child, so the root doubles
   * as the content view.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final AppCompatImageView ivLiveGif;

  @NonNull
  public final AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final TextView tvAddWhiteList;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvMainDeviceName;

  /**
   * Only bind constructs this. The three TextView parameters are adjacent and share a type, so
   * reordering them would still compile but would bind the wrong views.
   */
  private MainContentNewTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContent, @NonNull AppCompatImageView ivLiveGif,
      @NonNull AppCompatImageView ivMainTopLeftIcon, @NonNull TextView tvAddWhiteList,
      @NonNull TextView tvCameraStatus, @NonNull TextView tvMainDeviceName) {
    this.rootView = rootView;
    this.clMainContent = clMainContent;
    this.ivLiveGif = ivLiveGif;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.tvAddWhiteList = tvAddWhiteList;
    this.tvCameraStatus = tvCameraStatus;
    this.tvMainDeviceName = tvMainDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params during inflation. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_content_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentNewTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Casting the root first makes a wrong root type fail with ClassCastException before the
      // child lookups run.
      ConstraintLayout clMainContent = (ConstraintLayout) rootView;
      // Each step stores the ID before searching, so after a break id names the first absent
      // child. A missing iv_live_gif stops binding before the other four are checked.
      id = R.id.iv_live_gif;
      AppCompatImageView ivLiveGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveGif == null) {
        break missingId;
      }

      id = R.id.iv_main_top_left_icon;
      AppCompatImageView ivMainTopLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTopLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_white_list;
      TextView tvAddWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWhiteList == null) {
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

      // Runs only when all five children were found, so none of the fields can be null.
      return new MainContentNewTitleBinding((ConstraintLayout) rootView, clMainContent, ivLiveGif,
          ivMainTopLeftIcon, tvAddWhiteList, tvCameraStatus, tvMainDeviceName);
    }
    // The ID's resource name goes into the message, so the failure shows which layout entry is
    // absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
