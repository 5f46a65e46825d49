/*
 * Gives typed access to the views of the configure_item_movement_choose layout: a seek bar, a
 * status icon, a name label and two ConstraintLayouts. inflate builds the tree and passes its root
 * to bind. bind looks up acs_view, cl_view, iv_movement_status and tv_movement_name in that order
 * and throws on the first one absent; the root itself is cast rather than searched, and stored as
 * clMusicItem.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

/**
 * This class is a convenience wrapper around a {@link android.view.View} that is inflated from an XML layout
 * and provides direct reference to all the child views.
 */
public final class ConfigureItemMovementChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar acsView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clMusicItem;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatImageView ivMovementStatus;

  @NonNull
  public final TextView tvMovementName;

  private ConfigureItemMovementChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar acsView, @NonNull ConstraintLayout clMusicItem,
      @NonNull ConstraintLayout clView, @NonNull AppCompatImageView ivMovementStatus,
      @NonNull TextView tvMovementName) {
    this.rootView = rootView;
    this.acsView = acsView;
    this.clMusicItem = clMusicItem;
    this.clView = clView;
    this.ivMovementStatus = ivMovementStatus;
    this.tvMovementName = tvMovementName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureItemMovementChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureItemMovementChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root, which bind needs; a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.configure_item_movement_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureItemMovementChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acs_view;
      // findChildViewById skips rootView itself and infers its return type from the variable, so a
      // view with this id that is not an AppCompatSeekBar fails with ClassCastException.
      AppCompatSeekBar acsView = ViewBindings.findChildViewById(rootView, id);
      if (acsView == null) {
        break missingId;
      }

      // The cast comes after the acs_view lookup. With a non-ConstraintLayout root and acs_view
      // missing, the error is the NullPointerException naming acs_view; with acs_view present,
      // this cast throws ClassCastException.
      ConstraintLayout clMusicItem = (ConstraintLayout) rootView;

      id = R.id.cl_view;
      ConstraintLayout clView = ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_movement_status;
      AppCompatImageView ivMovementStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMovementStatus == null) {
        break missingId;
      }

      id = R.id.tv_movement_name;
      TextView tvMovementName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovementName == null) {
        break missingId;
      }

      return new ConfigureItemMovementChooseBinding((ConstraintLayout) rootView, acsView,
          clMusicItem, clView, ivMovementStatus, tvMovementName);
    }
    // id still holds the last id tried, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
