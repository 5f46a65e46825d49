/*
 * Gives typed access to the views of the configure_blt_read_item layout. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id in a fixed order, then
 * either returns a holder through the private constructor or throws an exception naming the first
 * id it could not find.
 */
package com.ixretro.abegal.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.main.R;

/**
 * This class is a convenience wrapper around a {@link android.view.View} that is inflated from an XML layout
 * and provides direct reference to all the child views.
 */
public final class ConfigureBltReadItemBinding implements ViewBinding {
  /**
   * This is also what getRoot returns; bind casts it to ConstraintLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnToConnect;

  @NonNull
  public final AppCompatImageView ivScanImage;

  @NonNull
  public final ConstraintLayout llScan;

  @NonNull
  public final TextView tvScanDeviceId;

  @NonNull
  public final TextView tvScanName;

  private ConfigureBltReadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnToConnect, @NonNull AppCompatImageView ivScanImage,
      @NonNull ConstraintLayout llScan, @NonNull TextView tvScanDeviceId,
      @NonNull TextView tvScanName) {
    this.rootView = rootView;
    this.btnToConnect = btnToConnect;
    this.ivScanImage = ivScanImage;
    this.llScan = llScan;
    this.tvScanDeviceId = tvScanDeviceId;
    this.tvScanName = tvScanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureBltReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root's own layout attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureBltReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, so it can be
    // bound; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.configure_blt_read_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureBltReadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id at the first missing view, in the
      // order btn_to_connect, iv_scan_image, ll_scan, tv_scan_device_id, tv_scan_name.
      id = R.id.btn_to_connect;
      // The search covers only views below rootView, and the result takes the variable's type, so
      // a view with this id but of another class throws ClassCastException.
      Button btnToConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnToConnect == null) {
        break missingId;
      }

      id = R.id.iv_scan_image;
      AppCompatImageView ivScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScanImage == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      ConstraintLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_device_id;
      TextView tvScanDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      return new ConfigureBltReadItemBinding((ConstraintLayout) rootView, btnToConnect,
          ivScanImage, llScan, tvScanDeviceId, tvScanName);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
