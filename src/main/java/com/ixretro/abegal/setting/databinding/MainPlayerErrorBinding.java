/*
 * Wraps the main_player_error layout in a typed holder. inflate builds the view tree from that
 * layout, then bind looks up each required child by ID and passes them all to the private
 * constructor, so callers reach the two guidelines, the loading image and the text views through
 * final fields instead of repeated lookups. A binding exists only once every child has been found.
 * A missing child makes bind throw a NullPointerException that names the resource. bind can also
 * be called on its own with a view tree that was already inflated.
 */
package com.ixretro.abegal.setting.databinding;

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

import com.ixretro.abegal.setting.R;

public final class MainPlayerErrorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it by casting the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gPlayerErrorH;

  @NonNull
  public final Guideline gPlayerErrorV;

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

  private MainPlayerErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gPlayerErrorH,
      @NonNull Guideline gPlayerErrorV, @NonNull AppCompatImageView ivPlayerErrorLoading,
      @NonNull TextView tvPlayerErrorLeft, @NonNull TextView tvPlayerErrorLoading,
      @NonNull TextView tvPlayerErrorMobileTips, @NonNull TextView tvPlayerErrorRightCancel,
      @NonNull TextView tvPlayerErrorRightRefresh, @NonNull TextView tvPlayerErrorTitle) {
    this.rootView = rootView;
    this.gPlayerErrorH = gPlayerErrorH;
    this.gPlayerErrorV = gPlayerErrorV;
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
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPlayerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. Passing the
    // parent still lets it supply layout params. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.main_player_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPlayerErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and each one sets id before searching. If, for example,
    // tv_player_error_left is absent, the guidelines and loading image are found, the break fires
    // with id set to tv_player_error_left, and the later lookups are skipped.
    missingId: {
      id = R.id.g_player_error_h;
      // findChildViewById searches beneath rootView for the ID and returns null when nothing
      // matches, which is what drives each break.
      Guideline gPlayerErrorH = ViewBindings.findChildViewById(rootView, id);
      if (gPlayerErrorH == null) {
        break missingId;
      }

      id = R.id.g_player_error_v;
      Guideline gPlayerErrorV = ViewBindings.findChildViewById(rootView, id);
      if (gPlayerErrorV == null) {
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

      // Reached only when all nine lookups succeeded, so none of the binding's fields is null.
      return new MainPlayerErrorBinding((ConstraintLayout) rootView, gPlayerErrorH, gPlayerErrorV,
          ivPlayerErrorLoading, tvPlayerErrorLeft, tvPlayerErrorLoading, tvPlayerErrorMobileTips,
          tvPlayerErrorRightCancel, tvPlayerErrorRightRefresh, tvPlayerErrorTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
