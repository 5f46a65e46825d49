/*
 * Declares typed fields for the three views of the configure_dialog_device_wifi layout, plus
 * static entry points that inflate that layout or bind an existing view from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the protected constructor.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public abstract class ConfigureDialogDeviceWifiBinding extends ViewDataBinding {
  @NonNull
  public final ABThemeButton btnDeviceWifiNext;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The three
   * views are stored as final fields and are never reassigned.
   */
  protected ConfigureDialogDeviceWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABThemeButton btnDeviceWifiNext, TextView tvDialogTitle, TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeviceWifiNext = btnDeviceWifiNext;
    this.tvDialogTitle = tvDialogTitle;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureDialogDeviceWifiBinding>inflateInternal(inflater, R.layout.configure_dialog_device_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureDialogDeviceWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ConfigureDialogDeviceWifiBinding>inflateInternal(inflater, R.layout.configure_dialog_device_wifi, null, false, component);
  }

  public static ConfigureDialogDeviceWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureDialogDeviceWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind method which binding to build for the given view.
    return (ConfigureDialogDeviceWifiBinding)bind(component, view, R.layout.configure_dialog_device_wifi);
  }
}
