/*
 * Gives typed access to a row layout whose ConstraintLayout root holds two TextViews. inflate
 * builds the row from its layout resource and hands the root to bind. bind looks up each child by
 * id and either builds the object or throws, naming the first id it could not find.
 */
package com.ixretro.abegal.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.cloud.R;

public final class CloudDeviceCenterHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCloudDeviceCenterHistoryItemName;

  @NonNull
  public final TextView tvCloudDeviceCenterHistoryItemTime;

  private CloudDeviceCenterHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCloudDeviceCenterHistoryItemName,
      @NonNull TextView tvCloudDeviceCenterHistoryItemTime) {
    this.rootView = rootView;
    this.tvCloudDeviceCenterHistoryItemName = tvCloudDeviceCenterHistoryItemName;
    this.tvCloudDeviceCenterHistoryItemTime = tvCloudDeviceCenterHistoryItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudDeviceCenterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudDeviceCenterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and attached by hand, so parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cloud_device_center_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudDeviceCenterHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.tv_cloud_device_center_history_item_name;
      TextView tvCloudDeviceCenterHistoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDeviceCenterHistoryItemName == null) {
        break missingId;
      }

      id = R.id.tv_cloud_device_center_history_item_time;
      TextView tvCloudDeviceCenterHistoryItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudDeviceCenterHistoryItemTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CloudDeviceCenterHistoryItemBinding((ConstraintLayout) rootView,
          tvCloudDeviceCenterHistoryItemName, tvCloudDeviceCenterHistoryItemTime);
    }
    // Reached only through a break, so id still holds the lookup that failed; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
