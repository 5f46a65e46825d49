/*
 * Holds the views of the configure_item_wifi_choose layout: the root ConstraintLayout, a state
 * icon and a name TextView. inflate inflates the layout detached, optionally adds it to the
 * parent, and then calls bind. bind finds the two children by id in order and throws as soon as
 * one is absent.
 */
package com.ixretro.abegal.configure.databinding;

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

import com.ixretro.abegal.configure.R;

public final class ConfigureItemWifiChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDialogConfigureWifiState;

  @NonNull
  public final TextView tvDialogConfigureWifiName;

  private ConfigureItemWifiChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDialogConfigureWifiState,
      @NonNull TextView tvDialogConfigureWifiName) {
    this.rootView = rootView;
    this.ivDialogConfigureWifiState = ivDialogConfigureWifiState;
    this.tvDialogConfigureWifiName = tvDialogConfigureWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureItemWifiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureItemWifiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.configure_item_wifi_choose, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureItemWifiChooseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id still holding the id that was being
    // searched for.
    missingId: {
      id = R.id.iv_dialog_configure_wifi_state;
      // The icon is looked up first, so if both views are missing, the error names the icon's id.
      AppCompatImageView ivDialogConfigureWifiState = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogConfigureWifiState == null) {
        break missingId;
      }

      id = R.id.tv_dialog_configure_wifi_name;
      TextView tvDialogConfigureWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfigureWifiName == null) {
        break missingId;
      }

      // This is reached only after both lookups succeed. The root must be a ConstraintLayout, or
      // the cast throws.
      return new ConfigureItemWifiChooseBinding((ConstraintLayout) rootView,
          ivDialogConfigureWifiState, tvDialogConfigureWifiName);
    }
    // Turns the id into its resource name so the NullPointerException message identifies the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
