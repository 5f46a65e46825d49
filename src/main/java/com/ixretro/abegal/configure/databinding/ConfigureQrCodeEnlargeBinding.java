/*
 * Binds the enlarged QR-code layout with plain view binding rather than data binding. inflate
 * builds the layout and passes its root to bind. bind looks up six required child views by id in a
 * fixed order and wraps them, with the root, in an immutable holder. The first missing view stops
 * the lookup and raises NullPointerException naming that view's resource. Nothing is cached, so
 * each bind call searches the tree again.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixretro.abegal.configure.R;

public final class ConfigureQrCodeEnlargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQrcodeScanSubmit;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ImageView ivQrCodeScanImage;

  @NonNull
  public final TextView tvApConfigure01;

  @NonNull
  public final TextView tvApConfigureStep1Flicker;

  @NonNull
  public final TextView tvQrcodeScanVoice;

  private ConfigureQrCodeEnlargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnQrcodeScanSubmit, @NonNull ConstraintLayout clTemp,
      @NonNull ImageView ivQrCodeScanImage, @NonNull TextView tvApConfigure01,
      @NonNull TextView tvApConfigureStep1Flicker, @NonNull TextView tvQrcodeScanVoice) {
    this.rootView = rootView;
    this.btnQrcodeScanSubmit = btnQrcodeScanSubmit;
    this.clTemp = clTemp;
    this.ivQrCodeScanImage = ivQrCodeScanImage;
    this.tvApConfigure01 = tvApConfigure01;
    this.tvApConfigureStep1Flicker = tvApConfigureStep1Flicker;
    this.tvQrcodeScanVoice = tvQrcodeScanVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureQrCodeEnlargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureQrCodeEnlargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets matching layout parameters, never attaching here.
    // Attaching is done by addView below, and only when asked; the binding is then built from the
    // same root either way.
    View root = inflater.inflate(R.layout.configure_qr_code_enlarge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureQrCodeEnlargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if
      // tv_ap_configure_01 is absent, the first three succeed, id is left at
      // R.id.tv_ap_configure_01, and the break jumps past the return.
      id = R.id.btn_qrcode_scan_submit;
      Button btnQrcodeScanSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcodeScanSubmit == null) {
        break missingId;
      }

      id = R.id.cl_temp;
      ConstraintLayout clTemp = ViewBindings.findChildViewById(rootView, id);
      if (clTemp == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_scan_image;
      ImageView ivQrCodeScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeScanImage == null) {
        break missingId;
      }

      id = R.id.tv_ap_configure_01;
      TextView tvApConfigure01 = ViewBindings.findChildViewById(rootView, id);
      if (tvApConfigure01 == null) {
        break missingId;
      }

      id = R.id.tv_ap_configure_step1_flicker;
      TextView tvApConfigureStep1Flicker = ViewBindings.findChildViewById(rootView, id);
      if (tvApConfigureStep1Flicker == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_scan_voice;
      TextView tvQrcodeScanVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeScanVoice == null) {
        break missingId;
      }

      // Reached only when all six views were found, so every field of the holder is non-null.
      return new ConfigureQrCodeEnlargeBinding((ConstraintLayout) rootView, btnQrcodeScanSubmit,
          clTemp, ivQrCodeScanImage, tvApConfigure01, tvApConfigureStep1Flicker, tvQrcodeScanVoice);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
