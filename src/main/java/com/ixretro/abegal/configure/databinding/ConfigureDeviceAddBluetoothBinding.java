/*
 * Declares the typed view fields for the add-bluetooth-device layout and the static factories that
 * inflate or bind it with the data binding library. Every inflate overload ends in inflateInternal
 * with R.layout.configure_device_add_bluetooth, and bind casts the binding the library finds for
 * an existing view. The overloads without a component argument take DataBindingUtil's default
 * component, and a generated subclass maps the views into these fields.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDeviceAddBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnAddBltNext;

  @NonNull
  public final ConstraintLayout cslMidViewStep2;

  @NonNull
  public final ImageView ivRead2Guide;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvBltDeviceName;

  @NonNull
  public final TextView tvBltDeviceTips;

  @NonNull
  public final TextView tvSecondSecTitle;

  /**
   * The seven view fields are assigned once and stay final; _localFieldCount passes to the base
   * class as the number of observed fields.
   */
  protected ConfigureDeviceAddBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ABThemeButton btnAddBltNext, ConstraintLayout cslMidViewStep2,
      ImageView ivRead2Guide, LinearLayout llTips, TextView tvBltDeviceName,
      TextView tvBltDeviceTips, TextView tvSecondSecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBltNext = btnAddBltNext;
    this.cslMidViewStep2 = cslMidViewStep2;
    this.ivRead2Guide = ivRead2Guide;
    this.llTips = llTips;
    this.tvBltDeviceName = tvBltDeviceName;
    this.tvBltDeviceTips = tvBltDeviceTips;
    this.tvSecondSecTitle = tvSecondSecTitle;
  }

  @NonNull
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then inflates through the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the inflater; with a null root it has no effect.
    return ViewDataBinding.<ConfigureDeviceAddBluetoothBinding>inflateInternal(inflater, R.layout.configure_device_add_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDeviceAddBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached root that the caller must place itself.
    return ViewDataBinding.<ConfigureDeviceAddBluetoothBinding>inflateInternal(inflater, R.layout.configure_device_add_bluetooth, null, false, component);
  }

  public static ConfigureDeviceAddBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDeviceAddBluetoothBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from configure_device_add_bluetooth; the superclass bind
    // looks up the binding for that layout id.
    return (ConfigureDeviceAddBluetoothBinding)bind(component, view, R.layout.configure_device_add_bluetooth);
  }
}
