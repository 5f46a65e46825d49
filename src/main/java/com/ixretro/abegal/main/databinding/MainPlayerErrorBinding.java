/*
 * Binds the main_player_error layout to typed view references, so callers use fields instead of
 * repeated id lookups. Both inflate overloads create the view tree and hand its root to bind. bind
 * resolves ten children by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Fields are final and set once in the private constructor, so a
 * binding never changes after creation.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

public final class MainPlayerErrorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gPlayerErrorH;

  @NonNull
  public final Guideline gPlayerErrorV;

  @NonNull
  public final AppCompatImageView ivCameraPlayErrorClose;

  @NonNull
  public final AppCompatImageView ivPlayerErrorLoading;

  @NonNull
  public final TextView tvPlayerErrorLeft;

  @NonNull
  public final TextView tvPlayerErrorLoading;

  @NonNull
  public final TextView tvPlayerErrorMobileTips;

  @NonNull
  public final TextView tvPlayerErrorRightCancel;

  @NonNull
  public final TextView tvPlayerErrorRightRefresh;

  @NonNull
  public final TextView tvPlayerErrorTitle;

  /**
   * Private, so bind is the only way to create an instance. bind calls this only after all ten
   * lookups succeed, which is what makes every NonNull field hold.
   */
  private MainPlayerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gPlayerErrorH, @NonNull Guideline gPlayerErrorV,
      @NonNull AppCompatImageView ivCameraPlayErrorClose,
      @NonNull AppCompatImageView ivPlayerErrorLoading, @NonNull TextView tvPlayerErrorLeft,
      @NonNull TextView tvPlayerErrorLoading, @NonNull TextView tvPlayerErrorMobileTips,
      @NonNull TextView tvPlayerErrorRightCancel, @NonNull TextView tvPlayerErrorRightRefresh,
      @NonNull TextView tvPlayerErrorTitle) {
    this.rootView = rootView;
    this.gPlayerErrorH = gPlayerErrorH;
    this.gPlayerErrorV = gPlayerErrorV;
    this.ivCameraPlayErrorClose = ivCameraPlayErrorClose;
    this.ivPlayerErrorLoading = ivPlayerErrorLoading;
    this.tvPlayerErrorLeft = tvPlayerErrorLeft;
    this.tvPlayerErrorLoading = tvPlayerErrorLoading;
    this.tvPlayerErrorMobileTips = tvPlayerErrorMobileTips;
    this.tvPlayerErrorRightCancel = tvPlayerErrorRightCancel;
    this.tvPlayerErrorRightRefresh = tvPlayerErrorRightRefresh;
    this.tvPlayerErrorTitle = tvPlayerErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPlayerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no LayoutParams and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attach false lets the parent build the root's LayoutParams,
    // while inflate still returns the layout root rather than the parent. The addView below then
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_player_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPlayerErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; control reaches the
    // return only when all ten views are found.
    missingId: {
      id = R.id.g_player_error_h;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The order of these checks decides which id is reported: if both g_player_error_h and
      // tv_player_error_title are absent, only g_player_error_h is named.
      Guideline gPlayerErrorH = ViewBindings.findChildViewById(rootView, id);
      if (gPlayerErrorH == null) {
        break missingId;
      }

      id = R.id.g_player_error_v;
      Guideline gPlayerErrorV = ViewBindings.findChildViewById(rootView, id);
      if (gPlayerErrorV == null) {
        break missingId;
      }

      id = R.id.iv_camera_play_error_close;
      AppCompatImageView ivCameraPlayErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraPlayErrorClose == null) {
        break missingId;
      }

      id = R.id.iv_player_error_loading;
      AppCompatImageView ivPlayerErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerErrorLoading == null) {
        break missingId;
      }

      id = R.id.tv_player_error_left;
      TextView tvPlayerErrorLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorLeft == null) {
        break missingId;
      }

      id = R.id.tv_player_error_loading;
      TextView tvPlayerErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorLoading == null) {
        break missingId;
      }

      id = R.id.tv_player_error_mobile_tips;
      TextView tvPlayerErrorMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorMobileTips == null) {
        break missingId;
      }

      id = R.id.tv_player_error_right_cancel;
      TextView tvPlayerErrorRightCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorRightCancel == null) {
        break missingId;
      }

      id = R.id.tv_player_error_right_refresh;
      TextView tvPlayerErrorRightRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorRightRefresh == null) {
        break missingId;
      }

      id = R.id.tv_player_error_title;
      TextView tvPlayerErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerErrorTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException instead of the missing-view error.
      return new MainPlayerErrorBinding((ConstraintLayout) rootView, gPlayerErrorH, gPlayerErrorV,
          ivCameraPlayErrorClose, ivPlayerErrorLoading, tvPlayerErrorLeft, tvPlayerErrorLoading,
          tvPlayerErrorMobileTips, tvPlayerErrorRightCancel, tvPlayerErrorRightRefresh,
          tvPlayerErrorTitle);
    }
    // Reached only by break, with id still holding the failed lookup. getResourceName turns it
    // into its full package:id/entry name, for example ending in id/tv_player_error_title, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
