/*
 * Declares the data-binding type for the QR-code scan screen. It holds seven public final view
 * references set once by the constructor, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the configure_qr_code_scan_fragment layout, and each bind
 * overload ends in the library's bind lookup for that layout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). ConfigureQrCodeScanFragmentBindingImpl
 * resolves the views and passes them in.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureQrCodeScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnQrcodeScanSubmit;

  @NonNull
  public final ConstraintLayout clConfQrcode;

  @NonNull
  public final ImageView ivQrCodeScanAction;

  @NonNull
  public final AppCompatImageView ivQrCodeScanImage;

  @NonNull
  public final TextView tvQrCodeScanText2;

  @NonNull
  public final TextView tvQrcodeNoVoice;

  @NonNull
  public final TextView tvQrcodeScanVoice;

  /**
   * Called by subclasses with views already resolved. _localFieldCount tells the parent how many
   * observable fields to track; the shown subclass passes 0.
   */
  protected ConfigureQrCodeScanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnQrcodeScanSubmit, ConstraintLayout clConfQrcode,
      ImageView ivQrCodeScanAction, AppCompatImageView ivQrCodeScanImage,
      TextView tvQrCodeScanText2, TextView tvQrcodeNoVoice, TextView tvQrcodeScanVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrcodeScanSubmit = btnQrcodeScanSubmit;
    this.clConfQrcode = clConfQrcode;
    this.ivQrCodeScanAction = ivQrCodeScanAction;
    this.ivQrCodeScanImage = ivQrCodeScanImage;
    this.tvQrCodeScanText2 = tvQrCodeScanText2;
    this.tvQrcodeNoVoice = tvQrcodeNoVoice;
    this.tvQrcodeScanVoice = tvQrcodeScanVoice;
  }

  @NonNull
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters and, if attachToRoot
    // is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureQrCodeScanFragmentBinding>inflateInternal(inflater, R.layout.configure_qr_code_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureQrCodeScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ConfigureQrCodeScanFragmentBinding>inflateInternal(inflater, R.layout.configure_qr_code_scan_fragment, null, false, component);
  }

  public static ConfigureQrCodeScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureQrCodeScanFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout. The cast relies on the library returning
    // the subclass registered for configure_qr_code_scan_fragment.
    return (ConfigureQrCodeScanFragmentBinding)bind(component, view, R.layout.configure_qr_code_scan_fragment);
  }
}
