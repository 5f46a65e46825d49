/*
 * Wraps an inflated main_content layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * checks that every required child exists, then hands the root and the children to the private
 * constructor. An instance holds no other state: every field is final and set once, and getRoot
 * returns the same ConstraintLayout that was bound. A layout missing any required ID fails inside
 * bind with a NullPointerException naming that ID, so callers never receive a partly filled
 * binding.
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

import eightbitlab.com.blurview.BlurView;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a child. bind casts the root and passes it twice, once
   * for this public field and once for getRoot.
   */
  @NonNull
  public final ConstraintLayout appMainContent;

  @NonNull
  public final BlurView bvView;

  @NonNull
  public final ConstraintLayout clInsertAddDevice;

  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ConstraintLayout clNetworkError;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInsert;

  @NonNull
  public final AppCompatImageView ivMainToolbarInsert;

  @NonNull
  public final AppCompatImageView ivMainToolbarServer;

  @NonNull
  public final AppCompatImageView ivMainToolbarSlide;

  @NonNull
  public final AppCompatImageView ivMainTopLeftIcon;

  @NonNull
  public final AppCompatImageView ivMessageInfo;

  @NonNull
  public final AppCompatImageView ivNetworkError;

  @NonNull
  public final AppCompatImageView ivNetworkNext;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final TextView tocolinkStatus;

  @NonNull
  public final TextView tvTestEnvFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match the
   * argument order in bind's constructor call, and several neighbouring parameters share a type,
   * so a swap would still compile.
   */
  private MainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appMainContent, @NonNull BlurView bvView,
      @NonNull ConstraintLayout clInsertAddDevice, @NonNull ConstraintLayout clMainContent,
      @NonNull ConstraintLayout clNetworkError, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivInsert, @NonNull AppCompatImageView ivMainToolbarInsert,
      @NonNull AppCompatImageView ivMainToolbarServer,
      @NonNull AppCompatImageView ivMainToolbarSlide,
      @NonNull AppCompatImageView ivMainTopLeftIcon, @NonNull AppCompatImageView ivMessageInfo,
      @NonNull AppCompatImageView ivNetworkError, @NonNull AppCompatImageView ivNetworkNext,
      @NonNull AppCompatImageView ivSort, @NonNull TextView tocolinkStatus,
      @NonNull TextView tvTestEnvFlag, @NonNull TextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.appMainContent = appMainContent;
    this.bvView = bvView;
    this.clInsertAddDevice = clInsertAddDevice;
    this.clMainContent = clMainContent;
    this.clNetworkError = clNetworkError;
    this.ivClose = ivClose;
    this.ivInsert = ivInsert;
    this.ivMainToolbarInsert = ivMainToolbarInsert;
    this.ivMainToolbarServer = ivMainToolbarServer;
    this.ivMainToolbarSlide = ivMainToolbarSlide;
    this.ivMainTopLeftIcon = ivMainTopLeftIcon;
    this.ivMessageInfo = ivMessageInfo;
    this.ivNetworkError = ivNetworkError;
    this.ivNetworkNext = ivNetworkNext;
    this.ivSort = ivSort;
    this.tocolinkStatus = tocolinkStatus;
    this.tvTestEnvFlag = tvTestEnvFlag;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root has no layout params from any
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params
    // matching the parent's type, while attaching stays under this method's control. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, because the child lookups search only
    // under the root.
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-ID message.
      ConstraintLayout appMainContent = (ConstraintLayout) rootView;
      // id is overwritten just before each lookup, so after a break it holds exactly the ID that
      // was not found. For example, if bv_view exists but cl_insert_add_device does not, the throw
      // below reports cl_insert_add_device.
      id = R.id.bv_view;
      BlurView bvView = ViewBindings.findChildViewById(rootView, id);
      if (bvView == null) {
        break missingId;
      }

      id = R.id.cl_insert_add_device;
      ConstraintLayout clInsertAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (clInsertAddDevice == null) {
        break missingId;
      }

      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(rootView, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.cl_network_error;
      ConstraintLayout clNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkError == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_insert;
      AppCompatImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.iv_main_toolbar_insert;
      AppCompatImageView ivMainToolbarInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivMainToolbarInsert == null) {
        break missingId;
      }

      id = R.id.iv_main_toolbar_server;
      AppCompatImageView ivMainToolbarServer = ViewBindings.findChildViewById(rootView, id);
      if (ivMainToolbarServer == null) {
        break missingId;
      }

      id = R.id.iv_main_toolbar_slide;
      AppCompatImageView ivMainToolbarSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivMainToolbarSlide == null) {
        break missingId;
      }

      id = R.id.iv_main_top_left_icon;
      AppCompatImageView ivMainTopLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTopLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_info;
      AppCompatImageView ivMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageInfo == null) {
        break missingId;
      }

      id = R.id.iv_network_error;
      AppCompatImageView ivNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.iv_network_next;
      AppCompatImageView ivNetworkNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkNext == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tocolink_status;
      TextView tocolinkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tocolinkStatus == null) {
        break missingId;
      }

      id = R.id.tv_test_env_flag;
      TextView tvTestEnvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvTestEnvFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 18 child lookups returned non-null. The root is cast again here even
      // though appMainContent already holds it.
      return new MainContentBinding((ConstraintLayout) rootView, appMainContent, bvView,
          clInsertAddDevice, clMainContent, clNetworkError, ivClose, ivInsert, ivMainToolbarInsert,
          ivMainToolbarServer, ivMainToolbarSlide, ivMainTopLeftIcon, ivMessageInfo, ivNetworkError,
          ivNetworkNext, ivSort, tocolinkStatus, tvTestEnvFlag, tvTitle, viewBg);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // shows the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
